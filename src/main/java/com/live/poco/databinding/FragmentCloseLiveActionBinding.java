/*
 * Declares the abstract binding type for the close-live action layout. It exposes a Lottie
 * animation view and a button as final fields set once by the constructor. The inflate overloads
 * create the views from R.layout.fragment_close_live_action. bind() wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the ones
 * that take it explicitly.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.poco.R;

public abstract class FragmentCloseLiveActionBinding extends ViewDataBinding {
  /**
   * A Lottie view. Callers choose when it plays.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The button on this screen. Callers attach its click handling.
   */
  @NonNull
  public final AppCompatButton backHome;

  /**
   * The subclass passes the two views in this order, cast from array slots 1 and 2.
   */
  public FragmentCloseLiveActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatButton backHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.backHome = backHome;
  }

  @NonNull
  public static FragmentCloseLiveActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and it becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloseLiveActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library so the views are mapped and the binding is built in the
    // same call.
    return ViewDataBinding.<FragmentCloseLiveActionBinding>inflateInternal(inflater, R.layout.fragment_close_live_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloseLiveActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloseLiveActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FragmentCloseLiveActionBinding>inflateInternal(inflater, R.layout.fragment_close_live_action, null, false, component);
  }

  public static FragmentCloseLiveActionBinding bind(@NonNull View view) {
    // The view should come from fragment_close_live_action, because that layout id decides which
    // binding class the library builds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloseLiveActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library building the binding registered for this layout id.
    return (FragmentCloseLiveActionBinding)bind(component, view, R.layout.fragment_close_live_action);
  }
}
