/*
 * Gives typed access to the chat_call_request_row layout. Six public final fields hold its views:
 * two RelativeLayouts, a LinearLayout container, two TextViews and a CircleImageView. A bindable
 * MessageModel variable is kept in mChatCallRequest. The constructor receives the views already
 * resolved by the concrete subclass and stores them, so each field keeps the same view for the
 * binding's lifetime. setChatCallRequest is left abstract for the subclass, and the getter returns
 * whatever was last stored. The inflate and bind overloads resolve DataBindingUtil's default
 * component and pass this layout id to the library.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ChatCallRequestRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout followLinearLayout;

  @NonNull
  public final RelativeLayout rejectLinearLayout;

  @NonNull
  public final LinearLayout rowCallReqContainer;

  @NonNull
  public final TextView rowCallReqDate;

  @NonNull
  public final TextView rowCallReqText;

  @NonNull
  public final CircleImageView userIV;

  @Bindable
  protected MessageModel mChatCallRequest;

  public ChatCallRequestRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout followLinearLayout, RelativeLayout rejectLinearLayout,
      LinearLayout rowCallReqContainer, TextView rowCallReqDate, TextView rowCallReqText,
      CircleImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followLinearLayout = followLinearLayout;
    this.rejectLinearLayout = rejectLinearLayout;
    this.rowCallReqContainer = rowCallReqContainer;
    this.rowCallReqDate = rowCallReqDate;
    this.rowCallReqText = rowCallReqText;
    this.userIV = userIV;
  }

  /**
   * Implemented by the concrete subclass; setVariable with BR.chatCallRequest also ends up here.
   */
  public abstract void setChatCallRequest(@Nullable MessageModel chatCallRequest);

  @Nullable
  public MessageModel getChatCallRequest() {
    // Null until a model has been set.
    return mChatCallRequest;
  }

  @NonNull
  public static ChatCallRequestRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row under root. False uses root only for layout parameters, as
    // RecyclerView-style adapters usually do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatCallRequestRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatCallRequestRowBinding>inflateInternal(inflater, R.layout.chat_call_request_row, root, attachToRoot, component);
  }

  @NonNull
  public static ChatCallRequestRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatCallRequestRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached row with no parent layout parameters.
    return ViewDataBinding.<ChatCallRequestRowBinding>inflateInternal(inflater, R.layout.chat_call_request_row, null, false, component);
  }

  public static ChatCallRequestRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatCallRequestRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing row view and casts it to this type.
    return (ChatCallRequestRowBinding)bind(component, view, R.layout.chat_call_request_row);
  }
}
