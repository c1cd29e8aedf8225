/*
 * Exposes a group member row's check box, circular profile image and user name text as public
 * fields. This layout declares no bindable variable, so the class has no item setter. Instances
 * are produced by bind, over a view inflated from group_member_row, or by inflate. Every overload
 * routes to a ViewDataBinding helper with that layout id.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupMemberRowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final CircleImageView profileImgView;

  @NonNull
  public final TextView username;

  /**
   * Takes the views in this parameter order from the subclass, which finds them by id.
   */
  public GroupMemberRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, CircleImageView profileImgView, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.profileImgView = profileImgView;
    this.username = username;
  }

  /**
   * Uses DataBindingUtil's default component. The view must be the root of group_member_row.
   */
  public static GroupMemberRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupMemberRowBinding)bind(component, view, R.layout.group_member_row);
  }

  /**
   * Inflates without a parent, so layout parameters on the root are not resolved.
   */
  @NonNull
  public static GroupMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the form to use when a parent is available, for example with attachToRoot false inside
   * a list.
   */
  @NonNull
  public static GroupMemberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupMemberRowBinding>inflateInternal(inflater, R.layout.group_member_row, null, false, component);
  }

  /**
   * All inflate overloads converge here or in the two-argument deprecated form, passing the
   * component through unchanged.
   */
  @Deprecated
  @NonNull
  public static GroupMemberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupMemberRowBinding>inflateInternal(inflater, R.layout.group_member_row, root, attachToRoot, component);
  }
}
