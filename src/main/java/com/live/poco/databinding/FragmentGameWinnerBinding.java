/*
 * Typed holder for fragment_game_winner, exposing two TextViews set by the subclass constructor.
 * It provides inflate and bind overloads for that layout, which default the component through
 * DataBindingUtil.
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

import com.live.poco.R;

public abstract class FragmentGameWinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftMessageTv;

  @NonNull
  public final TextView giftMessageTv2;

  /**
   * Both parameters are TextView, so a swapped order compiles. The first must be giftMessageTv and
   * the second giftMessageTv2, matching slots 1 and 2 of the subclass's array.
   */
  public FragmentGameWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftMessageTv, TextView giftMessageTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftMessageTv = giftMessageTv;
    this.giftMessageTv2 = giftMessageTv2;
  }

  @NonNull
  public static FragmentGameWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentGameWinnerBinding>inflateInternal(inflater, R.layout.fragment_game_winner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the result.
    return ViewDataBinding.<FragmentGameWinnerBinding>inflateInternal(inflater, R.layout.fragment_game_winner, null, false, component);
  }

  public static FragmentGameWinnerBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_game_winner tree.
    return (FragmentGameWinnerBinding)bind(component, view, R.layout.fragment_game_winner);
  }
}
