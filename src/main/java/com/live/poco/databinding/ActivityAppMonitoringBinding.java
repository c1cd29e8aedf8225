/*
 * Declares the typed view references for the activity_app_monitoring layout and the static
 * factories that create them. Every inflate overload ends in inflateInternal with that layout id,
 * and every bind overload ends in ViewDataBinding.bind, which wraps a view tree that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.live.poco.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

// Abstract binding for activity_app_monitoring.xml
public abstract class ActivityAppMonitoringBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout helpCenter;
    @NonNull
    public final android.widget.TextView helpCenterTxt;
    @NonNull
    public final android.widget.ImageView profileFragImageViewHelp;
    /**
     * A nested binding for the included toolbar layout rather than a plain view.
     */
    @NonNull
    public final WhiteToolbarBinding settingsActivityToolbar;
    @NonNull
    public final android.widget.TextView totalUsers;

    /**
     * _localFieldCount is the number of observables the concrete subclass tracks; the other
     * arguments become the final fields in the same order.
     */
    public ActivityAppMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout helpCenter, android.widget.TextView helpCenterTxt, android.widget.ImageView profileFragImageViewHelp, WhiteToolbarBinding settingsActivityToolbar, android.widget.TextView totalUsers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpCenter = helpCenter;
        this.helpCenterTxt = helpCenterTxt;
        this.profileFragImageViewHelp = profileFragImageViewHelp;
        this.settingsActivityToolbar = settingsActivityToolbar;
        this.totalUsers = totalUsers;
    }

    //inflaters
    @NonNull
    public static ActivityAppMonitoringBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppMonitoringBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAppMonitoringBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object componentArg) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_monitoring, null, false, componentArg);
    }
    @Deprecated
    @NonNull
    public static ActivityAppMonitoringBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object componentArg) {
        // attachToRoot only has an effect when root is non-null; root also supplies the layout
        // params for the inflated root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_monitoring, root, attachToRoot, componentArg);
    }

    //binds
    @NonNull
    public static ActivityAppMonitoringBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAppMonitoringBinding bind(@NonNull android.view.View view, @Nullable Object componentArg) {
        // The cast assumes view is the root of a tree inflated from activity_app_monitoring.
        return (ActivityAppMonitoringBinding) ViewDataBinding.bind(componentArg, view, R.layout.activity_app_monitoring);
    }
}
