/*
 * Declares the binding type for the entry-effect layout, which exposes three views: the
 * RecyclerView entryEffectRV, progressLay (typed only as View), and the CompatTextView txtNoData.
 * The static inflate and bind factories all pass R.layout.fragment_entry_effect to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use the shorter forms.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;

public abstract class FragmentEntryEffectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView entryEffectRV;

  /**
   * Typed as plain View, so callers can only use base View methods such as visibility without a
   * cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final CompatTextView txtNoData;

  /**
   * The views arrive already found and cast by the subclass constructor, and each one is stored
   * once in a final field.
   */
  public FragmentEntryEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView entryEffectRV, View progressLay, CompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryEffectRV = entryEffectRV;
    this.progressLay = progressLay;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentEntryEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntryEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still applies root's layout parameters to the inflated
    // tree.
    return ViewDataBinding.<FragmentEntryEffectBinding>inflateInternal(inflater, R.layout.fragment_entry_effect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntryEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntryEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<FragmentEntryEffectBinding>inflateInternal(inflater, R.layout.fragment_entry_effect, null, false, component);
  }

  public static FragmentEntryEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntryEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_entry_effect layout; bind resolves the
    // binding for that layout id.
    return (FragmentEntryEffectBinding)bind(component, view, R.layout.fragment_entry_effect);
  }
}
