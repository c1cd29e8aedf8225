/*
 * Exposes the views of the group_chat_sender_side_row layout as public fields: three text views
 * and one image view. It also holds the MessageModel shown in that row. Instances come from bind,
 * for an already inflated view, or from inflate, which builds the tree. Both end in
 * ViewDataBinding helpers keyed on the same layout resource. The concrete subclass fills the
 * fields in its constructor and implements the item setter.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.view.chatView.model.MessageModel;

public abstract class GroupChatSenderSideRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatDeleteTextRow;

  @NonNull
  public final TextView chatSenderRow;

  @NonNull
  public final ImageView seen;

  @NonNull
  public final TextView seenTime;

  /**
   * Holds the row item, stored only by the subclass setter. It is null until set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected MessageModel mGroupChatSenderRowItem;

  /**
   * Receives the views already located by the subclass, in this parameter order. Note that seen is
   * an ImageView here, unlike the receiver row.
   */
  public GroupChatSenderSideRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatDeleteTextRow, TextView chatSenderRow, ImageView seen,
      TextView seenTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDeleteTextRow = chatDeleteTextRow;
    this.chatSenderRow = chatSenderRow;
    this.seen = seen;
    this.seenTime = seenTime;
  }

  public abstract void setGroupChatSenderRowItem(@Nullable MessageModel item);

  @Nullable
  public MessageModel getGroupChatSenderRowItem() {
    return mGroupChatSenderRowItem;
  }

  /**
   * Falls back to DataBindingUtil's default component. The view must be the root of
   * group_chat_sender_side_row.
   */
  public static GroupChatSenderSideRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChatSenderSideRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupChatSenderSideRowBinding)bind(component, view, R.layout.group_chat_sender_side_row);
  }

  /**
   * Passes a null parent and no attach, so the root's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static GroupChatSenderSideRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupChatSenderSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupChatSenderSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupChatSenderSideRowBinding>inflateInternal(inflater, R.layout.group_chat_sender_side_row, null, false, component);
  }

  /**
   * Every non-deprecated inflate ends here or in the two-argument form. Each passes the layout id,
   * with the component forwarded unchanged.
   */
  @Deprecated
  @NonNull
  public static GroupChatSenderSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupChatSenderSideRowBinding>inflateInternal(inflater, R.layout.group_chat_sender_side_row, root, attachToRoot, component);
  }
}
