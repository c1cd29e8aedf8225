/*
 * Abstract binding for the group chat history row layout group_chat_history_row. It exposes eight
 * final view handles and one bindable GroupChatHistoryModel variable. A generated subclass
 * supplies the views by index and implements the setter, while the getter here returns whatever
 * that setter stored. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.view.chatView.history.model.GroupChatHistoryModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupChatHistoryRowBinding extends ViewDataBinding {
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

  /**
   * A field named root, which holds the row's ConstraintLayout. In the constructor it shadows
   * nothing, but it must not be confused with the View passed in as _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout usernameLayout;

  @NonNull
  public final TextView usernameTextviewLatestMessage;

  @Bindable
  protected GroupChatHistoryModel mGroupChatHistoryRow;

  /**
   * The order of the view parameters must match the casts in GroupChatHistoryRowBindingImpl, where
   * for example slot 0 becomes root.
   */
  public GroupChatHistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatHistoryRowCheckUserImage, ImageView chatHistoryRowNotifier,
      CircleImageView imageviewLatestMessage, TextView latestMessageTextview,
      TextView latestMsgTime, ConstraintLayout root, RelativeLayout usernameLayout,
      TextView usernameTextviewLatestMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHistoryRowCheckUserImage = chatHistoryRowCheckUserImage;
    this.chatHistoryRowNotifier = chatHistoryRowNotifier;
    this.imageviewLatestMessage = imageviewLatestMessage;
    this.latestMessageTextview = latestMessageTextview;
    this.latestMsgTime = latestMsgTime;
    this.root = root;
    this.usernameLayout = usernameLayout;
    this.usernameTextviewLatestMessage = usernameTextviewLatestMessage;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting the model also schedules
   * a rebind.
   */
  public abstract void setGroupChatHistoryRow(@Nullable GroupChatHistoryModel GroupChatHistoryRow);

  @Nullable
  public GroupChatHistoryModel getGroupChatHistoryRow() {
    return mGroupChatHistoryRow;
  }

  @NonNull
  public static GroupChatHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupChatHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.group_chat_history_row, under root if attachToRoot is true.
    return ViewDataBinding.<GroupChatHistoryRowBinding>inflateInternal(inflater, R.layout.group_chat_history_row, root, attachToRoot, component);
  }

  @NonNull
  public static GroupChatHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupChatHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the row view, for example a RecyclerView
    // adapter returning it from onCreateViewHolder.
    return ViewDataBinding.<GroupChatHistoryRowBinding>inflateInternal(inflater, R.layout.group_chat_history_row, null, false, component);
  }

  public static GroupChatHistoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChatHistoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of group_chat_history_row, because the lookup uses that layout id.
    return (GroupChatHistoryRowBinding)bind(component, view, R.layout.group_chat_history_row);
  }
}
