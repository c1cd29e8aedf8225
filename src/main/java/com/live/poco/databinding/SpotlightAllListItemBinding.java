/*
 * Abstract binding for the spotlight_all_list_item layout. It exposes an ImageView and a name
 * TextView and holds a bindable SpotLightAll item; the setter is left to a subclass. The static
 * inflate and bind overloads either inflate the layout or wrap an existing view, and pass
 * DataBindingUtil's default component when none is given.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.spotlight.SpotLightAll;

public abstract class SpotlightAllListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView spotLightItemImage;

  @NonNull
  public final TextView spotLightItemName;

  /**
   * Written by the subclass setter and returned as stored by getSpotLight; it may be null.
   */
  @Bindable
  protected SpotLightAll mSpotLight;

  /**
   * Parameter order fixes which view ends up in which field, so it must match the subclass's
   * casts.
   */
  public SpotlightAllListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView spotLightItemImage, TextView spotLightItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spotLightItemImage = spotLightItemImage;
    this.spotLightItemName = spotLightItemName;
  }

  /**
   * Implementations store the item and schedule a rebind; this class does not update the views
   * itself.
   */
  public abstract void setSpotLight(@Nullable SpotLightAll spotLight);

  @Nullable
  public SpotLightAll getSpotLight() {
    return mSpotLight;
  }

  @NonNull
  public static SpotlightAllListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpotlightAllListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotlightAllListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.spotlight_all_list_item; when attachToRoot is false, root supplies layout
    // parameters only.
    return ViewDataBinding.<SpotlightAllListItemBinding>inflateInternal(inflater, R.layout.spotlight_all_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpotlightAllListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view.
    return ViewDataBinding.<SpotlightAllListItemBinding>inflateInternal(inflater, R.layout.spotlight_all_list_item, null, false, component);
  }

  public static SpotlightAllListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotlightAllListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the generic result.
    return (SpotlightAllListItemBinding)bind(component, view, R.layout.spotlight_all_list_item);
  }
}
