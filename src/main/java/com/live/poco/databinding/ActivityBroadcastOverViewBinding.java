/*
 * Holds typed references to the views of the activity_broadcast_over_view layout and offers static
 * factories that produce a binding for it. The inflate overloads build the view tree from that
 * layout, while bind attaches to a tree that was already inflated. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * call into ViewDataBinding. The view fields are final and are filled once through the constructor
 * by a subclass that supplies each view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.poco.R;

public abstract class ActivityBroadcastOverViewBinding extends ViewDataBinding {
  /**
   * Fields may be declared in any order, but the constructor takes views by position, so adding or
   * moving a field means adding or moving its parameter in the same spot and in every subclass
   * call.
   */
  @NonNull
  public final LinearLayout EndLayout;

  @NonNull
  public final AppCompatButton backToHomeBTN;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView durationTV;

  @NonNull
  public final LottieAnimationView earnCoinAnimation;

  @NonNull
  public final ImageView edProfBack;

  @NonNull
  public final TextView endTimeTV;

  @NonNull
  public final TextView giftCoin;

  @NonNull
  public final TextView giftCoinTV;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView liveEndTV;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final LinearLayout relativeLayout3;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView startTimeTV;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView todaysLiveTV;

  @NonNull
  public final ConstraintLayout topLay;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  public ActivityBroadcastOverViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout EndLayout, AppCompatButton backToHomeBTN,
      ConstraintLayout container, TextView durationTV, LottieAnimationView earnCoinAnimation,
      ImageView edProfBack, TextView endTimeTV, TextView giftCoin, TextView giftCoinTV, ImageView icon,
      ImageView icon1, TextView liveEndTV, TextView liveTime, LinearLayout relativeLayout,
      LinearLayout relativeLayout2, LinearLayout relativeLayout3, LinearLayout startLayout,
      TextView startTimeTV, TextView textView8, TextView todaysLiveTV, ConstraintLayout topLay,
      View view4, View view5) {
    // The third argument is the number of observable local fields the binding tracks; the Impl
    // subclass passes 0, so no field listeners are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.EndLayout = EndLayout;
    this.backToHomeBTN = backToHomeBTN;
    this.container = container;
    this.durationTV = durationTV;
    this.earnCoinAnimation = earnCoinAnimation;
    this.edProfBack = edProfBack;
    this.endTimeTV = endTimeTV;
    this.giftCoin = giftCoin;
    this.giftCoinTV = giftCoinTV;
    this.icon = icon;
    this.icon1 = icon1;
    this.liveEndTV = liveEndTV;
    this.liveTime = liveTime;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.startLayout = startLayout;
    this.startTimeTV = startTimeTV;
    this.textView8 = textView8;
    this.todaysLiveTV = todaysLiveTV;
    this.topLay = topLay;
    this.view4 = view4;
    this.view5 = view5;
  }

  @NonNull
  public static ActivityBroadcastOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as calling the four-argument form with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBroadcastOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the new tree detached, and the root element's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityBroadcastOverViewBinding>inflateInternal(inflater, R.layout.activity_broadcast_over_view, null, false, component);
  }

  @NonNull
  public static ActivityBroadcastOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root as part
    // of this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBroadcastOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastOverViewBinding>inflateInternal(inflater, R.layout.activity_broadcast_over_view, root, attachToRoot, component);
  }

  public static ActivityBroadcastOverViewBinding bind(@NonNull View view) {
    // For a tree that is already inflated, for example by setContentView; no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastOverViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Matches views in the given tree against the activity_broadcast_over_view layout id and casts
    // the resulting binding to this type.
    return (ActivityBroadcastOverViewBinding)bind(component, view, R.layout.activity_broadcast_over_view);
  }
}
