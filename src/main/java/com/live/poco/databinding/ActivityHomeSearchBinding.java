/*
 * Declares the typed view holder for the home search screen layout, exposing its search box,
 * cancel label, pager and a nested binding for an included toolbar layout. Instances come from the
 * inflate overloads or from bind on an existing root, each ending in the framework call for
 * activity_home_search. The constructor fills the final fields once. The layout declares no
 * variables, so there are no getters or setters.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.ui.NonScrollableViewPager;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  /**
   * A child binding, not a view: the implementation takes it from the included white_toolbar
   * layout and forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final WhiteToolbarBinding activityHomeSearchToolbar;

  @NonNull
  public final RelativeLayout activityHomeSearchView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final NonScrollableViewPager srchViewpager;

  /**
   * The implementation passes one here, the slot it uses to watch the included toolbar binding.
   */
  public ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteToolbarBinding activityHomeSearchToolbar, RelativeLayout activityHomeSearchView,
      TextView cancelTV, SearchView searchView, NonScrollableViewPager srchViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHomeSearchToolbar = activityHomeSearchToolbar;
    this.activityHomeSearchView = activityHomeSearchView;
    this.cancelTV = cancelTV;
    this.searchView = searchView;
    this.srchViewpager = srchViewpager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new tree.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating.
   */
  public static ActivityHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeSearchBinding)bind(component, view, R.layout.activity_home_search);
  }
}
