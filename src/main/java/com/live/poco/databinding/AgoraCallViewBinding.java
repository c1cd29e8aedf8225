/*
 * Holds typed references to the nine named views of the agora_call_view layout, among them the
 * AppCompatImageButton views tglCamera, tglLive, tglSound and callEnd. The static inflate and bind
 * methods without a component argument supply DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads pass R.layout.agora_call_view to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Each view comes in through the
 * constructor and is kept in a final field, so the references stay fixed for the binding's
 * lifetime.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class AgoraCallViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout agoraCallViewFrame;
    @NonNull
    public final AppCompatImageButton callEnd;
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final RelativeLayout layoutControls;
    @NonNull
    public final TextView seatGuestNameTV;
    @NonNull
    public final AppCompatImageButton tglCamera;
    @NonNull
    public final AppCompatImageButton tglLive;
    @NonNull
    public final AppCompatImageButton tglSound;

    /**
     * Views are taken in field-name order, tglCamera before tglLive, so a subclass must map its
     * slots to this order.
     */
    public AgoraCallViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout agoraCallViewFrame, AppCompatImageButton callEnd,
            ImageView imgProfile, LinearLayout layoutButtons, RelativeLayout layoutControls,
            TextView seatGuestNameTV, AppCompatImageButton tglCamera, AppCompatImageButton tglLive,
            AppCompatImageButton tglSound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agoraCallViewFrame = agoraCallViewFrame;
        this.callEnd = callEnd;
        this.imgProfile = imgProfile;
        this.layoutButtons = layoutButtons;
        this.layoutControls = layoutControls;
        this.seatGuestNameTV = seatGuestNameTV;
        this.tglCamera = tglCamera;
        this.tglLive = tglLive;
        this.tglSound = tglSound;
    }

    /**
     * attachToRoot decides whether the new tree is added to root; root may be null, and then no
     * parent layout parameters apply.
     */
    @NonNull
    public static AgoraCallViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AgoraCallViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a view already inflated from agora_call_view and builds its binding without inflating
     * again.
     */
    public static AgoraCallViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is typed Object and forwarded as is to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static AgoraCallViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AgoraCallViewBinding>inflateInternal(inflater, R.layout.agora_call_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AgoraCallViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AgoraCallViewBinding>inflateInternal(inflater, R.layout.agora_call_view, null, false, component);
    }

    /**
     * Casts the binding that ViewDataBinding.bind returns for the agora_call_view layout id.
     */
    @Deprecated
    public static AgoraCallViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AgoraCallViewBinding)bind(component, view, R.layout.agora_call_view);
    }
}
