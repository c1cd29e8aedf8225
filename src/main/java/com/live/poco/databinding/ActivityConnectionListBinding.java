/*
 * Holds typed references to the views of the activity_connection_list layout and one bindable
 * ConnectionViewModel variable, along with the usual inflate and bind factories. This layout
 * declares a variable, so setConnectionViewModel is left abstract for the concrete class, while
 * getConnectionViewModel reads the protected field directly. Here progressLay is a plain View, not
 * a nested binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.R;
import com.live.poco.chat.ConnectionViewModel;
import com.live.poco.ui.CompatTextView;

public abstract class ActivityConnectionListBinding extends ViewDataBinding {
  @NonNull
  public final WhiteToolbarBinding activityConnectionListToolbar;

  @NonNull
  public final RelativeLayout activitySearchView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final CompatTextView listTxtNoData;

  /**
   * Typed only as View, so callers must cast it or look up its children themselves.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final RecyclerView recyclerviewConnectionListActivity;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swiperefreshConnectionListActivity;

  @Bindable
  protected ConnectionViewModel mConnectionViewModel;

  public ActivityConnectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WhiteToolbarBinding activityConnectionListToolbar,
      RelativeLayout activitySearchView, TextView cancelTV, CompatTextView listTxtNoData,
      View progressLay, RecyclerView recyclerviewConnectionListActivity, SearchView searchView,
      SwipeRefreshLayout swiperefreshConnectionListActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityConnectionListToolbar = activityConnectionListToolbar;
    this.activitySearchView = activitySearchView;
    this.cancelTV = cancelTV;
    this.listTxtNoData = listTxtNoData;
    this.progressLay = progressLay;
    this.recyclerviewConnectionListActivity = recyclerviewConnectionListActivity;
    this.searchView = searchView;
    this.swiperefreshConnectionListActivity = swiperefreshConnectionListActivity;
  }

  /**
   * Abstract because storing the model and scheduling the rebind that uses it belong to the
   * concrete class; the parameter may be null.
   */
  public abstract void setConnectionViewModel(@Nullable ConnectionViewModel connectionViewModel);

  @Nullable
  public ConnectionViewModel getConnectionViewModel() {
    return mConnectionViewModel;
  }

  @NonNull
  public static ActivityConnectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_connection_list through ViewDataBinding; with attachToRoot true the root
    // is added to root.
    return ViewDataBinding.<ActivityConnectionListBinding>inflateInternal(inflater, R.layout.activity_connection_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectionListBinding>inflateInternal(inflater, R.layout.activity_connection_list, null, false, component);
  }

  public static ActivityConnectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_connection_list, since the lookup goes by that
    // layout id before the cast.
    return (ActivityConnectionListBinding)bind(component, view, R.layout.activity_connection_list);
  }
}
