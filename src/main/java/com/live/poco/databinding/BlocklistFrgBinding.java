/*
 * Abstract binding for the blocklist_frg layout that exposes the search bar, the block list
 * RecyclerView, the refresh layout, the empty-state text, the progress views and the binding of
 * the included white toolbar layout. The subclass constructor fills all of these once. The inflate
 * and bind overloads without a component use DataBindingUtil's default component, and the
 * deprecated ones inflate or bind R.layout.blocklist_frg and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;
import com.live.poco.ui.CompatTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class BlocklistFrgBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityHomeSearchView;

  @NonNull
  public final WhiteToolbarBinding blockListFragmentToolbar;

  @NonNull
  public final RecyclerView blockRecycler;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final SwipeRefreshLayout listRefresh;

  @NonNull
  public final CompatTextView listTxtNoData;

  @NonNull
  public final RelativeLayout progressLay;

  @NonNull
  public final ProgressWheel progressWheelBottom;

  @NonNull
  public final SearchView searchView;

  /**
   * Arguments follow field order, and the subclass takes each one from a fixed slot of its
   * mapBindings array, for example blockListFragmentToolbar from slot 1 and searchView from slot
   * 9.
   */
  public BlocklistFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityHomeSearchView, WhiteToolbarBinding blockListFragmentToolbar,
      RecyclerView blockRecycler, TextView cancelText, SwipeRefreshLayout listRefresh,
      CompatTextView listTxtNoData, RelativeLayout progressLay, ProgressWheel progressWheelBottom,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHomeSearchView = activityHomeSearchView;
    this.blockListFragmentToolbar = blockListFragmentToolbar;
    this.blockRecycler = blockRecycler;
    this.cancelText = cancelText;
    this.listRefresh = listRefresh;
    this.listTxtNoData = listTxtNoData;
    this.progressLay = progressLay;
    this.progressWheelBottom = progressWheelBottom;
    this.searchView = searchView;
  }

  @NonNull
  public static BlocklistFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlocklistFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<BlocklistFrgBinding>inflateInternal(inflater, R.layout.blocklist_frg, root, attachToRoot, component);
  }

  @NonNull
  public static BlocklistFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated form called with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlocklistFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<BlocklistFrgBinding>inflateInternal(inflater, R.layout.blocklist_frg, null, false, component);
  }

  public static BlocklistFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlocklistFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from blocklist_frg for this cast to hold.
    return (BlocklistFrgBinding)bind(component, view, R.layout.blocklist_frg);
  }
}
