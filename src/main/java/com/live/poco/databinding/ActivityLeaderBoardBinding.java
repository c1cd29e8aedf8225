/*
 * Declares the typed view holder for the leaderboard screen layout, with one final field per view
 * that has an id: tabs, a pager, a loading indicator, an animation view, images, containers and a
 * no-data label. The constructor fills the fields once from views found in the inflated tree.
 * Callers get an instance through an inflate overload, which creates the tree from
 * activity_leader_board, or through bind on an already inflated root. Every path ends in the
 * framework call with that layout id. No bindable variables are declared, so the class only offers
 * typed view access.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;
import com.live.poco.ui.CompatTextView;
import com.live.poco.ui.NonSwipeableViewPager;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract because ViewDataBinding leaves its binding pass methods to a subclass.
 */
public abstract class ActivityLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout activityLeaderTabLayout;

  @NonNull
  public final NonSwipeableViewPager activityLeaderViewPager;

  @NonNull
  public final AVLoadingIndicatorView activityWebViewProgresbar;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final LottieAnimationView effectLottieView;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ImageView topBG;

  @NonNull
  public final CompatTextView txtNoDataTV;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for change
   * tracking.
   */
  public ActivityLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout activityLeaderTabLayout, NonSwipeableViewPager activityLeaderViewPager,
      AVLoadingIndicatorView activityWebViewProgresbar, ImageView backIV, ConstraintLayout cons,
      LottieAnimationView effectLottieView, RelativeLayout lay, RelativeLayout layoutRoot,
      ImageView topBG, CompatTextView txtNoDataTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLeaderTabLayout = activityLeaderTabLayout;
    this.activityLeaderViewPager = activityLeaderViewPager;
    this.activityWebViewProgresbar = activityWebViewProgresbar;
    this.backIV = backIV;
    this.cons = cons;
    this.effectLottieView = effectLottieView;
    this.lay = lay;
    this.layoutRoot = layoutRoot;
    this.topBG = topBG;
    this.txtNoDataTV = txtNoDataTV;
  }

  /**
   * Uses the default binding component. root only supplies layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component lets binding adapters come from that object instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaderBoardBinding>inflateInternal(inflater, R.layout.activity_leader_board, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaderBoardBinding>inflateInternal(inflater, R.layout.activity_leader_board, null, false, component);
  }

  /**
   * For a view already inflated from this layout, wrapping it instead of creating a new tree.
   */
  public static ActivityLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLeaderBoardBinding)bind(component, view, R.layout.activity_leader_board);
  }
}
