/*
 * Exposes the views of the chat_history_row_item_test layout as public final fields and holds one
 * bindable ChatHistoryListTest item for the row. It matches the ChatHistoryRowItem binding except
 * that the item type differs and chatHistoryRowNotifier is a TextView instead of an ImageView. The
 * inflate overloads build the layout and the bind overloads wrap an existing view of it, with the
 * component-free variants passing DataBindingUtil's default component. The item is written through
 * the abstract setter so the subclass can schedule a rebind.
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
import com.live.poco.message.model.ChatHistoryListTest;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatHistoryRowItemTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatHistoryRowCheckUserImage;

  @NonNull
  public final TextView chatHistoryRowNotifier;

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
   * Null until the setter runs; read by the subclass whenever it binds the row.
   */
  @Bindable
  protected ChatHistoryListTest mChatHistoryRowItem;

  public ChatHistoryRowItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatHistoryRowCheckUserImage, TextView chatHistoryRowNotifier,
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
   * Implementations store the item, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setChatHistoryRowItem(@Nullable ChatHistoryListTest chatHistoryRowItem);

  @Nullable
  public ChatHistoryListTest getChatHistoryRowItem() {
    return mChatHistoryRowItem;
  }

  @NonNull
  public static ChatHistoryRowItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHistoryRowItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated row.
    return ViewDataBinding.<ChatHistoryRowItemTestBinding>inflateInternal(inflater, R.layout.chat_history_row_item_test, root, attachToRoot, component);
  }

  @NonNull
  public static ChatHistoryRowItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHistoryRowItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller has to attach the returned root.
    return ViewDataBinding.<ChatHistoryRowItemTestBinding>inflateInternal(inflater, R.layout.chat_history_row_item_test, null, false, component);
  }

  public static ChatHistoryRowItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatHistoryRowItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of chat_history_row_item_test.
    return (ChatHistoryRowItemTestBinding)bind(component, view, R.layout.chat_history_row_item_test);
  }
}
