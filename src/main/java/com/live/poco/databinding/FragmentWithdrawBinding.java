/*
 * Holds the views of the withdrawal screen and creates the binding by inflating
 * R.layout.fragment_withdraw or by attaching to an inflated view. Those views include a toolbar,
 * an earned-amount summary, an amount input, bank account details, fee and rule texts, notices and
 * a submit control. Calls without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or the base bind. The class declares no bindable properties, so
 * screen code fills these views directly through the public final fields.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.utils.NoMenuEditText;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountInfoLayout;

  @NonNull
  public final TextView accountNameTxt;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView addBankInfoTV;

  /**
   * Typed as the app's NoMenuEditText instead of EditText, so callers can use that class's members
   * without casting.
   */
  @NonNull
  public final NoMenuEditText amountInputET;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final ConstraintLayout bankInfoLay;

  @NonNull
  public final TextView bankNameTxt;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView earnAmountTitle;

  @NonNull
  public final ConstraintLayout inputLay;

  @NonNull
  public final ConstraintLayout messageLay;

  @NonNull
  public final TextView minimumWithdrawRules;

  @NonNull
  public final TextView modifyTxt;

  /**
   * These three notice fields and withdrawNowBtn are AppCompatTextView, a TextView subclass, so
   * code written against TextView also works on them.
   */
  @NonNull
  public final AppCompatTextView notice1TextView;

  @NonNull
  public final AppCompatTextView notice2TextView;

  @NonNull
  public final AppCompatTextView notice3TextView;

  @NonNull
  public final ConstraintLayout noticeLayout;

  /**
   * progressLay and viewLine are plain View, so anything more specific than View needs a cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView rulesTitle;

  @NonNull
  public final ConstraintLayout totalAmountWithdrawLayout;

  @NonNull
  public final TextView totalEarnAmount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView withdrawDate;

  @NonNull
  public final ConstraintLayout withdrawMethodLay;

  @NonNull
  public final AppCompatTextView withdrawNowBtn;

  @NonNull
  public final TextView withdrawProcessMessage;

  @NonNull
  public final TextView withdrawRules;

  @NonNull
  public final TextView withdrawTitle;

  @NonNull
  public final ConstraintLayout withdrawToolbar;

  @NonNull
  public final TextView withdrawalFee;

  @NonNull
  public final TextView withdrawalFeeTitle;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass them that
   * way. Several share a type, such as many TextView and ConstraintLayout arguments, so a
   * misordered call still compiles but binds the wrong views.
   */
  public FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountInfoLayout, TextView accountNameTxt, TextView accountNumber,
      TextView addBankInfoTV, NoMenuEditText amountInputET, ImageView backBtn, ImageView bankImg,
      ConstraintLayout bankInfoLay, TextView bankNameTxt, ImageView coinImage,
      LinearLayout container, TextView earnAmountTitle, ConstraintLayout inputLay,
      ConstraintLayout messageLay, TextView minimumWithdrawRules, TextView modifyTxt,
      AppCompatTextView notice1TextView, AppCompatTextView notice2TextView,
      AppCompatTextView notice3TextView, ConstraintLayout noticeLayout, View progressLay,
      TextView recordText, TextView rulesTitle, ConstraintLayout totalAmountWithdrawLayout,
      TextView totalEarnAmount, View viewLine, TextView withdrawDate,
      ConstraintLayout withdrawMethodLay, AppCompatTextView withdrawNowBtn,
      TextView withdrawProcessMessage, TextView withdrawRules, TextView withdrawTitle,
      ConstraintLayout withdrawToolbar, TextView withdrawalFee, TextView withdrawalFeeTitle) {
    // The base class is initialised before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoLayout = accountInfoLayout;
    this.accountNameTxt = accountNameTxt;
    this.accountNumber = accountNumber;
    this.addBankInfoTV = addBankInfoTV;
    this.amountInputET = amountInputET;
    this.backBtn = backBtn;
    this.bankImg = bankImg;
    this.bankInfoLay = bankInfoLay;
    this.bankNameTxt = bankNameTxt;
    this.coinImage = coinImage;
    this.container = container;
    this.earnAmountTitle = earnAmountTitle;
    this.inputLay = inputLay;
    this.messageLay = messageLay;
    this.minimumWithdrawRules = minimumWithdrawRules;
    this.modifyTxt = modifyTxt;
    this.notice1TextView = notice1TextView;
    this.notice2TextView = notice2TextView;
    this.notice3TextView = notice3TextView;
    this.noticeLayout = noticeLayout;
    this.progressLay = progressLay;
    this.recordText = recordText;
    this.rulesTitle = rulesTitle;
    this.totalAmountWithdrawLayout = totalAmountWithdrawLayout;
    this.totalEarnAmount = totalEarnAmount;
    this.viewLine = viewLine;
    this.withdrawDate = withdrawDate;
    this.withdrawMethodLay = withdrawMethodLay;
    this.withdrawNowBtn = withdrawNowBtn;
    this.withdrawProcessMessage = withdrawProcessMessage;
    this.withdrawRules = withdrawRules;
    this.withdrawTitle = withdrawTitle;
    this.withdrawToolbar = withdrawToolbar;
    this.withdrawalFee = withdrawalFee;
    this.withdrawalFeeTitle = withdrawalFeeTitle;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; when it is false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_withdraw and returns the concrete subclass built over that
    // tree.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the root has no layout params until it
    // is added to a container.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_withdraw, this returns a binding for it without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return the binding for R.layout.fragment_withdraw, so view
    // must be the root of that layout.
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
