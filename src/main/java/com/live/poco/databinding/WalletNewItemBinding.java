/*
 * Exposes fourteen views of the wallet_new_item layout as public final fields. Static methods give
 * a binding for that layout either by inflating it or by attaching to an existing view. Each
 * inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and passes to the deprecated overload that takes one. That
 * overload hands R.layout.wallet_new_item to ViewDataBinding. A concrete subclass supplies the
 * views through the constructor in the order its parameters list them.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class WalletNewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bonusCoinLay;

  @NonNull
  public final TextView bonusPoint;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ImageView firstOfferImage;

  @NonNull
  public final LinearLayout firstOfferLay;

  @NonNull
  public final TextView firstOfferValidity;

  @NonNull
  public final LinearLayout midLay;

  @NonNull
  public final ImageView ribbonView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView secondOfferImage;

  @NonNull
  public final LinearLayout secondOfferLay;

  @NonNull
  public final TextView secondOfferValidity;

  @NonNull
  public final TextView txtAvailCoins;

  @NonNull
  public final TextView txtPointsVal;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed local
   * fields. The other arguments are assigned one by one, so swapping two parameters of the same
   * type would bind the wrong view with no error.
   */
  public WalletNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bonusCoinLay, TextView bonusPoint, AppCompatButton btnBuy,
      ImageView firstOfferImage, LinearLayout firstOfferLay, TextView firstOfferValidity,
      LinearLayout midLay, ImageView ribbonView, ScrollView scrollView, ImageView secondOfferImage,
      LinearLayout secondOfferLay, TextView secondOfferValidity, TextView txtAvailCoins,
      TextView txtPointsVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusCoinLay = bonusCoinLay;
    this.bonusPoint = bonusPoint;
    this.btnBuy = btnBuy;
    this.firstOfferImage = firstOfferImage;
    this.firstOfferLay = firstOfferLay;
    this.firstOfferValidity = firstOfferValidity;
    this.midLay = midLay;
    this.ribbonView = ribbonView;
    this.scrollView = scrollView;
    this.secondOfferImage = secondOfferImage;
    this.secondOfferLay = secondOfferLay;
    this.secondOfferValidity = secondOfferValidity;
    this.txtAvailCoins = txtAvailCoins;
    this.txtPointsVal = txtPointsVal;
  }

  @NonNull
  public static WalletNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the layout is inflated under root; when it is false, root only
    // supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletNewItemBinding>inflateInternal(inflater, R.layout.wallet_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<WalletNewItemBinding>inflateInternal(inflater, R.layout.wallet_new_item, null, false, component);
  }

  public static WalletNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for R.layout.wallet_new_item,
    // so view must come from that layout.
    return (WalletNewItemBinding)bind(component, view, R.layout.wallet_new_item);
  }
}
