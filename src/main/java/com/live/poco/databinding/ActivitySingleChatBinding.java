/*
 * Declares typed handles for the single-chat screen layout. Each view with an id gets a final
 * field, assigned once by the constructor, and two bindable variables hold a ChatDetailsViewModel
 * and a SingleChatActivity. The variable setters are abstract and are implemented by
 * ActivitySingleChatBindingImpl, while the getters return the stored fields. Every static inflate
 * and bind overload ends in inflateInternal or bind for R.layout.activity_single_chat, and the
 * default DataBindingComponent is used when none is passed.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.view.chatView.singleChat.ChatDetailsViewModel;
import com.live.poco.view.chatView.singleChat.SingleChatActivity;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The subclass builds this from a mapped view array, so each field refers to a view that already
 * exists in the inflated layout.
 */
public abstract class ActivitySingleChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountDeleteMessageLay;

  @NonNull
  public final TextView accountDeleteMsg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final ConstraintLayout chatHistoryFragmentToolbar;

  /**
   * The message input, kept in two-way sync with the view model's messageObservable by the
   * subclass.
   */
  @NonNull
  public final EditText edittextChatActivity;

  @NonNull
  public final ImageView noChatImage;

  @NonNull
  public final ConstraintLayout noChatLay;

  @NonNull
  public final AppCompatImageView online;

  @NonNull
  public final ProgressWheel progressLay;

  @NonNull
  public final ConstraintLayout receiverBlockMessageLay;

  @NonNull
  public final TextView receiverBlockedMsg;

  @NonNull
  public final TextView receiverblockedMsgText;

  @NonNull
  public final RecyclerView recyclerviewChatActivity;

  @NonNull
  public final ImageView sendButtonChatActivity;

  @NonNull
  public final RelativeLayout sendMessageLay;

  @NonNull
  public final ConstraintLayout senderBlockMessageLay;

  @NonNull
  public final TextView senderBlockedMsg;

  @NonNull
  public final TextView senderBlockedMsgText;

  @NonNull
  public final TextView status;

  @NonNull
  public final CircleImageView toolbarChatImg;

  @NonNull
  public final AVLoadingIndicatorView typing;

  @NonNull
  public final TextView unBlockUserBtn;

  @NonNull
  public final TextView username;

  /**
   * Holds the view model most recently given to setChatListViewModel; it stays null until one is
   * set.
   */
  @Bindable
  protected ChatDetailsViewModel mChatListViewModel;

  /**
   * Holds the activity set through setSingleChatActivity; it may be null.
   */
  @Bindable
  protected SingleChatActivity mSingleChatActivity;

  /**
   * Stores each view exactly as passed, so a subclass must supply them in this parameter order;
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  public ActivitySingleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountDeleteMessageLay, TextView accountDeleteMsg, ImageView back,
      ConstraintLayout buttonsContainer, ImageView callButton,
      ConstraintLayout chatHistoryFragmentToolbar, EditText edittextChatActivity,
      ImageView noChatImage, ConstraintLayout noChatLay, AppCompatImageView online,
      ProgressWheel progressLay, ConstraintLayout receiverBlockMessageLay,
      TextView receiverBlockedMsg, TextView receiverblockedMsgText,
      RecyclerView recyclerviewChatActivity, ImageView sendButtonChatActivity,
      RelativeLayout sendMessageLay, ConstraintLayout senderBlockMessageLay,
      TextView senderBlockedMsg, TextView senderBlockedMsgText, TextView status,
      CircleImageView toolbarChatImg, AVLoadingIndicatorView typing, TextView unBlockUserBtn,
      TextView username) {
    // Must come first, because the base class sets up listener slots for _localFieldCount before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDeleteMessageLay = accountDeleteMessageLay;
    this.accountDeleteMsg = accountDeleteMsg;
    this.back = back;
    this.buttonsContainer = buttonsContainer;
    this.callButton = callButton;
    this.chatHistoryFragmentToolbar = chatHistoryFragmentToolbar;
    this.edittextChatActivity = edittextChatActivity;
    this.noChatImage = noChatImage;
    this.noChatLay = noChatLay;
    this.online = online;
    this.progressLay = progressLay;
    this.receiverBlockMessageLay = receiverBlockMessageLay;
    this.receiverBlockedMsg = receiverBlockedMsg;
    this.receiverblockedMsgText = receiverblockedMsgText;
    this.recyclerviewChatActivity = recyclerviewChatActivity;
    this.sendButtonChatActivity = sendButtonChatActivity;
    this.sendMessageLay = sendMessageLay;
    this.senderBlockMessageLay = senderBlockMessageLay;
    this.senderBlockedMsg = senderBlockedMsg;
    this.senderBlockedMsgText = senderBlockedMsgText;
    this.status = status;
    this.toolbarChatImg = toolbarChatImg;
    this.typing = typing;
    this.unBlockUserBtn = unBlockUserBtn;
    this.username = username;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setChatListViewModel(@Nullable ChatDetailsViewModel ChatListViewModel);

  @Nullable
  public ChatDetailsViewModel getChatListViewModel() {
    return mChatListViewModel;
  }

  /**
   * The implementation only stores the activity.
   */
  public abstract void setSingleChatActivity(@Nullable SingleChatActivity SingleChatActivity);

  @Nullable
  public SingleChatActivity getSingleChatActivity() {
    return mSingleChatActivity;
  }

  /**
   * Inflates activity_single_chat under root; attachToRoot decides whether the new view is added
   * to root.
   */
  @NonNull
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, for use as an activity's content view.
   */
  @NonNull
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, which must be the root of activity_single_chat.
   */
  public static ActivitySingleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the three-argument inflate, but with an explicit binding component that may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleChatBinding>inflateInternal(inflater, R.layout.activity_single_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleChatBinding>inflateInternal(inflater, R.layout.activity_single_chat, null, false, component);
  }

  /**
   * bind returns a general ViewDataBinding for the layout id, so the result is cast to this type.
   */
  @Deprecated
  public static ActivitySingleChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySingleChatBinding)bind(component, view, R.layout.activity_single_chat);
  }
}
