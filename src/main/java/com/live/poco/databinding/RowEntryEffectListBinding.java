/*
 * Gives callers the six views of the row_entry_effect_list layout as public final fields and holds
 * one AllEntryResult as the row's bindable entryEffect value. Static factories inflate that layout
 * or wrap an inflated view, using DataBindingUtil's default component when none is given and
 * ending in inflateInternal or ViewDataBinding.bind. The value is read through getEntryEffect,
 * while setEntryEffect is left to a subclass that stores it and drives the views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.userlevel.models.allentryeffect.AllEntryResult;

public abstract class RowEntryEffectListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout entryAmount;

  @NonNull
  public final CardView entryCardView;

  @NonNull
  public final ImageView entryImage;

  @NonNull
  public final TextView entryName;

  @NonNull
  public final AppCompatButton entryRenewButton;

  @NonNull
  public final LinearLayout entryRenewLayout;

  @Bindable
  protected AllEntryResult mEntryEffect;

  /**
   * Stores the views in argument order without any lookup; mEntryEffect is not set here.
   */
  public RowEntryEffectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout entryAmount, CardView entryCardView, ImageView entryImage, TextView entryName,
      AppCompatButton entryRenewButton, LinearLayout entryRenewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryAmount = entryAmount;
    this.entryCardView = entryCardView;
    this.entryImage = entryImage;
    this.entryName = entryName;
    this.entryRenewButton = entryRenewButton;
    this.entryRenewLayout = entryRenewLayout;
  }

  @NonNull
  public static RowEntryEffectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEntryEffectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEntryEffectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEntryEffectListBinding>inflateInternal(inflater, R.layout.row_entry_effect_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowEntryEffectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and is not attached to any container.
    return ViewDataBinding.<RowEntryEffectListBinding>inflateInternal(inflater, R.layout.row_entry_effect_list, null, false, component);
  }

  public static RowEntryEffectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEntryEffectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from row_entry_effect_list, because bind looks up
    // the binding by that layout id.
    return (RowEntryEffectListBinding)bind(component, view, R.layout.row_entry_effect_list);
  }

  @Nullable
  public AllEntryResult getEntryEffect() {
    // Returns null until setEntryEffect has stored a value.
    return mEntryEffect;
  }

  /**
   * The subclass decides how the value is stored and when the views are refreshed; null is
   * allowed.
   */
  public abstract void setEntryEffect(@Nullable AllEntryResult entryEffect);
}
