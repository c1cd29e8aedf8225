/*
 * Gives typed access to the views of the row_agora_purchase_coin_item layout: an icon, two text
 * views and two ConstraintLayouts, one of them the field named root. It declares no bindable
 * variable, so a caller fills the texts and the icon directly through these fields. The plain
 * inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those end in ViewDataBinding.inflateInternal or bind with
 * R.layout.row_agora_purchase_coin_item.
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

public abstract class RowAgoraPurchaseCoinItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hiveIcon;

  @NonNull
  public final TextView hivesTxt;

  @NonNull
  public final TextView priceTxt;

  /**
   * A layout field named root. Inside the static factories below, root instead means the ViewGroup
   * parameter, which is the parent to inflate into.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout topLayout;

  public RowAgoraPurchaseCoinItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView hiveIcon, TextView hivesTxt, TextView priceTxt,
      ConstraintLayout root, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiveIcon = hiveIcon;
    this.hivesTxt = hivesTxt;
    this.priceTxt = priceTxt;
    this.root = root;
    this.topLayout = topLayout;
  }

  @NonNull
  public static RowAgoraPurchaseCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAgoraPurchaseCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAgoraPurchaseCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAgoraPurchaseCoinItemBinding>inflateInternal(inflater, R.layout.row_agora_purchase_coin_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowAgoraPurchaseCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent inflates a detached row, so no parent layout params are applied.
    // Inside a list, the overload that takes the parent keeps them.
    return ViewDataBinding.<RowAgoraPurchaseCoinItemBinding>inflateInternal(inflater, R.layout.row_agora_purchase_coin_item, null, false, component);
  }

  public static RowAgoraPurchaseCoinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAgoraPurchaseCoinItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowAgoraPurchaseCoinItemBinding)bind(component, view, R.layout.row_agora_purchase_coin_item);
  }
}
