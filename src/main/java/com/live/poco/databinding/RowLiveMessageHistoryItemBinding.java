/*
 * Exposes the six identified views of the message-history row and one bindable ChatWithUserInfo
 * value. It also provides static factories for R.layout.row_live_message_history_item. The value
 * lives in mLiveMessageHistoryNew, which the subclass's setter writes and getLiveMessageHistoryNew
 * reads back. The factories route through the base class with this layout id and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.view.chatView.chatHistory.ChatWithUserInfo;

/**
 * Binding for the row_live_message_history_item layout: one row of the in-live message inbox,
 * holding each view with an id, and the row data in mLiveMessageHistoryNew.
 */
public abstract class RowLiveMessageHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView online;

  @NonNull
  public final ImageView profileImgView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView username;

  @Bindable
  protected ChatWithUserInfo mLiveMessageHistoryNew;

  /**
   * Argument order is alphabetical by field name, not the slot order the subclass registers.
   * lastMessage, time and username are all TextViews, so a swapped pair still compiles.
   */
  public RowLiveMessageHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lastMessage, ConstraintLayout mainLayout, ImageView online,
      ImageView profileImgView, TextView time, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastMessage = lastMessage;
    this.mainLayout = mainLayout;
    this.online = online;
    this.profileImgView = profileImgView;
    this.time = time;
    this.username = username;
  }

  /**
   * Implementations decide whether a new value starts a rebind, and null is accepted.
   */
  public abstract void setLiveMessageHistoryNew(@Nullable ChatWithUserInfo liveMessageHistoryNew);

  @Nullable
  public ChatWithUserInfo getLiveMessageHistoryNew() {
    // Returns whatever was last set, or null before the first call.
    return mLiveMessageHistoryNew;
  }

  @NonNull
  public static RowLiveMessageHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, the parent only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLiveMessageHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLiveMessageHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLiveMessageHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLiveMessageHistoryItemBinding>inflateInternal(inflater, R.layout.row_live_message_history_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowLiveMessageHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is inflated detached and without container layout parameters.
    return ViewDataBinding.<RowLiveMessageHistoryItemBinding>inflateInternal(inflater, R.layout.row_live_message_history_item, null, false, component);
  }

  @Deprecated
  public static RowLiveMessageHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from row_live_message_history_item.
    return (RowLiveMessageHistoryItemBinding)bind(component, view, R.layout.row_live_message_history_item);
  }
}
