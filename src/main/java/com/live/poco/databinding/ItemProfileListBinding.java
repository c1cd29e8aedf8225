/*
 * Abstract binding for the item_profile_list layout. It exposes a CustomCardItem view and holds a
 * ProfileItem as its bound variable. Each static inflate and bind overload resolves
 * R.layout.item_profile_list through ViewDataBinding, and the versions without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setItem and copies the item's
 * fields into the card.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.ProfileItem;
import com.live.poco.ui.CustomCardItem;

public abstract class ItemProfileListBinding extends ViewDataBinding {
  @NonNull
  public final CustomCardItem dashboardCardItem;

  @Bindable
  protected ProfileItem mItem;

  /**
   * The card view is taken from the array the subclass maps from the layout.
   */
  public ItemProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCardItem dashboardCardItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardCardItem = dashboardCardItem;
  }

  public abstract void setItem(@Nullable ProfileItem item);

  @Nullable
  public ProfileItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileListBinding>inflateInternal(inflater, R.layout.item_profile_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view is given, so the inflated row is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileListBinding>inflateInternal(inflater, R.layout.item_profile_list, null, false, component);
  }

  public static ItemProfileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for an already inflated item_profile_list view.
    return (ItemProfileListBinding)bind(component, view, R.layout.item_profile_list);
  }
}
