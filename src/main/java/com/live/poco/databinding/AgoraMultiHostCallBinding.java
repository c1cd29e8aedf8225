/*
 * Holds typed references to the views of the agora_multi_host_call layout, including two
 * CircleImageView profile images and two AppCompatImageButton controls, and creates instances
 * either by inflating that layout or by wrapping a view already inflated from it. The inflate
 * overloads funnel into ViewDataBinding.inflateInternal and the bind overloads into
 * ViewDataBinding.bind, both keyed by the same layout id, so the subclass registered for that
 * layout performs the lookup. Fields are final and set once in the constructor.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AgoraMultiHostCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout agoraCallViewFrame;

  @NonNull
  public final AppCompatImageButton callEnd;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutControls;

  @NonNull
  public final CircleImageView profileImageCenter;

  @NonNull
  public final TextView seatGuestNameTV;

  @NonNull
  public final TextView seatPositionTV;

  @NonNull
  public final AppCompatImageButton tglSound;

  /**
   * Parameter order is positional and must match the casts in the subclass; swapping callEnd and
   * tglSound, which share a type, would compile and still bind the wrong buttons.
   */
  public AgoraMultiHostCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout agoraCallViewFrame, AppCompatImageButton callEnd, CircleImageView imgProfile,
      LinearLayout layoutButtons, RelativeLayout layoutControls, CircleImageView profileImageCenter,
      TextView seatGuestNameTV, TextView seatPositionTV, AppCompatImageButton tglSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agoraCallViewFrame = agoraCallViewFrame;
    this.callEnd = callEnd;
    this.imgProfile = imgProfile;
    this.layoutButtons = layoutButtons;
    this.layoutControls = layoutControls;
    this.profileImageCenter = profileImageCenter;
    this.seatGuestNameTV = seatGuestNameTV;
    this.seatPositionTV = seatPositionTV;
    this.tglSound = tglSound;
  }

  @NonNull
  public static AgoraMultiHostCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated tree stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgoraMultiHostCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params; when true, the new tree is
    // also added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgoraMultiHostCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this factory to agora_multi_host_call; every other
    // inflate overload reaches this call or its twin below.
    return ViewDataBinding.<AgoraMultiHostCallBinding>inflateInternal(inflater, R.layout.agora_multi_host_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AgoraMultiHostCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false, so the result is a detached view built with
    // the given component.
    return ViewDataBinding.<AgoraMultiHostCallBinding>inflateInternal(inflater, R.layout.agora_multi_host_call, null, false, component);
  }

  public static AgoraMultiHostCallBinding bind(@NonNull View view) {
    // Wraps a view already inflated from agora_multi_host_call, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgoraMultiHostCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgoraMultiHostCallBinding)bind(component, view, R.layout.agora_multi_host_call);
  }
}
