/*
 * Exposes each id'd view of the withdraw-details bottom layout as a final typed field, with static
 * factories that inflate the layout or bind an existing view. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_withdraw_details_bottom. When the
 * caller gives no component, DataBindingUtil's default component is passed. The library then
 * builds the concrete subclass, whose constructor fills these fields once.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class FragmentWithdrawDetailsBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountNameLabelTxt;

  @NonNull
  public final ConstraintLayout accountNameLayout;

  @NonNull
  public final AppCompatTextView accountNameTxt;

  @NonNull
  public final AppCompatTextView bankNameLabelTxt;

  @NonNull
  public final ConstraintLayout bankNameLay;

  @NonNull
  public final ConstraintLayout bankNameLayout;

  @NonNull
  public final AppCompatTextView bankNameText;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView mobileNumberLabelTxt;

  @NonNull
  public final ConstraintLayout mobileNumberLayout;

  @NonNull
  public final AppCompatTextView mobileNumberTxt;

  @NonNull
  public final AppCompatTextView paymentMethodLabelTxt;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final AppCompatTextView paymentMethodNameTxt;

  /**
   * Typed only as View, so callers can change things like its visibility but cannot use
   * layout-specific methods.
   */
  @NonNull
  public final View progressLayout;

  /**
   * This is a plain TextView, unlike the AppCompatTextView labels around it, so casts in the
   * subclass must match.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView totalWithdrawLabelTxt;

  @NonNull
  public final ConstraintLayout totalWithdrawLay;

  @NonNull
  public final ConstraintLayout totalWithdrawLayout;

  @NonNull
  public final AppCompatTextView totalWithdrawText;

  @NonNull
  public final AppCompatTextView withdrawFeeLabelTxt;

  @NonNull
  public final ConstraintLayout withdrawFeeLay;

  @NonNull
  public final ConstraintLayout withdrawFeeLayout;

  @NonNull
  public final AppCompatTextView withdrawFeeText;

  /**
   * The concrete subclass calls this with views already cast, and _localFieldCount is the number
   * of observed fields. Parameters are in alphabetical order by field name, from
   * accountNameLabelTxt to withdrawFeeText. Many neighbours share a type, so a swapped argument
   * would still compile and put a view in the wrong field.
   */
  public FragmentWithdrawDetailsBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView accountNameLabelTxt,
      ConstraintLayout accountNameLayout, AppCompatTextView accountNameTxt,
      AppCompatTextView bankNameLabelTxt, ConstraintLayout bankNameLay,
      ConstraintLayout bankNameLayout, AppCompatTextView bankNameText, AppCompatButton cancelBtn,
      AppCompatButton confirmBtn, AppCompatTextView mobileNumberLabelTxt,
      ConstraintLayout mobileNumberLayout, AppCompatTextView mobileNumberTxt,
      AppCompatTextView paymentMethodLabelTxt, ConstraintLayout paymentMethodLayout,
      AppCompatTextView paymentMethodNameTxt, View progressLayout, TextView toolbarTitle,
      AppCompatTextView totalWithdrawLabelTxt, ConstraintLayout totalWithdrawLay,
      ConstraintLayout totalWithdrawLayout, AppCompatTextView totalWithdrawText,
      AppCompatTextView withdrawFeeLabelTxt, ConstraintLayout withdrawFeeLay,
      ConstraintLayout withdrawFeeLayout, AppCompatTextView withdrawFeeText) {
    // The parent constructor has to run before any field is assigned. Each field is final and set
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameLabelTxt = accountNameLabelTxt;
    this.accountNameLayout = accountNameLayout;
    this.accountNameTxt = accountNameTxt;
    this.bankNameLabelTxt = bankNameLabelTxt;
    this.bankNameLay = bankNameLay;
    this.bankNameLayout = bankNameLayout;
    this.bankNameText = bankNameText;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.mobileNumberLabelTxt = mobileNumberLabelTxt;
    this.mobileNumberLayout = mobileNumberLayout;
    this.mobileNumberTxt = mobileNumberTxt;
    this.paymentMethodLabelTxt = paymentMethodLabelTxt;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodNameTxt = paymentMethodNameTxt;
    this.progressLayout = progressLayout;
    this.toolbarTitle = toolbarTitle;
    this.totalWithdrawLabelTxt = totalWithdrawLabelTxt;
    this.totalWithdrawLay = totalWithdrawLay;
    this.totalWithdrawLayout = totalWithdrawLayout;
    this.totalWithdrawText = totalWithdrawText;
    this.withdrawFeeLabelTxt = withdrawFeeLabelTxt;
    this.withdrawFeeLay = withdrawFeeLay;
    this.withdrawFeeLayout = withdrawFeeLayout;
    this.withdrawFeeText = withdrawFeeText;
  }

  @NonNull
  public static FragmentWithdrawDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and left unattached, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. root supplies layout params, and attachToRoot decides whether
    // the new view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This is the target of the one-argument form. Passing a null root and false matches that
    // form's unattached result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdraw_details_bottom, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<FragmentWithdrawDetailsBottomBinding>inflateInternal(inflater, R.layout.fragment_withdraw_details_bottom, root, attachToRoot, bindingComponent);
  }

  public static FragmentWithdrawDetailsBottomBinding bind(@NonNull View view) {
    // Expects a view that was already inflated from this same layout, and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawDetailsBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library picks the binding class from the layout id, which is what lets this cast hold.
    return (FragmentWithdrawDetailsBottomBinding)bind(bindingComponent, view, R.layout.fragment_withdraw_details_bottom);
  }
}
