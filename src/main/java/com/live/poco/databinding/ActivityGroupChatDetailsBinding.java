/*
 * Typed binding for the group-chat details layout. It exposes the screen's views as final fields,
 * among them the toolbar, the message list, the input row, the block notices, the typing indicator
 * and the progress wheel. It also holds two bindable variables, the `MultiChatActivity` and the
 * `GroupChatViewModel`. The constructor only stores the view references that a subclass passes in.
 * The abstract setters leave storing and rebinding to that subclass, while the getters read the
 * protected fields back. The `inflate` and `bind` overloads fill in the default component where
 * none is given and resolve against `R.layout.activity_group_chat_details`.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.live.poco.view.chatView.groupChat.chat.GroupChatViewModel;
import com.live.poco.view.chatView.groupChat.chat.MultiChatActivity;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityGroupChatDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final ConstraintLayout chatHistoryFragmentToolbar;

  @NonNull
  public final EditText edittextChatActivity;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView memberCount;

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
  public final CircleImageView toolbarChatImg;

  @NonNull
  public final AVLoadingIndicatorView typing;

  @NonNull
  public final TextView unBlockUserBtn;

  @NonNull
  public final TextView username;

  @Bindable
  protected MultiChatActivity mGroupChatActivity;

  /**
   * Written by the subclass setter. It is null until a view model is supplied.
   */
  @Bindable
  protected GroupChatViewModel mGroupChatViewModel;

  /**
   * Only copies references, with no null checks or casts here. The subclass must pass the views in
   * exactly this parameter order, or fields end up holding the wrong views.
   */
  public ActivityGroupChatDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout buttonsContainer, ImageView callButton,
      ConstraintLayout chatHistoryFragmentToolbar, EditText edittextChatActivity,
      FrameLayout frameContainer, TextView memberCount, ImageView noChatImage,
      ConstraintLayout noChatLay, AppCompatImageView online, ProgressWheel progressLay,
      ConstraintLayout receiverBlockMessageLay, TextView receiverBlockedMsg,
      TextView receiverblockedMsgText, RecyclerView recyclerviewChatActivity,
      ImageView sendButtonChatActivity, RelativeLayout sendMessageLay,
      ConstraintLayout senderBlockMessageLay, TextView senderBlockedMsg,
      TextView senderBlockedMsgText, CircleImageView toolbarChatImg, AVLoadingIndicatorView typing,
      TextView unBlockUserBtn, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buttonsContainer = buttonsContainer;
    this.callButton = callButton;
    this.chatHistoryFragmentToolbar = chatHistoryFragmentToolbar;
    this.edittextChatActivity = edittextChatActivity;
    this.frameContainer = frameContainer;
    this.memberCount = memberCount;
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
    this.toolbarChatImg = toolbarChatImg;
    this.typing = typing;
    this.unBlockUserBtn = unBlockUserBtn;
    this.username = username;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in `mGroupChatActivity` and
   * schedule a rebind.
   */
  public abstract void setGroupChatActivity(@Nullable MultiChatActivity groupChatActivity);

  /**
   * Returns whatever the subclass last stored, or null if no setter has run.
   */
  @Nullable
  public MultiChatActivity getGroupChatActivity() {
    return mGroupChatActivity;
  }

  /**
   * Implemented by the subclass, which stores into `mGroupChatViewModel`.
   */
  public abstract void setGroupChatViewModel(@Nullable GroupChatViewModel groupChatViewModel);

  /**
   * Null until `setGroupChatViewModel` has stored a value.
   */
  @Nullable
  public GroupChatViewModel getGroupChatViewModel() {
    return mGroupChatViewModel;
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ActivityGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and attach choice on together with the default component.
   */
  @NonNull
  public static ActivityGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root's layout parameters apply when a parent is given. When `attachToRoot` is true the
    // inflated tree is added to `root`.
    return ViewDataBinding.<ActivityGroupChatDetailsBinding>inflateInternal(inflater, R.layout.activity_group_chat_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the variant above but with no parent, so nothing is attached.
    return ViewDataBinding.<ActivityGroupChatDetailsBinding>inflateInternal(inflater, R.layout.activity_group_chat_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It uses the default component.
   */
  public static ActivityGroupChatDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from `activity_group_chat_details`, since the
    // lookup is keyed by that layout id.
    return (ActivityGroupChatDetailsBinding)bind(component, view, R.layout.activity_group_chat_details);
  }
}
