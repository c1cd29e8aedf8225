/*
 * Holds the three views of the toolbar_new layout: the Toolbar itself, a back image and a title
 * text. The static factories either inflate that layout or bind an existing view. Overloads
 * lacking a component take DataBindingUtil.getDefaultComponent() and pass it on, so every path
 * ends in one runtime call keyed by R.layout.toolbar_new. The returned object is a concrete
 * subclass built by the runtime; these fields are final once its constructor runs.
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

public abstract class ToolbarNewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameter order (toolbar, back, title) must stay in step with the casts in the subclass
   * constructor.
   */
  public ToolbarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for inflating into or alongside a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new toolbar is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ToolbarNewBinding>inflateInternal(inflater, R.layout.toolbar_new, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ToolbarNewBinding>inflateInternal(inflater, R.layout.toolbar_new, null, false, component);
  }

  public static ToolbarNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class from toolbar_new, so the view passed in must come from that
    // layout.
    return (ToolbarNewBinding)bind(component, view, R.layout.toolbar_new);
  }
}
