/*
 * Typed holder for the fragment_friend_list layout. It exposes seven views and the nested binding
 * of the included toolbar, and it carries the friend-list view model as a @Bindable field.
 * Subclasses pass the views into the constructor and implement setFriendListViewModel, which the
 * getter pairs with. The static inflate and bind overloads reach inflateInternal or the base bind
 * with layout fragment_friend_list, filling in DataBindingUtil's default component when none is
 * given.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;
import com.live.poco.view.chatView.friendList.FriendListViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Binding for the fragment_friend_list layout: the friend list with its search box, white toolbar
 * and the two progress views.
 */
public abstract class FragmentFriendListBinding extends ViewDataBinding {
  /**
   * This is a binding for the included toolbar layout rather than a view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final WhiteToolbarBinding activityFriendListToolbar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView friendListRV;

  @NonNull
  public final TextView listTxtNoData;

  @NonNull
  public final View progressLay;

  @NonNull
  public final ProgressWheel progressWheelBottom;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swiperefreshConnectionListActivity;

  /**
   * Written by the subclass's setter and read back unchanged by the getter.
   */
  @Bindable
  protected FriendListViewModel mFriendListViewModel;

  /**
   * Parameters must follow the slot order of the subclass's bindings array. cancelText and
   * listTxtNoData are both TextView, so swapping them would still compile.
   */
  public FragmentFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteToolbarBinding activityFriendListToolbar, TextView cancelText, RecyclerView friendListRV,
      TextView listTxtNoData, View progressLay, ProgressWheel progressWheelBottom,
      SearchView searchView, SwipeRefreshLayout swiperefreshConnectionListActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFriendListToolbar = activityFriendListToolbar;
    this.cancelText = cancelText;
    this.friendListRV = friendListRV;
    this.listTxtNoData = listTxtNoData;
    this.progressLay = progressLay;
    this.progressWheelBottom = progressWheelBottom;
    this.searchView = searchView;
    this.swiperefreshConnectionListActivity = swiperefreshConnectionListActivity;
  }

  /**
   * Implemented by the concrete binding, which writes mFriendListViewModel.
   */
  public abstract void setFriendListViewModel(@Nullable FriendListViewModel friendListViewModel);

  @Nullable
  public FriendListViewModel getFriendListViewModel() {
    // Returns null until a model has been set.
    return mFriendListViewModel;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the tree is
    // added to it.
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for the caller to place.
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, null, false, component);
  }

  public static FragmentFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from fragment_friend_list.
    return (FragmentFriendListBinding)bind(component, view, R.layout.fragment_friend_list);
  }
}
