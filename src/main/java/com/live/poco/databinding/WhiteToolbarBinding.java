/*
 * Gives typed access to the white_toolbar layout's Toolbar, its back ImageView and its title
 * TextView. Static factories inflate that layout or bind an existing view to it. Overloads without
 * a component substitute DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which pass R.layout.white_toolbar to ViewDataBinding.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class WhiteToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The three views are stored in argument order. WhiteToolbarBindingImpl passes its root as
   * toolbar, so that field is the layout's root view.
   */
  public WhiteToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static WhiteToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhiteToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhiteToolbarBinding>inflateInternal(inflater, R.layout.white_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static WhiteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhiteToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<WhiteToolbarBinding>inflateInternal(inflater, R.layout.white_toolbar, null, false, component);
  }

  public static WhiteToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhiteToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when view came from white_toolbar, the layout id given to
    // ViewDataBinding.bind.
    return (WhiteToolbarBinding)bind(component, view, R.layout.white_toolbar);
  }
}
