/*
 * Declares the binding for the plain country item row, which holds final references to a title
 * text and the root card. Every inflate overload ends in inflateInternal with the
 * countries_item_row layout id. The overloads without a component first fill in the default
 * DataBindingComponent. bind attaches a binding to a view inflated elsewhere, and there is no
 * bindable variable, so the views are set through the public fields.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class CountriesItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final CardView rootCard;

  public CountriesItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryTitle, CardView rootCard) {
    // The two views are resolved before this call, and each final field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryTitle = countryTitle;
    this.rootCard = rootCard;
  }

  @NonNull
  public static CountriesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in only the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountriesItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the caller must place the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountriesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root is passed to the inflater, and attachToRoot true also adds the row to it.
    return ViewDataBinding.<CountriesItemRowBinding>inflateInternal(inflater, R.layout.countries_item_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CountriesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountriesItemRowBinding>inflateInternal(inflater, R.layout.countries_item_row, null, false, component);
  }

  public static CountriesItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountriesItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for countries_item_row on the given view and narrows it to this type.
    return (CountriesItemRowBinding)bind(component, view, R.layout.countries_item_row);
  }
}
