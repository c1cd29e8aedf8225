/*
 * Gives typed access to the back-arrow image and the title text of the toolbar_chat layout, and
 * creates instances either by inflating that layout or by attaching to a view that is already
 * inflated. Each overload without a component argument fetches the default binding component and
 * forwards to the overload that takes one. That overload hands the layout id to the data binding
 * runtime. Both view fields are set once in the constructor and are final afterwards.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class ToolbarChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarChatTitle;

  /**
   * Receives views that the concrete subclass has already looked up; _localFieldCount goes to the
   * base class unchanged.
   */
  public ToolbarChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarBack, TextView toolbarChatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarChatTitle = toolbarChatTitle;
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ToolbarChatBinding>inflateInternal(inflater, R.layout.toolbar_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no container layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ToolbarChatBinding>inflateInternal(inflater, R.layout.toolbar_chat, null, false, component);
  }

  public static ToolbarChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from this layout id, so the view must be the root of
    // toolbar_chat for the cast to hold.
    return (ToolbarChatBinding)bind(component, view, R.layout.toolbar_chat);
  }
}
