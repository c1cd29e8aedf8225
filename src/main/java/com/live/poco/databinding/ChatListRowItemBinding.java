/*
 * Abstract data-binding holder for the chat_list_row_item layout. It keeps final references to
 * thirteen views: the frame, avatar, name and ID texts, level and gender badges with their icons
 * and texts, and tag images. It also holds one bindable FriendListNew item. Static inflate and
 * bind methods create or attach an instance through ViewDataBinding for that layout. The subclass
 * implements setConnectionRowItem and derives view content from the item.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.live.poco.R;
import com.live.poco.remote.data.friend.FriendListNew;
import com.live.poco.ui.CompatTextView;

public abstract class ChatListRowItemBinding extends ViewDataBinding {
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

  @NonNull
  public final CompatTextView hiveId;

  @NonNull
  public final ShapeableImageView imageviewNewMessage;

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

  /**
   * Last item given to the setter. It may be null and is returned as-is by getConnectionRowItem.
   */
  @Bindable
  protected FriendListNew mConnectionRowItem;

  /**
   * Stores each located view in its final field in parameter order. The subclass decides which
   * mapped slot feeds which parameter.
   */
  public ChatListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView connectionListRowCheckUserImage, ImageView dailyTag, RelativeLayout frame,
      LinearLayout genderBg, ImageView genderIcon, TextView genderText, CompatTextView hiveId,
      ShapeableImageView imageviewNewMessage, LinearLayout leaderBoardTagBg,
      LinearLayout levelBg, ImageView levelIcon, TextView levelText,
      TextView usernameTextviewNewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionListRowCheckUserImage = connectionListRowCheckUserImage;
    this.dailyTag = dailyTag;
    this.frame = frame;
    this.genderBg = genderBg;
    this.genderIcon = genderIcon;
    this.genderText = genderText;
    this.hiveId = hiveId;
    this.imageviewNewMessage = imageviewNewMessage;
    this.leaderBoardTagBg = leaderBoardTagBg;
    this.levelBg = levelBg;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.usernameTextviewNewMessage = usernameTextviewNewMessage;
  }

  /**
   * In ChatListRowItemBindingImpl this stores the item, raises a dirty bit and requests a rebind.
   * Null is accepted and binds the views from null fields.
   */
  public abstract void setConnectionRowItem(@Nullable FriendListNew ConnectionRowItem);

  @Nullable
  public FriendListNew getConnectionRowItem() {
    return mConnectionRowItem;
  }

  /**
   * Inflates chat_list_row_item under root with the default binding component, adding it to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ChatListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment, for callers that add the view themselves.
   */
  @NonNull
  public static ChatListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from chat_list_row_item.
   */
  @NonNull
  public static ChatListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing the fixed layout id R.layout.chat_list_row_item to
    // inflateInternal.
    return ViewDataBinding.<ChatListRowItemBinding>inflateInternal(inflater, R.layout.chat_list_row_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ChatListRowItemBinding>inflateInternal(inflater, R.layout.chat_list_row_item, null, false, component);
  }

  @Deprecated
  public static ChatListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base type that ViewDataBinding.bind returns for this layout id.
    return (ChatListRowItemBinding)bind(component, view, R.layout.chat_list_row_item);
  }
}
