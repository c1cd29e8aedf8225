/*
 * Declares the binding for the login layout: six final view fields, set once by the constructor,
 * and static entry points that inflate or wrap that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_login_main, and bind ends in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton fbLoginLV;

  @NonNull
  public final AppCompatButton googleLoginLV;

  @NonNull
  public final TextView privacyTV;

  @NonNull
  public final View progressLay;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView termsTV;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores each view
   * as given; the fields are final, so a binding never points at another view later.
   */
  public ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton fbLoginLV, AppCompatButton googleLoginLV, TextView privacyTV,
      View progressLay, RelativeLayout root, TextView termsTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbLoginLV = fbLoginLV;
    this.googleLoginLV = googleLoginLV;
    this.privacyTV = privacyTV;
    this.progressLay = progressLay;
    this.root = root;
    this.termsTV = termsTV;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any view group.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the layout id tells the library which binding to create for
    // the view.
    return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
  }

  public static ActivityLoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
