/*
 * Declares the binding for a created-group row, which holds final references to the member-count
 * text, the name text, a round profile image and the root ConstraintLayout. The static inflate
 * overloads supply the default DataBindingComponent when none is given. They then inflate
 * created_group_row through inflateInternal, while bind wraps a view that is already inflated. The
 * layout has no variable, so rows are filled through the public view fields.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CreatedGroupRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final CircleImageView profileImgView;

  /**
   * The field is named root, which shadows nothing here but does in the subclass constructor,
   * whose View parameter has the same name.
   */
  @NonNull
  public final ConstraintLayout root;

  public CreatedGroupRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupMemberCount, TextView groupName, CircleImageView profileImgView,
      ConstraintLayout root) {
    // The view references arrive already resolved from the subclass, and each one is stored once
    // in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMemberCount = groupMemberCount;
    this.groupName = groupName;
    this.profileImgView = profileImgView;
    this.root = root;
  }

  @NonNull
  public static CreatedGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and the caller's parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreatedGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreatedGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if non-null, is passed to the inflater, and attachToRoot true also adds the row
    // to it.
    return ViewDataBinding.<CreatedGroupRowBinding>inflateInternal(inflater, R.layout.created_group_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreatedGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreatedGroupRowBinding>inflateInternal(inflater, R.layout.created_group_row, null, false, component);
  }

  public static CreatedGroupRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatedGroupRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding registered for created_group_row on this view and casts it to this type.
    return (CreatedGroupRowBinding)bind(component, view, R.layout.created_group_row);
  }
}
