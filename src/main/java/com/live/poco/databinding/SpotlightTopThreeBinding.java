/*
 * Holds thirty-seven view references for the spotlight_top_three layout and two bindable values, a
 * List of FeedResult and a Utils instance. Static factories inflate that layout or bind to a view
 * built from it. Both setters are abstract, so the subclass decides what a new value triggers,
 * while the getters read the protected fields directly. Every factory ends in a base class call
 * with R.layout.spotlight_top_three, and forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.live.poco.R;
import com.live.poco.data.models.feed.FeedResult;
import com.live.poco.utils.Utils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Base type for the spotlight_top_three layout: the explore page's three top lives, each in its
 * card with picture, name, language and viewer count.
 */
public abstract class SpotlightTopThreeBinding extends ViewDataBinding {
  /**
   * The four FirstMainGridRow names start with a capital F, which sorts before every lowercase
   * name, so they open the constructor's argument list.
   */
  @NonNull
  public final GifImageView FirstMainGridRowImageViewFire;

  /**
   * Typed as ShimmerFrameLayout, while FirstMainGridRowLinearCountL below is a plain LinearLayout.
   * Code needing one kind must use the matching field.
   */
  @NonNull
  public final ShimmerFrameLayout FirstMainGridRowLinearCount;

  @NonNull
  public final LinearLayout FirstMainGridRowLinearCountL;

  @NonNull
  public final TextView FirstMainGridRowTextViewTotalViewCount;

  @NonNull
  public final ImageView firstImgLiveFeed;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final TextView firstMainGridRowTextViewLanguage;

  @NonNull
  public final TextView firstMainGridRowTextViewName;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Three ImageViews named with no suffix, 1 and 2. Their names alone do not tie them to a
   * container, so check the layout before wiring one.
   */
  @NonNull
  public final ImageView leftLiveTag;

  @NonNull
  public final ImageView leftLiveTag1;

  @NonNull
  public final ImageView leftLiveTag2;

  /**
   * Each rightTag ShimmerFrameLayout has a LinearLayout named the same plus L: rightTag with
   * rightTagL, rightTag1 with rightTag1L, and rightTag2 with rightTag2L.
   */
  @NonNull
  public final ShimmerFrameLayout rightTag;

  @NonNull
  public final ShimmerFrameLayout rightTag1;

  @NonNull
  public final LinearLayout rightTag1L;

  @NonNull
  public final ShimmerFrameLayout rightTag2;

  @NonNull
  public final LinearLayout rightTag2L;

  @NonNull
  public final LinearLayout rightTagL;

  @NonNull
  public final ImageView secondImgLiveFeed;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final GifImageView secondMainGridRowImageViewFire;

  @NonNull
  public final ShimmerFrameLayout secondMainGridRowLinearCount;

  @NonNull
  public final LinearLayout secondMainGridRowLinearCountL;

  @NonNull
  public final TextView secondMainGridRowTextViewLanguage;

  @NonNull
  public final TextView secondMainGridRowTextViewName;

  @NonNull
  public final TextView secondMainGridRowTextViewTotalViewCount;

  @NonNull
  public final ImageView thirdImgLiveFeed;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final GifImageView thirdMainGridRowImageViewFire;

  @NonNull
  public final ShimmerFrameLayout thirdMainGridRowLinearCount;

  @NonNull
  public final LinearLayout thirdMainGridRowLinearCountL;

  @NonNull
  public final TextView thirdMainGridRowTextViewLanguage;

  @NonNull
  public final TextView thirdMainGridRowTextViewName;

  @NonNull
  public final TextView thirdMainGridRowTextViewTotalViewCount;

  /**
   * The three CardViews sort alphabetically as topOne, topThree, topTwo, which is also their
   * constructor order.
   */
  @NonNull
  public final CardView topOneContainer;

  @NonNull
  public final CardView topThreeContainer;

  @NonNull
  public final CardView topTwoContainer;

  /**
   * Null until setTopthree runs. The List type sets no size, so code reading it must check the
   * size before taking an index such as 2.
   */
  @Bindable
  protected List<FeedResult> mTopthree;

  @Bindable
  protected Utils mUtils;

