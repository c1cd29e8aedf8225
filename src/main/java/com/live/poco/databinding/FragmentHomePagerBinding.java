/*
 * Holds final references to the views of the home pager layout: a container, a feed RecyclerView
 * inside a SwipeRefreshLayout, a progress overlay view, a bottom ProgressWheel and a no-data
 * CompatTextView. The bind and inflate methods load or attach R.layout.fragment_home_pager, and
 * the overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentHomePagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout feedContainer;

  @NonNull
  public final RecyclerView feedRecycler;

  @NonNull
  public final SwipeRefreshLayout listRefresh;

  /**
   * Typed as a plain View, so callers can change only generic properties such as visibility
   * without casting.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final ProgressWheel progressWheelBottom;

  @NonNull
  public final CompatTextView txtNoData;

  /**
   * The view arguments are stored in the same order they are declared, and the local field count
   * goes to ViewDataBinding first.
   */
  public FragmentHomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout feedContainer, RecyclerView feedRecycler, SwipeRefreshLayout listRefresh,
      View progressLay, ProgressWheel progressWheelBottom, CompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.feedRecycler = feedRecycler;
    this.listRefresh = listRefresh;
    this.progressLay = progressLay;
    this.progressWheelBottom = progressWheelBottom;
    this.txtNoData = txtNoData;
  }

  public static FragmentHomePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by this layout's id; the cast assumes the view is the root of
    // fragment_home_pager.
    return (FragmentHomePagerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_pager);
  }

  @Deprecated
  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned view is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_pager, null, false, component);
  }
}
