/*
 * Abstract data-binding holder for the chat_receiver_side_row layout. It keeps final references to
 * seven views, namely five TextViews, one RelativeLayout and one CircleImageView, plus one
 * bindable MessageModel. Static inflate and bind methods create an instance, or attach one to an
 * existing view, through ViewDataBinding. A subclass implements the setter and the binding work.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.view.chatView.model.MessageModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatReceiverSideRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView callRejectText;

  @NonNull
  public final TextView chatDeleteText;

  @NonNull
  public final TextView chatReceiverLinkText;

  @NonNull
  public final TextView chatReceiverText;

  @NonNull
  public final RelativeLayout chatTextLay;

  @NonNull
  public final TextView seen;

  @NonNull
  public final CircleImageView userIV;

  /**
   * Holds the last value given to setChatReceiverSideRowItem. It may be null.
   */
  @Bindable
  protected MessageModel mChatReceiverSideRowItem;

  /**
   * Stores each located view in its final field in parameter order, after the base class records
   * the component, root and observable field count.
   */
  public ChatReceiverSideRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callRejectText, TextView chatDeleteText, TextView chatReceiverLinkText,
      TextView chatReceiverText, RelativeLayout chatTextLay, TextView seen,
      CircleImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callRejectText = callRejectText;
    this.chatDeleteText = chatDeleteText;
    this.chatReceiverLinkText = chatReceiverLinkText;
    this.chatReceiverText = chatReceiverText;
    this.chatTextLay = chatTextLay;
    this.seen = seen;
    this.userIV = userIV;
  }

  /**
   * The subclass defines how storing a new MessageModel updates the row's views.
   */
  public abstract void setChatReceiverSideRowItem(@Nullable MessageModel chatReceiverSideRowItem);

  @Nullable
  public MessageModel getChatReceiverSideRowItem() {
    return mChatReceiverSideRowItem;
  }

  /**
   * Inflates chat_receiver_side_row under root with the default component, attaching it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ChatReceiverSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ChatReceiverSideRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from chat_receiver_side_row instead of inflating a new one.
   */
  @NonNull
  public static ChatReceiverSideRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatReceiverSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with the layout id fixed to R.layout.chat_receiver_side_row.
    return ViewDataBinding.<ChatReceiverSideRowBinding>inflateInternal(inflater, R.layout.chat_receiver_side_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatReceiverSideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ChatReceiverSideRowBinding>inflateInternal(inflater, R.layout.chat_receiver_side_row, null, false, component);
  }

  @Deprecated
  public static ChatReceiverSideRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base type that ViewDataBinding.bind returns for this layout id.
    return (ChatReceiverSideRowBinding)bind(component, view, R.layout.chat_receiver_side_row);
  }
}
