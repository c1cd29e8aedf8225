/*
 * Typed binding for the `activity_group_chat` layout, exposing its one `FrameLayout`. Each
 * `inflate` and `bind` overload fills in the default binding component where none is given and
 * ends in `ViewDataBinding.inflateInternal` or `bind` with this layout id.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class ActivityGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Stores the container reference. The subclass supplies it from the mapped view array.
   */
  public ActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true, `root` must be non-null for the layout to be attached.
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout, using the default component.
   */
  public static ActivityGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupChatBinding)bind(component, view, R.layout.activity_group_chat);
  }
}
