/*
 * Declares the binding type for the row_live_data_list layout. It exposes no view fields and holds
 * one bindable BroadcastDetailData. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default data binding
 * component when none is given. A subclass supplies the setter.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.BroadcastDetailData;

public abstract class RowLiveDataListBinding extends ViewDataBinding {
  /**
   * It stays null until the subclass setter stores an item, and getLiveData returns it as stored.
   */
  @Bindable
  protected BroadcastDetailData mLiveData;

  /**
   * There are no view parameters, since this layout exposes no views by id.
   */
  public RowLiveDataListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLiveData(@Nullable BroadcastDetailData liveData);

  @Nullable
  public BroadcastDetailData getLiveData() {
    return mLiveData;
  }

  @NonNull
  public static RowLiveDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLiveDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLiveDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It is inflated without a parent, so the row is returned unattached.
    return ViewDataBinding.<RowLiveDataListBinding>inflateInternal(inflater, R.layout.row_live_data_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowLiveDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLiveDataListBinding>inflateInternal(inflater, R.layout.row_live_data_list, root, attachToRoot, component);
  }

  public static RowLiveDataListBinding bind(@NonNull View view) {
    // The view must be the root of a row_live_data_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLiveDataListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowLiveDataListBinding)bind(component, view, R.layout.row_live_data_list);
  }
}
