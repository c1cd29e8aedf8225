/*
 * Gives typed access to the chat_call_response layout through data binding. Four public final
 * fields hold its views: a date TextView, a ConstraintLayout for joining live, a text TextView and
 * a CircleImageView. A bindable MessageModel is kept in mChatCallResponse. A concrete subclass
 * resolves the views, passes them to the constructor and implements the abstract setter. The
 * getter returns the last stored model. Inflation and binding resolve DataBindingUtil's default
 * component when none is given and hand the chat_call_response layout id to the library.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.view.chatView.model.MessageModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatCallResponseBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowCallResponseDate;

  @NonNull
  public final ConstraintLayout rowCallResponseJoinLive;

  @NonNull
  public final TextView rowCallResponseText;

  @NonNull
  public final CircleImageView userIV;

  @Bindable
  protected MessageModel mChatCallResponse;

  public ChatCallResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowCallResponseDate, ConstraintLayout rowCallResponseJoinLive,
      TextView rowCallResponseText, CircleImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowCallResponseDate = rowCallResponseDate;
    this.rowCallResponseJoinLive = rowCallResponseJoinLive;
    this.rowCallResponseText = rowCallResponseText;
    this.userIV = userIV;
  }

  /**
   * Left abstract; the concrete subclass decides how the model is stored.
   */
  public abstract void setChatCallResponse(@Nullable MessageModel chatCallResponse);

  @Nullable
  public MessageModel getChatCallResponse() {
    // Null until a model has been set.
    return mChatCallResponse;
  }

  @NonNull
  public static ChatCallResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true places the row under root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatCallResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatCallResponseBinding>inflateInternal(inflater, R.layout.chat_call_response, root, attachToRoot, component);
  }

  @NonNull
  public static ChatCallResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatCallResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ChatCallResponseBinding>inflateInternal(inflater, R.layout.chat_call_response, null, false, component);
  }

  public static ChatCallResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatCallResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing chat_call_response view and narrows it to this
    // type.
    return (ChatCallResponseBinding)bind(component, view, R.layout.chat_call_response);
  }
}
