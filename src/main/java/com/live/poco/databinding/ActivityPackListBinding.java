/*
 * Binds the activity_pack_list layout, exposing its one view, buy2500Btn, through the same static
 * bind and inflate entry points as the other layout bindings, each ending in the base class's bind
 * or inflateInternal with R.layout.activity_pack_list. The button arrives through the constructor,
 * so a concrete subclass has to resolve it.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class ActivityPackListBinding extends ViewDataBinding {
  @NonNull
  public final Button buy2500Btn;

  public ActivityPackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buy2500Btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy2500Btn = buy2500Btn;
  }

  /**
   * Uses the default component from DataBindingUtil, null unless one was set, and expects view to
   * be the root of a tree inflated from activity_pack_list.
   */
  public static ActivityPackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base class returns a binding of another type.
    return (ActivityPackListBinding)bind(component, view, R.layout.activity_pack_list);
  }

  @Deprecated
  @NonNull
  public static ActivityPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_pack_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_pack_list, null, false, component);
  }
}
