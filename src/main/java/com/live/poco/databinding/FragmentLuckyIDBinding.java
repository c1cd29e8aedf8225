/*
 * Gives typed handles to the lucky ID layout's list and progress view, plus static factories for
 * it. Overloads without a component pass DataBindingUtil's default component on to inflateInternal
 * or bind, using R.layout.fragment_lucky_i_d. The two fields are set once by a subclass through
 * the constructor.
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

/**
 * Stays abstract: a subclass looks the two views up and passes them in.
 */
public abstract class FragmentLuckyIDBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView entryEffectBuyFragmentRecyclerView;

  /**
   * Typed only as View, so callers can toggle its visibility but cannot rely on any progress
   * widget API.
   */
  @NonNull
  public final View progressLay;

  /**
   * The constructor stores both arguments unchanged, so a subclass must pass the list first and
   * the progress view second.
   */
  public FragmentLuckyIDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView entryEffectBuyFragmentRecyclerView, View progressLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryEffectBuyFragmentRecyclerView = entryEffectBuyFragmentRecyclerView;
    this.progressLay = progressLay;
  }

  @NonNull
  public static FragmentLuckyIDBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach its root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLuckyIDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckyIDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only provides layout params for the inflated view.
    return ViewDataBinding.<FragmentLuckyIDBinding>inflateInternal(inflater, R.layout.fragment_lucky_i_d, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLuckyIDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLuckyIDBinding>inflateInternal(inflater, R.layout.fragment_lucky_i_d, null, false, component);
  }

  /**
   * The view must be the root of a fragment_lucky_i_d layout.
   */
  public static FragmentLuckyIDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckyIDBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (FragmentLuckyIDBinding)bind(component, view, R.layout.fragment_lucky_i_d);
  }
}
