/*
 * Declares the base type for the game-list row, holding the bound GameList that the layout's
 * expressions read. Each inflate or bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. Those
 * overloads call the ViewDataBinding helpers with R.layout.row_game_item_list, which choose the
 * concrete binding type.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.game.GameList;

/**
 * Base type for the row_game_item_list layout: one game of the game list, its picture and name.
 */
public abstract class RowGameItemListBinding extends ViewDataBinding {

  @Bindable
  protected GameList mGame;

  public RowGameItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses must store the value, mark it dirty and request a rebind.
   */
  public abstract void setGame(@Nullable GameList game);

  @Nullable
  public GameList getGame() {
    // Returns the last value given to setGame, or null if none has been set.
    return mGame;
  }

  @NonNull
  public static RowGameItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowGameItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowGameItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowGameItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is decided by the generic type argument, so the layout must bind to this type.
    return ViewDataBinding.<RowGameItemListBinding>inflateInternal(inflater, R.layout.row_game_item_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowGameItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached.
    return ViewDataBinding.<RowGameItemListBinding>inflateInternal(inflater, R.layout.row_game_item_list, null, false, component);
  }

  @Deprecated
  public static RowGameItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is row_game_item_list.
    return (RowGameItemListBinding)bind(component, view, R.layout.row_game_item_list);
  }
}
