/*
 * Exposes the views of the chat_history_row_item layout as public final fields and holds one
 * bindable ChatHistoryList item for the row. The static inflate overloads inflate that layout, and
 * the bind overloads wrap a view already inflated from it; the variants without a component supply
 * DataBindingUtil's default one. Writing the item goes through the abstract setter, so the
 * subclass can mark the binding dirty and request a rebind, while the getter only returns the
 * stored reference.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.chat.chatHistory.ChatHistoryList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatHistoryRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatHistoryRowCheckUserImage;

  @NonNull
  public final ImageView chatHistoryRowNotifier;

  @NonNull
  public final CircleImageView imageviewLatestMessage;

  @NonNull
  public final TextView latestMessageTextview;

  @NonNull
  public final TextView latestMsgTime;

  @NonNull
  public final RelativeLayout usernameLayout;

  @NonNull
  public final TextView usernameTextviewLatestMessage;

  /**
   * Null until a setter call stores an item; the subclass reads it when it binds.
   */
  @Bindable
  protected ChatHistoryList mChatHistoryRowItem;

  public ChatHistoryRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatHistoryRowCheckUserImage, ImageView chatHistoryRowNotifier,
      CircleImageView imageviewLatestMessage, TextView latestMessageTextview, TextView latestMsgTime,
      RelativeLayout usernameLayout, TextView usernameTextviewLatestMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHistoryRowCheckUserImage = chatHistoryRowCheckUserImage;
    this.chatHistoryRowNotifier = chatHistoryRowNotifier;
    this.imageviewLatestMessage = imageviewLatestMessage;
    this.latestMessageTextview = latestMessageTextview;
    this.latestMsgTime = latestMsgTime;
    this.usernameLayout = usernameLayout;
    this.usernameTextviewLatestMessage = usernameTextviewLatestMessage;
  }

  /**
   * Implementations store the item and schedule a rebind; a null item is accepted.
   */
  public abstract void setChatHistoryRowItem(@Nullable ChatHistoryList chatHistoryRowItem);

  @Nullable
  public ChatHistoryList getChatHistoryRowItem() {
    // Returns what was last set, which may be null before any row item is assigned.
    return mChatHistoryRowItem;
  }

  @NonNull
  public static ChatHistoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHistoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated row is added to root or root only
    // supplies its layout parameters.
    return ViewDataBinding.<ChatHistoryRowItemBinding>inflateInternal(inflater, R.layout.chat_history_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatHistoryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHistoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ChatHistoryRowItemBinding>inflateInternal(inflater, R.layout.chat_history_row_item, null, false, component);
  }

  public static ChatHistoryRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatHistoryRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of chat_history_row_item.
    return (ChatHistoryRowItemBinding)bind(component, view, R.layout.chat_history_row_item);
  }
}
