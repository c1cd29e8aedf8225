/*
 * Declares the explore toolbar binding, which exposes no views or variables. Its inflate overloads
 * all end in inflateInternal with R.layout.explore_toolbar, and its bind overloads attach a
 * binding to an already-inflated view of that layout. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ExploreToolbarBinding extends ViewDataBinding {
  public ExploreToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExploreToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This passes the default component on to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters.
    return ViewDataBinding.<ExploreToolbarBinding>inflateInternal(inflater, R.layout.explore_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and not attached.
    return ViewDataBinding.<ExploreToolbarBinding>inflateInternal(inflater, R.layout.explore_toolbar, null, false, component);
  }

  public static ExploreToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build, and the result is cast to this type.
    return (ExploreToolbarBinding)bind(component, view, R.layout.explore_toolbar);
  }
}
