/*
 * Holds typed references to the views of the agora_payment_fragment layout, among them a
 * RecyclerView, a confirm button, a project CompatTextView and two plain View fields, and creates
 * instances either by inflating that layout or by wrapping an existing view. All inflate overloads
 * reach ViewDataBinding.inflateInternal and both bind overloads reach ViewDataBinding.bind with
 * the same layout id, leaving construction to the subclass registered for that layout. Unlike the
 * other bindings here, the root itself is exposed as the layoutRoot field.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;

public abstract class AgoraPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView amountRecyclerView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final TextView fragmentCoinListTitle;

  @NonNull
  public final ConstraintLayout fragmentCoinListTitleContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View progressbar;

  @NonNull
  public final TextView totalHives;

  @NonNull
  public final CompatTextView txtNoDataTV;

  @NonNull
  public final View view;

  /**
   * Positional order matters: progressbar and view are both typed View, so swapping them would
   * compile and still hand callers the wrong widget.
   */
  public AgoraPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView amountRecyclerView, ImageView backImage, AppCompatButton confirmBtn,
      TextView fragmentCoinListTitle, ConstraintLayout fragmentCoinListTitleContainer,
      ConstraintLayout layoutRoot, View progressbar, TextView totalHives,
      CompatTextView txtNoDataTV, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountRecyclerView = amountRecyclerView;
    this.backImage = backImage;
    this.confirmBtn = confirmBtn;
    this.fragmentCoinListTitle = fragmentCoinListTitle;
    this.fragmentCoinListTitleContainer = fragmentCoinListTitleContainer;
    this.layoutRoot = layoutRoot;
    this.progressbar = progressbar;
    this.totalHives = totalHives;
    this.txtNoDataTV = txtNoDataTV;
    this.view = view;
  }

  @NonNull
  public static AgoraPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; the caller decides where the root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgoraPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes only layout params; with true, the tree is also
    // added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgoraPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which layout this binding inflates; the other inflate overloads end
    // here or in the twin below.
    return ViewDataBinding.<AgoraPaymentFragmentBinding>inflateInternal(inflater, R.layout.agora_payment_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AgoraPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null parent and false, with a caller-chosen component.
    return ViewDataBinding.<AgoraPaymentFragmentBinding>inflateInternal(inflater, R.layout.agora_payment_fragment, null, false, component);
  }

  public static AgoraPaymentFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from agora_payment_fragment, so the same widgets are reused
    // instead of inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgoraPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgoraPaymentFragmentBinding)bind(component, view, R.layout.agora_payment_fragment);
  }
}
