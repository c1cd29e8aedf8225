/*
 * Gives typed access to the five views of the member_list_of_group_row layout and sends every way
 * of creating the binding through the data-binding library. Each inflate and bind overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload. That overload calls inflateInternal or the base bind with this layout's id and returns
 * this type.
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

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemberListOfGroupRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout endLayout;

  @NonNull
  public final TextView groupAdminTV;

  @NonNull
  public final ImageView memberRemoveIV;

  @NonNull
  public final CircleImageView profileImgView;

  @NonNull
  public final TextView userName;

  /**
   * A subclass finds the views and passes them in the same order as the fields. Swapping the two
   * TextView arguments would still compile but would attach each name to the other view.
   */
  public MemberListOfGroupRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout endLayout, TextView groupAdminTV,
      ImageView memberRemoveIV, CircleImageView profileImgView, TextView userName) {
    // Passes on the number of observed local fields; MemberListOfGroupRowBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.endLayout = endLayout;
    this.groupAdminTV = groupAdminTV;
    this.memberRemoveIV = memberRemoveIV;
    this.profileImgView = profileImgView;
    this.userName = userName;
  }

  @NonNull
  public static MemberListOfGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberListOfGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberListOfGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so this line needs no cast.
    return ViewDataBinding.<MemberListOfGroupRowBinding>inflateInternal(inflater, R.layout.member_list_of_group_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberListOfGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberListOfGroupRowBinding>inflateInternal(inflater, R.layout.member_list_of_group_row, null, false, component);
  }

  public static MemberListOfGroupRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberListOfGroupRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the view and this layout id, and the cast narrows its
    // ViewDataBinding result.
    return (MemberListOfGroupRowBinding)bind(component, view, R.layout.member_list_of_group_row);
  }
}
