/*
 * Declares the typed binding for the chat screen layout: final references to its send row, message
 * input, list, progress view and a nested toolbar binding, plus two bindable slots for a chat list
 * view model and the chat activity. A subclass must implement the two setters that fill those
 * slots, and the getters return whatever those setters last stored. The static inflate and bind
 * methods all end in the data binding library calls for R.layout.activity_chat, where the
 * overloads without a component supply the default one.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.chat.ChatActivity;
import com.live.poco.chat.ChatListViewModel;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonsContainer;

  /**
   * A binding object for an included toolbar layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarchatimageBinding chatHistoryFragmentToolbar;

  @NonNull
  public final EditText edittextChatActivity;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on the progress area without
   * casting.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final RecyclerView recyclerviewChatActivity;

  @NonNull
  public final LinearLayout sendButtonChatActivity;

  /**
   * Stays null until setChatListViewModel is called; the getter below returns this field directly.
   */
  @Bindable
  protected ChatListViewModel mChatListViewModel;

  @Bindable
  protected ChatActivity mChatActivity;

  /**
   * Each view argument is assigned once to a final field; the local field count is handed to the
   * parent unchanged.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonsContainer, ToolbarchatimageBinding chatHistoryFragmentToolbar,
      EditText edittextChatActivity, View progressLay, RecyclerView recyclerviewChatActivity,
      LinearLayout sendButtonChatActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.chatHistoryFragmentToolbar = chatHistoryFragmentToolbar;
    this.edittextChatActivity = edittextChatActivity;
    this.progressLay = progressLay;
    this.recyclerviewChatActivity = recyclerviewChatActivity;
    this.sendButtonChatActivity = sendButtonChatActivity;
  }

  /**
   * Must be implemented by the concrete binding, which both stores the value in mChatListViewModel
   * and decides what to refresh.
   */
  public abstract void setChatListViewModel(@Nullable ChatListViewModel chatListViewModel);

  @Nullable
  public ChatListViewModel getChatListViewModel() {
    return mChatListViewModel;
  }

  public abstract void setChatActivity(@Nullable ChatActivity chatActivity);

  @Nullable
  public ChatActivity getChatActivity() {
    return mChatActivity;
  }

  /**
   * Uses the default binding component and then delegates to the four-argument overload, so
   * inflation always targets the activity_chat layout.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already existing view against the activity_chat layout id and casts the result to
    // this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
