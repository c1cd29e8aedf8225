/*
 * Exposes an ImageView and a ConstraintLayout from the hasan layout as public fields. The layout
 * declares no bindable variable. Instances come from bind, for an already inflated root, or from
 * inflate. Each overload routes to a ViewDataBinding helper with R.layout.hasan.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class HasanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout ll;

  /**
   * Stores the two views the subclass located, in this parameter order.
   */
  public HasanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ConstraintLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.ll = ll;
  }

  /**
   * Uses DataBindingUtil's default component. The view must be the root of the hasan layout.
   */
  public static HasanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HasanBinding bind(@NonNull View view, @Nullable Object component) {
    return (HasanBinding)bind(component, view, R.layout.hasan);
  }

  /**
   * Inflates with no parent, so layout parameters on the root are not resolved.
   */
  @NonNull
  public static HasanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form with a parent, and with attachToRoot false when the caller adds the view itself.
   */
  @NonNull
  public static HasanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HasanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HasanBinding>inflateInternal(inflater, R.layout.hasan, null, false, component);
  }

  /**
   * All inflate paths finish here or in the two-argument deprecated form, passing the component
   * through.
   */
  @Deprecated
  @NonNull
  public static HasanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HasanBinding>inflateInternal(inflater, R.layout.hasan, root, attachToRoot, component);
  }
}
