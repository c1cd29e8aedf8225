/*
 * Exposes three views of the fragment_gloabal_p_k_leaderboard layout (a TabLayout, a ViewPager2
 * and a ConstraintLayout) as final fields, and offers static entry points that either inflate that
 * layout or attach to a view tree already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in
 * ViewDataBinding.bind, so a caller gets back a binding whose view fields are already filled.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() in its place.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;

public abstract class FragmentGloabalPKLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout activityLeaderTabLayout;

  @NonNull
  public final ViewPager2 activityLeaderViewPager;

  @NonNull
  public final ConstraintLayout cons;

  /**
   * Stores views that a subclass has already located in the layout; the references are final, so
   * they stay fixed for the life of the binding, and _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  public FragmentGloabalPKLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout activityLeaderTabLayout, ViewPager2 activityLeaderViewPager,
      ConstraintLayout cons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLeaderTabLayout = activityLeaderTabLayout;
    this.activityLeaderViewPager = activityLeaderViewPager;
    this.cons = cons;
  }

  @NonNull
  public static FragmentGloabalPKLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentGloabalPKLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always describes
    // fragment_gloabal_p_k_leaderboard no matter which overload the caller started from.
    return ViewDataBinding.<FragmentGloabalPKLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_gloabal_p_k_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGloabalPKLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentGloabalPKLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentGloabalPKLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_gloabal_p_k_leaderboard, null, false, component);
  }

  public static FragmentGloabalPKLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGloabalPKLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding chosen by the layout id, hence the
    // cast to this type.
    return (FragmentGloabalPKLeaderboardBinding)bind(component, view, R.layout.fragment_gloabal_p_k_leaderboard);
  }
}
