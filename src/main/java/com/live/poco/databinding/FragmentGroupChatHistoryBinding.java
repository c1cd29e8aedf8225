/*
 * Binds the fragment_group_chat_history layout, which holds a floating action button and a
 * RecyclerView named groupsChat, and carries one layout variable, the GroupChatHistoryFragment
 * stored in mGroupChatHistoryFragment. Inflate overloads create the view tree and bind overloads
 * attach to an existing one; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate, so all paths reach inflateInternal or the
 * base bind method with the same layout id. The variable is written only through the abstract
 * setter and read back through the getter, so the two must stay paired on the same field.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.live.poco.R;
import com.live.poco.view.chatView.history.GroupChatHistoryFragment;

public abstract class FragmentGroupChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButtonCreateGroup;

  @NonNull
  public final RecyclerView groupsChat;

  @Bindable
  protected GroupChatHistoryFragment mGroupChatHistoryFragment;

  /**
   * Only the two views are passed in; the fragment variable is not a constructor argument and must
   * be set afterwards through setGroupChatHistoryFragment.
   */
  public FragmentGroupChatHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton floatingActionButtonCreateGroup,
      RecyclerView groupsChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButtonCreateGroup = floatingActionButtonCreateGroup;
    this.groupsChat = groupsChat;
  }

  /**
   * Declared abstract, so this class stores nothing itself; the getter returns
   * mGroupChatHistoryFragment, so any implementation must assign that field for
   * getGroupChatHistoryFragment to return the value just set.
   */
  public abstract void setGroupChatHistoryFragment(@Nullable GroupChatHistoryFragment groupChatHistoryFragment);

  @Nullable
  public GroupChatHistoryFragment getGroupChatHistoryFragment() {
    // Returns only the stored reference and triggers no rebind; the result is null until a setter
    // has stored a fragment.
    return mGroupChatHistoryFragment;
  }

  @NonNull
  public static FragmentGroupChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component as the other overloads, so this overload and the one taking a
    // component behave alike when no component is set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentGroupChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupChatHistoryBinding>inflateInternal(inflater, R.layout.fragment_group_chat_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentGroupChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree without a parent; the caller must attach binding.getRoot() and then set the
    // fragment variable.
    return ViewDataBinding.<FragmentGroupChatHistoryBinding>inflateInternal(inflater, R.layout.fragment_group_chat_history, null, false, component);
  }

  public static FragmentGroupChatHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGroupChatHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // R.layout.fragment_group_chat_history lets the base class pick the matching binding type; the
    // cast narrows the general ViewDataBinding it returns.
    return (FragmentGroupChatHistoryBinding)bind(component, view, R.layout.fragment_group_chat_history);
  }
}
