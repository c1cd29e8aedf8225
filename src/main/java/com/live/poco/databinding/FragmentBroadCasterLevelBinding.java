/*
 * Exposes typed references to the views of the fragment_broad_caster_level layout, among them a
 * CircleImageView, a LottieAnimationView, a ProgressBar and several TextViews. It also provides
 * static factories that inflate that layout or attach to an existing view of it. Each factory
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * implementation class finds the views and passes them to the constructor, which keeps them in
 * final fields. No binding variables are declared, so text, images and progress must be set on the
 * views themselves.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract; callers get an instance only through inflate or bind, which return the subclass for
 * this layout.
 */
public abstract class FragmentBroadCasterLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout broadcastLevelImgFrame;

  @NonNull
  public final LottieAnimationView effectLottieView;

  /**
   * CircleImageView from the de.hdodenhof library, an ImageView drawn cropped to a circle.
   */
  @NonNull
  public final CircleImageView imguser;

  @NonNull
  public final ProgressBar levelProgressBar;

  @NonNull
  public final TextView myXpText;

  @NonNull
  public final TextView nextLevelText;

  @NonNull
  public final LinearLayout part1;

  @NonNull
  public final LinearLayout part2;

  @NonNull
  public final ImageView profileFrameIV;

  /**
   * A plain View, separate from progressLayout below, which is a LinearLayout. The two names
   * differ only by suffix, so check which one a change targets.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final FrameLayout prolay;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView startLevelText;

  @NonNull
  public final TextView userLevel;

  /**
   * Stores the views passed in by the subclass. _localFieldCount is the number of observable
   * fields the base class tracks, and the subclass passes zero. Arguments arrive in alphabetical
   * order of field name, and the subclass's casts must be listed in exactly this order.
   */
  public FragmentBroadCasterLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout broadcastLevelImgFrame,
      LottieAnimationView effectLottieView, CircleImageView imguser, ProgressBar levelProgressBar,
      TextView myXpText, TextView nextLevelText, LinearLayout part1, LinearLayout part2,
      ImageView profileFrameIV, View progressLay, LinearLayout progressLayout, FrameLayout prolay,
      RelativeLayout relativeLayout2, TextView startLevelText, TextView userLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastLevelImgFrame = broadcastLevelImgFrame;
    this.effectLottieView = effectLottieView;
    this.imguser = imguser;
    this.levelProgressBar = levelProgressBar;
    this.myXpText = myXpText;
    this.nextLevelText = nextLevelText;
    this.part1 = part1;
    this.part2 = part2;
    this.profileFrameIV = profileFrameIV;
    this.progressLay = progressLay;
    this.progressLayout = progressLayout;
    this.prolay = prolay;
    this.relativeLayout2 = relativeLayout2;
    this.startLevelText = startLevelText;
    this.userLevel = userLevel;
  }

  @NonNull
  public static FragmentBroadCasterLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the inflated root is detached and its layout_ attributes
    // are not applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBroadCasterLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the parent supply layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBroadCasterLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating by layout id and creating the binding for that
    // layout.
    return ViewDataBinding.<FragmentBroadCasterLevelBinding>inflateInternal(inflater, R.layout.fragment_broad_caster_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBroadCasterLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached form: null parent, no attach.
    return ViewDataBinding.<FragmentBroadCasterLevelBinding>inflateInternal(inflater, R.layout.fragment_broad_caster_level, null, false, component);
  }

  public static FragmentBroadCasterLevelBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_broad_caster_level inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBroadCasterLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id; the cast assumes it is this class.
    return (FragmentBroadCasterLevelBinding)bind(component, view, R.layout.fragment_broad_caster_level);
  }
}
