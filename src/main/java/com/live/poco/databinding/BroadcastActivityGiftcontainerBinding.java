/*
 * Wraps the broadcast_activity_giftcontainer layout as a data-binding object that exposes no child
 * views or variables, only the root. The inflate overloads build a new tree from the layout id,
 * and the bind overloads attach to a tree that already exists. Each short form resolves
 * DataBindingUtil's default component and forwards to the deprecated form that takes an explicit
 * component. The concrete subclass tracks pending bindings.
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

public abstract class BroadcastActivityGiftcontainerBinding extends ViewDataBinding {
  public BroadcastActivityGiftcontainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BroadcastActivityGiftcontainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root leaves the tree unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastActivityGiftcontainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BroadcastActivityGiftcontainerBinding>inflateInternal(inflater, R.layout.broadcast_activity_giftcontainer, root, attachToRoot, component);
  }

  @NonNull
  public static BroadcastActivityGiftcontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastActivityGiftcontainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root view.
    return ViewDataBinding.<BroadcastActivityGiftcontainerBinding>inflateInternal(inflater, R.layout.broadcast_activity_giftcontainer, null, false, component);
  }

  public static BroadcastActivityGiftcontainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BroadcastActivityGiftcontainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of view under the gift-container layout id, then casts it
    // to this type.
    return (BroadcastActivityGiftcontainerBinding)bind(component, view, R.layout.broadcast_activity_giftcontainer);
  }
}
