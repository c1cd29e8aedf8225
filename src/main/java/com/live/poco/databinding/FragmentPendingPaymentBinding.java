/*
 * Exposes the views of the fragment_pending_payment layout as final fields: a RecyclerView, a
 * progress view and a no-data text view. The shorter inflate and bind overloads add the default
 * binding component and forward to the forms that call ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_pending_payment.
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

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;

public abstract class FragmentPendingPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pendingPaymentRV;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final CompatTextView txtNoData;

  /**
   * Takes the views in field order; FragmentPendingPaymentBindingImpl passes 0 for
   * _localFieldCount because nothing here is observed.
   */
  public FragmentPendingPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView pendingPaymentRV, View progressLay,
      CompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pendingPaymentRV = pendingPaymentRV;
    this.progressLay = progressLay;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentPendingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPendingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent and attachToRoot go straight to inflateInternal; with attachToRoot true, the
   * inflated root is added to root during inflation.
   */
  @NonNull
  @Deprecated
  public static FragmentPendingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingPaymentBinding>inflateInternal(inflater, R.layout.fragment_pending_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPendingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingPaymentBinding>inflateInternal(inflater, R.layout.fragment_pending_payment, null, false, component);
  }

  /**
   * Meant for the root view of an inflated fragment_pending_payment layout; the two-argument form
   * returns the binding as this type.
   */
  public static FragmentPendingPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPendingPaymentBinding)bind(component, view, R.layout.fragment_pending_payment);
  }
}
