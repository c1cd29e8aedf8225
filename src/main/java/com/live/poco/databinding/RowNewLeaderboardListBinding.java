/*
 * Holds typed references to the views of the leaderboard list row layout and one bindable AllList
 * entry, and builds instances by inflating that layout or attaching to a view already inflated
 * from it. Each factory without a component argument passes DataBindingUtil's default component to
 * its sibling. The variants that take a component hand the layout id to ViewDataBinding, which
 * returns the matching concrete binding. A subclass supplies setLeaderBoardUser and turns the
 * entry into view content; this class only stores the entry for getLeaderBoardUser to return.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.poco.R;
import com.live.poco.apiV2.models.leaderBoard.AllList;

/**
 * Abstract because the subclass decides how the entry reaches the views; callers work through this
 * type and the static factories.
 */
public abstract class RowNewLeaderboardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dailyTag;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LinearLayout genderbg;

  @NonNull
  public final TextView leaderBoardActivityCoinTV;

  @NonNull
  public final TextView leaderBoardActivityNameTV;

  @NonNull
  public final TextView leaderBoardActivityPositionTV;

  @NonNull
  public final ShapeableImageView leaderBoardActivityProfileImage;

  @NonNull
  public final LinearLayout leaderBoardTagBg;

  @NonNull
  public final LinearLayout leaderItemLayout;

  @NonNull
  public final LinearLayout levelBg;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Entry shown by the row. It is written only by the subclass setter and stays null until that
   * setter runs, so getLeaderBoardUser can return null.
   */
  @Bindable
  protected AllList mLeaderBoardUser;

  /**
   * Parameter order is fixed: the subclass passes its looked-up views in exactly this sequence, so
   * reordering here would attach the wrong view to each field.
   */
  public RowNewLeaderboardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dailyTag, ImageView genderIcon, TextView genderText, LinearLayout genderbg,
      TextView leaderBoardActivityCoinTV, TextView leaderBoardActivityNameTV,
      TextView leaderBoardActivityPositionTV, ShapeableImageView leaderBoardActivityProfileImage,
      LinearLayout leaderBoardTagBg, LinearLayout leaderItemLayout, LinearLayout levelBg,
      ImageView levelIcon, TextView levelText, LinearLayout rootLayout) {
    // The local field count tells ViewDataBinding how many observable fields to track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyTag = dailyTag;
    this.genderIcon = genderIcon;
    this.genderText = genderText;
    this.genderbg = genderbg;
    this.leaderBoardActivityCoinTV = leaderBoardActivityCoinTV;
    this.leaderBoardActivityNameTV = leaderBoardActivityNameTV;
    this.leaderBoardActivityPositionTV = leaderBoardActivityPositionTV;
    this.leaderBoardActivityProfileImage = leaderBoardActivityProfileImage;
    this.leaderBoardTagBg = leaderBoardTagBg;
    this.leaderItemLayout = leaderItemLayout;
    this.levelBg = levelBg;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations must accept null, since the parameter is nullable and rows can be bound before
   * data arrives.
   */
  public abstract void setLeaderBoardUser(@Nullable AllList LeaderBoardUser);

  @Nullable
  public AllList getLeaderBoardUser() {
    return mLeaderBoardUser;
  }

  @NonNull
  public static RowNewLeaderboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNewLeaderboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects row_new_leaderboard_list; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static RowNewLeaderboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewLeaderboardListBinding>inflateInternal(inflater, R.layout.row_new_leaderboard_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowNewLeaderboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached and no parent layout
    // params are applied to it.
    return ViewDataBinding.<RowNewLeaderboardListBinding>inflateInternal(inflater, R.layout.row_new_leaderboard_list, null, false, component);
  }

  public static RowNewLeaderboardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewLeaderboardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is row_new_leaderboard_list, the id passed to the lookup.
    return (RowNewLeaderboardListBinding)bind(component, view, R.layout.row_new_leaderboard_list);
  }
}
