/*
 * Declares the binding for the custom progress indicator layout. It holds final references to the
 * root ConstraintLayout, two Lottie animation views, logo and test, and a Material title text.
 * Each inflate overload without a component fills in the default DataBindingComponent and forwards
 * to the overload that calls inflateInternal with custom_progress_indicator. bind wraps a view
 * inflated elsewhere, and since no variable is declared, callers drive the animations and the
 * title through the public fields.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.live.poco.R;

public abstract class CustomProgressIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customProgressIndicatorRoot;

  /**
   * The two LottieAnimationView fields are separate views, and starting or stopping one has no
   * effect on the other.
   */
  @NonNull
  public final LottieAnimationView logo;

  @NonNull
  public final LottieAnimationView test;

  @NonNull
  public final MaterialTextView title;

  public CustomProgressIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout customProgressIndicatorRoot, LottieAnimationView logo,
      LottieAnimationView test, MaterialTextView title) {
    // The four view references are resolved before this call, and each is stored once in a final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.customProgressIndicatorRoot = customProgressIndicatorRoot;
    this.logo = logo;
    this.test = test;
    this.title = title;
  }

  @NonNull
  public static CustomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and the attach flag are passed on as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and attachToRoot false, so the indicator
    // root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root is passed to the inflater, and attachToRoot true also adds the indicator to
    // that parent.
    return ViewDataBinding.<CustomProgressIndicatorBinding>inflateInternal(inflater, R.layout.custom_progress_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means layout params from a parent are not applied until the
    // caller adds the root somewhere.
    return ViewDataBinding.<CustomProgressIndicatorBinding>inflateInternal(inflater, R.layout.custom_progress_indicator, null, false, component);
  }

  public static CustomProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomProgressIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for custom_progress_indicator on the given view and narrows it to this
    // type.
    return (CustomProgressIndicatorBinding)bind(component, view, R.layout.custom_progress_indicator);
  }
}
