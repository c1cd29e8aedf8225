/*
 * Declares the binding for the receiver_help_image_row layout, exposing five final view fields,
 * including a CircleImageView, a ShapeableImageView, a TextView and a plain View. Static inflate
 * overloads create the tree from the layout and return its binding, while bind overloads wrap a
 * tree already inflated from it. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which do the actual work through
 * ViewDataBinding.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReceiverHelpImageRowBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView helpCenterIV;

  @NonNull
  public final LinearLayout imageMessageLayout;

  /**
   * Typed as a plain View, so callers get only View methods, such as visibility changes, without a
   * cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final ShapeableImageView receiverIV;

  @NonNull
  public final TextView receiverSeen;

  /**
   * Receives the views in the order the subclass constructor passes its cast slots; the fields are
   * final and assigned only here.
   */
  public ReceiverHelpImageRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView helpCenterIV, LinearLayout imageMessageLayout,
      View progressLay, ShapeableImageView receiverIV, TextView receiverSeen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpCenterIV = helpCenterIV;
    this.imageMessageLayout = imageMessageLayout;
    this.progressLay = progressLay;
    this.receiverIV = receiverIV;
    this.receiverSeen = receiverSeen;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ReceiverHelpImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiverHelpImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiverHelpImageRowBinding>inflateInternal(inflater, R.layout.receiver_help_image_row, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiverHelpImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiverHelpImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiverHelpImageRowBinding>inflateInternal(inflater, R.layout.receiver_help_image_row, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component; view should be the root of a tree inflated from
   * receiver_help_image_row, because the result is cast to this type.
   */
  public static ReceiverHelpImageRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiverHelpImageRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReceiverHelpImageRowBinding)bind(component, view, R.layout.receiver_help_image_row);
  }
}
