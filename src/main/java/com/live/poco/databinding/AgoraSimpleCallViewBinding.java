/*
 * Abstract binding for the agora_simple_call_view layout that holds the frame, profile image and
 * guest name views supplied by the subclass constructor. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.agora_simple_call_view through inflateInternal. The bind overloads wrap an existing
 * view the same way.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class AgoraSimpleCallViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout agoraSimpleCallViewFrame;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView seatGuestNameTV;

  public AgoraSimpleCallViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout agoraSimpleCallViewFrame, ImageView imgProfile, TextView seatGuestNameTV) {
    // _localFieldCount is the number of observable fields the subclass watches, and
    // AgoraSimpleCallViewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.agoraSimpleCallViewFrame = agoraSimpleCallViewFrame;
    this.imgProfile = imgProfile;
    this.seatGuestNameTV = seatGuestNameTV;
  }

  @NonNull
  public static AgoraSimpleCallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgoraSimpleCallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgoraSimpleCallViewBinding>inflateInternal(inflater, R.layout.agora_simple_call_view, root, attachToRoot, component);
  }

  @NonNull
  public static AgoraSimpleCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgoraSimpleCallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<AgoraSimpleCallViewBinding>inflateInternal(inflater, R.layout.agora_simple_call_view, null, false, component);
  }

  public static AgoraSimpleCallViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgoraSimpleCallViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // agora_simple_call_view or the cast fails.
    return (AgoraSimpleCallViewBinding)bind(component, view, R.layout.agora_simple_call_view);
  }
}
