/*
 * Gives typed access to four views of the hive_id_buy_frg layout: a buy button and three text
 * views. These are exposed as public final fields that the constructor sets once. The inflate
 * overloads and bind overloads are the ways to obtain an instance. The short forms add
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class HiveIdBuyFrgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buyBtn;

  @NonNull
  public final TextView hiveIdTV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView userIdTV;

  /**
   * The base class receives the component, root and local field count first. The four views follow
   * in the order buyBtn, hiveIdTV, priceTV, userIdTV, which callers must match.
   */
  public HiveIdBuyFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buyBtn, TextView hiveIdTV, TextView priceTV, TextView userIdTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyBtn = buyBtn;
    this.hiveIdTV = hiveIdTV;
    this.priceTV = priceTV;
    this.userIdTV = userIdTV;
  }

  /**
   * Produces a detached view with no parent, using the default component.
   */
  @NonNull
  public static HiveIdBuyFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiveIdBuyFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false keeps the inflated view out of any hierarchy.
    return ViewDataBinding.<HiveIdBuyFrgBinding>inflateInternal(inflater, R.layout.hive_id_buy_frg, null, false, component);
  }

  /**
   * attachToRoot decides whether the new view is added to root or only uses root for layout
   * params.
   */
  @NonNull
  public static HiveIdBuyFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiveIdBuyFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HiveIdBuyFrgBinding>inflateInternal(inflater, R.layout.hive_id_buy_frg, root, attachToRoot, component);
  }

  /**
   * Only valid for a view inflated from hive_id_buy_frg, because the overload below casts its
   * result.
   */
  public static HiveIdBuyFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiveIdBuyFrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (HiveIdBuyFrgBinding)bind(component, view, R.layout.hive_id_buy_frg);
  }
}
