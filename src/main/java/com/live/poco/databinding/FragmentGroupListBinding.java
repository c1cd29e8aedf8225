/*
 * Declares the typed view fields of the group list screen and the static ways to obtain them,
 * either by inflating R.layout.fragment_group_list or by attaching to an existing view. The
 * constructor only stores views it is handed. The two-argument and one-argument inflate overloads
 * and bind(View) all supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which do the actual work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;
import com.live.poco.ui.CompatImageView;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentGroupListBinding extends ViewDataBinding {
  @NonNull
  public final CompatImageView back;

  @NonNull
  public final TextView createGrp;

  @NonNull
  public final ConstraintLayout groupToolbar;

  @NonNull
  public final RecyclerView groupsRecycler;

  @NonNull
  public final ImageView noChatImage;

  @NonNull
  public final ConstraintLayout noGroup;

  /**
   * Typed as a plain View, so only View methods such as visibility changes apply without a cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final ProgressWheel progressWheelBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass passes the views in this parameter order, which is not the order of their slot
   * numbers.
   */
  public FragmentGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompatImageView back, TextView createGrp, ConstraintLayout groupToolbar,
      RecyclerView groupsRecycler, ImageView noChatImage, ConstraintLayout noGroup, View progressLay,
      ProgressWheel progressWheelBottom, SwipeRefreshLayout swipeRefreshLayout,
      TextView toolbarTitle) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.createGrp = createGrp;
    this.groupToolbar = groupToolbar;
    this.groupsRecycler = groupsRecycler;
    this.noChatImage = noChatImage;
    this.noGroup = noGroup;
    this.progressLay = progressLay;
    this.progressWheelBottom = progressWheelBottom;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload. The resulting view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_group_list and returns the binding the base class creates for it.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, R.layout.fragment_group_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is not added anywhere, and no layout
    // parameters from a parent are applied.
    return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, R.layout.fragment_group_list, null, false, component);
  }

  public static FragmentGroupListBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, and the layout id tells the base class which layout the
    // view is expected to come from.
    return (FragmentGroupListBinding)bind(component, view, R.layout.fragment_group_list);
  }
}
