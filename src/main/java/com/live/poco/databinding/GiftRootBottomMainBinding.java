/*
 * Declares the typed view handles for the gift bottom-sheet layout gift_root_bottom_main, together
 * with static factories that inflate that layout or attach to an existing view. The fields are
 * final and set once by the constructor from views that the generated subclass finds by id. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads that take one. No bindable variable is declared, so the class only
 * exposes views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;
import com.live.poco.ui.NonSwipeableViewPager;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class GiftRootBottomMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView bagCard;

  @NonNull
  public final FrameLayout bagContainer;

  @NonNull
  public final ImageView bagIcon;

  @NonNull
  public final ConstraintLayout bagLayout;

  @NonNull
  public final TextView bagTitle;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final TextView giftGuestListAllText;

  @NonNull
  public final AVLoadingIndicatorView giftRootMainProgresbar;

  @NonNull
  public final TabLayout giftTap;

  @NonNull
  public final NonSwipeableViewPager giftViewPager;

  @NonNull
  public final LinearLayout guestListLayout;

  @NonNull
  public final RecyclerView guestListRecyclerView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout top;

  /**
   * The subclass passes each view already cast to the type of its parameter. The parameter order
   * here must match the order of the casts in GiftRootBottomMainBindingImpl.
   */
  public GiftRootBottomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bagCard, FrameLayout bagContainer, ImageView bagIcon, ConstraintLayout bagLayout,
      TextView bagTitle, ConstraintLayout cons, TextView giftGuestListAllText,
      AVLoadingIndicatorView giftRootMainProgresbar, TabLayout giftTap,
      NonSwipeableViewPager giftViewPager, LinearLayout guestListLayout,
      RecyclerView guestListRecyclerView, ConstraintLayout layoutRoot, ConstraintLayout top) {
    // The base class is given the binding component, the root view and the number of observable
    // local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bagCard = bagCard;
    this.bagContainer = bagContainer;
    this.bagIcon = bagIcon;
    this.bagLayout = bagLayout;
    this.bagTitle = bagTitle;
    this.cons = cons;
    this.giftGuestListAllText = giftGuestListAllText;
    this.giftRootMainProgresbar = giftRootMainProgresbar;
    this.giftTap = giftTap;
    this.giftViewPager = giftViewPager;
    this.guestListLayout = guestListLayout;
    this.guestListRecyclerView = guestListRecyclerView;
    this.layoutRoot = layoutRoot;
    this.top = top;
  }

  /**
   * Pass a parent with attachToRoot false to get layout params from that parent without adding the
   * view to it.
   */
  @NonNull
  public static GiftRootBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftRootBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.gift_root_bottom_main and returns the binding for it,
    // typed by the explicit generic argument.
    return ViewDataBinding.<GiftRootBottomMainBinding>inflateInternal(inflater, R.layout.gift_root_bottom_main, root, attachToRoot, component);
  }

  @NonNull
  public static GiftRootBottomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftRootBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root has no layout params from a
    // parent and stays detached.
    return ViewDataBinding.<GiftRootBottomMainBinding>inflateInternal(inflater, R.layout.gift_root_bottom_main, null, false, component);
  }

  /**
   * For a view that is already inflated. It must be the root of gift_root_bottom_main, because the
   * lookup is keyed by that layout id.
   */
  public static GiftRootBottomMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftRootBottomMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (GiftRootBottomMainBinding)bind(component, view, R.layout.gift_root_bottom_main);
  }
}
