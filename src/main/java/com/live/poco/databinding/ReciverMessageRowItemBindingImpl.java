/*
 * Maps a reciver_message_row_item view tree onto the parent's six fields through a seven-slot
 * array. Slots 1 to 6 come from the id table, and slot 0, the root LinearLayout, is found by tag
 * and kept privately. Here slot 1 is id-mapped (textMessageLayout), so only one private view is
 * held. Flag handling matches the other bindings: construction sets 0x1 and schedules
 * executeBindings, which clears it.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

public class ReciverMessageRowItemBindingImpl extends ReciverMessageRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because only slot 0, the root, is located by tag.
        sViewsWithIds.put(R.id.textMessageLayout, 1);
        sViewsWithIds.put(R.id.userIV, 2);
        sViewsWithIds.put(R.id.messageLayout, 3);
        sViewsWithIds.put(R.id.labelTxt, 4);
        sViewsWithIds.put(R.id.chatReceiverText, 5);
        sViewsWithIds.put(R.id.seen, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReciverMessageRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 through 6; seen, at slot 6, is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReciverMessageRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, slots 5, 4, 3, 6, 1 and 2; a
        // widget of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root; setRootTag then records
        // this binding on root.
        this.mboundView0.setTag(null);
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

    /**
     * Reports pending work from construction until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so the value is dropped and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since no expressions are bound to the views.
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
