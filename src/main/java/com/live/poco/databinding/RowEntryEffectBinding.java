/*
 * Gives callers the eleven views of the row_entry_effect layout as public final fields, covering
 * the active state, effect image and name, weekly price, and the buy and renew controls. Static
 * factories inflate that layout or wrap a view already inflated from it. Overloads called without
 * a component use DataBindingUtil's default component and end in inflateInternal or
 * ViewDataBinding.bind with R.layout.row_entry_effect. The subclass that maps view ids to slots
 * supplies the views to the constructor.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class RowEntryEffectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeIcon;

  @NonNull
  public final ConstraintLayout activeLayout;

  @NonNull
  public final TextView buyBTN;

  @NonNull
  public final LinearLayout buyLay;

  @NonNull
  public final ImageView coinIV;

  @NonNull
  public final ImageView effectImage;

  @NonNull
  public final TextView effectName;

  @NonNull
  public final TextView entryEffectPreview;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView pricePerWeek;

  @NonNull
  public final AppCompatButton renewBTN;

  /**
   * Assigns each view to its field in argument order without any lookup, so a caller that swapped
   * two views of the same type, such as effectName and pricePerWeek, would bind them to the wrong
   * fields.
   */
  public RowEntryEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activeIcon, ConstraintLayout activeLayout, TextView buyBTN, LinearLayout buyLay,
      ImageView coinIV, ImageView effectImage, TextView effectName, TextView entryEffectPreview,
      LinearLayout layoutRoot, TextView pricePerWeek, AppCompatButton renewBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeIcon = activeIcon;
    this.activeLayout = activeLayout;
    this.buyBTN = buyBTN;
    this.buyLay = buyLay;
    this.coinIV = coinIV;
    this.effectImage = effectImage;
    this.effectName = effectName;
    this.entryEffectPreview = entryEffectPreview;
    this.layoutRoot = layoutRoot;
    this.pricePerWeek = pricePerWeek;
    this.renewBTN = renewBTN;
  }

  @NonNull
  public static RowEntryEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEntryEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEntryEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_entry_effect and returns its binding; component may be null.
    return ViewDataBinding.<RowEntryEffectBinding>inflateInternal(inflater, R.layout.row_entry_effect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowEntryEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is returned with no parent, so any layout params come from the caller or the
    // container it is added to.
    return ViewDataBinding.<RowEntryEffectBinding>inflateInternal(inflater, R.layout.row_entry_effect, null, false, component);
  }

  public static RowEntryEffectBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEntryEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from row_entry_effect, because bind looks up the
    // binding by that layout id.
    return (RowEntryEffectBinding)bind(component, view, R.layout.row_entry_effect);
  }
}
