/*
 * Declares the typed view fields for the activity_user_level layout and the static entry points
 * that bind an existing view or inflate that layout. The five fields are set once by the
 * constructor, which the concrete binding calls with views it has cast from its slot array. Every
 * bind and inflate overload funnels into the base class with R.layout.activity_user_level, so all
 * of them return a binding for that one layout. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;

public abstract class ActivityUserLevelBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final FrameLayout userLevelFragmentContainer;

  @NonNull
  public final ViewPager2 userLevelViewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete binding
   * passes 0.
   */
  public ActivityUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ImageView toolbarBack, RelativeLayout topLayout,
      FrameLayout userLevelFragmentContainer, ViewPager2 userLevelViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarBack = toolbarBack;
    this.topLayout = topLayout;
    this.userLevelFragmentContainer = userLevelFragmentContainer;
    this.userLevelViewPager = userLevelViewPager;
  }

  public static ActivityUserLevelBinding bind(@NonNull View view) {
    // Delegates to the two-argument form, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_user_level layout. The cast holds because the base
    // lookup returns the concrete binding registered for that layout id.
    return (ActivityUserLevelBinding)bind(component, view, R.layout.activity_user_level);
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflateInternal(inflater, R.layout.activity_user_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params from the XML are
    // not applied; the caller attaches the returned root.
    return inflateInternal(inflater, R.layout.activity_user_level, null, false, component);
  }
}
