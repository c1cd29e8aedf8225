/*
 * Declares the sender-side chat row binding, which keeps final references to six views and a
 * bindable MessageModel row item. It also offers static factories. Each inflate overload without a
 * component fills in the default DataBindingComponent and forwards to the matching overload that
 * takes one. That overload inflates chat_sender_side_row through inflateInternal. bind does the
 * same for a view that is already inflated, and subclasses must implement setChatSenderRowItem.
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
import com.live.poco.view.chatView.model.MessageModel;

public abstract class ChatSenderSideRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatDeleteTextRow;

  @NonNull
  public final TextView chatSenderLinkText;

  @NonNull
  public final TextView chatSenderRow;

  @NonNull
  public final RelativeLayout chatTextLay;

  @NonNull
  public final ImageView seen;

  @NonNull
  public final TextView seenTime;

  /**
   * Written only by the subclass setter and read by getChatSenderRowItem. It stays null until a
   * row item is set.
   */
  @Bindable
  protected MessageModel mChatSenderRowItem;

  public ChatSenderSideRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatDeleteTextRow, TextView chatSenderLinkText, TextView chatSenderRow,
      RelativeLayout chatTextLay, ImageView seen, TextView seenTime) {
    // The view arguments come from slots the subclass resolved before calling, so each final field
    // is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDeleteTextRow = chatDeleteTextRow;
    this.chatSenderLinkText = chatSenderLinkText;
    this.chatSenderRow = chatSenderRow;
    this.chatTextLay = chatTextLay;
    this.seen = seen;
    this.seenTime = seenTime;
  }

  public abstract void setChatSenderRowItem(@Nullable MessageModel chatSenderRowItem);

  @Nullable
  public MessageModel getChatSenderRowItem() {
    return mChatSenderRowItem;
  }

  @NonNull
  public static ChatSenderSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatSenderSideRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that passes a null parent and attachToRoot false, so the caller
    // must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSenderSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, is passed on to the inflater, and attachToRoot decides whether the row
    // is also added to it.
    return ViewDataBinding.<ChatSenderSideRowBinding>inflateInternal(inflater, R.layout.chat_sender_side_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatSenderSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatSenderSideRowBinding>inflateInternal(inflater, R.layout.chat_sender_side_row, null, false, component);
  }

  public static ChatSenderSideRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSenderSideRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this layout id on the given view and narrows the
    // result to this type.
    return (ChatSenderSideRowBinding)bind(component, view, R.layout.chat_sender_side_row);
  }
}
