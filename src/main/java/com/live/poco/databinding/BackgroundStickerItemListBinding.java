/*
 * Typed handle to the background_sticker_item_list layout, exposing the layout's image view and
 * the StickerModel variable shown in it. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, passing either the caller's binding
 * component or DataBindingUtil's default. A subclass supplies setSticker, which stores the model
 * and schedules the view update.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.StickerModel;

/**
 * Base type for the background_sticker_item_list layout. The inflate and bind methods return the generated
 * implementation of this class.
 */
public abstract class BackgroundStickerItemListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass maps, so it points at the image view
   * of this one inflated row.
   */
  @NonNull
  public final AppCompatImageView stickerImageView;

  /**
   * Written by the subclass's setSticker and returned by getSticker; it may be null.
   */
  @Bindable
  protected StickerModel mSticker;

  public BackgroundStickerItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView stickerImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerImageView = stickerImageView;
  }

  /**
   * Implementations store the model in mSticker and request a rebind rather than changing the view
   * at once.
   */
  public abstract void setSticker(@Nullable StickerModel sticker);

  @Nullable
  public StickerModel getSticker() {
    return mSticker;
  }

  @NonNull
  public static BackgroundStickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackgroundStickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from R.layout.background_sticker_item_list, or the cast in the two-argument bind
   * fails.
   */
  public static BackgroundStickerItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackgroundStickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and the layout id decides which
    // binding class the component creates.
    return ViewDataBinding.<BackgroundStickerItemListBinding>inflateInternal(inflater, R.layout.background_sticker_item_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BackgroundStickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must add to a
    // parent itself.
    return ViewDataBinding.<BackgroundStickerItemListBinding>inflateInternal(inflater, R.layout.background_sticker_item_list, null, false, component);
  }

  @Deprecated
  public static BackgroundStickerItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BackgroundStickerItemListBinding)bind(component, view, R.layout.background_sticker_item_list);
  }
}
