/*
 * Wires the views of the audio call layout to the fields of AgoraAudioCallBinding. The public
 * constructor walks the inflated tree once through mapBindings, which fills a nine-slot array
 * using the id-to-slot table from the static block. The private constructor casts each slot to its
 * view type and passes the views up. One dirty flag, read and written under the instance lock,
 * marks a pending rebind: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it, since the layout binds no variables.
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

public class AgoraAudioCallBindingImpl extends AgoraAudioCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so view slots run 1 to 8; for example R.id.callEnd maps to
        // slot 8, which the private constructor casts to AppCompatImageButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agoraCallViewFrame, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.seatPositionTV, 3);
        sViewsWithIds.put(R.id.profile_image_center, 4);
        sViewsWithIds.put(R.id.seatGuestNameTV, 5);
        sViewsWithIds.put(R.id.layoutControls, 6);
        sViewsWithIds.put(R.id.layoutButtons, 7);
        sViewsWithIds.put(R.id.callEnd, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with all bits set, then the constructor's invalidateAll sets it to 1; 0 means no
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public AgoraAudioCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slot 0 plus slots 1 to 8 of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AgoraAudioCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AppCompatImageButton) bindings[8]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[6]
                , (CircleImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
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

    /**
     * Nothing is bound, so running the bindings just clears the flag; hasPendingBindings then
     * returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
