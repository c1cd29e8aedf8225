/*
 * Exposes the views of the user level screen, including a level progress bar, XP and level texts,
 * profile frame images, entry-effect sections and a Lottie animation view. It also holds two
 * bindable lists of effects. Factories inflate R.layout.fragment_user_level or bind to an existing
 * view, and the overloads without a component delegate with DataBindingUtil.getDefaultComponent().
 * A subclass passes every view into the constructor and implements the two abstract setters. The
 * getters return whatever the protected fields hold, which is null until something assigns them.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.poco.R;
import com.live.poco.userlevel.models.EntryEffect;
import com.live.poco.userlevel.models.JoinChanelEffect;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public abstract class FragmentUserLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout broadcastLevelImgFrame;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LottieAnimationView effectLottieView;

  @NonNull
  public final TextView entryEffectMore;

  @NonNull
  public final TextView entryEffectTitle;

  @NonNull
  public final LinearLayout entryLayout;

  @NonNull
  public final CircleImageView imguser;

  @NonNull
  public final CircleImageView imguser1;

  @NonNull
  public final CircleImageView imguser2;

  @NonNull
  public final CircleImageView imguser3;

  @NonNull
  public final TextView joinEntryEffectMore;

  @NonNull
  public final LinearLayout joinEntryLayout;

  @NonNull
  public final TextView levelCrownMore;

  @NonNull
  public final TextView levelOneText;

  @NonNull
  public final ProgressBar levelProgressBar;

  @NonNull
  public final TextView levelThreeText;

  @NonNull
  public final TextView levelTwoText;

  @NonNull
  public final TextView myXpText;

  @NonNull
  public final TextView nextLevelText;

  @NonNull
  public final RelativeLayout part1;

  @NonNull
  public final RelativeLayout part2;

  @NonNull
  public final RelativeLayout part3;

  @NonNull
  public final LinearLayout profileDecorationLayout;

  @NonNull
  public final ImageView profileFrameIV;

  @NonNull
  public final ImageView profileFrameIV1;

  @NonNull
  public final ImageView profileFrameIV2;

  @NonNull
  public final ImageView profileFrameIV3;

  @NonNull
  public final View progressLay;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final FrameLayout prolay;

  @NonNull
  public final FrameLayout prolay1;

  @NonNull
  public final FrameLayout prolay2;

  @NonNull
  public final FrameLayout prolay3;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView startLevelText;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView userLevel;

  @Bindable
  protected List<EntryEffect> mEntryEffect;

  /**
   * Kept separate from mEntryEffect and typed to JoinChanelEffect, so the two lists are set and
   * read independently.
   */
  @Bindable
  protected List<JoinChanelEffect> mJoinEntryEffect;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass them in
   * that order. Swapping two views of the same type, such as imguser1 and imguser2, still compiles
   * but wires the wrong views.
   */
  public FragmentUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout broadcastLevelImgFrame, ConstraintLayout constraintLayout2,
      LottieAnimationView effectLottieView, TextView entryEffectMore,
      TextView entryEffectTitle, LinearLayout entryLayout, CircleImageView imguser,
      CircleImageView imguser1, CircleImageView imguser2, CircleImageView imguser3,
      TextView joinEntryEffectMore, LinearLayout joinEntryLayout, TextView levelCrownMore,
      TextView levelOneText, ProgressBar levelProgressBar, TextView levelThreeText,
      TextView levelTwoText, TextView myXpText, TextView nextLevelText, RelativeLayout part1,
      RelativeLayout part2, RelativeLayout part3, LinearLayout profileDecorationLayout,
      ImageView profileFrameIV, ImageView profileFrameIV1, ImageView profileFrameIV2,
      ImageView profileFrameIV3, View progressLay, LinearLayout progressLayout, FrameLayout prolay,
      FrameLayout prolay1, FrameLayout prolay2, FrameLayout prolay3,
      RelativeLayout relativeLayout2, TextView startLevelText, TextView textView12,
      TextView textView13, TextView userLevel) {
    // The base class is set up before any field is assigned, so base-class logic that runs during
    // super cannot see these views yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastLevelImgFrame = broadcastLevelImgFrame;
    this.constraintLayout2 = constraintLayout2;
    this.effectLottieView = effectLottieView;
    this.entryEffectMore = entryEffectMore;
    this.entryEffectTitle = entryEffectTitle;
    this.entryLayout = entryLayout;
    this.imguser = imguser;
    this.imguser1 = imguser1;
    this.imguser2 = imguser2;
    this.imguser3 = imguser3;
    this.joinEntryEffectMore = joinEntryEffectMore;
    this.joinEntryLayout = joinEntryLayout;
    this.levelCrownMore = levelCrownMore;
    this.levelOneText = levelOneText;
    this.levelProgressBar = levelProgressBar;
    this.levelThreeText = levelThreeText;
    this.levelTwoText = levelTwoText;
    this.myXpText = myXpText;
    this.nextLevelText = nextLevelText;
    this.part1 = part1;
    this.part2 = part2;
    this.part3 = part3;
    this.profileDecorationLayout = profileDecorationLayout;
    this.profileFrameIV = profileFrameIV;
    this.profileFrameIV1 = profileFrameIV1;
    this.profileFrameIV2 = profileFrameIV2;
    this.profileFrameIV3 = profileFrameIV3;
    this.progressLay = progressLay;
    this.progressLayout = progressLayout;
    this.prolay = prolay;
    this.prolay1 = prolay1;
    this.prolay2 = prolay2;
    this.prolay3 = prolay3;
    this.relativeLayout2 = relativeLayout2;
    this.startLevelText = startLevelText;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.userLevel = userLevel;
  }

  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and construction of the concrete subclass both happen inside inflateInternal,
    // keyed by R.layout.fragment_user_level.
    return ViewDataBinding.<FragmentUserLevelBinding>inflateInternal(inflater, R.layout.fragment_user_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and ends in the overload that passes a null parent, so
    // the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no layout params until it
    // is added to a container.
    return ViewDataBinding.<FragmentUserLevelBinding>inflateInternal(inflater, R.layout.fragment_user_level, null, false, component);
  }

  public static FragmentUserLevelBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from fragment_user_level.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return the binding registered for this layout id, so view
    // must be the root of that layout.
    return (FragmentUserLevelBinding)bind(component, view, R.layout.fragment_user_level);
  }

  /**
   * Each implementation decides how a new list reaches the views; the annotation allows null.
   */
  public abstract void setEntryEffect(@Nullable List<EntryEffect> entryEffect);

  @Nullable
  public List<EntryEffect> getEntryEffect() {
    // Returns the stored reference itself, so a caller that changes this list changes the same
    // object the binding holds.
    return mEntryEffect;
  }

  public abstract void setJoinEntryEffect(@Nullable List<JoinChanelEffect> joinEntryEffect);

  @Nullable
  public List<JoinChanelEffect> getJoinEntryEffect() {
    // Returns null until a list has been assigned to mJoinEntryEffect.
    return mJoinEntryEffect;
  }
}
