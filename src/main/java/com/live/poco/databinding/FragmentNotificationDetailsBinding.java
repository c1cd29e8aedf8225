/*
 * Holds typed references to the fragment_notification_details layout: a recycler view, a progress
 * view, a text view and the toolbar's nested binding. It offers static factories that build the
 * binding from an existing view or by inflating the layout. The component-free overloads delegate
 * to the component-taking ones with DataBindingUtil's default component, and those end in the
 * library's bind or inflateInternal.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;

public abstract class FragmentNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notificationRecyclerview;

  @NonNull
  public final View progressLay;

  /**
   * This is a nested binding, not a view, so the toolbar's views are read through it.
   */
  @NonNull
  public final WhiteToolbarBinding toolbar;

  @NonNull
  public final CompatTextView txtNoData;

  /**
   * The subclass passes the views it has already located. _localFieldCount is the count of
   * observed-field slots.
   */
  public FragmentNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView notificationRecyclerview, View progressLay,
      WhiteToolbarBinding toolbar, CompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationRecyclerview = notificationRecyclerview;
    this.progressLay = progressLay;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  public static FragmentNotificationDetailsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this view tree. The result is
    // cast to this type.
    return (FragmentNotificationDetailsBinding)bind(component, view, R.layout.fragment_notification_details);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // LayoutParams.
    return inflateInternal(inflater, R.layout.fragment_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the top view's layout_ attributes produce no
    // LayoutParams.
    return inflateInternal(inflater, R.layout.fragment_notification_details, null, false, component);
  }
}
