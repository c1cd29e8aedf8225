/*
 * Declares the binding type for the entry-effect purchase layout, which exposes three views: a
 * RecyclerView, a progress overlay typed as View, and the FrameLayout svgaPreview. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_entry_effect_buy. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms are needed only when supplying a
 * custom component.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;

public abstract class FragmentEntryEffectBuyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView entryEffectBuyFragmentRecyclerView;

  /**
   * Declared as View, not a specific layout class, so only base View methods are available without
   * a cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final FrameLayout svgaPreview;

  /**
   * Each view reference is assigned once here and never reassigned, so a field always points to
   * the view from this inflation.
   */
  public FragmentEntryEffectBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView entryEffectBuyFragmentRecyclerView, View progressLay, FrameLayout svgaPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryEffectBuyFragmentRecyclerView = entryEffectBuyFragmentRecyclerView;
    this.progressLay = progressLay;
    this.svgaPreview = svgaPreview;
  }

  @NonNull
  public static FragmentEntryEffectBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntryEffectBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEntryEffectBuyBinding>inflateInternal(inflater, R.layout.fragment_entry_effect_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntryEffectBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntryEffectBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to add the root to a container.
    return ViewDataBinding.<FragmentEntryEffectBuyBinding>inflateInternal(inflater, R.layout.fragment_entry_effect_buy, null, false, component);
  }

  public static FragmentEntryEffectBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntryEffectBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_entry_effect_buy, because the cast relies on the
    // binding registered for that layout id.
    return (FragmentEntryEffectBuyBinding)bind(component, view, R.layout.fragment_entry_effect_buy);
  }
}
