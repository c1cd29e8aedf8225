/*
 * Declares the binding for the hot-country item row, which holds final references to a title text,
 * an image and the root card. The static factories all reach inflateInternal or the base bind with
 * the countries_hot_item_row layout id. The overloads without a component supply the default
 * DataBindingComponent first. No variable is declared, so callers fill the views directly through
 * the public fields.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class CountriesHotItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final ImageView hotCountryImage;

  @NonNull
  public final CardView rootCard;

  public CountriesHotItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryTitle, ImageView hotCountryImage, CardView rootCard) {
    // The view references are resolved by the caller before this constructor runs, and each field
    // is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryTitle = countryTitle;
    this.hotCountryImage = hotCountryImage;
    this.rootCard = rootCard;
  }

  @NonNull
  public static CountriesHotItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountriesHotItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null parent and attachToRoot false, so the
    // returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountriesHotItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it is passed to the inflater; attachToRoot true also adds the row to
    // it.
    return ViewDataBinding.<CountriesHotItemRowBinding>inflateInternal(inflater, R.layout.countries_hot_item_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CountriesHotItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountriesHotItemRowBinding>inflateInternal(inflater, R.layout.countries_hot_item_row, null, false, component);
  }

  public static CountriesHotItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountriesHotItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for countries_hot_item_row on the given view and casts it to this type.
    return (CountriesHotItemRowBinding)bind(component, view, R.layout.countries_hot_item_row);
  }
}
