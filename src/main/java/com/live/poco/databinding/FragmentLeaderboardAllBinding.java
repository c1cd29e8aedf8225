/*
 * Gives typed access to four views of the fragment_leaderboard_all layout: a loading indicator,
 * two RecyclerViews and a LinearLayout. The static bind and inflate methods pass this layout's
 * resource id and a binding component to ViewDataBinding, which creates the concrete subclass and
 * sends the views it finds to the constructor here. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentLeaderboardAllBinding extends ViewDataBinding {
  /**
   * Each view is found once when the binding is built and held as a final reference for the life
   * of this binding's view tree.
   */
  @NonNull
  public final AVLoadingIndicatorView activityWebViewProgresbar;

  @NonNull
  public final RecyclerView leaderBoardFragmentRecycleView;

  @NonNull
  public final RecyclerView leaderBoardTopThreeRecycleView;

  @NonNull
  public final LinearLayout leaderListLayout;

  /**
   * The subclass passes views already located in the inflated tree, and _localFieldCount goes to
   * ViewDataBinding for the fields it observes.
   */
  public FragmentLeaderboardAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView activityWebViewProgresbar,
      RecyclerView leaderBoardFragmentRecycleView, RecyclerView leaderBoardTopThreeRecycleView,
      LinearLayout leaderListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebViewProgresbar = activityWebViewProgresbar;
    this.leaderBoardFragmentRecycleView = leaderBoardFragmentRecycleView;
    this.leaderBoardTopThreeRecycleView = leaderBoardTopThreeRecycleView;
    this.leaderListLayout = leaderListLayout;
  }

  /**
   * Wraps a view already inflated from fragment_leaderboard_all, such as one produced by a
   * fragment's own inflater.
   */
  public static FragmentLeaderboardAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLeaderboardAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to select the matching binding class, and the cast
    // narrows its general result to this type.
    return (FragmentLeaderboardAllBinding)bind(component, view, R.layout.fragment_leaderboard_all);
  }

  /**
   * root provides layout parameters for the new view; the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentLeaderboardAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLeaderboardAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leaderboard_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentLeaderboardAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLeaderboardAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leaderboard_all, null, false, component);
  }
}
