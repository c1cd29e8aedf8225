/*
 * Holds typed references to the views of the agora_audio_call layout: a frame, a button, two
 * images, a button row, a control area and two text views. The fields are final and set once in
 * the constructor from views supplied by a concrete binding. The static bind and inflate overloads
 * all route to the base class with R.layout.agora_audio_call. The overloads without a component
 * argument fill in DataBindingUtil's default.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AgoraAudioCallBinding extends ViewDataBinding {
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
  public final CircleImageView profileImageCenter;

  @NonNull
  public final TextView seatGuestNameTV;

  @NonNull
  public final TextView seatPositionTV;

  /**
   * Parameter order fixes which view lands in which field. Views of the same type passed in
   * another order would compile but fill the wrong fields, for example the two TextViews
   * seatGuestNameTV and seatPositionTV.
   */
  public AgoraAudioCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout agoraCallViewFrame, AppCompatImageButton callEnd, ImageView imgProfile,
      LinearLayout layoutButtons, RelativeLayout layoutControls, CircleImageView profileImageCenter,
      TextView seatGuestNameTV, TextView seatPositionTV) {
    // Java requires the base class to be constructed before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.agoraCallViewFrame = agoraCallViewFrame;
    this.callEnd = callEnd;
    this.imgProfile = imgProfile;
    this.layoutButtons = layoutButtons;
    this.layoutControls = layoutControls;
    this.profileImageCenter = profileImageCenter;
    this.seatGuestNameTV = seatGuestNameTV;
    this.seatPositionTV = seatPositionTV;
  }

  public static AgoraAudioCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgoraAudioCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an agora_audio_call layout; the cast relies on the base lookup
    // returning the binding registered for that layout.
    return (AgoraAudioCallBinding)bind(component, view, R.layout.agora_audio_call);
  }

  @NonNull
  public static AgoraAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgoraAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgoraAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflateInternal(inflater, R.layout.agora_audio_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AgoraAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the caller must
    // add the returned root to a container.
    return inflateInternal(inflater, R.layout.agora_audio_call, null, false, component);
  }
}
