/*
 * Declares the typed view holder for the spotlight banner layout: an image inside a card, plus a
 * bindable Event. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.spotlight_banner_list_item, using
 * DataBindingUtil's default component when the caller gives none. The concrete subclass supplies
 * setEvent and the logic that pushes the event into the views.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.Event;

public abstract class SpotlightBannerListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView spotLightBannerImage;

  @NonNull
  public final CardView spotLightBannerLayout;

  /**
   * The bound event is written by the subclass's setEvent and handed back unchanged by getEvent,
   * so it is null until set.
   */
  @Bindable
  protected Event mEvent;

  /**
   * The views arrive already cast from the subclass's mapped bindings array, and this constructor
   * only stores them.
   */
  public SpotlightBannerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView spotLightBannerImage, CardView spotLightBannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spotLightBannerImage = spotLightBannerImage;
    this.spotLightBannerLayout = spotLightBannerLayout;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static SpotlightBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is passed here so that callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpotlightBannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotlightBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpotlightBannerListItemBinding>inflateInternal(inflater, R.layout.spotlight_banner_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpotlightBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and no attaching, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<SpotlightBannerListItemBinding>inflateInternal(inflater, R.layout.spotlight_banner_list_item, null, false, component);
  }

  public static SpotlightBannerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotlightBannerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the banner layout, because bind is given that
    // layout id.
    return (SpotlightBannerListItemBinding)bind(component, view, R.layout.spotlight_banner_list_item);
  }
}
