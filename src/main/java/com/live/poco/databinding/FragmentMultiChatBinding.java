/*
 * Declares typed handles to every view of the multi-chat screen, together with a bindable
 * GroupChatViewModel slot. A subclass looks the views up and passes them to the constructor in the
 * order it lists them. That subclass must also implement setGroupChatViewModel so that assigning
 * the view model triggers a rebind. The view-model field is the only mutable state here:
 * getGroupChatViewModel reads it, and only the subclass setter writes it. The static inflate and
 * bind overloads supply DataBindingUtil's default component when none is given and always use
 * R.layout.fragment_multi_chat.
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
import com.pnikosis.materialishprogress.ProgressWheel;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Stays abstract: the subclass owns the view lookup, the view-model setter and the rebinding
 * logic.
 */
public abstract class FragmentMultiChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final ImageView callButton;

  /**
   * The toolbar container, which holds back, toolbarChatImg, online, username, memberCount and
   * callButton according to the slot order in the subclass's id table.
   */
  @NonNull
  public final ConstraintLayout chatHistoryFragmentToolbar;

  /**
   * The message input, whose text the subclass binds both ways to the view model's message
   * observable.
   */
  @NonNull
  public final EditText edittextChatActivity;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView memberCount;

  /**
   * The root view of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout multiChatRoot;

  @NonNull
  public final ImageView noChatImage;

  @NonNull
  public final ConstraintLayout noChatLay;

  @NonNull
  public final AppCompatImageView online;

  /**
   * Here progressLay is a ProgressWheel, not a plain View as in the lucky ID binding, so code
   * shared between the two cannot assume one type.
   */
  @NonNull
  public final ProgressWheel progressLay;

  /**
   * One of two block panels (the other is senderBlockMessageLay), each with its own title and text
   * views.
   */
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

  /**
   * A loading-indicator view, held here as-is.
   */
  @NonNull
  public final AVLoadingIndicatorView typing;

  @NonNull
  public final TextView unBlockUserBtn;

  @NonNull
  public final TextView username;

  /**
   * Null until setGroupChatViewModel is called. It is protected so the subclass setter can write
   * it directly.
   */
  @Bindable
  protected GroupChatViewModel mGroupChatViewModel;

  /**
   * Each argument is stored unchanged, so the caller's casts must follow this exact parameter
   * order.
   */
  public FragmentMultiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout buttonsContainer, ImageView callButton,
      ConstraintLayout chatHistoryFragmentToolbar, EditText edittextChatActivity,
      FrameLayout frameContainer, TextView memberCount, ConstraintLayout multiChatRoot,
      ImageView noChatImage, ConstraintLayout noChatLay, AppCompatImageView online,
      ProgressWheel progressLay, ConstraintLayout receiverBlockMessageLay,
      TextView receiverBlockedMsg, TextView receiverblockedMsgText,
      RecyclerView recyclerviewChatActivity, ImageView sendButtonChatActivity,
      RelativeLayout sendMessageLay, ConstraintLayout senderBlockMessageLay,
      TextView senderBlockedMsg, TextView senderBlockedMsgText, CircleImageView toolbarChatImg,
      AVLoadingIndicatorView typing, TextView unBlockUserBtn, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buttonsContainer = buttonsContainer;
    this.callButton = callButton;
    this.chatHistoryFragmentToolbar = chatHistoryFragmentToolbar;
    this.edittextChatActivity = edittextChatActivity;
    this.frameContainer = frameContainer;
    this.memberCount = memberCount;
    this.multiChatRoot = multiChatRoot;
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
   * An implementation must store the model, mark it dirty and request a rebind; otherwise the
   * message text is not refreshed.
   */
  public abstract void setGroupChatViewModel(@Nullable GroupChatViewModel groupChatViewModel);

  @Nullable
  public GroupChatViewModel getGroupChatViewModel() {
    return mGroupChatViewModel;
  }

  @NonNull
  public static FragmentMultiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller has to attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only supplies layout params.
    return ViewDataBinding.<FragmentMultiChatBinding>inflateInternal(inflater, R.layout.fragment_multi_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMultiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiChatBinding>inflateInternal(inflater, R.layout.fragment_multi_chat, null, false, component);
  }

  /**
   * The view must be the root of a fragment_multi_chat layout.
   */
  public static FragmentMultiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentMultiChatBinding.
    return (FragmentMultiChatBinding)bind(component, view, R.layout.fragment_multi_chat);
  }
}
