/*
 * Provides data-binding access to the broadcast_activity_sendtext layout, whose only tracked view
 * is its root. New trees come from the inflate overloads, and existing trees are wrapped through
 * bind. The overloads without a component look up DataBindingUtil's default component and delegate
 * to the deprecated ones, which hand the layout id to the library. The concrete subclass holds the
 * dirty state.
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

public abstract class BroadcastActivitySendtextBinding extends ViewDataBinding {
  public BroadcastActivitySendtextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BroadcastActivitySendtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true attaches the tree to root. False uses root only for layout parameters, and
    // a null root keeps the tree detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastActivitySendtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BroadcastActivitySendtextBinding>inflateInternal(inflater, R.layout.broadcast_activity_sendtext, root, attachToRoot, component);
  }

  @NonNull
  public static BroadcastActivitySendtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastActivitySendtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to insert the returned root.
    return ViewDataBinding.<BroadcastActivitySendtextBinding>inflateInternal(inflater, R.layout.broadcast_activity_sendtext, null, false, component);
  }

  public static BroadcastActivitySendtextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BroadcastActivitySendtextBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under the send-text layout id and casts it to this abstract type.
    return (BroadcastActivitySendtextBinding)bind(component, view, R.layout.broadcast_activity_sendtext);
  }
}
