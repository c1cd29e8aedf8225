/*
 * Holds direct references to the views of the sticker picker layout, and offers static factories
 * that either inflate R.layout.fragment_sticker or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(), and that sibling calls ViewDataBinding.inflateInternal or
 * the base bind with this layout id. A concrete subclass supplies every view through the
 * constructor, and after that the final fields never change.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;

public abstract class FragmentStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ConstraintLayout graphicStickerListTitle;

  @NonNull
  public final TextView graphicStickerListTitleText;

  /**
   * progressLay is typed as plain View, so code that needs a more specific widget type must cast
   * it.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final ConstraintLayout stickerListTitle;

  @NonNull
  public final TextView stickerListTitleText;

  /**
   * Each view is stored exactly as passed. _localFieldCount goes to the base class, which uses it
   * to size its tracking of observable fields.
   */
  public FragmentStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageView, ConstraintLayout graphicStickerListTitle,
      TextView graphicStickerListTitleText, View progressLay, RecyclerView rvBackground,
      RecyclerView rvSticker, ConstraintLayout stickerListTitle, TextView stickerListTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.graphicStickerListTitle = graphicStickerListTitle;
    this.graphicStickerListTitleText = graphicStickerListTitleText;
    this.progressLay = progressLay;
    this.rvBackground = rvBackground;
    this.rvSticker = rvSticker;
    this.stickerListTitle = stickerListTitle;
    this.stickerListTitleText = stickerListTitleText;
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerBinding>inflateInternal(inflater, R.layout.fragment_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout params and
    // the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentStickerBinding>inflateInternal(inflater, R.layout.fragment_sticker, null, false, component);
  }

  public static FragmentStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_sticker layout, because the cast expects the base bind
    // to return the binding type registered for that layout id.
    return (FragmentStickerBinding)bind(component, view, R.layout.fragment_sticker);
  }
}
