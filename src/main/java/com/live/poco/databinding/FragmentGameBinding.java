/*
 * Typed holder for the fragment_game layout, keeping a RecyclerView, a progress View and a no-data
 * TextView set once by the subclass constructor. The inflate and bind overloads reach
 * inflateInternal or the base bind with that layout id, and the short ones pass DataBindingUtil's
 * default component.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;

public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameRecyclerView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final TextView txtNoData;

  /**
   * Arguments must follow the order recycler, progress view, text view used by the subclass's
   * bindings array.
   */
  public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gameRecyclerView, View progressLay, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRecyclerView = gameRecyclerView;
    this.progressLay = progressLay;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new tree.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree stays detached.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, null, false, component);
  }

  public static FragmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_game tree.
    return (FragmentGameBinding)bind(component, view, R.layout.fragment_game);
  }
}
