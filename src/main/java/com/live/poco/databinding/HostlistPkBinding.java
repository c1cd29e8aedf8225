/*
 * Holds typed references to the views of the hostlist_pk layout (a linear layout, the constraint
 * root, a tab strip and a view pager) and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Each factory that omits a component passes
 * DataBindingUtil's default component to its longer sibling, which hands the work to
 * ViewDataBinding. The fields are final and set once in the constructor, so callers read them
 * after inflate or bind returns.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;

public abstract class HostlistPkBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cons;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TabLayout pkTap;

    @NonNull
    public final ViewPager pkViewPager;

    /**
     * Subclasses pass in the views they have already looked up; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public HostlistPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cons, ConstraintLayout layoutRoot, TabLayout pkTap, ViewPager pkViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cons = cons;
        this.layoutRoot = layoutRoot;
        this.pkTap = pkTap;
        this.pkViewPager = pkViewPager;
    }

    @NonNull
    public static HostlistPkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HostlistPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root detached, so the caller
        // must add it to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hostlist_pk, null, false, component);
    }

    @NonNull
    public static HostlistPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HostlistPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.hostlist_pk, root, attachToRoot, component);
    }

    public static HostlistPkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HostlistPkBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from the
        // hostlist_pk layout.
        return (HostlistPkBinding) ViewDataBinding.bind(component, view, R.layout.hostlist_pk);
    }
}
