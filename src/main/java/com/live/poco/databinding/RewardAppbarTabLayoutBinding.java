/*
 * Holds typed references to the LinearLayout and TextView of the reward_appbar_tab_layout layout,
 * and gives static factories that create them. Each inflate overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which
 * calls ViewDataBinding.inflateInternal with R.layout.reward_appbar_tab_layout. bind follows the
 * same route for a view that already exists. No variables are declared, so callers only read the
 * two view fields.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class RewardAppbarTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appbarTabLayout;

  @NonNull
  public final TextView tabTitle;

  /**
   * The views are passed in already located, and this constructor only stores them, so the final
   * fields keep pointing at the same views for the binding's life.
   */
  public RewardAppbarTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appbarTabLayout, TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTabLayout = appbarTabLayout;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static RewardAppbarTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardAppbarTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardAppbarTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardAppbarTabLayoutBinding>inflateInternal(inflater, R.layout.reward_appbar_tab_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RewardAppbarTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere, so the
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<RewardAppbarTabLayoutBinding>inflateInternal(inflater, R.layout.reward_appbar_tab_layout, null, false, component);
  }

  public static RewardAppbarTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardAppbarTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardAppbarTabLayoutBinding)bind(component, view, R.layout.reward_appbar_tab_layout);
  }
}
