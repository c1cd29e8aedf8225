/*
 * Holds typed references to the views of the agora_presenter_call_view layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. The inflate
 * overloads all lead to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, both using the same layout id, so the subclass registered for that layout
 * does the construction. It mirrors the multi-host call binding but exposes only six views, with a
 * plain ImageView for the profile picture.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class AgoraPresenterCallViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout agoraCallViewFrame;

  @NonNull
  public final AppCompatImageButton callEnd;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutControls;

  @NonNull
  public final TextView seatGuestNameTV;

  /**
   * The subclass passes views positionally, so this parameter order is the contract; the six
   * fields are set once and stay final.
   */
  public AgoraPresenterCallViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout agoraCallViewFrame, AppCompatImageButton callEnd,
      ImageView imgProfile, LinearLayout layoutButtons, RelativeLayout layoutControls,
      TextView seatGuestNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agoraCallViewFrame = agoraCallViewFrame;
    this.callEnd = callEnd;
    this.imgProfile = imgProfile;
    this.layoutButtons = layoutButtons;
    this.layoutControls = layoutControls;
    this.seatGuestNameTV = seatGuestNameTV;
  }

  @NonNull
  public static AgoraPresenterCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgoraPresenterCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and is also the new parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgoraPresenterCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one below with the agora_presenter_call_view id.
    return ViewDataBinding.<AgoraPresenterCallViewBinding>inflateInternal(inflater, R.layout.agora_presenter_call_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AgoraPresenterCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgoraPresenterCallViewBinding>inflateInternal(inflater, R.layout.agora_presenter_call_view, null, false, component);
  }

  public static AgoraPresenterCallViewBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere; it looks up views in the existing tree
    // instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgoraPresenterCallViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgoraPresenterCallViewBinding)bind(component, view, R.layout.agora_presenter_call_view);
  }
}
