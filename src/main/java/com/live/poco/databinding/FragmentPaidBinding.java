/*
 * Holds typed references to the views of the fragment_paid layout: an included toolbar binding, a
 * RecyclerView, a progress view and a no-data text view. The shorter inflate and bind overloads
 * add DataBindingUtil.getDefaultComponent() and forward to the forms that call ViewDataBinding
 * with R.layout.fragment_paid; FragmentPaidBindingImpl supplies the views to the constructor.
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

public abstract class FragmentPaidBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View, so the toolbar's own views are reached through it, and
   * FragmentPaidBindingImpl runs its bindings together with this one.
   */
  @NonNull
  public final WhiteToolbarBinding historyToolBar;

  @NonNull
  public final RecyclerView paidStatusRV;

  @NonNull
  public final View progressLay;

  @NonNull
  public final CompatTextView txtNoData;

  /**
   * Stores each view in its final field in parameter order; _localFieldCount goes to
   * ViewDataBinding, and the subclass passes 1 so the toolbar binding can be observed.
   */
  public FragmentPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteToolbarBinding historyToolBar, RecyclerView paidStatusRV, View progressLay,
      CompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyToolBar = historyToolBar;
    this.paidStatusRV = paidStatusRV;
    this.progressLay = progressLay;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaidBinding>inflateInternal(inflater, R.layout.fragment_paid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaidBinding>inflateInternal(inflater, R.layout.fragment_paid, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_paid layout; the result of the
   * two-argument form is returned as this type.
   */
  public static FragmentPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaidBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaidBinding)bind(component, view, R.layout.fragment_paid);
  }
}
