/*
 * Holds the views of the friend row (layout row_friend_new_item). These include a round user image
 * from the hdodenhof CircleImageView library, the username, gender and level badges with their
 * backgrounds, two tag images, the frame and view3. No bindable variable is declared, so the
 * binding only exposes views for callers to fill. The static helpers either inflate the layout or
 * wrap an existing view, and all of them route through ViewDataBinding with this layout's ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowFriendNewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView connectionListRowCheckUserImage;

  @NonNull
  public final ImageView dailyTag;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LinearLayout genderbg;

  @NonNull
  public final LinearLayout leaderBoardTagBg;

  @NonNull
  public final LinearLayout levelBg;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView username;

  @NonNull
  public final View view3;

  /**
   * Takes 13 views in a fixed order. The concrete subclass must pass them in this same order, or
   * the wrong view would land in a field typed to accept it, or a cast would fail.
   */
  public RowFriendNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView connectionListRowCheckUserImage, ImageView dailyTag, ConstraintLayout frame,
      ImageView genderIcon, TextView genderText, LinearLayout genderbg,
      LinearLayout leaderBoardTagBg, LinearLayout levelBg, ImageView levelIcon, TextView levelText,
      CircleImageView userImage, TextView username, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionListRowCheckUserImage = connectionListRowCheckUserImage;
    this.dailyTag = dailyTag;
    this.frame = frame;
    this.genderIcon = genderIcon;
    this.genderText = genderText;
    this.genderbg = genderbg;
    this.leaderBoardTagBg = leaderBoardTagBg;
    this.levelBg = levelBg;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.userImage = userImage;
    this.username = username;
    this.view3 = view3;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static RowFriendNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFriendNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFriendNewItemBinding>inflateInternal(inflater, R.layout.row_friend_new_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static RowFriendNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFriendNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFriendNewItemBinding>inflateInternal(inflater, R.layout.row_friend_new_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_friend_new_item, using the default component.
   */
  public static RowFriendNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFriendNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout; the cast relies on the view coming from it.
    return (RowFriendNewItemBinding)bind(component, view, R.layout.row_friend_new_item);
  }
}
