/*
 * Exposes the three views of the selected-member row (profileImgView, removeUserIV and username)
 * as final fields. It also offers static factories that inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind overload ends in a base class call with
 * R.layout.row_group_selected_member_item. The forms without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.live.poco.R;

public abstract class RowGroupSelectedMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileImgView;

  @NonNull
  public final ImageView removeUserIV;

  @NonNull
  public final TextView username;

  /**
   * Takes views a subclass has already located, in this parameter order, and stores each once in a
   * final field.
   */
  public RowGroupSelectedMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView profileImgView, ImageView removeUserIV, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImgView = profileImgView;
    this.removeUserIV = removeUserIV;
    this.username = username;
  }

  @NonNull
  public static RowGroupSelectedMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only lends its layout parameters and the row is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGroupSelectedMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGroupSelectedMemberItemBinding>inflateInternal(inflater, R.layout.row_group_selected_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowGroupSelectedMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGroupSelectedMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is not attached anywhere and gets no layout parameters from a
    // container.
    return ViewDataBinding.<RowGroupSelectedMemberItemBinding>inflateInternal(inflater, R.layout.row_group_selected_member_item, null, false, component);
  }

  public static RowGroupSelectedMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGroupSelectedMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding type, so the cast holds only for a view
    // inflated from this row layout.
    return (RowGroupSelectedMemberItemBinding)bind(component, view, R.layout.row_group_selected_member_item);
  }
}
