/*
 * Typed access to the chat_call_request_sent_row layout. It offers three final view fields
 * (callRequestText, the seen ImageView and seenTime) and a bindable MessageModel kept in
 * mChatLiveCallSendResponse. The concrete subclass resolves the views and hands them to the
 * constructor, and it also implements the abstract setter. The getter returns the last stored
 * model. The inflate and bind overloads use DataBindingUtil's default component and pass this
 * layout id to the library.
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

public abstract class ChatCallRequestSentRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView callRequestText;

  @NonNull
  public final ImageView seen;

  @NonNull
  public final TextView seenTime;

  @Bindable
  protected MessageModel mChatLiveCallSendResponse;

  public ChatCallRequestSentRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callRequestText, ImageView seen, TextView seenTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callRequestText = callRequestText;
    this.seen = seen;
    this.seenTime = seenTime;
  }

  /**
   * Implemented by the concrete subclass and also reached through setVariable.
   */
  public abstract void setChatLiveCallSendResponse(@Nullable MessageModel chatLiveCallSendResponse);

  @Nullable
  public MessageModel getChatLiveCallSendResponse() {
    // Null until a model has been stored.
    return mChatLiveCallSendResponse;
  }

  @NonNull
  public static ChatCallRequestSentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row joins root. With false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatCallRequestSentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatCallRequestSentRowBinding>inflateInternal(inflater, R.layout.chat_call_request_sent_row, root, attachToRoot, component);
  }

  @NonNull
  public static ChatCallRequestSentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatCallRequestSentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached row that the caller must add to a parent.
    return ViewDataBinding.<ChatCallRequestSentRowBinding>inflateInternal(inflater, R.layout.chat_call_request_sent_row, null, false, component);
  }

  public static ChatCallRequestSentRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatCallRequestSentRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to the abstract type.
    return (ChatCallRequestSentRowBinding)bind(component, view, R.layout.chat_call_request_sent_row);
  }
}
