/*
 * Binding for a friend list row that holds the row's twelve id'd views as final fields plus one
 * bindable FriendListNew item. It offers factories that inflate friend_list_row_item or bind an
 * existing view. The item is written only through the abstract setter that a concrete subclass
 * provides, and it is read back through getFriendListRowItem.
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
import com.live.poco.remote.data.friend.FriendListNew;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FriendListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView connectionListRowCheckUserImage;

  @NonNull
  public final ImageView dailyTag;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final LinearLayout genderBg;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView genderText;

  /**
   * A CircleImageView, so the image is drawn clipped to a circle.
   */
  @NonNull
  public final CircleImageView imageviewNewMessage;

  @NonNull
  public final LinearLayout leaderBoardTagBg;

  @NonNull
  public final LinearLayout levelBg;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView usernameTextviewNewMessage;

  @Bindable
  protected FriendListNew mFriendListRowItem;

  /**
   * Parameters are in alphabetical order by field name, and several neighbours share a type. A
   * swapped argument would compile but wire the wrong view.
   */
  public FriendListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView connectionListRowCheckUserImage, ImageView dailyTag, RelativeLayout frame,
      LinearLayout genderBg, ImageView genderIcon, TextView genderText,
      CircleImageView imageviewNewMessage, LinearLayout leaderBoardTagBg, LinearLayout levelBg,
      ImageView levelIcon, TextView levelText, TextView usernameTextviewNewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionListRowCheckUserImage = connectionListRowCheckUserImage;
    this.dailyTag = dailyTag;
    this.frame = frame;
    this.genderBg = genderBg;
    this.genderIcon = genderIcon;
    this.genderText = genderText;
    this.imageviewNewMessage = imageviewNewMessage;
    this.leaderBoardTagBg = leaderBoardTagBg;
    this.levelBg = levelBg;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.usernameTextviewNewMessage = usernameTextviewNewMessage;
  }

  /**
   * Null is accepted here. How the item reaches the views is up to the concrete subclass.
   */
  public abstract void setFriendListRowItem(@Nullable FriendListNew friendListRowItem);

  @Nullable
  public FriendListNew getFriendListRowItem() {
    // Returns whatever was last stored in mFriendListRowItem, which is null until something is
    // stored.
    return mFriendListRowItem;
  }

  @NonNull
  public static FriendListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the row is added to root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.friend_list_row_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FriendListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate forms end here, tied to R.layout.friend_list_row_item.
    return ViewDataBinding.<FriendListRowItemBinding>inflateInternal(inflater, R.layout.friend_list_row_item, root, attachToRoot, bindingComponent);
  }

  public static FriendListRowItemBinding bind(@NonNull View view) {
    // Expects a view already inflated from friend_list_row_item, and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendListRowItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The binding class is chosen from the layout id, which is what makes this cast hold.
    return (FriendListRowItemBinding)bind(bindingComponent, view, R.layout.friend_list_row_item);
  }
}
