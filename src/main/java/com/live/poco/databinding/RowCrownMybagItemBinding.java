/*
 * Gives callers the seven views of the row_crown_mybag_item layout as public final fields,
 * together with static factories that inflate that layout or wrap a view already inflated from it.
 * Overloads called without a component use DataBindingUtil's default component and end in
 * inflateInternal or ViewDataBinding.bind with R.layout.row_crown_mybag_item. A subclass that
 * resolves the views passes them to the constructor.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class RowCrownMybagItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton activeBtn;

  @NonNull
  public final AppCompatButton applyBtn;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final TextView crownName;

  @NonNull
  public final TextView expireDateTV;

  @NonNull
  public final TextView expiredTV;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only stores the views it receives, so the caller must pass them in this parameter order;
   * _localFieldCount goes to the base class as the number of tracked observable fields.
   */
  public RowCrownMybagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton activeBtn, AppCompatButton applyBtn, ImageView crownImage, TextView crownName,
      TextView expireDateTV, TextView expiredTV, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeBtn = activeBtn;
    this.applyBtn = applyBtn;
    this.crownImage = crownImage;
    this.crownName = crownName;
    this.expireDateTV = expireDateTV;
    this.expiredTV = expiredTV;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static RowCrownMybagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCrownMybagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and attachToRoot false, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCrownMybagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_crown_mybag_item and returns its binding; component may be
    // null.
    return ViewDataBinding.<RowCrownMybagItemBinding>inflateInternal(inflater, R.layout.row_crown_mybag_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowCrownMybagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row gets no layout params from a container and must be added by
    // the caller.
    return ViewDataBinding.<RowCrownMybagItemBinding>inflateInternal(inflater, R.layout.row_crown_mybag_item, null, false, component);
  }

  public static RowCrownMybagItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCrownMybagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from row_crown_mybag_item, because bind looks up
    // the binding by that layout id.
    return (RowCrownMybagItemBinding)bind(component, view, R.layout.row_crown_mybag_item);
  }
}
