/*
 * Binds the toolbar_left_title layout, which is a Toolbar holding a back image and a title text,
 * to typed final fields. It is built either by inflating the layout or by wrapping an existing
 * view. The one-, two- and three-argument entry points fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads that take a component explicitly. Those overloads pass
 * R.layout.toolbar_left_title to the runtime, which builds the concrete subclass.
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

public abstract class ToolbarLeftTitleBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The order of the view parameters must match the order in which the concrete subclass passes
   * its mapped views.
   */
  public ToolbarLeftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; callers choose whether the inflated toolbar joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null for the view to be added; if it is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ToolbarLeftTitleBinding>inflateInternal(inflater, R.layout.toolbar_left_title, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<ToolbarLeftTitleBinding>inflateInternal(inflater, R.layout.toolbar_left_title, null, false, component);
  }

  public static ToolbarLeftTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLeftTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view whose layout is toolbar_left_title, because the runtime resolves
    // the binding type from that id.
    return (ToolbarLeftTitleBinding)bind(component, view, R.layout.toolbar_left_title);
  }
}
