/*
 * Abstract binding for a row layout holding one TextView, terms1, and one bindable String, mTerms,
 * whose setter a subclass implements. Each static inflate and bind method passes either the
 * default component or a given one to ViewDataBinding, which builds the binding for
 * row_rewards_terms_list.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class RowRewardsTermsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView terms1;

  /**
   * getTerms returns this field; setTerms in a subclass is what assigns it.
   */
  @Bindable
  protected String mTerms;

  public RowRewardsTermsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView terms1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.terms1 = terms1;
  }

  public abstract void setTerms(@Nullable String terms);

  @Nullable
  public String getTerms() {
    return mTerms;
  }

  @NonNull
  public static RowRewardsTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRewardsTermsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowRewardsTermsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRewardsTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is not added to root, but root still supplies layout
    // parameters.
    return ViewDataBinding.<RowRewardsTermsListBinding>inflateInternal(inflater, R.layout.row_rewards_terms_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowRewardsTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a parent and is not
    // attached.
    return ViewDataBinding.<RowRewardsTermsListBinding>inflateInternal(inflater, R.layout.row_rewards_terms_list, null, false, component);
  }

  @Deprecated
  public static RowRewardsTermsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRewardsTermsListBinding)bind(component, view, R.layout.row_rewards_terms_list);
  }
}
