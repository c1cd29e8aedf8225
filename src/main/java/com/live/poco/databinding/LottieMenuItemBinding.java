/*
 * Holds typed references to the two views of the lottie_menu_item layout: a LottieAnimationView
 * and a LinearLayout container. The static inflate methods create the view tree together with its
 * binding, while bind wraps a view tree that was already inflated. The overloads without a
 * component pass the default DataBindingComponent on to the deprecated overloads that take one.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.poco.R;

public abstract class LottieMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lmiMenuItem;

  @NonNull
  public final LinearLayout menuContainer;

  /**
   * A subclass passes the animation view first and the container second; both fields are final
   * afterwards.
   */
  public LottieMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lmiMenuItem, LinearLayout menuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lmiMenuItem = lmiMenuItem;
    this.menuContainer = menuContainer;
  }

  @NonNull
  public static LottieMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LottieMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LottieMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters; when attachToParent is true, the root is also added
    // to it.
    return ViewDataBinding.<LottieMenuItemBinding>inflateInternal(inflater, R.layout.lottie_menu_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LottieMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LottieMenuItemBinding>inflateInternal(inflater, R.layout.lottie_menu_item, null, false, component);
  }

  public static LottieMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LottieMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a lottie_menu_item tree, and the result is cast to
    // this type.
    return (LottieMenuItemBinding)bind(component, view, R.layout.lottie_menu_item);
  }
}
