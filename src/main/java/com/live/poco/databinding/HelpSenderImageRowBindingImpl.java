/*
 * Concrete binding for help_sender_image_row, with no variables and no observed fields. The public
 * constructor gathers six views into an array, and the private one casts them into the parent's
 * fields. A single dirty flag, read and written under the instance lock, drives rebinds:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * only clears it because nothing is written into the views.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.poco.R;

public class HelpSenderImageRowBindingImpl extends HelpSenderImageRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the RelativeLayout) and
        // slot 1 (imageLayout) have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressLay, 2);
        sViewsWithIds.put(R.id.userIV, 3);
        sViewsWithIds.put(R.id.seen, 4);
        sViewsWithIds.put(R.id.seenTime, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public HelpSenderImageRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 6 slots, indexes 0 to 5, matching the indexes read by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HelpSenderImageRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which observes nothing. The slots are reordered
        // into parameter order; for example, seen is the third view parameter but is read from
        // bindings[4], because the table maps R.id.seen to 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ShapeableImageView) bindings[3]
            );
        // The two views without id entries have their tags cleared after mapping. setRootTag then
        // records this binding on the root view.
        this.imageLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1.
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
            // Accepts any id and any value without storing anything, and reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
