/*
 * Holds typed references to the views of the fragment_bank_details_bottom layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The implementation subclass then finds the views and passes them to the
 * constructor, which keeps them in final fields. The binding declares no variables, so any content
 * must be read from or written to the views directly.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

/**
 * Kept abstract; instances come only from the static factories below, which return the subclass
 * built for this layout.
 */
public abstract class FragmentBankDetailsBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountLabelTxt;

  @NonNull
  public final ConstraintLayout accountNameLayout;

  @NonNull
  public final ConstraintLayout accountTopLayout;

  @NonNull
  public final AppCompatEditText bankAccountEditText;

  @NonNull
  public final TextView bankDetailsLabelTxt;

  @NonNull
  public final AppCompatEditText bankNameInputEditText;

  @NonNull
  public final AppCompatTextView bankNameLabelTxt;

  @NonNull
  public final ConstraintLayout bankNameLayout;

  @NonNull
  public final ConstraintLayout bankTopLayout;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  @NonNull
  public final AppCompatTextView mobileNumberLabelTxt;

  @NonNull
  public final ConstraintLayout mobileNumberLayout;

  @NonNull
  public final ConstraintLayout mobileNumberTopLayout;

  @NonNull
  public final AppCompatEditText nameInputEditText;

  @NonNull
  public final AppCompatTextView nameLabelTxt;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final ConstraintLayout paymentMethodTopLayout;

  /**
   * Typed as a plain View rather than a layout class, so only View methods such as visibility
   * changes are available without a cast.
   */
  @NonNull
  public final View progressLayout;

  @NonNull
  public final ConstraintLayout publicDataBadgeLayout;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Only stores the views the subclass has already found. _localFieldCount tells the base class
   * how many observable fields to track, and the subclass passes zero. Parameters are in
   * alphabetical order of field name, and the subclass casts must stay in the same order. Two
   * same-typed views swapped there would still compile but would wire the wrong widget to a field.
   */
  public FragmentBankDetailsBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView accountLabelTxt, ConstraintLayout accountNameLayout,
      ConstraintLayout accountTopLayout, AppCompatEditText bankAccountEditText,
      TextView bankDetailsLabelTxt, AppCompatEditText bankNameInputEditText,
      AppCompatTextView bankNameLabelTxt, ConstraintLayout bankNameLayout,
      ConstraintLayout bankTopLayout, AppCompatEditText mobileNumberEditText,
      AppCompatTextView mobileNumberLabelTxt, ConstraintLayout mobileNumberLayout,
      ConstraintLayout mobileNumberTopLayout, AppCompatEditText nameInputEditText,
      AppCompatTextView nameLabelTxt, ConstraintLayout paymentMethodLayout,
      ConstraintLayout paymentMethodTopLayout, View progressLayout,
      ConstraintLayout publicDataBadgeLayout, AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLabelTxt = accountLabelTxt;
    this.accountNameLayout = accountNameLayout;
    this.accountTopLayout = accountTopLayout;
    this.bankAccountEditText = bankAccountEditText;
    this.bankDetailsLabelTxt = bankDetailsLabelTxt;
    this.bankNameInputEditText = bankNameInputEditText;
    this.bankNameLabelTxt = bankNameLabelTxt;
    this.bankNameLayout = bankNameLayout;
    this.bankTopLayout = bankTopLayout;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberLabelTxt = mobileNumberLabelTxt;
    this.mobileNumberLayout = mobileNumberLayout;
    this.mobileNumberTopLayout = mobileNumberTopLayout;
    this.nameInputEditText = nameInputEditText;
    this.nameLabelTxt = nameLabelTxt;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodTopLayout = paymentMethodTopLayout;
    this.progressLayout = progressLayout;
    this.publicDataBadgeLayout = publicDataBadgeLayout;
    this.submitButton = submitButton;
  }

  @NonNull
  public static FragmentBankDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent, so layout_ attributes on the root are
    // not resolved against any container and the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBankDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are resolved against
    // that parent but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; inflateInternal inflates the layout by its id and builds the
    // binding for it, and the type argument only names the expected class.
    return ViewDataBinding.<FragmentBankDetailsBottomBinding>inflateInternal(inflater, R.layout.fragment_bank_details_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBankDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<FragmentBankDetailsBottomBinding>inflateInternal(inflater, R.layout.fragment_bank_details_bottom, null, false, component);
  }

  public static FragmentBankDetailsBottomBinding bind(@NonNull View view) {
    // The view must be the root of a view inflated from this layout, since the lookup below is
    // keyed by the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankDetailsBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this class.
    return (FragmentBankDetailsBottomBinding)bind(component, view, R.layout.fragment_bank_details_bottom);
  }
}
