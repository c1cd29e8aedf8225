/*
 * Abstract binding type for the reward screen layout: a tab layout and a ViewPager2 as plain
 * views, plus a toolbar held as a nested WhiteToolbarBinding. The toolbar's own views are reached
 * through that nested binding. The static inflate and bind overloads resolve to
 * R.layout.fragment_reward, and the overloads without a component argument use the default
 * component.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;

public abstract class FragmentRewardBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout rewardTabLayout;

  /**
   * Holds a child binding for an included layout rather than a view; the subclass keeps its
   * rebinding and lifecycle in step with this one.
   */
  @NonNull
  public final WhiteToolbarBinding rewardToolBar;

  @NonNull
  public final ViewPager2 voucherViewPager;

  /**
   * Every reference is assigned once here; _localFieldCount lets the base class size its table of
   * observed fields, which includes the toolbar binding.
   */
  public FragmentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout rewardTabLayout, WhiteToolbarBinding rewardToolBar, ViewPager2 voucherViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardTabLayout = rewardTabLayout;
    this.rewardToolBar = rewardToolBar;
    this.voucherViewPager = voucherViewPager;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root to a container.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, null, false, component);
  }

  public static FragmentRewardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_reward.
    return (FragmentRewardBinding)bind(component, view, R.layout.fragment_reward);
  }
}
