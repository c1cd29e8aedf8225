/*
 * Declares the typed view references for the channel join layout: two parallel groups (a vip group
 * and a basic group), each with a FrameLayout, a Lottie animation, a level container with
 * background image and text, and a name text. The concrete subclass supplies these views. The
 * static bind and inflate overloads all end in the library's bind or inflateInternal with the
 * layout id fragment_channel_join, and the short forms fill in the default binding component.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.poco.R;

public abstract class FragmentChannelJoinBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView basicImageView;

  @NonNull
  public final FrameLayout basicLayout;

  @NonNull
  public final LinearLayout basicUserContainerLevel;

  @NonNull
  public final ImageView basicUserLevelBg;

  @NonNull
  public final TextView basicUserLevelTV;

  @NonNull
  public final TextView basicUserNameTV;

  @NonNull
  public final LinearLayout userContainerLevel;

  @NonNull
  public final ImageView userLevelBg;

  @NonNull
  public final TextView userLevelTV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final LottieAnimationView vipImageImage;

  @NonNull
  public final FrameLayout vipLayout;

  /**
   * Takes each view already found in the inflated tree and assigns it once to a final field, so
   * callers reach views without findViewById. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  public FragmentChannelJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView basicImageView, FrameLayout basicLayout,
      LinearLayout basicUserContainerLevel, ImageView basicUserLevelBg, TextView basicUserLevelTV,
      TextView basicUserNameTV, LinearLayout userContainerLevel, ImageView userLevelBg,
      TextView userLevelTV, TextView userNameTV, LottieAnimationView vipImageImage,
      FrameLayout vipLayout) {
    // The base class must be set up before the view fields, since Java requires super() to come
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.basicImageView = basicImageView;
    this.basicLayout = basicLayout;
    this.basicUserContainerLevel = basicUserContainerLevel;
    this.basicUserLevelBg = basicUserLevelBg;
    this.basicUserLevelTV = basicUserLevelTV;
    this.basicUserNameTV = basicUserNameTV;
    this.userContainerLevel = userContainerLevel;
    this.userLevelBg = userLevelBg;
    this.userLevelTV = userLevelTV;
    this.userNameTV = userNameTV;
    this.vipImageImage = vipImageImage;
    this.vipLayout = vipLayout;
  }

  public static FragmentChannelJoinBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using whatever default DataBindingComponent has been
    // set globally, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelJoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binds by layout id and returns the general type, so the cast is needed. It
    // relies on the view having been inflated from fragment_channel_join.
    return (FragmentChannelJoinBinding)bind(component, view, R.layout.fragment_channel_join);
  }

  @NonNull
  public static FragmentChannelJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps the usual LayoutInflater meaning: root supplies layout params,
    // and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_channel_join and returns the matching binding, with the
    // component passed on for any binding adapters.
    return inflateInternal(inflater, R.layout.fragment_channel_join, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the root element in XML are not applied until
    // the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make this the same as the three-argument form called
    // with (null, false).
    return inflateInternal(inflater, R.layout.fragment_channel_join, null, false, component);
  }
}
