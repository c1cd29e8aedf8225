/*
 * Maps a receiver_help_image_row view tree onto the parent binding's five fields. Slots 2 to 6
 * come from the id table, while the root LinearLayout (slot 0) and a ConstraintLayout (slot 1) are
 * found by tag and held privately. The flag cycle is the same as in the other bindings here:
 * invalidateAll sets 0x1 and schedules a pass, and executeBindings clears it. No variables or
 * observed fields exist.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

public class ReceiverHelpImageRowBindingImpl extends ReceiverHelpImageRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Starts at 2 because slots 0 and 1 are the two tag-located layouts kept in mboundView0
        // and mboundView1.
        sViewsWithIds.put(R.id.progressLay, 2);
        sViewsWithIds.put(R.id.imageMessageLayout, 3);
        sViewsWithIds.put(R.id.helpCenterIV, 4);
        sViewsWithIds.put(R.id.receiverIV, 5);
        sViewsWithIds.put(R.id.receiverSeen, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 has no entry in the id table and no parent field, so it is held here, which lets its
     * tag be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ReceiverHelpImageRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indexes 0 through 6, the highest being receiverSeen at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReceiverHelpImageRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, slots 4, 3, 2, 5 and 6, each cast to
        // the declared widget type; a mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tags that mapBindings used to find slots 0 and 1, once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so no change requests a rebind.
        return false;
    }

    /**
     * Only clears the flags; with no bound expressions, the views stay as inflated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
