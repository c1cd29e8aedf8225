/*
 * Declares typed handles for the country list view layout: the included toolbar as a nested
 * binding, a progress view and a RecyclerView. The inflate overloads lead to inflateInternal with
 * R.layout.fragment_country_list_view. The bind overloads lead to the lookup for the same layout,
 * using the default component when none is given.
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

public abstract class FragmentCountryListViewBinding extends ViewDataBinding {

  /**
   * A nested binding for the included toolbar, not a plain view. The subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final WhiteToolbarBinding activityImageViewToolbar;

  @NonNull
  public final View progressLay;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigned once here; FragmentCountryListViewBindingImpl passes 1 as the local field count, for
   * the toolbar.
   */
  public FragmentCountryListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WhiteToolbarBinding activityImageViewToolbar, View progressLay,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityImageViewToolbar = activityImageViewToolbar;
    this.progressLay = progressLay;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCountryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCountryListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryListViewBinding>inflateInternal(inflater, R.layout.fragment_country_list_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCountryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<FragmentCountryListViewBinding>inflateInternal(inflater, R.layout.fragment_country_list_view, null, false, component);
  }

  public static FragmentCountryListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_country_list_view layout, or the binding found for it
    // will not be this type.
    return (FragmentCountryListViewBinding)bind(component, view, R.layout.fragment_country_list_view);
  }
}
