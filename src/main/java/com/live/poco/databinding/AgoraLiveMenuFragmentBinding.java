/*
 * Holds typed references to the views of the agora_live_menu_fragment layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads end in ViewDataBinding.bind, so the concrete subclass registered for this layout
 * always builds the object. The public view fields are final and filled once by the constructor,
 * so callers only read them after creation.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class AgoraLiveMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView beautyIcon;

  @NonNull
  public final RelativeLayout beautyLayout;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final TextView cameraTxt;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final RelativeLayout soundLayout;

  @NonNull
  public final ImageView stickerIcon;

  @NonNull
  public final RelativeLayout stickerlayout;

  /**
   * The view arguments must arrive in exactly this order, because the subclass passes its mapped
   * slots positionally and a swapped pair would put the wrong widget behind a field;
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  public AgoraLiveMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView beautyIcon, RelativeLayout beautyLayout, ImageView cameraIcon,
      RelativeLayout cameraLayout, TextView cameraTxt, ImageView shareIcon,
      RelativeLayout shareLayout, ImageView soundIcon, RelativeLayout soundLayout,
      ImageView stickerIcon, RelativeLayout stickerlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyIcon = beautyIcon;
    this.beautyLayout = beautyLayout;
    this.cameraIcon = cameraIcon;
    this.cameraLayout = cameraLayout;
    this.cameraTxt = cameraTxt;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.soundIcon = soundIcon;
    this.soundLayout = soundLayout;
    this.stickerIcon = stickerIcon;
    this.stickerlayout = stickerlayout;
  }

  @NonNull
  public static AgoraLiveMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent, so the returned root is detached
    // and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgoraLiveMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgoraLiveMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgoraLiveMenuFragmentBinding>inflateInternal(inflater, R.layout.agora_live_menu_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AgoraLiveMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the same detached result as the one-argument inflate, only with
    // a caller-chosen component.
    return ViewDataBinding.<AgoraLiveMenuFragmentBinding>inflateInternal(inflater, R.layout.agora_live_menu_fragment, null, false, component);
  }

  public static AgoraLiveMenuFragmentBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from agora_live_menu_fragment, so no new views
    // are created here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgoraLiveMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgoraLiveMenuFragmentBinding)bind(component, view, R.layout.agora_live_menu_fragment);
  }
}
