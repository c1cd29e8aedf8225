/*
 * Connects the entry-effect purchase layout to the fields of FragmentEntryEffectBuyBinding.
 * mapBindings fills a four-slot array, with the root FrameLayout in slot 0 and the three views
 * named in sViewsWithIds in slots 1 to 3. The private constructor hands those slots to the
 * superclass and keeps the root as mboundView0. Pending rebind state is a dirty-flag word guarded
 * by the instance lock. With no variables in the layout, executeBindings simply clears that word.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

public class FragmentEntryEffectBuyBindingImpl extends FragmentEntryEffectBuyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must agree with the bindings[] casts below; for example, svga_preview at 3
        // becomes the FrameLayout argument, and progress_lay at 1 becomes the View argument.
        sViewsWithIds.put(R.id.progress_lay, 1);
        sViewsWithIds.put(R.id.entryEffectBuyFragmentRecyclerView, 2);
        sViewsWithIds.put(R.id.svga_preview, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentEntryEffectBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEntryEffectBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Slot 0 is always the root; it has no listed id, so it is held privately as mboundView0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so the first scheduled pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value is replaced by the one bit this binding uses, under
                // the same lock that hasPendingBindings and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block to schedule the rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, so hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
