/*
 * Gives typed access to the explore screen layout through fifteen public fields: thirteen views
 * plus toolbar and topThreeLayout, which are bindings of included layouts. It also declares one
 * bindable variable, the topthree list of FeedResult. The constructor stores every reference once.
 * setTopthree is abstract; FragmentExploreBindingImpl stores the list, marks itself dirty and
 * forwards the list to topThreeLayout, while getTopthree only reads mTopthree. Static inflate and
 * bind overloads resolve R.layout.fragment_explore, and the shorter forms supply DataBindingUtil's
 * default component.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;
import com.live.poco.data.models.feed.FeedResult;

import java.util.List;

public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout countryFrameContainer;

  @NonNull
  public final LinearLayout countryRegionContainer;

  @NonNull
  public final TextView countryTV;

  @NonNull
  public final LinearLayout exploreContainer;

  @NonNull
  public final ConstraintLayout exploreLayout;

  @NonNull
  public final SwipeRefreshLayout exploreSwipe;

  @NonNull
  public final TextView moreCountry;

  /**
   * A plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final RecyclerView rvAllSpotlight;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvSpotLightCountry;

  @NonNull
  public final LinearLayout spotlightContainer;

  @NonNull
  public final TextView spotlightTV;

  /**
   * A binding of an included layout rather than a view: the toolbar's own views are reached
   * through its fields, and it is invalidated and executed together with this binding.
   */
  @NonNull
  public final ExploreToolbarBinding toolbar;

  /**
   * Another included-layout binding. The concrete class pushes the topthree list into it during
   * executeBindings.
   */
  @NonNull
  public final SpotlightTopThreeBinding topThreeLayout;

  @Bindable
  protected List<FeedResult> mTopthree;

  /**
   * Arguments are assigned in declaration order. Same-typed neighbours such as the three
   * RecyclerViews or the LinearLayouts must stay in this order, or the fields point at the wrong
   * views without any compile error.
   */
  public FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout countryFrameContainer, LinearLayout countryRegionContainer,
      TextView countryTV, LinearLayout exploreContainer, ConstraintLayout exploreLayout,
      SwipeRefreshLayout exploreSwipe, TextView moreCountry, View progressLay,
      RecyclerView rvAllSpotlight, RecyclerView rvBanner, RecyclerView rvSpotLightCountry,
      LinearLayout spotlightContainer, TextView spotlightTV, ExploreToolbarBinding toolbar,
      SpotlightTopThreeBinding topThreeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryFrameContainer = countryFrameContainer;
    this.countryRegionContainer = countryRegionContainer;
    this.countryTV = countryTV;
    this.exploreContainer = exploreContainer;
    this.exploreLayout = exploreLayout;
    this.exploreSwipe = exploreSwipe;
    this.moreCountry = moreCountry;
    this.progressLay = progressLay;
    this.rvAllSpotlight = rvAllSpotlight;
    this.rvBanner = rvBanner;
    this.rvSpotLightCountry = rvSpotLightCountry;
    this.spotlightContainer = spotlightContainer;
    this.spotlightTV = spotlightTV;
    this.toolbar = toolbar;
    this.topThreeLayout = topThreeLayout;
  }

  /**
   * An implementation has to mark the binding dirty and request a rebind as well as assign the
   * field. Otherwise topThreeLayout never receives the new list.
   */
  public abstract void setTopthree(@Nullable List<FeedResult> topthree);

  @Nullable
  public List<FeedResult> getTopthree() {
    // Returns the last list passed to setTopthree, which may be null. No copy is made here.
    return mTopthree;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_explore. A null component is allowed.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // For an existing hierarchy from fragment_explore. The inherited result is cast to this type.
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
