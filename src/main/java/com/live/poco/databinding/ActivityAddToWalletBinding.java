/*
 * Exposes the views of the activity_add_to_wallet layout as typed final fields: an included
 * toolbar binding, a button and a text view. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. The shorter overloads fill in
 * DataBindingUtil's default component, and the deprecated ones take the component as an argument.
 * A concrete subclass supplies the field values through the constructor.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class ActivityAddToWalletBinding extends ViewDataBinding {
  /**
   * This field is a binding for an included layout, not a plain view, so its own views and pending
   * bindings are reached through it.
   */
  @NonNull
  public final WhiteToolbarBinding activityBroadcastCountryToolbar;

  @NonNull
  public final AppCompatButton addToWalletBtn;

  @NonNull
  public final TextView earnedCoin;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 1, for the toolbar binding.
   */
  public ActivityAddToWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteToolbarBinding activityBroadcastCountryToolbar, AppCompatButton addToWalletBtn,
      TextView earnedCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBroadcastCountryToolbar = activityBroadcastCountryToolbar;
    this.addToWalletBtn = addToWalletBtn;
    this.earnedCoin = earnedCoin;
  }

  public static ActivityAddToWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddToWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddToWalletBinding)bind(component, view, R.layout.activity_add_to_wallet);
  }

  @Deprecated
  @NonNull
  public static ActivityAddToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_add_to_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddToWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_add_to_wallet, null, false, component);
  }
}
