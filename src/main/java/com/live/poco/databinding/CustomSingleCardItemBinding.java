/*
 * Entry points for the custom single card item layout. Every inflate overload ends in
 * inflateInternal with R.layout.custom_single_card_item. Every bind overload builds a binding for
 * an already-inflated view from that same layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class exposes no views or variables of its own.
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

public abstract class CustomSingleCardItemBinding extends ViewDataBinding {
  public CustomSingleCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomSingleCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSingleCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<CustomSingleCardItemBinding>inflateInternal(inflater, R.layout.custom_single_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSingleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent argument, so it goes to the overload that inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSingleCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<CustomSingleCardItemBinding>inflateInternal(inflater, R.layout.custom_single_card_item, null, false, component);
  }

  public static CustomSingleCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSingleCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view, and the returned binding is cast to this type.
    return (CustomSingleCardItemBinding)bind(component, view, R.layout.custom_single_card_item);
  }
}
