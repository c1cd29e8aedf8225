/*
 * Holds typed references to the seven named views of the agora_audio_guest layout and gives static
 * ways to obtain them. The short inflate and bind methods fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.agora_audio_guest.
 * Subclasses supply the views through the constructor, so each field is final and set once.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class AgoraAudioGuestBinding extends ViewDataBinding {
    /**
     * Typed ImageView in this layout, unlike the FrameLayout of the same name in
     * AgoraCallViewBinding.
     */
    @NonNull
    public final ImageView agoraCallViewFrame;
    @NonNull
    public final AppCompatImageButton callEnd;
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final RelativeLayout layoutControls;
    @NonNull
    public final TextView seatGuestNameTV;
    @NonNull
    public final AppCompatImageButton tglSound;

    /**
     * AgoraAudioGuestBindingImpl passes 0 for _localFieldCount, as its layout observes no fields.
     */
    public AgoraAudioGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView agoraCallViewFrame, AppCompatImageButton callEnd,
            CircleImageView imgProfile, LinearLayout layoutButtons, RelativeLayout layoutControls,
            TextView seatGuestNameTV, AppCompatImageButton tglSound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agoraCallViewFrame = agoraCallViewFrame;
        this.callEnd = callEnd;
        this.imgProfile = imgProfile;
        this.layoutButtons = layoutButtons;
        this.layoutControls = layoutControls;
        this.seatGuestNameTV = seatGuestNameTV;
        this.tglSound = tglSound;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static AgoraAudioGuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout attributes on the layout's root element are not turned
     * into layout parameters.
     */
    @NonNull
    public static AgoraAudioGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated; the layout id passed on is agora_audio_guest, so the
     * view should come from that layout.
     */
    public static AgoraAudioGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is typed Object and is forwarded unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static AgoraAudioGuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AgoraAudioGuestBinding>inflateInternal(inflater, R.layout.agora_audio_guest, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AgoraAudioGuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AgoraAudioGuestBinding>inflateInternal(inflater, R.layout.agora_audio_guest, null, false, component);
    }

    @Deprecated
    public static AgoraAudioGuestBinding bind(@NonNull View view, @Nullable Object component) {
        return (AgoraAudioGuestBinding)bind(component, view, R.layout.agora_audio_guest);
    }
}
