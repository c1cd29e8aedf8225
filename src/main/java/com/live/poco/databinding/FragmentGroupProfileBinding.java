/*
 * Declares the typed view fields of the group profile screen, such as its icon, names, member
 * counts, member list and toolbar, along with static factories that inflate
 * R.layout.fragment_group_profile or attach to an existing view. The constructor only stores the
 * views it receives. The non-deprecated inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to deprecated overloads that call into ViewDataBinding.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentGroupProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView groupImageIcon;

  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final RecyclerView memberRecycler;

  /**
   * progressLay and view are both plain View fields, so only View methods apply without a cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View view;

  /**
   * The subclass passes views in this parameter order, which differs from their slot numbers.
   */
  public FragmentGroupProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView groupImageIcon, TextView groupMemberCount, TextView groupName,
      TextView memberCount, RecyclerView memberRecycler, View progressLay,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, ImageView toolbarBack,
      TextView toolbarTitle, View view) {
    // The local field count is the number of observables the base class watches. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupImageIcon = groupImageIcon;
    this.groupMemberCount = groupMemberCount;
    this.groupName = groupName;
    this.memberCount = memberCount;
    this.memberRecycler = memberRecycler;
    this.progressLay = progressLay;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.view = view;
  }

  @NonNull
  public static FragmentGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_group_profile. attachToRoot decides whether the view is added to
    // root.
    return ViewDataBinding.<FragmentGroupProfileBinding>inflateInternal(inflater, R.layout.fragment_group_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached, and no layout parameters from a parent
    // are applied.
    return ViewDataBinding.<FragmentGroupProfileBinding>inflateInternal(inflater, R.layout.fragment_group_profile, null, false, component);
  }

  public static FragmentGroupProfileBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, and the layout id names the layout the view is expected to
    // come from.
    return (FragmentGroupProfileBinding)bind(component, view, R.layout.fragment_group_profile);
  }
}
