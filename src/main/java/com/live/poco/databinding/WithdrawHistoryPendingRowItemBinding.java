/*
 * Binding type for the withdraw_history_pending_row_item layout. It exposes no view fields; the
 * root is reached only through ViewDataBinding. Its static inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class WithdrawHistoryPendingRowItemBinding extends ViewDataBinding {
  /**
   * The class holds no fields of its own, so the component, root and count go straight to
   * ViewDataBinding.
   */
  public WithdrawHistoryPendingRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WithdrawHistoryPendingRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters to the inflated view; with
    // true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawHistoryPendingRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawHistoryPendingRowItemBinding>inflateInternal(inflater, R.layout.withdraw_history_pending_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawHistoryPendingRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawHistoryPendingRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WithdrawHistoryPendingRowItemBinding>inflateInternal(inflater, R.layout.withdraw_history_pending_row_item, null, false, component);
  }

  public static WithdrawHistoryPendingRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawHistoryPendingRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (WithdrawHistoryPendingRowItemBinding)bind(component, view, R.layout.withdraw_history_pending_row_item);
  }
}
