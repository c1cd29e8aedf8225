/*
 * Declares the views and two bindable inputs for the expired-voucher row layout, and offers static
 * factories that inflate row_item_expired_voucher or wrap an already inflated view. The
 * constructor only stores the views that the subclass maps from the layout. The click listener and
 * the expired Reward are set through abstract setters whose work is left to the subclass, while
 * the getters just read the protected fields. Overloads without a component argument use the
 * library's default component.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.remote.data.reward.Reward;
import com.live.poco.view.reward.RewardAdapterClickListener;

public abstract class RowItemExpiredVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout offerDateLay;

  @NonNull
  public final TextView offerTime;

  @NonNull
  public final ConstraintLayout offerTitleLay;

  @NonNull
  public final ConstraintLayout offerValidityLay;

  @NonNull
  public final TextView termsTxt;

  @NonNull
  public final ConstraintLayout topLay;

  @NonNull
  public final TextView voucherCode;

  @NonNull
  public final TextView voucherTitle;

  @NonNull
  public final TextView voucherValidity;

  /**
   * Protected so the generated subclass can assign it; getClickListener returns whatever was last
   * stored, possibly null.
   */
  @Bindable
  protected RewardAdapterClickListener mClickListener;

  /**
   * Holds the Reward this row shows; its variable name is expireRowItem rather than the
   * current-voucher row's rewardRowItem, so callers must set it by this name.
   */
  @Bindable
  protected Reward mExpireRowItem;

  public RowItemExpiredVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout offerDateLay, TextView offerTime, ConstraintLayout offerTitleLay,
      ConstraintLayout offerValidityLay, TextView termsTxt, ConstraintLayout topLay,
      TextView voucherCode, TextView voucherTitle, TextView voucherValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDateLay = offerDateLay;
    this.offerTime = offerTime;
    this.offerTitleLay = offerTitleLay;
    this.offerValidityLay = offerValidityLay;
    this.termsTxt = termsTxt;
    this.topLay = topLay;
    this.voucherCode = voucherCode;
    this.voucherTitle = voucherTitle;
    this.voucherValidity = voucherValidity;
  }

  public abstract void setClickListener(@Nullable RewardAdapterClickListener clickListener);

  @Nullable
  public RewardAdapterClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract so that the layout-specific subclass decides how a new Reward reaches the views.
   */
  public abstract void setExpireRowItem(@Nullable Reward expireRowItem);

  @Nullable
  public Reward getExpireRowItem() {
    return mExpireRowItem;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static RowItemExpiredVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object; both public paths end in
   * inflateInternal with the same layout ID.
   */
  @Deprecated
  @NonNull
  public static RowItemExpiredVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemExpiredVoucherBinding>inflateInternal(inflater, R.layout.row_item_expired_voucher, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static RowItemExpiredVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemExpiredVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemExpiredVoucherBinding>inflateInternal(inflater, R.layout.row_item_expired_voucher, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_item_expired_voucher instead of inflating a new one;
   * the cast assumes the view came from that layout.
   */
  public static RowItemExpiredVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemExpiredVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowItemExpiredVoucherBinding)bind(component, view, R.layout.row_item_expired_voucher);
  }
}
