/*
 * Holds typed references to the views of the single-chat layout, plus one bindable variable: a
 * ChatDetailsViewModel stored in mChatListViewModel. The setter for that variable is abstract; the
 * concrete subclass stores the value, marks the binding dirty and schedules a rebind, and that
 * rebind drives the two-way text binding of edittextChatActivity. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on, and each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_single_chat. Every view field is
 * assigned once, in the constructor, from the slot array the subclass builds.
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
import com.pnikosis.materialishprogress.ProgressWheel;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract. The shown subclass FragmentSingleChatBindingImpl builds the instances and implements
 * setChatListViewModel.
 */
public abstract class FragmentSingleChatBinding extends ViewDataBinding {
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
   * In the shown subclass this is slot 1 and the only bound view. Its text follows the view
   * model's messageObservable, and the user's edits are written back into it.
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

  /**
   * In the shown subclass this is slot 0, the root view of the layout.
   */
  @NonNull
  public final ConstraintLayout singleChatRoot;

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
   * Protected so the subclass setter can write it. It is read by getChatListViewModel, by
   * executeBindings and by the inverse text listener, and it is null until a view model is set.
   */
  @Bindable
  protected ChatDetailsViewModel mChatListViewModel;

  /**
   * Arguments are assigned by position, so the subclass must pass the views in exactly this order.
   * The shown subclass passes _localFieldCount 1, for the one observable it watches.
   */
  public FragmentSingleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountDeleteMessageLay, TextView accountDeleteMsg, ImageView back,
      ConstraintLayout buttonsContainer, ImageView callButton,
      ConstraintLayout chatHistoryFragmentToolbar, EditText edittextChatActivity,
      ImageView noChatImage, ConstraintLayout noChatLay, AppCompatImageView online,
      ProgressWheel progressLay, ConstraintLayout receiverBlockMessageLay, TextView receiverBlockedMsg,
      TextView receiverblockedMsgText, RecyclerView recyclerviewChatActivity,
      ImageView sendButtonChatActivity, RelativeLayout sendMessageLay,
      ConstraintLayout senderBlockMessageLay, TextView senderBlockedMsg,
      TextView senderBlockedMsgText, ConstraintLayout singleChatRoot, TextView status,
      CircleImageView toolbarChatImg, AVLoadingIndicatorView typing, TextView unBlockUserBtn,
      TextView username) {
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
    this.singleChatRoot = singleChatRoot;
    this.status = status;
    this.toolbarChatImg = toolbarChatImg;
    this.typing = typing;
    this.unBlockUserBtn = unBlockUserBtn;
    this.username = username;
  }

  /**
   * A null argument is accepted. In the shown subclass, the next rebind then sets the EditText's
   * text to null and drops the user's edits.
   */
  public abstract void setChatListViewModel(@Nullable ChatDetailsViewModel chatListViewModel);

  /**
   * Returns the value from the last setChatListViewModel call, or null if none has been made.
   */
  @Nullable
  public ChatDetailsViewModel getChatListViewModel() {
    return mChatListViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * the layout params for the layout's top view.
   */
  @NonNull
  public static FragmentSingleChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the overload below, both with the fixed
   * fragment_single_chat layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleChatBinding>inflateInternal(inflater, R.layout.fragment_single_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the layout params of the root tag are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentSingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleChatBinding>inflateInternal(inflater, R.layout.fragment_single_chat, null, false, component);
  }

  /**
   * For a view that is already inflated from fragment_single_chat. The view model still has to be
   * set afterwards.
   */
  public static FragmentSingleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding found or created for this layout id is a
   * FragmentSingleChatBinding.
   */
  @Deprecated
  public static FragmentSingleChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingleChatBinding)bind(component, view, R.layout.fragment_single_chat);
  }
}
