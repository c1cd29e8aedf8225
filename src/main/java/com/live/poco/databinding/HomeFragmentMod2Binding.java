/*
 * Gives typed access to the home_fragment_mod2 layout. It exposes two image views, a TabLayout, a
 * Toolbar, a ViewPager and the root ConstraintLayout as public final fields. Instances are created
 * through static factories that either inflate the layout or attach to an existing view. The
 * overloads without a component fill in DataBindingUtil's default one and delegate to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Keeping the TabLayout and ViewPager paired is up to calling code; nothing
 * here links them.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;

public abstract class HomeFragmentMod2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentHomeImageButtonCrown;

  @NonNull
  public final ImageView fragmentHomeImageButtonSearch;

  @NonNull
  public final TabLayout fragmentHomeSmartTabLayout;

  @NonNull
  public final Toolbar fragmentHomeToolbar;

  @NonNull
  public final ViewPager fragmentHomeViewPager;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * The base class is set up before the six views are stored, and the views must arrive in this
   * parameter order.
   */
  public HomeFragmentMod2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentHomeImageButtonCrown, ImageView fragmentHomeImageButtonSearch,
      TabLayout fragmentHomeSmartTabLayout, Toolbar fragmentHomeToolbar,
      ViewPager fragmentHomeViewPager, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeImageButtonCrown = fragmentHomeImageButtonCrown;
    this.fragmentHomeImageButtonSearch = fragmentHomeImageButtonSearch;
    this.fragmentHomeSmartTabLayout = fragmentHomeSmartTabLayout;
    this.fragmentHomeToolbar = fragmentHomeToolbar;
    this.fragmentHomeViewPager = fragmentHomeViewPager;
    this.layoutRoot = layoutRoot;
  }

  /**
   * Inflates with no parent, so the result is a detached view built with the default component.
   */
  @NonNull
  public static HomeFragmentMod2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentMod2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the view gets no layout params from a
    // container.
    return ViewDataBinding.<HomeFragmentMod2Binding>inflateInternal(inflater, R.layout.home_fragment_mod2, null, false, component);
  }

  /**
   * root supplies layout params, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static HomeFragmentMod2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentMod2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentMod2Binding>inflateInternal(inflater, R.layout.home_fragment_mod2, root, attachToRoot, component);
  }

  /**
   * The view must have come from home_fragment_mod2, or the cast below cannot succeed.
   */
  public static HomeFragmentMod2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentMod2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentMod2Binding)bind(component, view, R.layout.home_fragment_mod2);
  }
}
