/*
 * Declares the binding type for the enemy-rank layout, which exposes one view, the RecyclerView
 * rankRV. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_enemy_rank, and the library resolves the concrete binding class for that
 * layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentEnemyRankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rankRV;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  public FragmentEnemyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rankRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankRV = rankRV;
  }

  @NonNull
  public static FragmentEnemyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnemyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnemyRankBinding>inflateInternal(inflater, R.layout.fragment_enemy_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnemyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnemyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentEnemyRankBinding>inflateInternal(inflater, R.layout.fragment_enemy_rank, null, false, component);
  }

  public static FragmentEnemyRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnemyRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from fragment_enemy_rank; bind looks up the binding registered
    // for that layout id.
    return (FragmentEnemyRankBinding)bind(component, view, R.layout.fragment_enemy_rank);
  }
}
