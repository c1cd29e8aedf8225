/*
 * Connects the message-history dialog layout to the view fields declared in
 * FragmentDialogLiveMessageHistoryBinding. The public constructor calls mapBindings, which walks
 * the inflated tree into a seven-slot array and uses sViewsWithIds to put each view with an id
 * into its slot. The private constructor then casts those slots into the superclass fields. A
 * dirty-flag word, read and written under the instance lock, records whether a rebind is pending.
 * The layout has no variables or observed fields, so executeBindings only clears that word.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

public class FragmentDialogLiveMessageHistoryBindingImpl extends FragmentDialogLiveMessageHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the bindings[] index cast in the private constructor;
        // for example, chatHistoryRV at 3 becomes the RecyclerView argument. Slot 0 belongs to the
        // root, so mapBindings gets a size of 7 for ids 1 through 6.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.chatHistoryRV, 3);
        sViewsWithIds.put(R.id.nothing, 4);
        sViewsWithIds.put(R.id.noItemFoundImg, 5);
        sViewsWithIds.put(R.id.progress_lay, 6);
    }

    public FragmentDialogLiveMessageHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogLiveMessageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 replaces the all-ones starting value with the single bit this layout
                // uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released and schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
