/*
 * Holds typed references to the views of the top-three leaderboard layout, plus three bindable
 * variables: a LeaderBoardFragment click handler, a TopThreeList and a Utils object. The views are
 * crown, picture, name and coin views for ranks top1 to top3, three pillar layouts, three position
 * layouts and the enclosing topThreeLayout. Static factories either inflate
 * row_new_leaderboard_position or attach to an already inflated view; the ones without a component
 * use DataBindingUtil's default component. Subclasses implement the three setters, while the
 * getters here return the stored fields, which stay null until set.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.apiV2.models.leaderBoard.TopThreeList;
import com.live.poco.utils.Utils;
import com.live.poco.view.leaderboard.LeaderBoardFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the concrete subclass decides how the variables are turned into view content
 * and listeners.
 */
public abstract class RowNewLeaderboardPositionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leaderBoardActivityCrownPilar1;

  @NonNull
  public final LinearLayout leaderBoardActivityCrownPilar2;

  @NonNull
  public final LinearLayout leaderBoardActivityCrownPilar3;

  @NonNull
  public final RelativeLayout position0;

  @NonNull
  public final RelativeLayout position1;

  @NonNull
  public final RelativeLayout position2;

  @NonNull
  public final TextView top1CoinTV;

  @NonNull
  public final ImageView top1Crown;

  @NonNull
  public final CircleImageView top1IV;

  @NonNull
  public final TextView top1NameTV;

  @NonNull
  public final TextView top2CoinTV;

  @NonNull
  public final ImageView top2Crown;

  @NonNull
  public final CircleImageView top2IV;

  @NonNull
  public final TextView top2NameTV;

  @NonNull
  public final TextView top3CoinTV;

  @NonNull
  public final ImageView top3Crown;

  @NonNull
  public final CircleImageView top3IV;

  @NonNull
  public final TextView top3NameTV;

  @NonNull
  public final RelativeLayout topThreeLayout;

  /**
   * Handler for taps on the layout; nullable, so rows may be bound before it is supplied.
   */
  @Bindable
  protected LeaderBoardFragment.ClickHandler mClickHandler;

  /**
   * The three ranked entries shown by this layout; null until setTopthree runs.
   */
  @Bindable
  protected TopThreeList mTopthree;

  /**
   * Utils instance exposed to the layout as a variable.
   */
  @Bindable
  protected Utils mUtils;

  /**
   * Views must be passed in exactly this order, since each argument is stored in the field of the
   * same position.
   */
  public RowNewLeaderboardPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leaderBoardActivityCrownPilar1,
      LinearLayout leaderBoardActivityCrownPilar2, LinearLayout leaderBoardActivityCrownPilar3,
      RelativeLayout position0, RelativeLayout position1, RelativeLayout position2,
      TextView top1CoinTV, ImageView top1Crown, CircleImageView top1IV, TextView top1NameTV,
      TextView top2CoinTV, ImageView top2Crown, CircleImageView top2IV, TextView top2NameTV,
      TextView top3CoinTV, ImageView top3Crown, CircleImageView top3IV, TextView top3NameTV,
      RelativeLayout topThreeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderBoardActivityCrownPilar1 = leaderBoardActivityCrownPilar1;
    this.leaderBoardActivityCrownPilar2 = leaderBoardActivityCrownPilar2;
    this.leaderBoardActivityCrownPilar3 = leaderBoardActivityCrownPilar3;
    this.position0 = position0;
    this.position1 = position1;
    this.position2 = position2;
    this.top1CoinTV = top1CoinTV;
    this.top1Crown = top1Crown;
    this.top1IV = top1IV;
    this.top1NameTV = top1NameTV;
    this.top2CoinTV = top2CoinTV;
    this.top2Crown = top2Crown;
    this.top2IV = top2IV;
    this.top2NameTV = top2NameTV;
    this.top3CoinTV = top3CoinTV;
    this.top3Crown = top3Crown;
    this.top3IV = top3IV;
    this.top3NameTV = top3NameTV;
    this.topThreeLayout = topThreeLayout;
  }

  /**
   * Implementations store the handler in mClickHandler; the parameter may be null.
   */
  public abstract void setClickHandler(@Nullable LeaderBoardFragment.ClickHandler ClickHandler);

  @Nullable
  public LeaderBoardFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Implementations store the list in mTopthree and must accept null.
   */
  public abstract void setTopthree(@Nullable TopThreeList Topthree);

  @Nullable
  public TopThreeList getTopthree() {
    return mTopthree;
  }

  /**
   * Implementations store the value in mUtils.
   */
  public abstract void setUtils(@Nullable Utils Utils);

  @Nullable
  public Utils getUtils() {
    return mUtils;
  }

  @NonNull
  public static RowNewLeaderboardPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNewLeaderboardPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewLeaderboardPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<RowNewLeaderboardPositionBinding>inflateInternal(inflater, R.layout.row_new_leaderboard_position, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowNewLeaderboardPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<RowNewLeaderboardPositionBinding>inflateInternal(inflater, R.layout.row_new_leaderboard_position, null, false, component);
  }

  public static RowNewLeaderboardPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewLeaderboardPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_new_leaderboard_position, the id passed to
    // the lookup.
    return (RowNewLeaderboardPositionBinding)bind(component, view, R.layout.row_new_leaderboard_position);
  }
}
