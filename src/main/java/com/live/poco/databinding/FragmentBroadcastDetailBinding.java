/*
 * Gives typed access to the views of the fragment_broadcast_detail layout and carries three
 * bindable values (the fragment, a BroadcastDetailResponse and a BroadcastDetailData) that the
 * layout can read. Static inflate and bind methods produce an instance either by inflating that
 * layout or by attaching to a view that is already inflated. Both paths hand ViewDataBinding the
 * same layout id, so this class and the layout must stay in step. The constructor stores each view
 * reference once. The three setters are abstract, so a concrete subclass handles storing and
 * applying those values, while the getters read the protected fields.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.BroadcastDetailData;
import com.live.poco.data.models.BroadcastDetailResponse;
import com.live.poco.fragments.BroadcastDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the setters have no body here, so callers obtain instances only through the
 * static inflate and bind methods, which get them from ViewDataBinding.
 */
public abstract class FragmentBroadcastDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and is assigned exactly once in the constructor
   * from the matching parameter.
   */
  @NonNull
  public final ImageView arrowAvailable;

  @NonNull
  public final ImageView arrowConverted;

  @NonNull
  public final ImageView arrowToday;

  @NonNull
  public final ImageView arrowWeekly;

  @NonNull
  public final ImageView arrowWithdrawn;

  @NonNull
  public final TextView audioLiveTitle;

  @NonNull
  public final ConstraintLayout available;

  @NonNull
  public final TextView availableCoin;

  @NonNull
  public final TextView availableTitle;

  @NonNull
  public final ImageView clickBtn;

  @NonNull
  public final ConstraintLayout coinConverterBg;

  @NonNull
  public final ConstraintLayout converted;

  @NonNull
  public final TextView convertedCoin;

  @NonNull
  public final TextView convertedTitle;

  @NonNull
  public final TextView daysTitle;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final ConstraintLayout earnedCoinLayout;

  @NonNull
  public final TextView hiveIdTextView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView lastUpdateTextView;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final TextView multiLiveTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final ConstraintLayout rootConstantLay;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ConstraintLayout today;

  @NonNull
  public final TextView todayCoin;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final CircleImageView userCircleImageView;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final TextView videoLiveTitle;

  /**
   * The numbered views are declared in string order (view1, view10, view11, view12, view2 and so
   * on), and the constructor parameters follow that same order rather than numeric order.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final ConstraintLayout weekly;

  @NonNull
  public final TextView weeklyCoin;

  @NonNull
  public final TextView weeklyTitle;

  /**
   * A binding in its own right rather than a single view, so the toolbar's views are reached
   * through this object and not as fields of this class.
   */
  @NonNull
  public final WhiteToolbarBinding whiteToolbar;

  @NonNull
  public final ConstraintLayout withdrawn;

  @NonNull
  public final TextView withdrawnCoin;

  @NonNull
  public final TextView withdrawnTitle;

  @Bindable
  protected BroadcastDetailFragment mFragment;

  @Bindable
  protected BroadcastDetailResponse mLiveDataDetails;

  @Bindable
  protected BroadcastDetailData mLiveDataDetailsExtra;

  /**
   * Parameters are positional and many share a type (TextView, ConstraintLayout, View), so
   * swapping two of them still compiles but wires the wrong view to a field; keep the order in
   * step with the field list.
   */
  public FragmentBroadcastDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowAvailable, ImageView arrowConverted, ImageView arrowToday,
      ImageView arrowWeekly, ImageView arrowWithdrawn, TextView audioLiveTitle,
      ConstraintLayout available, TextView availableCoin, TextView availableTitle,
      ImageView clickBtn, ConstraintLayout coinConverterBg, ConstraintLayout converted,
      TextView convertedCoin, TextView convertedTitle, TextView daysTitle, ImageView diamondIcon,
      TextView durationTitle, ConstraintLayout earnedCoinLayout, TextView hiveIdTextView,
      ConstraintLayout infoLayout, TextView lastUpdateTextView, TextView monthTitle,
      TextView multiLiveTitle, NestedScrollView nestedScrollView, View progressLay,
      ConstraintLayout rootConstantLay, ConstraintLayout summaryLayout, TextView title1,
      TextView title2, ConstraintLayout today, TextView todayCoin, TextView todayTitle,
      TextView totalTitle, CircleImageView userCircleImageView, TextView usernameTextView,
      TextView videoLiveTitle, View view1, View view10, View view11, View view12, View view2,
      View view3, View view4, View view5, View view6, View view7, View view8, View view9,
      ConstraintLayout weekly, TextView weeklyCoin, TextView weeklyTitle,
      WhiteToolbarBinding whiteToolbar, ConstraintLayout withdrawn, TextView withdrawnCoin,
      TextView withdrawnTitle) {
    // Java requires the super call first; it passes the binding component, root view and local
    // field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowAvailable = arrowAvailable;
    this.arrowConverted = arrowConverted;
    this.arrowToday = arrowToday;
    this.arrowWeekly = arrowWeekly;
    this.arrowWithdrawn = arrowWithdrawn;
    this.audioLiveTitle = audioLiveTitle;
    this.available = available;
    this.availableCoin = availableCoin;
    this.availableTitle = availableTitle;
    this.clickBtn = clickBtn;
    this.coinConverterBg = coinConverterBg;
    this.converted = converted;
    this.convertedCoin = convertedCoin;
    this.convertedTitle = convertedTitle;
    this.daysTitle = daysTitle;
    this.diamondIcon = diamondIcon;
    this.durationTitle = durationTitle;
    this.earnedCoinLayout = earnedCoinLayout;
    this.hiveIdTextView = hiveIdTextView;
    this.infoLayout = infoLayout;
    this.lastUpdateTextView = lastUpdateTextView;
    this.monthTitle = monthTitle;
    this.multiLiveTitle = multiLiveTitle;
    this.nestedScrollView = nestedScrollView;
    this.progressLay = progressLay;
    this.rootConstantLay = rootConstantLay;
    this.summaryLayout = summaryLayout;
    this.title1 = title1;
    this.title2 = title2;
    this.today = today;
    this.todayCoin = todayCoin;
    this.todayTitle = todayTitle;
    this.totalTitle = totalTitle;
    this.userCircleImageView = userCircleImageView;
    this.usernameTextView = usernameTextView;
    this.videoLiveTitle = videoLiveTitle;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.weekly = weekly;
    this.weeklyCoin = weeklyCoin;
    this.weeklyTitle = weeklyTitle;
    this.whiteToolbar = whiteToolbar;
    this.withdrawn = withdrawn;
    this.withdrawnCoin = withdrawnCoin;
    this.withdrawnTitle = withdrawnTitle;
  }

  /**
   * Abstract: how the fragment is stored in mFragment and pushed to the views is decided by the
   * concrete subclass, not here.
   */
  public abstract void setFragment(@Nullable BroadcastDetailFragment fragment);

  @Nullable
  public BroadcastDetailFragment getFragment() {
    // Returns the field as it stands, with no lookup or default, so it is null before any
    // assignment.
    return mFragment;
  }

  /**
   * Like setFragment, the body lives in the concrete subclass; the matching getter below only
   * reads mLiveDataDetails.
   */
  public abstract void setLiveDataDetails(@Nullable BroadcastDetailResponse liveDataDetails);

  @Nullable
  public BroadcastDetailResponse getLiveDataDetails() {
    return mLiveDataDetails;
  }

  /**
   * Same pattern for the extra detail object, which the getter below reads back from
   * mLiveDataDetailsExtra.
   */
  public abstract void setLiveDataDetailsExtra(@Nullable BroadcastDetailData liveDataDetailsExtra);

  @Nullable
  public BroadcastDetailData getLiveDataDetailsExtra() {
    return mLiveDataDetailsExtra;
  }

  @NonNull
  public static FragmentBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload,
    // keeping the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_broadcast_detail via inflateInternal; with attachToRoot true the
    // inflated view is added to root, and with false root only supplies layout parameters.
    return ViewDataBinding.<FragmentBroadcastDetailBinding>inflateInternal(inflater, R.layout.fragment_broadcast_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root layout parameters declared in the XML are not
    // resolved against any parent, so the caller must set them when adding the view.
    return ViewDataBinding.<FragmentBroadcastDetailBinding>inflateInternal(inflater, R.layout.fragment_broadcast_detail, null, false, component);
  }

  /**
   * Uses the default component; unlike the inflate methods the return is not marked non-null.
   */
  public static FragmentBroadcastDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBroadcastDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout id for a view tree that is already inflated,
    // then casts the result to this type.
    return (FragmentBroadcastDetailBinding)bind(component, view, R.layout.fragment_broadcast_detail);
  }
}
