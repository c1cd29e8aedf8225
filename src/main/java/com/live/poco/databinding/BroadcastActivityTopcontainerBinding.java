/*
 * Exposes the broadcast_activity_topcontainer layout through data binding, with the root as its
 * only tracked view. The inflate overloads create a new tree, while bind attaches to an existing
 * one. Overloads lacking a component use DataBindingUtil's default and forward to the deprecated
 * overloads, which pass the layout id to the library. Dirty-state handling lives in the concrete
 * subclass.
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

public abstract class BroadcastActivityTopcontainerBinding extends ViewDataBinding {
  public BroadcastActivityTopcontainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BroadcastActivityTopcontainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the tree is added under root. If false, root only gives layout
    // parameters, and a null root leaves the tree detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastActivityTopcontainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BroadcastActivityTopcontainerBinding>inflateInternal(inflater, R.layout.broadcast_activity_topcontainer, root, attachToRoot, component);
  }

  @NonNull
  public static BroadcastActivityTopcontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastActivityTopcontainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false are passed, so the returned root is not in any hierarchy yet.
    return ViewDataBinding.<BroadcastActivityTopcontainerBinding>inflateInternal(inflater, R.layout.broadcast_activity_topcontainer, null, false, component);
  }

  public static BroadcastActivityTopcontainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BroadcastActivityTopcontainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under the top-container layout id and narrows it to this type.
    return (BroadcastActivityTopcontainerBinding)bind(component, view, R.layout.broadcast_activity_topcontainer);
  }
}
