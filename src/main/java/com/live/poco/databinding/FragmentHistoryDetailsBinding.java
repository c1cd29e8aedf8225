/*
 * Holds final references to the views of the history details layout: a toolbar title, a total
 * section, and rows for order number, payment method, bank name, account name and mobile number,
 * followed by a status message. Each row is a group of six views: an outer layout, a top layout, a
 * label text, a right layout, a value text and a copy image. The fields are sorted by name, and
 * the constructor takes them in that same order, so FragmentHistoryDetailsBindingImpl must pass
 * its slots in that order. The static bind and inflate methods load or attach
 * R.layout.fragment_history_details; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentHistoryDetailsBinding extends ViewDataBinding {
  /**
   * Copy image of the account-name row, taken from slot 29; that row fills slots 24 to 29.
   */
  @NonNull
  public final ImageView accountNameCopyImg;

  @NonNull
  public final AppCompatTextView accountNameLabelTxt;

  /**
   * Outer layout of the account-name row, slot 24, the first slot of that group.
   */
  @NonNull
  public final ConstraintLayout accountNameLayout;

  @NonNull
  public final ConstraintLayout accountNameRightLayout;

  @NonNull
  public final AppCompatTextView accountNameTxt;

  @NonNull
  public final ConstraintLayout accountTopLayout;

  /**
   * Copy image of the bank-name row, slot 23; that row fills slots 18 to 23.
   */
  @NonNull
  public final ImageView bankNameCopyImg;

  @NonNull
  public final AppCompatTextView bankNameLabelTxt;

  @NonNull
  public final ConstraintLayout bankNameLayout;

  @NonNull
  public final ConstraintLayout bankNameRightLayout;

  /**
   * Value text of the bank row, slot 22; unlike the other rows, its name ends in Text rather than
   * Txt.
   */
  @NonNull
  public final AppCompatTextView bankNameText;

  @NonNull
  public final ConstraintLayout bankNameTopLayout;

  /**
   * Copy image of the mobile-number row, slot 35; that row fills slots 30 to 35.
   */
  @NonNull
  public final ImageView mobileNumberCopyImg;

  @NonNull
  public final AppCompatTextView mobileNumberLabelTxt;

  @NonNull
  public final ConstraintLayout mobileNumberLayout;

  @NonNull
  public final ConstraintLayout mobileNumberRightLayout;

  @NonNull
  public final ConstraintLayout mobileNumberTopLayout;

  @NonNull
  public final AppCompatTextView mobileNumberTxt;

  /**
   * Copy image of the order-number row, slot 11; that row fills slots 6 to 11.
   */
  @NonNull
  public final ImageView orderNumberCopyImg;

  @NonNull
  public final AppCompatTextView orderNumberLabelTxt;

  @NonNull
  public final ConstraintLayout orderNumberLayout;

  @NonNull
  public final ConstraintLayout orderNumberRightLayout;

  @NonNull
  public final ConstraintLayout orderNumberTopLayout;

  @NonNull
  public final AppCompatTextView orderNumberTxt;

  @NonNull
  public final AppCompatTextView paymentMethodLabelTxt;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  /**
   * Copy image of the payment-method row, slot 17; that row fills slots 12 to 17.
   */
  @NonNull
  public final ImageView paymentMethodNameCopyImg;

  @NonNull
  public final AppCompatTextView paymentMethodNameTxt;

  @NonNull
  public final ConstraintLayout paymentMethodRightLayout;

  @NonNull
  public final ConstraintLayout paymentMethodTopLayout;

  /**
   * Status message text, slot 37, held inside statusMessageLay at slot 36.
   */
  @NonNull
  public final AppCompatTextView statusMessage;

  @NonNull
  public final ConstraintLayout statusMessageLay;

  /**
   * The only field typed as a plain TextView, taken from slot 1.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * The total section fills slots 2 to 5: the outer layout, the top layout, the label and the
   * value text.
   */
  @NonNull
  public final ConstraintLayout totalPocoLayout;

  @NonNull
  public final ConstraintLayout totalPocoTopLayout;

  @NonNull
  public final AppCompatTextView totalPocosLabelTxt;

  @NonNull
  public final AppCompatTextView totalPocosTxt;

  /**
   * Parameters follow the sorted field order, not the slot order, so a view added to the layout
   * must be inserted here and in the subclass call at the same position.
   */
  public FragmentHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accountNameCopyImg, AppCompatTextView accountNameLabelTxt,
      ConstraintLayout accountNameLayout, ConstraintLayout accountNameRightLayout,
      AppCompatTextView accountNameTxt, ConstraintLayout accountTopLayout,
      ImageView bankNameCopyImg, AppCompatTextView bankNameLabelTxt, ConstraintLayout bankNameLayout,
      ConstraintLayout bankNameRightLayout, AppCompatTextView bankNameText,
      ConstraintLayout bankNameTopLayout, ImageView mobileNumberCopyImg,
      AppCompatTextView mobileNumberLabelTxt, ConstraintLayout mobileNumberLayout,
      ConstraintLayout mobileNumberRightLayout, ConstraintLayout mobileNumberTopLayout,
      AppCompatTextView mobileNumberTxt, ImageView orderNumberCopyImg,
      AppCompatTextView orderNumberLabelTxt, ConstraintLayout orderNumberLayout,
      ConstraintLayout orderNumberRightLayout, ConstraintLayout orderNumberTopLayout,
      AppCompatTextView orderNumberTxt, AppCompatTextView paymentMethodLabelTxt,
      ConstraintLayout paymentMethodLayout, ImageView paymentMethodNameCopyImg,
      AppCompatTextView paymentMethodNameTxt, ConstraintLayout paymentMethodRightLayout,
      ConstraintLayout paymentMethodTopLayout, AppCompatTextView statusMessage,
      ConstraintLayout statusMessageLay, TextView toolbarTitle, ConstraintLayout totalPocoLayout,
      ConstraintLayout totalPocoTopLayout, AppCompatTextView totalPocosLabelTxt,
      AppCompatTextView totalPocosTxt) {
    // The local field count goes to ViewDataBinding before any view is stored; the Impl passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameCopyImg = accountNameCopyImg;
    this.accountNameLabelTxt = accountNameLabelTxt;
    this.accountNameLayout = accountNameLayout;
    this.accountNameRightLayout = accountNameRightLayout;
    this.accountNameTxt = accountNameTxt;
    this.accountTopLayout = accountTopLayout;
    this.bankNameCopyImg = bankNameCopyImg;
    this.bankNameLabelTxt = bankNameLabelTxt;
    this.bankNameLayout = bankNameLayout;
    this.bankNameRightLayout = bankNameRightLayout;
    this.bankNameText = bankNameText;
    this.bankNameTopLayout = bankNameTopLayout;
    this.mobileNumberCopyImg = mobileNumberCopyImg;
    this.mobileNumberLabelTxt = mobileNumberLabelTxt;
    this.mobileNumberLayout = mobileNumberLayout;
    this.mobileNumberRightLayout = mobileNumberRightLayout;
    this.mobileNumberTopLayout = mobileNumberTopLayout;
    this.mobileNumberTxt = mobileNumberTxt;
    this.orderNumberCopyImg = orderNumberCopyImg;
    this.orderNumberLabelTxt = orderNumberLabelTxt;
    this.orderNumberLayout = orderNumberLayout;
    this.orderNumberRightLayout = orderNumberRightLayout;
    this.orderNumberTopLayout = orderNumberTopLayout;
    this.orderNumberTxt = orderNumberTxt;
    this.paymentMethodLabelTxt = paymentMethodLabelTxt;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodNameCopyImg = paymentMethodNameCopyImg;
    this.paymentMethodNameTxt = paymentMethodNameTxt;
    this.paymentMethodRightLayout = paymentMethodRightLayout;
    this.paymentMethodTopLayout = paymentMethodTopLayout;
    this.statusMessage = statusMessage;
    this.statusMessageLay = statusMessageLay;
    this.toolbarTitle = toolbarTitle;
    this.totalPocoLayout = totalPocoLayout;
    this.totalPocoTopLayout = totalPocoTopLayout;
    this.totalPocosLabelTxt = totalPocosLabelTxt;
    this.totalPocosTxt = totalPocosTxt;
  }

  public static FragmentHistoryDetailsBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the deprecated overload, which does the actual
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by passing this layout's id; the view is expected to be the
    // root of fragment_history_details, and the cast assumes the result is this binding type.
    return (FragmentHistoryDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_history_details);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attached only when attachToRoot is true) and
    // returns the binding created for its root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view; layout params that a parent
    // would supply are not applied until the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_details, null, false, component);
  }
}
