/*
 * Holds typed references to the views of the fragment_my_bag layout (a tab strip, a pager, a
 * progress view and the toolbar's nested binding) and offers static factories that create such a
 * binding. Each factory ends either in the library's bind, for a view tree that already exists, or
 * in inflateInternal, which inflates the layout first. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;

public abstract class FragmentMyBagBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout myBagTabLayout;

  @NonNull
  public final WhiteToolbarBinding myBagToolbar;

  @NonNull
  public final ViewPager2 myBagViewPager;

  @NonNull
  public final View progressLay;

  /**
   * The subclass supplies views it has already located. _localFieldCount is the number of
   * observed-field slots the library tracks for this binding.
   */
  public FragmentMyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout myBagTabLayout, WhiteToolbarBinding myBagToolbar, ViewPager2 myBagViewPager,
      View progressLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myBagTabLayout = myBagTabLayout;
    this.myBagToolbar = myBagToolbar;
    this.myBagViewPager = myBagViewPager;
    this.progressLay = progressLay;
  }

  public static FragmentMyBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view tree. The result
    // is cast to this type.
    return (FragmentMyBagBinding)bind(component, view, R.layout.fragment_my_bag);
  }

  @Deprecated
  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies LayoutParams for the layout's top view.
    return inflateInternal(inflater, R.layout.fragment_my_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_ attributes have no parent to turn them into
    // LayoutParams, and the tree stays unattached.
    return inflateInternal(inflater, R.layout.fragment_my_bag, null, false, component);
  }
}
