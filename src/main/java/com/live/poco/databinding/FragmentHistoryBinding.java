/*
 * Declares the history screen's tab strip, pager and toolbar, and the static ways to inflate
 * R.layout.fragment_history or attach to an existing view. The toolbar is held as its own
 * WhiteToolbarBinding rather than as a raw view, so its inner views are reached through that
 * binding. The non-deprecated overloads supply DataBindingUtil's default component and forward to
 * deprecated ones that call ViewDataBinding.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout historyTabLayout;

  /**
   * A nested binding whose own fields give access to the toolbar's views.
   */
  @NonNull
  public final WhiteToolbarBinding historyToolBar;

  @NonNull
  public final ViewPager2 historyViewPager;

  /**
   * Only stores the views it receives. The local field count is forwarded to the base class.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout historyTabLayout, WhiteToolbarBinding historyToolBar,
      ViewPager2 historyViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyTabLayout = historyTabLayout;
    this.historyToolBar = historyToolBar;
    this.historyViewPager = historyViewPager;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, and the layout id names the layout the view is expected to
    // come from.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
