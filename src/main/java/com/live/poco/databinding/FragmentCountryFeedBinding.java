/*
 * Declares typed handles for the country feed layout, together with the static entry points that
 * produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_country_feed. Each bind overload looks up the binding for an existing view and
 * casts it. The variants without a component pass DataBindingUtil.getDefaultComponent().
 * FragmentCountryFeedBindingImpl supplies the actual views through the constructor.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentCountryFeedBinding extends ViewDataBinding {

  /**
   * A nested binding for the included toolbar layout, not a plain view. The subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final WhiteToolbarBinding activityBroadcastCountryToolbar;

  @NonNull
  public final RecyclerView feedRecycler;

  @NonNull
  public final SwipeRefreshLayout feedSwipeRefreshLayout;

  @NonNull
  public final View progressLay;

  @NonNull
  public final ProgressWheel progressWheelBottom;

  @NonNull
  public final CompatTextView txtNoData;

  /**
   * The fields are final and assigned only here, so a binding's views never change after
   * construction. _localFieldCount is the number of observed fields the subclass tracks.
   */
  public FragmentCountryFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteToolbarBinding activityBroadcastCountryToolbar, RecyclerView feedRecycler,
      SwipeRefreshLayout feedSwipeRefreshLayout, View progressLay, ProgressWheel progressWheelBottom,
      CompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBroadcastCountryToolbar = activityBroadcastCountryToolbar;
    this.feedRecycler = feedRecycler;
    this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
    this.progressLay = progressLay;
    this.progressWheelBottom = progressWheelBottom;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentCountryFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater semantics: with attachToRoot true the layout is added to root, while
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCountryFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryFeedBinding>inflateInternal(inflater, R.layout.fragment_country_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCountryFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentCountryFeedBinding>inflateInternal(inflater, R.layout.fragment_country_feed, null, false, component);
  }

  public static FragmentCountryFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is created, so view must be the root of a
    // fragment_country_feed layout for this cast to hold.
    return (FragmentCountryFeedBinding)bind(component, view, R.layout.fragment_country_feed);
  }
}
