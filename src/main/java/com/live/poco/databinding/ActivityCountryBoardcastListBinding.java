/*
 * Declares typed, non-null references to the views of the activity_country_boardcast_list layout:
 * the toolbar include, the refresh container, the progress overlay, the list and the empty-state
 * text. It also provides static factories that inflate or bind that layout. Each factory without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one. That overload calls the ViewDataBinding helpers with this layout's resource id.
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

public abstract class ActivityCountryBoardcastListBinding extends ViewDataBinding {
    @NonNull
    public final WhiteToolbarBinding activityBroadcastCountryToolbar;
    @NonNull
    public final SwipeRefreshLayout listRefresh;
    @NonNull
    public final View progressLay;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CompatTextView txtNoData;

    /**
     * A subclass passes in views it has already resolved; _localFieldCount tells the base class
     * how many observed fields to track.
     */
    public ActivityCountryBoardcastListBinding(Object _bindingComponent, View _root, int _localFieldCount, WhiteToolbarBinding activityBroadcastCountryToolbar, SwipeRefreshLayout listRefresh, View progressLay, RecyclerView recyclerView, CompatTextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityBroadcastCountryToolbar = activityBroadcastCountryToolbar;
        this.listRefresh = listRefresh;
        this.progressLay = progressLay;
        this.recyclerView = recyclerView;
        this.txtNoData = txtNoData;
    }

    /**
     * The view must already come from this layout; the base bind returns the binding for it.
     */
    public static ActivityCountryBoardcastListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCountryBoardcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCountryBoardcastListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCountryBoardcastListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind result is cast to this type, so it only fits views from
        // activity_country_boardcast_list.
        return (ActivityCountryBoardcastListBinding)bind(bindingComponent, view, R.layout.activity_country_boardcast_list);
    }
    @Deprecated
    @NonNull
    public static ActivityCountryBoardcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_country_boardcast_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityCountryBoardcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller must attach the returned root
        // itself.
        return inflateInternal(inflater, R.layout.activity_country_boardcast_list, null, false, bindingComponent);
    }
}
