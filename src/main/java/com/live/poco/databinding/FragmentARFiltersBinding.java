/*
 * Exposes the RecyclerView of the fragment_a_r_filters layout as a typed field, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on to the component
 * overloads. Those hand this layout's id to ViewDataBinding's inflate and bind helpers, which
 * construct the concrete binding.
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

public abstract class FragmentARFiltersBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so a caller may keep this reference for the binding's
   * whole life.
   */
  @NonNull
  public final RecyclerView fragmentARFilterRecyclerView;

  public FragmentARFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView fragmentARFilterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentARFilterRecyclerView = fragmentARFilterRecyclerView;
  }

  @NonNull
  public static FragmentARFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none was ever set; the component overloads accept
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentARFiltersBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentARFiltersBinding>inflateInternal(inflater, R.layout.fragment_a_r_filters, null, false, component);
  }

  @NonNull
  public static FragmentARFiltersBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets LayoutInflater build layout parameters for the root; attachToRoot true
    // also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentARFiltersBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentARFiltersBinding>inflateInternal(inflater, R.layout.fragment_a_r_filters, root, attachToRoot, component);
  }

  public static FragmentARFiltersBinding bind(@NonNull View view) {
    // Returns the binding already recorded on the view if there is one; otherwise the view must be
    // the root of fragment_a_r_filters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentARFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentARFiltersBinding)bind(component, view, R.layout.fragment_a_r_filters);
  }
}
