/*
 * Wraps the row_banner layout and exposes only its SliderView from the autoimageslider library.
 * There is no bindable variable, so callers configure the slider themselves through
 * rowBannerImageSlider. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work with
 * R.layout.row_banner.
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
import com.smarteist.autoimageslider.SliderView;

public abstract class RowBannerBinding extends ViewDataBinding {
  @NonNull
  public final SliderView rowBannerImageSlider;

  /**
   * Stores the slider found in the view tree. It is final, so the binding always refers to that
   * one slider.
   */
  public RowBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderView rowBannerImageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowBannerImageSlider = rowBannerImageSlider;
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, null, false, component);
  }

  public static RowBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding created for R.layout.row_banner, so the view
    // passed in has to be the root of that layout.
    return (RowBannerBinding)bind(component, view, R.layout.row_banner);
  }
}
