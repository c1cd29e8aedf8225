/*
 * Exposes the twenty views of the activity_all_effect layout as typed final fields, plus one
 * bindable int, mType, whose setter a concrete subclass implements. The constructor passes the
 * component, root and observable field count to ViewDataBinding. It then stores the views in the
 * same name-sorted order as the fields. The static bind and inflate overloads resolve to
 * ViewDataBinding.bind or inflateInternal with this layout id. They use DataBindingUtil's default
 * component unless a deprecated form receives one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAllEffectBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout allEffectSwipe;

  @NonNull
  public final LottieAnimationView backgroundLottieView;

  @NonNull
  public final LottieAnimationView effectLottieView;

  @NonNull
  public final RecyclerView effectRv;

  @NonNull
  public final RelativeLayout effectTopLayout;

  @NonNull
  public final ConstraintLayout entryImageLayout;

  @NonNull
  public final ImageView entryImageView;

  /**
   * Typed as CircleImageView, a subclass of ImageView, so code using it can call that class's own
   * methods without a cast.
   */
  @NonNull
  public final CircleImageView imguser1;

  @NonNull
  public final TextView myEntryText;

  @NonNull
  public final ImageView profileFrameIV;

  /**
   * progressLay is typed as a plain View, so without a cast only View methods such as
   * setVisibility are available on it.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final FrameLayout prolay1;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout userContainerLevel;

  @NonNull
  public final ImageView userLevelBg;

  @NonNull
  public final TextView userLevelTV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final TextView username;

  /**
   * Backing field for the bindable type variable. It is protected so the concrete subclass can
   * assign it in setType, and as an int it holds 0 until then.
   */
  @Bindable
  protected int mType;

  /**
   * The subclass has already found and cast the views; the count of observable fields goes to
   * ViewDataBinding unchanged.
   */
  public ActivityAllEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout allEffectSwipe, LottieAnimationView backgroundLottieView,
      LottieAnimationView effectLottieView, RecyclerView effectRv,
      RelativeLayout effectTopLayout, ConstraintLayout entryImageLayout, ImageView entryImageView,
      CircleImageView imguser1, TextView myEntryText, ImageView profileFrameIV, View progressLay,
      FrameLayout prolay1, ConstraintLayout toolbar, ImageView toolbarBack, TextView toolbarTitle,
      LinearLayout userContainerLevel, ImageView userLevelBg, TextView userLevelTV,
      TextView userNameTV, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allEffectSwipe = allEffectSwipe;
    this.backgroundLottieView = backgroundLottieView;
    this.effectLottieView = effectLottieView;
    this.effectRv = effectRv;
    this.effectTopLayout = effectTopLayout;
    this.entryImageLayout = entryImageLayout;
    this.entryImageView = entryImageView;
    this.imguser1 = imguser1;
    this.myEntryText = myEntryText;
    this.profileFrameIV = profileFrameIV;
    this.progressLay = progressLay;
    this.prolay1 = prolay1;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.userContainerLevel = userContainerLevel;
    this.userLevelBg = userLevelBg;
    this.userLevelTV = userLevelTV;
    this.userNameTV = userNameTV;
    this.username = username;
  }

  /**
   * Abstract, so only the concrete subclass decides how a new type is stored and bound; getType
   * reads mType directly.
   */
  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  /**
   * Supplies the default component from DataBindingUtil and delegates to the two-argument form.
   */
  public static ActivityAllEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is produced, and the returned ViewDataBinding is
    // cast to this type.
    return (ActivityAllEffectBinding)bind(component, view, R.layout.activity_all_effect);
  }

  @Deprecated
  @NonNull
  public static ActivityAllEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_all_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, and
    // layout parameters declared on the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_all_effect, null, false, component);
  }
}
