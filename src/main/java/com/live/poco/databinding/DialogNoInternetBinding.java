/*
 * Declares the no-internet dialog binding. It exposes the refresh button as a final field set once
 * in the constructor. Its static inflate and bind overloads all target
 * R.layout.dialog_no_internet, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

import com.live.poco.R;

public abstract class DialogNoInternetBinding extends ViewDataBinding {
  /**
   * The button is assigned in the constructor and never changed, so it stays the same view for the
   * binding's life.
   */
  @NonNull
  public final AppCompatButton refreshBTN;

  public DialogNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton refreshBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshBTN = refreshBTN;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogNoInternetBinding>inflateInternal(inflater, R.layout.dialog_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<DialogNoInternetBinding>inflateInternal(inflater, R.layout.dialog_no_internet, null, false, component);
  }

  public static DialogNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding to create for view, and the result is cast to this
    // type.
    return (DialogNoInternetBinding)bind(component, view, R.layout.dialog_no_internet);
  }
}
