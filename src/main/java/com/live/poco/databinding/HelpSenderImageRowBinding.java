/*
 * Gives typed access to the views of the help_sender_image_row layout through five public final
 * references, which the constructor fills once. The static factories either inflate that layout or
 * attach to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. When the caller passes no component, the default one from DataBindingUtil
 * is used. The class holds no binding logic itself; a concrete subclass supplies the rebind cycle.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.live.poco.R;

public abstract class HelpSenderImageRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final View progressLay;

  @NonNull
  public final ImageView seen;

  @NonNull
  public final TextView seenTime;

  @NonNull
  public final ShapeableImageView userIV;

  /**
   * The component, root and local field count go to ViewDataBinding before any view is stored, so
   * the base state exists first. Callers must pass the views in exactly this parameter order.
   */
  public HelpSenderImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageLayout, View progressLay, ImageView seen, TextView seenTime,
      ShapeableImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.progressLay = progressLay;
    this.seen = seen;
    this.seenTime = seenTime;
    this.userIV = userIV;
  }

  /**
   * Inflates with no parent, so the new root is not attached and takes no layout params from a
   * container.
   */
  @NonNull
  public static HelpSenderImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpSenderImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpSenderImageRowBinding>inflateInternal(inflater, R.layout.help_sender_image_row, null, false, component);
  }

  /**
   * When attachToRoot is true the new view is added to root. Otherwise root only supplies the
   * layout params.
   */
  @NonNull
  public static HelpSenderImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpSenderImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpSenderImageRowBinding>inflateInternal(inflater, R.layout.help_sender_image_row, root, attachToRoot, component);
  }

  /**
   * The cast below assumes the view was inflated from help_sender_image_row.
   */
  public static HelpSenderImageRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpSenderImageRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpSenderImageRowBinding)bind(component, view, R.layout.help_sender_image_row);
  }
}
