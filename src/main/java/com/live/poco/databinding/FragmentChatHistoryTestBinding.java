/*
 * Declares the abstract binding type for the chat history test layout. It exposes six views as
 * final fields fixed at construction. The static methods are the ways to get an instance: inflate
 * builds the views from R.layout.fragment_chat_history_test, and bind wraps a hierarchy that
 * already exists. The overloads without a component use DataBindingUtil's default component and
 * defer to the component-taking overloads. The concrete subclass locates each view and passes it
 * up through the constructor.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;

public abstract class FragmentChatHistoryTestBinding extends ViewDataBinding {
  /**
   * The list of chat entries. An adapter and a layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView chatHistoryRecycleView;

  /**
   * The first of two image views in this layout. Click handling, if any, is attached elsewhere.
   */
  @NonNull
  public final ImageView fbFragmentChatHistory;

  /**
   * Pull-to-refresh wrapper. Callers set its refresh listener and clear the refreshing state when
   * a load ends.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentChatSwipeRefreshLayout;

  /**
   * The second image view. Its behaviour is assigned outside this class.
   */
  @NonNull
  public final ImageView notificationFragmentChatHistory;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View progressLay;

  /**
   * Text view for the empty state. Callers set its text and visibility.
   */
  @NonNull
  public final TextView txtNoDataTV;

  /**
   * The argument order must match the casts in the subclass, which reads slots 1 to 6 in this
   * order.
   */
  public FragmentChatHistoryTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatHistoryRecycleView, ImageView fbFragmentChatHistory,
      SwipeRefreshLayout fragmentChatSwipeRefreshLayout, ImageView notificationFragmentChatHistory,
      View progressLay, TextView txtNoDataTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHistoryRecycleView = chatHistoryRecycleView;
    this.fbFragmentChatHistory = fbFragmentChatHistory;
    this.fragmentChatSwipeRefreshLayout = fragmentChatSwipeRefreshLayout;
    this.notificationFragmentChatHistory = notificationFragmentChatHistory;
    this.progressLay = progressLay;
    this.txtNoDataTV = txtNoDataTV;
  }

  @NonNull
  public static FragmentChatHistoryTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Whether root becomes the parent depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatHistoryTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library so the views can be mapped and this binding created in
    // one step.
    return ViewDataBinding.<FragmentChatHistoryTestBinding>inflateInternal(inflater, R.layout.fragment_chat_history_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatHistoryTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatHistoryTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a root that is not yet attached to any
    // parent.
    return ViewDataBinding.<FragmentChatHistoryTestBinding>inflateInternal(inflater, R.layout.fragment_chat_history_test, null, false, component);
  }

  public static FragmentChatHistoryTestBinding bind(@NonNull View view) {
    // The view must come from this layout, because the layout id below decides which binding is
    // built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatHistoryTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id, and the cast narrows it to this type.
    return (FragmentChatHistoryTestBinding)bind(component, view, R.layout.fragment_chat_history_test);
  }
}
