/*
 * Declares the abstract binding type for the AR effect bottom layout, which exposes no child
 * views. Its static methods are the entry points for getting an instance. The inflate overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads inflate R.layout.fragment_ar_effect_bottom through the library. bind() wraps a
 * view that is already inflated instead of creating a new one.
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

public abstract class FragmentArEffectBottomBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The concrete subclass
   * passes 0.
   */
  public FragmentArEffectBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentArEffectBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: root supplies layout params, and it
    // becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArEffectBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArEffectBottomBinding>inflateInternal(inflater, R.layout.fragment_ar_effect_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArEffectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArEffectBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentArEffectBottomBinding>inflateInternal(inflater, R.layout.fragment_ar_effect_bottom, null, false, component);
  }

  public static FragmentArEffectBottomBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArEffectBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the binding class for this layout, which is
    // what makes the cast hold.
    return (FragmentArEffectBottomBinding)bind(component, view, R.layout.fragment_ar_effect_bottom);
  }
}
