/*
 * Maps the views of the agora_audio_viewer_call layout onto the fields of
 * AgoraAudioViewerCallBinding. mapBindings walks the inflated tree once, filling a ten-slot array
 * by the id table from the static block. The private constructor casts each slot and hands it to
 * the superclass in that class's argument order. A dirty flag under the instance lock records a
 * pending rebind; invalidateAll sets it and requests a rebind, and executeBindings clears it,
 * binding no values.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgoraAudioViewerCallBindingImpl extends AgoraAudioViewerCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and ids fill slots 1 to 9; callEnd at slot 9 is passed second to the
        // superclass, while tglSound at slot 8 is passed last.
        sViewsWithIds.put(R.id.agoraCallViewFrame, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.seatPositionTV, 3);
        sViewsWithIds.put(R.id.profile_image_center, 4);
        sViewsWithIds.put(R.id.seatGuestNameTV, 5);
        sViewsWithIds.put(R.id.layoutControls, 6);
        sViewsWithIds.put(R.id.layoutButtons, 7);
        sViewsWithIds.put(R.id.tglSound, 8);
        sViewsWithIds.put(R.id.callEnd, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Holds -1 before the constructor runs; invalidateAll then sets 1, and executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public AgoraAudioViewerCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 slots: the root at 0 and nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AgoraAudioViewerCallBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AppCompatImageButton) bindings[9]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[6]
                , (CircleImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (AppCompatImageButton) bindings[8]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
