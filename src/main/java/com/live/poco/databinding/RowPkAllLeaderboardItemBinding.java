/*
 * Declares the fourteen view fields of the PK leaderboard row, two bindable variables (an AllData
 * user and a LeaderboardClickListener), and static helpers that inflate or bind
 * R.layout.row_pk_all_leaderboard_item. Helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. Callers set the two variables through the abstract
 * setters. RowPkAllLeaderboardItemBindingImpl implements those setters by storing the value,
 * marking a dirty bit and scheduling a rebind, and the getters return whatever was stored last.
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
import com.live.poco.interfaces.LeaderboardClickListener;
import com.live.poco.remote.data.pkGlobalLeaderboard.AllData;

public abstract class RowPkAllLeaderboardItemBinding extends ViewDataBinding {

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
   * Listener that row clicks are forwarded to; it is protected so the subclass's setter and click
   * callback use it directly. It stays null until set.
   */
  @Bindable
  protected LeaderboardClickListener mClickHandler;

  /**
   * Row data for the bound views; the subclass reads it on each binding pass and passes it to the
   * click listener.
   */
  @Bindable
  protected AllData mLeaderBoardUser;

  /**
   * Argument order must match the subclass's casts; leaderItemLayout and rootLayout come from the
   * subclass's id table, the rest from slots that mapBindings fills from view tags.
   */
  public RowPkAllLeaderboardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dailyTag, ImageView genderIcon, TextView genderText,
      LinearLayout genderbg, TextView leaderBoardActivityCoinTV, TextView leaderBoardActivityNameTV,
      TextView leaderBoardActivityPositionTV,
      ShapeableImageView leaderBoardActivityProfileImage, LinearLayout leaderBoardTagBg,
      LinearLayout leaderItemLayout, LinearLayout levelBg, ImageView levelIcon, TextView levelText,
      LinearLayout rootLayout) {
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
   * Implementations store the listener and schedule a rebind; while it is null, clicks on the row
   * do nothing.
   */
  public abstract void setClickHandler(@Nullable LeaderboardClickListener clickHandler);

  @Nullable
  public LeaderboardClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * A null user still binds: the subclass then shows "0" for position and level, "0Win" for wins
   * and "Female" for gender.
   */
  public abstract void setLeaderBoardUser(@Nullable AllData leaderBoardUser);

  @Nullable
  public AllData getLeaderBoardUser() {
    return mLeaderBoardUser;
  }

  @NonNull
  public static RowPkAllLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPkAllLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPkAllLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_pk_all_leaderboard_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowPkAllLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // row is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_pk_all_leaderboard_item, root, attachToRoot, component);
  }

  public static RowPkAllLeaderboardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPkAllLeaderboardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the binding found for that
    // view is this class.
    return (RowPkAllLeaderboardItemBinding)bind(component, view, R.layout.row_pk_all_leaderboard_item);
  }
}
