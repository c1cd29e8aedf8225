/*
 * Abstract binding type for the reward-details layout. It exposes nine views as final fields and
 * one bindable variable, offer, of type Reward. setOffer is abstract and left to a subclass, while
 * getOffer reads the protected field mOffer that a subclass writes. The static inflate and bind
 * overloads resolve to R.layout.fragment_reward_details, using the default component unless one is
 * passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.remote.data.reward.Reward;

public abstract class FragmentRewardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout offerLay;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final ImageView profileViewClose;

  @NonNull
  public final RecyclerView termsRV;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView voucherIcon;

  @NonNull
  public final TextView voucherTime;

  @NonNull
  public final TextView voucherTitle;

  @Bindable
  protected Reward mOffer;

  /**
   * The nine view references are assigned once. mOffer is not set here, so a new binding starts
   * without an offer.
   */
  public FragmentRewardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout offerLay, TextView offerTitle, ImageView profileViewClose,
      RecyclerView termsRV, TextView termsTitle, ConstraintLayout toolbar, ImageView voucherIcon,
      TextView voucherTime, TextView voucherTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerLay = offerLay;
    this.offerTitle = offerTitle;
    this.profileViewClose = profileViewClose;
    this.termsRV = termsRV;
    this.termsTitle = termsTitle;
    this.toolbar = toolbar;
    this.voucherIcon = voucherIcon;
    this.voucherTime = voucherTime;
    this.voucherTitle = voucherTitle;
  }

  /**
   * A subclass stores the offer and decides when views update.
   */
  public abstract void setOffer(@Nullable Reward offer);

  @Nullable
  public Reward getOffer() {
    // Returns null before any offer is set, or after null is passed to setOffer.
    return mOffer;
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with the default component; the caller attaches getRoot() itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardDetailsBinding>inflateInternal(inflater, R.layout.fragment_reward_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardDetailsBinding>inflateInternal(inflater, R.layout.fragment_reward_details, null, false, component);
  }

  public static FragmentRewardDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_reward_details.
    return (FragmentRewardDetailsBinding)bind(component, view, R.layout.fragment_reward_details);
  }
}
