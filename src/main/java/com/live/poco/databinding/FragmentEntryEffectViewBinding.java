/*
 * Declares the binding type for the entry-effect view layout, which exposes one SVGA animation
 * view. The static inflate and bind factories all use R.layout.fragment_entry_effect_view with
 * ViewDataBinding.inflateInternal or bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragmentEntryEffectViewBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type, so inside this class an unqualified SVGAImageView in
   * an expression means this field, while in a declaration it names the class.
   */
  @NonNull
  public final SVGAImageView SVGAImageView;

  /**
   * The constructor parameter also shares the type's name, which is why the assignment needs this.
   * to reach the field.
   */
  public FragmentEntryEffectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SVGAImageView SVGAImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SVGAImageView = SVGAImageView;
  }

  @NonNull
  public static FragmentEntryEffectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntryEffectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEntryEffectViewBinding>inflateInternal(inflater, R.layout.fragment_entry_effect_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntryEffectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntryEffectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentEntryEffectViewBinding>inflateInternal(inflater, R.layout.fragment_entry_effect_view, null, false, component);
  }

  public static FragmentEntryEffectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntryEffectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from fragment_entry_effect_view, whose layout id selects the
    // binding.
    return (FragmentEntryEffectViewBinding)bind(component, view, R.layout.fragment_entry_effect_view);
  }
}