  /**
   * Protected, so only subclasses build it. Arguments follow a case-sensitive alphabetical order
   * where uppercase precedes lowercase and digits precede L, giving rightTag, rightTag1,
   * rightTag1L, rightTag2, rightTag2L, rightTagL. Nine parameters are TextViews, so a misplaced
   * one still compiles.
   */
  protected SpotlightTopThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView FirstMainGridRowImageViewFire,
      ShimmerFrameLayout FirstMainGridRowLinearCount,
      LinearLayout FirstMainGridRowLinearCountL,
      TextView FirstMainGridRowTextViewTotalViewCount,
      ImageView firstImgLiveFeed,
      LinearLayout firstLinearLayout,
      TextView firstMainGridRowTextViewLanguage,
      TextView firstMainGridRowTextViewName,
      LinearLayout layoutRoot,
      ImageView leftLiveTag,
      ImageView leftLiveTag1,
      ImageView leftLiveTag2,
      ShimmerFrameLayout rightTag,
      ShimmerFrameLayout rightTag1,
      LinearLayout rightTag1L,
      ShimmerFrameLayout rightTag2,
      LinearLayout rightTag2L,
      LinearLayout rightTagL,
      ImageView secondImgLiveFeed,
      LinearLayout secondLinearLayout,
      GifImageView secondMainGridRowImageViewFire,
      ShimmerFrameLayout secondMainGridRowLinearCount,
      LinearLayout secondMainGridRowLinearCountL,
      TextView secondMainGridRowTextViewLanguage,
      TextView secondMainGridRowTextViewName,
      TextView secondMainGridRowTextViewTotalViewCount,
      ImageView thirdImgLiveFeed,
      LinearLayout thirdLinearLayout,
      GifImageView thirdMainGridRowImageViewFire,
      ShimmerFrameLayout thirdMainGridRowLinearCount,
      LinearLayout thirdMainGridRowLinearCountL,
      TextView thirdMainGridRowTextViewLanguage,
      TextView thirdMainGridRowTextViewName,
      TextView thirdMainGridRowTextViewTotalViewCount,
      CardView topOneContainer,
      CardView topThreeContainer,
      CardView topTwoContainer) {
    // The local field count tells the base how many observable slots to track. Each view is then
    // stored once in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.FirstMainGridRowImageViewFire = FirstMainGridRowImageViewFire;
    this.FirstMainGridRowLinearCount = FirstMainGridRowLinearCount;
    this.FirstMainGridRowLinearCountL = FirstMainGridRowLinearCountL;
    this.FirstMainGridRowTextViewTotalViewCount = FirstMainGridRowTextViewTotalViewCount;
    this.firstImgLiveFeed = firstImgLiveFeed;
    this.firstLinearLayout = firstLinearLayout;
    this.firstMainGridRowTextViewLanguage = firstMainGridRowTextViewLanguage;
    this.firstMainGridRowTextViewName = firstMainGridRowTextViewName;
    this.layoutRoot = layoutRoot;
    this.leftLiveTag = leftLiveTag;
    this.leftLiveTag1 = leftLiveTag1;
    this.leftLiveTag2 = leftLiveTag2;
    this.rightTag = rightTag;
    this.rightTag1 = rightTag1;
    this.rightTag1L = rightTag1L;
    this.rightTag2 = rightTag2;
    this.rightTag2L = rightTag2L;
    this.rightTagL = rightTagL;
    this.secondImgLiveFeed = secondImgLiveFeed;
    this.secondLinearLayout = secondLinearLayout;
    this.secondMainGridRowImageViewFire = secondMainGridRowImageViewFire;
    this.secondMainGridRowLinearCount = secondMainGridRowLinearCount;
    this.secondMainGridRowLinearCountL = secondMainGridRowLinearCountL;
    this.secondMainGridRowTextViewLanguage = secondMainGridRowTextViewLanguage;
    this.secondMainGridRowTextViewName = secondMainGridRowTextViewName;
    this.secondMainGridRowTextViewTotalViewCount = secondMainGridRowTextViewTotalViewCount;
    this.thirdImgLiveFeed = thirdImgLiveFeed;
    this.thirdLinearLayout = thirdLinearLayout;
    this.thirdMainGridRowImageViewFire = thirdMainGridRowImageViewFire;
    this.thirdMainGridRowLinearCount = thirdMainGridRowLinearCount;
    this.thirdMainGridRowLinearCountL = thirdMainGridRowLinearCountL;
    this.thirdMainGridRowTextViewLanguage = thirdMainGridRowTextViewLanguage;
    this.thirdMainGridRowTextViewName = thirdMainGridRowTextViewName;
    this.thirdMainGridRowTextViewTotalViewCount = thirdMainGridRowTextViewTotalViewCount;
    this.topOneContainer = topOneContainer;
    this.topThreeContainer = topThreeContainer;
    this.topTwoContainer = topTwoContainer;
  }

  /**
   * The implementation decides whether a new list starts a rebind, and null is accepted.
   */
  public abstract void setTopthree(@Nullable List<FeedResult> topthree);

  @Nullable
  public List<FeedResult> getTopthree() {
    // Returns the stored reference as set, or null before any set.
    return mTopthree;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setUtils(@Nullable Utils utils);

  @Nullable
  public Utils getUtils() {
    // Returns the last value passed to setUtils, or null if none was.
    return mUtils;
  }

  @NonNull
  public static SpotlightTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, the parent only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpotlightTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SpotlightTopThreeBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from spotlight_top_three.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotlightTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpotlightTopThreeBinding>inflateInternal(inflater, R.layout.spotlight_top_three, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpotlightTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root gets no container layout parameters.
    return ViewDataBinding.<SpotlightTopThreeBinding>inflateInternal(inflater, R.layout.spotlight_top_three, null, false, component);
  }

  @Deprecated
  public static SpotlightTopThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here chooses the binding type, so the cast holds only for views from this
    // layout.
    return (SpotlightTopThreeBinding)bind(component, view, R.layout.spotlight_top_three);
  }
}
