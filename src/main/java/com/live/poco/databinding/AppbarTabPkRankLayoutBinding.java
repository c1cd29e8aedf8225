/*
 * Abstract binding for appbar_tab_pk_rank_layout that exposes no view fields and only passes its
 * constructor arguments to ViewDataBinding. Callers create it through the inflate overloads, which
 * fall back to DataBindingUtil's default component and inflate R.layout.appbar_tab_pk_rank_layout,
 * or through bind, which wraps a view already inflated from that layout.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class AppbarTabPkRankLayoutBinding extends ViewDataBinding {
  public AppbarTabPkRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppbarTabPkRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarTabPkRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and when it is false root only
    // supplies layout params.
    return ViewDataBinding.<AppbarTabPkRankLayoutBinding>inflateInternal(inflater, R.layout.appbar_tab_pk_rank_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarTabPkRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarTabPkRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppbarTabPkRankLayoutBinding>inflateInternal(inflater, R.layout.appbar_tab_pk_rank_layout, null, false, component);
  }

  public static AppbarTabPkRankLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarTabPkRankLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a different layout.
    return (AppbarTabPkRankLayoutBinding)bind(component, view, R.layout.appbar_tab_pk_rank_layout);
  }
}
