/*
 * Gives typed access to the eight views of the fragment_global_gift layout: a Lottie animation,
 * the sender's round profile image and name, a level container with its background image and text,
 * and a message container with its text. Static inflate methods create the view tree from that
 * layout and return the binding for it; bind methods wrap a tree that is already inflated. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one, so all paths meet in inflateInternal or the base bind
 * method with R.layout.fragment_global_gift.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentGlobalGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftMessageTv;

  @NonNull
  public final LottieAnimationView globalGiftAnimation;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final CircleImageView senderProImage;

  @NonNull
  public final LinearLayout userContainerLevel;

  @NonNull
  public final ImageView userLevelBg;

  @NonNull
  public final TextView userLevelTV;

  /**
   * The argument order here must match the order in which a subclass passes its looked-up views;
   * swapping two arguments of the same type, such as the three TextViews or the two LinearLayouts,
   * would compile but put each view in the wrong field.
   */
  public FragmentGlobalGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftMessageTv, LottieAnimationView globalGiftAnimation,
      LinearLayout messageContainer, TextView senderName, CircleImageView senderProImage,
      LinearLayout userContainerLevel, ImageView userLevelBg, TextView userLevelTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftMessageTv = giftMessageTv;
    this.globalGiftAnimation = globalGiftAnimation;
    this.messageContainer = messageContainer;
    this.senderName = senderName;
    this.senderProImage = senderProImage;
    this.userContainerLevel = userContainerLevel;
    this.userLevelBg = userLevelBg;
    this.userLevelTV = userLevelTV;
  }

  @NonNull
  public static FragmentGlobalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new tree is attached to root depends on attachToRoot; when it is false, root
    // only supplies layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentGlobalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths for this binding end here, so a change of layout id in this call alone
    // would leave the bind methods pointing at the old layout.
    return ViewDataBinding.<FragmentGlobalGiftBinding>inflateInternal(inflater, R.layout.fragment_global_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlobalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentGlobalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the tree is built detached and the caller adds
    // binding.getRoot() to a parent.
    return ViewDataBinding.<FragmentGlobalGiftBinding>inflateInternal(inflater, R.layout.fragment_global_gift, null, false, component);
  }

  public static FragmentGlobalGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGlobalGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding type for the given view; the cast narrows
    // the general ViewDataBinding it returns.
    return (FragmentGlobalGiftBinding)bind(component, view, R.layout.fragment_global_gift);
  }
}
