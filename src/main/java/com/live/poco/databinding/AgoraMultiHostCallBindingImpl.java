/*
 * Builds the multi-host call binding from an inflated view tree and keeps only the dirty flag that
 * data binding consults before rebinding. Construction walks the tree once with mapBindings, casts
 * each slot into the base fields, tags the root with this binding and calls invalidateAll to
 * schedule a first pass. Because the layout carries no expressions, executeBindings only clears
 * mDirtyFlags.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class AgoraMultiHostCallBindingImpl extends AgoraMultiHostCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root RelativeLayout, so the nine ids run from 1 to 9; the id
        // profile_image_center fills slot 4 and becomes profileImageCenter.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AgoraMultiHostCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the root plus the nine mapped ids; an id missing from the inflated tree
        // would leave its slot null while the field is marked NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AgoraMultiHostCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor order, not slot order: bindings[1] becomes
        // agoraCallViewFrame, while bindings[9] becomes callEnd.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag left from mapping before setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit so hasPendingBindings turns true; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written into the views; clearing the flag ends the pending state until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
