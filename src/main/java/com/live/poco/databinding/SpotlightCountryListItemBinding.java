/*
 * Declares the typed view holder for a country list row: two image views, a name text and an inner
 * RelativeLayout, plus a bindable CountryList. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.spotlight_country_list_item, and the
 * default component from DataBindingUtil is used when none is given. The subclass implements
 * setCountry and the binding pass.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.CountryList;

public abstract class SpotlightCountryListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final ImageView countryMoreImage;

  @NonNull
  public final TextView countryNameTV;

  /**
   * The current country is written by the subclass's setCountry and returned as is by getCountry,
   * so it is null until set.
   */
  @Bindable
  protected CountryList mCountry;

  /**
   * The views are taken in the order the subclass casts them from its bindings array, and this
   * constructor only stores them.
   */
  public SpotlightCountryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView countryImage, RelativeLayout countryLayout,
      ImageView countryMoreImage, TextView countryNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryImage = countryImage;
    this.countryLayout = countryLayout;
    this.countryMoreImage = countryMoreImage;
    this.countryNameTV = countryNameTV;
  }

  public abstract void setCountry(@Nullable CountryList country);

  @Nullable
  public CountryList getCountry() {
    return mCountry;
  }

  @NonNull
  public static SpotlightCountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, and the work is delegated to the four-argument overload,
    // which is annotated deprecated but still inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpotlightCountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotlightCountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpotlightCountryListItemBinding>inflateInternal(inflater, R.layout.spotlight_country_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpotlightCountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<SpotlightCountryListItemBinding>inflateInternal(inflater, R.layout.spotlight_country_list_item, null, false, component);
  }

  public static SpotlightCountryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotlightCountryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the country row layout whose id is passed here.
    return (SpotlightCountryListItemBinding)bind(component, view, R.layout.spotlight_country_list_item);
  }
}
