/*
 * Holds the lucky-hive row's views as final fields: the TextViews buyBTN, hiveIdPriceTV and
 * hiveIdTV, and the LinearLayout hiveIdRoot. Static factories inflate R.layout.row_lucky_hive or
 * bind a view already built from it. All factories end in the base class call for this layout id,
 * and the short forms supply DataBindingUtil.getDefaultComponent().
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class RowLuckyHiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyBTN;

  @NonNull
  public final TextView hiveIdPriceTV;

  /**
   * RowLuckyHiveBindingImpl fills this from slot 0, the layout's root, rather than from a child
   * found by id.
   */
  @NonNull
  public final LinearLayout hiveIdRoot;

  @NonNull
  public final TextView hiveIdTV;

  /**
   * Order is alphabetical by field name. buyBTN, hiveIdPriceTV and hiveIdTV are all TextViews, so
   * a swap between them compiles but mislabels the row.
   */
  public RowLuckyHiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyBTN, TextView hiveIdPriceTV, LinearLayout hiveIdRoot, TextView hiveIdTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyBTN = buyBTN;
    this.hiveIdPriceTV = hiveIdPriceTV;
    this.hiveIdRoot = hiveIdRoot;
    this.hiveIdTV = hiveIdTV;
  }

  @NonNull
  public static RowLuckyHiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, and the parent only supplies layout parameters when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLuckyHiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLuckyHiveBinding>inflateInternal(inflater, R.layout.row_lucky_hive, root, attachToRoot, component);
  }

  @NonNull
  public static RowLuckyHiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLuckyHiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<RowLuckyHiveBinding>inflateInternal(inflater, R.layout.row_lucky_hive, null, false, component);
  }

  public static RowLuckyHiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLuckyHiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_lucky_hive.
    return (RowLuckyHiveBinding)bind(component, view, R.layout.row_lucky_hive);
  }
}
