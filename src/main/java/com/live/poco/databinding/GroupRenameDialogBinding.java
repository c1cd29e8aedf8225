/*
 * Exposes the views of the group_rename_dialog layout as public fields: a cancel text, an editable
 * name field, an OK text, a title text and a ConstraintLayout named toolbar. The layout declares
 * no bindable variable. A caller gets an instance either by binding an already inflated root or by
 * inflating the layout. Every overload routes to a ViewDataBinding helper keyed on that layout id.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class GroupRenameDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final AppCompatEditText renameGrp;

  @NonNull
  public final TextView renameOk;

  @NonNull
  public final TextView renameTitle;

  /**
   * Holds the container view with id toolbar. It is typed as a ConstraintLayout, not a toolbar
   * widget.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Receives the five views in this parameter order from the subclass, which locates them by id.
   */
  public GroupRenameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTV, AppCompatEditText renameGrp, TextView renameOk, TextView renameTitle,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTV = cancelTV;
    this.renameGrp = renameGrp;
    this.renameOk = renameOk;
    this.renameTitle = renameTitle;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must be the root of
   * group_rename_dialog.
   */
  public static GroupRenameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupRenameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupRenameDialogBinding)bind(component, view, R.layout.group_rename_dialog);
  }

  /**
   * Inflates with a null parent and no attach, so the root's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static GroupRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. Pass the dialog's parent here if the root's layout
   * parameters must apply.
   */
  @NonNull
  public static GroupRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupRenameDialogBinding>inflateInternal(inflater, R.layout.group_rename_dialog, null, false, component);
  }

  /**
   * Both inflate paths end here or in the two-argument deprecated form, forwarding the component
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static GroupRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupRenameDialogBinding>inflateInternal(inflater, R.layout.group_rename_dialog, root, attachToRoot, component);
  }
}
