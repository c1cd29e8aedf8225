/*
 * Declares the emoji list item binding. It holds the bindable emoji field, which the subclass
 * writes through setEmoji and getEmoji reads back. The static inflate and bind overloads all use
 * R.layout.emoji_item_list, with DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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
import com.live.poco.model.Emoji;

public abstract class EmojiItemListBinding extends ViewDataBinding {
  @Bindable
  protected Emoji mEmoji;

  public EmojiItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this and also marks the binding dirty and schedules a rebind.
   */
  public abstract void setEmoji(@Nullable Emoji emoji);

  @Nullable
  public Emoji getEmoji() {
    // Returns the last value passed to setEmoji, or null before any call.
    return mEmoji;
  }

  @NonNull
  public static EmojiItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This inflates the emoji_item_list layout under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<EmojiItemListBinding>inflateInternal(inflater, R.layout.emoji_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates without a parent or attachment.
    return ViewDataBinding.<EmojiItemListBinding>inflateInternal(inflater, R.layout.emoji_item_list, null, false, component);
  }

  public static EmojiItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // This creates the binding for an already-inflated view of this layout and casts it.
    return (EmojiItemListBinding)bind(component, view, R.layout.emoji_item_list);
  }
}
