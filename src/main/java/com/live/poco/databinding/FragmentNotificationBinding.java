/*
 * Holds the views of the notification layout and offers static factories to inflate it or bind an
 * existing view of it. The views are a toolbar from an included layout, a pull-to-refresh list
 * with its RecyclerView, a bottom progress wheel with an overlay view, a no-data text and several
 * containers. The concrete subclass fills every field through the constructor. The factories
 * resolve the binding through ViewDataBinding with R.layout.fragment_notification.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view; the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final WhiteToolbarBinding activityImageViewToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final SwipeRefreshLayout listRefresh;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final ProgressWheel progressWheelBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CompatTextView txtNoData;

  /**
   * Parameters arrive in the order the subclass passes them. layoutContent and layoutRoot share a
   * type, so swapping them there would compile and attach the wrong views.
   */
  public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteToolbarBinding activityImageViewToolbar, FrameLayout fragmentContainer,
      ConstraintLayout layoutContent, ConstraintLayout layoutRoot, SwipeRefreshLayout listRefresh,
      View progressLay, ProgressWheel progressWheelBottom, RecyclerView recycler,
      CompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityImageViewToolbar = activityImageViewToolbar;
    this.fragmentContainer = fragmentContainer;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.listRefresh = listRefresh;
    this.progressLay = progressLay;
    this.progressWheelBottom = progressWheelBottom;
    this.recycler = recycler;
    this.txtNoData = txtNoData;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the layout root's layout_ size attributes take
   * effect only once it is added to a container.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_notification instead of creating a new tree.
   */
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // component is passed through to the base bind, and the result is cast to this type.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
