/*
 * Gives typed handles to the views of the lucky-gift winner layout, plus static factories that
 * create the binding. Each overload without a component fills in the default component from
 * DataBindingUtil. All inflate calls end in inflateInternal with
 * R.layout.fragment_lucky_gift_winner, while bind attaches to a view already inflated from that
 * layout. The four view fields are assigned once in the constructor and never change afterwards.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.poco.R;

/**
 * Stays abstract: a subclass finds the views and passes them to the constructor, and this class
 * only holds them.
 */
public abstract class FragmentLuckyGiftWinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fsd;

  @NonNull
  public final TextView getBack;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LottieAnimationView winnerAnimation;

  /**
   * Each argument is stored unchanged, so a subclass must pass the views in exactly this order.
   */
  public FragmentLuckyGiftWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fsd, TextView getBack, TextView userName, LottieAnimationView winnerAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsd = fsd;
    this.getBack = getBack;
    this.userName = userName;
    this.winnerAnimation = winnerAnimation;
  }

  @NonNull
  public static FragmentLuckyGiftWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLuckyGiftWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuckyGiftWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<FragmentLuckyGiftWinnerBinding>inflateInternal(inflater, R.layout.fragment_lucky_gift_winner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLuckyGiftWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLuckyGiftWinnerBinding>inflateInternal(inflater, R.layout.fragment_lucky_gift_winner, null, false, component);
  }

  /**
   * The view must be the root of a fragment_lucky_gift_winner layout, or the binding that bind
   * finds will not match.
   */
  public static FragmentLuckyGiftWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckyGiftWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that was looked up by this layout id is of this type.
    return (FragmentLuckyGiftWinnerBinding)bind(component, view, R.layout.fragment_lucky_gift_winner);
  }
}
