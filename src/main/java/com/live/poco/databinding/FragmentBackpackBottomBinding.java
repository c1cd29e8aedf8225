/*
 * Declares the abstract binding type for the backpack bottom layout. It exposes six child views as
 * final fields that are set once by the constructor and never change for the binding's lifetime.
 * The static factories inflate R.layout.fragment_backpack_bottom or bind to a view that already
 * exists. The overloads without a component fill in DataBindingUtil's default one. The concrete
 * subclass finds the views in the hierarchy and passes them up in constructor order.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;

public abstract class FragmentBackpackBottomBinding extends ViewDataBinding {
  /**
   * Container for the bottom controls. Its role is set by the layout, not here.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The send button. Callers attach any click handling.
   */
  @NonNull
  public final AppCompatButton btnSend;

  /**
   * The layout shown when there are no items. Callers toggle its visibility.
   */
  @NonNull
  public final ConstraintLayout noDataLay;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View progress;

  /**
   * The list view. Callers must set a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Callers supply its adapter and any selection listener.
   */
  @NonNull
  public final Spinner spinnerUnits;

  /**
   * The view arguments must come in this order. The subclass casts each array slot to the matching
   * parameter type.
   */
  public FragmentBackpackBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, AppCompatButton btnSend, ConstraintLayout noDataLay,
      View progress, RecyclerView recycler, Spinner spinnerUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnSend = btnSend;
    this.noDataLay = noDataLay;
    this.progress = progress;
    this.recycler = recycler;
    this.spinnerUnits = spinnerUnits;
  }

  @NonNull
  public static FragmentBackpackBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component. root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackpackBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBackpackBottomBinding>inflateInternal(inflater, R.layout.fragment_backpack_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackpackBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackpackBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params until the caller adds it.
    return ViewDataBinding.<FragmentBackpackBottomBinding>inflateInternal(inflater, R.layout.fragment_backpack_bottom, null, false, component);
  }

  public static FragmentBackpackBottomBinding bind(@NonNull View view) {
    // The view must come from fragment_backpack_bottom for the binding the library builds to be
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackpackBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the concrete binding, which makes the cast valid.
    return (FragmentBackpackBottomBinding)bind(component, view, R.layout.fragment_backpack_bottom);
  }
}
