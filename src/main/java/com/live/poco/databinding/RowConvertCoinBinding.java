/*
 * Gives callers direct access to the nine views of the row_convert_coin layout through public
 * final fields, so no view lookups are needed. It also provides static factories that either
 * inflate that layout or wrap a view that is already inflated. Overloads called without a
 * component use DataBindingUtil's default component and end in inflateInternal or
 * ViewDataBinding.bind with R.layout.row_convert_coin. A concrete subclass resolves the views from
 * the layout and passes them to the constructor.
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

public abstract class RowConvertCoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView coinArrow;

  @NonNull
  public final ConstraintLayout coinDetailLayout;

  @NonNull
  public final ImageView coinIV;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final ImageView diamondArrow;

  @NonNull
  public final ConstraintLayout diamondDetailLayout;

  @NonNull
  public final ImageView diamondIV;

  /**
   * Stores each view exactly as it is handed in and looks nothing up itself, so the argument order
   * must match the field each view belongs to; _localFieldCount tells the base class how many
   * observable fields the binding tracks.
   */
  public RowConvertCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coin, ImageView coinArrow, ConstraintLayout coinDetailLayout, ImageView coinIV,
      TextView date, TextView diamond, ImageView diamondArrow,
      ConstraintLayout diamondDetailLayout, ImageView diamondIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.coinArrow = coinArrow;
    this.coinDetailLayout = coinDetailLayout;
    this.coinIV = coinIV;
    this.date = date;
    this.diamond = diamond;
    this.diamondArrow = diamondArrow;
    this.diamondDetailLayout = diamondDetailLayout;
    this.diamondIV = diamondIV;
  }

  @NonNull
  public static RowConvertCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params for the row; with true the
    // row is also added to the parent, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowConvertCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowConvertCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_convert_coin and returns the binding tied to it; component may
    // be null.
    return ViewDataBinding.<RowConvertCoinBinding>inflateInternal(inflater, R.layout.row_convert_coin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowConvertCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row with no layout params taken from a parent, so
    // the caller must add it to a container itself.
    return ViewDataBinding.<RowConvertCoinBinding>inflateInternal(inflater, R.layout.row_convert_coin, null, false, component);
  }

  public static RowConvertCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowConvertCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from row_convert_coin, because bind looks up
    // the binding by that layout id.
    return (RowConvertCoinBinding)bind(component, view, R.layout.row_convert_coin);
  }
}
