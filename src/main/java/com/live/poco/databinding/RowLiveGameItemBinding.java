/*
 * Gives typed access to the row's ImageView gameIV and TextView gameNameTV. Static factories
 * inflate R.layout.row_live_game_item or bind a view built from it. Each factory ends in the base
 * class call for this layout id, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class RowLiveGameItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameIV;

  @NonNull
  public final TextView gameNameTV;

  /**
   * Subclasses pass the views they have already found, and each is stored once in a final field.
   */
  public RowLiveGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameIV, TextView gameNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIV = gameIV;
    this.gameNameTV = gameNameTV;
  }

  @NonNull
  public static RowLiveGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. A parent with attachToRoot false only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiveGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLiveGameItemBinding>inflateInternal(inflater, R.layout.row_live_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowLiveGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiveGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-taking form called with a null parent and attachToRoot false.
    return ViewDataBinding.<RowLiveGameItemBinding>inflateInternal(inflater, R.layout.row_live_game_item, null, false, component);
  }

  public static RowLiveGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLiveGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_live_game_item.
    return (RowLiveGameItemBinding)bind(component, view, R.layout.row_live_game_item);
  }
}
