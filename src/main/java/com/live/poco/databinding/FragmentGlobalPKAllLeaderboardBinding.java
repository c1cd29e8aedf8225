/*
 * Wraps the fragment_global_p_k_all_leaderboard layout, giving final fields for its five views: a
 * nested scroll view holding a ConstraintLayout with a RecyclerView, a CompatTextView with the id
 * noData, and an AVLoadingIndicatorView. Callers either inflate the layout through one of the
 * static inflate methods or attach to an existing tree through bind. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and delegate, so every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The view fields
 * are set once in the constructor and never reassigned.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentGlobalPKAllLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView activityWebViewProgresbar;

  @NonNull
  public final RecyclerView leaderBoardFragmentRecycleView;

  @NonNull
  public final ConstraintLayout leaderListLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CompatTextView noData;

  /**
   * A subclass locates the five views and passes them here in this exact order; the base
   * constructor receives the binding component, root view and observable field count before the
   * fields are assigned.
   */
  public FragmentGlobalPKAllLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView activityWebViewProgresbar,
      RecyclerView leaderBoardFragmentRecycleView, ConstraintLayout leaderListLayout,
      NestedScrollView nestedScrollView, CompatTextView noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebViewProgresbar = activityWebViewProgresbar;
    this.leaderBoardFragmentRecycleView = leaderBoardFragmentRecycleView;
    this.leaderListLayout = leaderListLayout;
    this.nestedScrollView = nestedScrollView;
    this.noData = noData;
  }

  @NonNull
  public static FragmentGlobalPKAllLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so code that never sets a DataBindingComponent can use
    // this overload alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentGlobalPKAllLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds to R.layout.fragment_global_p_k_all_leaderboard; the type argument only fixes the
    // return type and does not check that the layout matches it.
    return ViewDataBinding.<FragmentGlobalPKAllLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_global_p_k_all_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlobalPKAllLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentGlobalPKAllLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, leaving placement of the root to the
    // caller.
    return ViewDataBinding.<FragmentGlobalPKAllLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_global_p_k_all_leaderboard, null, false, component);
  }

  public static FragmentGlobalPKAllLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGlobalPKAllLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method selects the binding by layout id for the given view; the cast turns its
    // general return type into this class.
    return (FragmentGlobalPKAllLeaderboardBinding)bind(component, view, R.layout.fragment_global_p_k_all_leaderboard);
  }
}
