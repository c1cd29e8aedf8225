/*
 * Exposes typed references to the activity_coin_convert_history layout: two included layouts as
 * nested bindings, plus a refresh container, a list and an empty-state text view. The inflate and
 * bind factories match the other bindings and all go through ViewDataBinding with this layout's
 * id.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;

/**
 * No variables are declared, so apart from view fields and factories there is no state; change
 * tracking lives in the concrete subclass.
 */
public abstract class ActivityCoinConvertHistoryBinding extends ViewDataBinding {
  /**
   * The toolbar and progressLay are nested bindings of included layouts, so their views are
   * reached through their own fields rather than as Views.
   */
  @NonNull
  public final WhiteToolbarBinding activityCoinConvertHistoryToolBar;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final ProgressDialogBinding progressLay;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CompatTextView txtNoData;

  /**
   * Stores references located by the subclass, which passes 2 as _localFieldCount, one observable
   * slot per included binding.
   */
  public ActivityCoinConvertHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WhiteToolbarBinding activityCoinConvertHistoryToolBar,
      RecyclerView historyRecycler, ProgressDialogBinding progressLay, SwipeRefreshLayout refresh,
      CompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCoinConvertHistoryToolBar = activityCoinConvertHistoryToolBar;
    this.historyRecycler = historyRecycler;
    this.progressLay = progressLay;
    this.refresh = refresh;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityCoinConvertHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoinConvertHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinConvertHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_coin_convert_history and returns its binding; with
    // attachToRoot true the root is added to root.
    return ViewDataBinding.<ActivityCoinConvertHistoryBinding>inflateInternal(inflater, R.layout.activity_coin_convert_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCoinConvertHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached.
    return ViewDataBinding.<ActivityCoinConvertHistoryBinding>inflateInternal(inflater, R.layout.activity_coin_convert_history, null, false, component);
  }

  public static ActivityCoinConvertHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinConvertHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from activity_coin_convert_history, since the lookup uses
    // that layout id and the result is cast to this type.
    return (ActivityCoinConvertHistoryBinding)bind(component, view, R.layout.activity_coin_convert_history);
  }
}
