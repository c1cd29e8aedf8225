/*
 * Gives typed access to the ten views of the history_paid_row_item layout. These are the text
 * views for bank name, date, order id, payment status and price, a coin image, and four
 * ConstraintLayouts. The constructor stores each view once in a public final field. The static
 * inflate overloads hand the layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * hand an existing view to ViewDataBinding.bind. Every one-argument or three-argument form
 * forwards to its deprecated sibling and adds DataBindingUtil's default component. The field named
 * root is a ConstraintLayout of the layout; it is not the inflater parent that the inflate
 * overloads also call root.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class HistoryPaidRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankNameTxt;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView paymentStatusSuccessTxt;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ConstraintLayout priceTextLay;

  @NonNull
  public final ConstraintLayout rightLayout;

  /**
   * Holds one ConstraintLayout of the row. It shares its name with the ViewGroup parameter of the
   * inflate overloads but has no link to it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout startLayout;

  /**
   * _root is the top view handed to ViewDataBinding, while root is a view field of the layout. The
   * base constructor runs before the ten views are stored.
   */
  public HistoryPaidRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankNameTxt, ImageView coinImg, TextView dateTimeText, TextView orderIdText,
      TextView paymentStatusSuccessTxt, AppCompatTextView priceText, ConstraintLayout priceTextLay,
      ConstraintLayout rightLayout, ConstraintLayout root, ConstraintLayout startLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNameTxt = bankNameTxt;
    this.coinImg = coinImg;
    this.dateTimeText = dateTimeText;
    this.orderIdText = orderIdText;
    this.paymentStatusSuccessTxt = paymentStatusSuccessTxt;
    this.priceText = priceText;
    this.priceTextLay = priceTextLay;
    this.rightLayout = rightLayout;
    this.root = root;
    this.startLayout = startLayout;
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static HistoryPaidRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryPaidRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated row keeps no layout params from any
    // container.
    return ViewDataBinding.<HistoryPaidRowItemBinding>inflateInternal(inflater, R.layout.history_paid_row_item, null, false, component);
  }

  /**
   * With attachToRoot false, root only sizes the new view; with true, the new view is also added
   * to root.
   */
  @NonNull
  public static HistoryPaidRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryPaidRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryPaidRowItemBinding>inflateInternal(inflater, R.layout.history_paid_row_item, root, attachToRoot, component);
  }

  /**
   * The view must come from history_paid_row_item, or the cast in the overload below cannot hold.
   */
  public static HistoryPaidRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryPaidRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryPaidRowItemBinding)bind(component, view, R.layout.history_paid_row_item);
  }
}
