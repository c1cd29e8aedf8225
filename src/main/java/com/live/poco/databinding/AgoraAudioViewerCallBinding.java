/*
 * Holds typed references to the nine named views of the agora_audio_viewer_call layout, including
 * profileImageCenter, seatPositionTV and tglSound next to callEnd. Callers reach it through the
 * static inflate and bind methods. The short forms supply DataBindingUtil's default component and
 * delegate to the deprecated forms, which hand R.layout.agora_audio_viewer_call to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Views arrive only through the
 * constructor and are kept in final fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AgoraAudioViewerCallBinding extends ViewDataBinding {
    /**
     * A FrameLayout here, so children can be added to it; in AgoraAudioGuestBinding the same name
     * is an ImageView.
     */
    @NonNull
    public final FrameLayout agoraCallViewFrame;
    @NonNull
    public final AppCompatImageButton callEnd;
    /**
     * imgProfile is a plain ImageView, while profileImageCenter is a CircleImageView.
     */
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final RelativeLayout layoutControls;
    @NonNull
    public final CircleImageView profileImageCenter;
    @NonNull
    public final TextView seatGuestNameTV;
    @NonNull
    public final TextView seatPositionTV;
    @NonNull
    public final AppCompatImageButton tglSound;

    /**
     * Parameters follow the field names alphabetically, not the slot order of the layout's ids;
     * subclasses must pass views in this order.
     */
    public AgoraAudioViewerCallBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout agoraCallViewFrame, AppCompatImageButton callEnd,
            ImageView imgProfile, LinearLayout layoutButtons, RelativeLayout layoutControls,
            CircleImageView profileImageCenter, TextView seatGuestNameTV, TextView seatPositionTV,
            AppCompatImageButton tglSound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agoraCallViewFrame = agoraCallViewFrame;
        this.callEnd = callEnd;
        this.imgProfile = imgProfile;
        this.layoutButtons = layoutButtons;
        this.layoutControls = layoutControls;
        this.profileImageCenter = profileImageCenter;
        this.seatGuestNameTV = seatGuestNameTV;
        this.seatPositionTV = seatPositionTV;
        this.tglSound = tglSound;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false keeps it detached and uses root only
     * for layout parameters.
     */
    @NonNull
    public static AgoraAudioViewerCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent, so layout attributes on the root element are dropped.
     */
    @NonNull
    public static AgoraAudioViewerCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AgoraAudioViewerCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AgoraAudioViewerCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AgoraAudioViewerCallBinding>inflateInternal(inflater, R.layout.agora_audio_viewer_call, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AgoraAudioViewerCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AgoraAudioViewerCallBinding>inflateInternal(inflater, R.layout.agora_audio_viewer_call, null, false, component);
    }

    /**
     * The layout id decides which binding ViewDataBinding.bind builds, and the result is cast to
     * this type.
     */
    @Deprecated
    public static AgoraAudioViewerCallBinding bind(@NonNull View view, @Nullable Object component) {
        return (AgoraAudioViewerCallBinding)bind(component, view, R.layout.agora_audio_viewer_call);
    }
}
