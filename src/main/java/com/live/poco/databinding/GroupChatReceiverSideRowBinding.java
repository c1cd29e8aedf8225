/*
 * Exposes the three text views of the group_chat_receiver_side_row layout as public fields and
 * holds the MessageModel bound to one row. A caller gets an instance in one of two ways: bind, for
 * a view already inflated from that layout, or inflate, which builds the view tree. Both routes
 * end in ViewDataBinding helpers that return the concrete subclass. That subclass fills the view
 * fields in its constructor and supplies the setter for the item.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.view.chatView.model.MessageModel;

public abstract class GroupChatReceiverSideRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatReceiverText;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView seen;

  /**
   * Holds the row item stored by the subclass setter. It stays null until a caller stores one, and
   * the getter returns it as is.
   */
  @Bindable
  protected MessageModel mGroupChatReceiverSideRowItem;

  /**
   * The subclass passes in the views it found by id, in this parameter order. The base constructor
   * receives the component, the root and the count of observed fields.
   */
  public GroupChatReceiverSideRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatReceiverText, TextView memberName, TextView seen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatReceiverText = chatReceiverText;
    this.memberName = memberName;
    this.seen = seen;
  }

  public abstract void setGroupChatReceiverSideRowItem(@Nullable MessageModel item);

  @Nullable
  public MessageModel getGroupChatReceiverSideRowItem() {
    return mGroupChatReceiverSideRowItem;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which may be null. The view must be the
   * root of group_chat_receiver_side_row.
   */
  public static GroupChatReceiverSideRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChatReceiverSideRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GroupChatReceiverSideRowBinding)bind(component, view, R.layout.group_chat_receiver_side_row);
  }

  /**
   * Inflates with no parent and without attaching. Layout parameters on the layout's root are
   * therefore not resolved against any container; inside a list or parent, use the three-argument
   * form.
   */
  @NonNull
  public static GroupChatReceiverSideRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupChatReceiverSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupChatReceiverSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupChatReceiverSideRowBinding>inflateInternal(inflater, R.layout.group_chat_receiver_side_row, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GroupChatReceiverSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupChatReceiverSideRowBinding>inflateInternal(inflater, R.layout.group_chat_receiver_side_row, root, attachToRoot, component);
  }
}
