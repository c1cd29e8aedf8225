/*
 * Exposes the single RecyclerView of fragment_ally_rank as a final field, with static factories
 * that inflate that layout or bind a view already inflated from it. Each short overload adds
 * DataBindingUtil's default component and calls the component overload, which passes this layout's
 * id to ViewDataBinding.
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

public abstract class FragmentAllyRankBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so a caller may hold this reference while the
   * binding lives.
   */
  @NonNull
  public final RecyclerView rankRV;

  public FragmentAllyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rankRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankRV = rankRV;
  }

  @NonNull
  public static FragmentAllyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null; the component overload accepts null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root to its container.
    return ViewDataBinding.<FragmentAllyRankBinding>inflateInternal(inflater, R.layout.fragment_ally_rank, null, false, component);
  }

  @NonNull
  public static FragmentAllyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root supplies layout parameters for the result; attachToRoot true also adds the
    // result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllyRankBinding>inflateInternal(inflater, R.layout.fragment_ally_rank, root, attachToRoot, component);
  }

  public static FragmentAllyRankBinding bind(@NonNull View view) {
    // Returns a binding already recorded on the view if one exists; the view must be the root of
    // fragment_ally_rank.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAllyRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllyRankBinding)bind(component, view, R.layout.fragment_ally_rank);
  }
}
