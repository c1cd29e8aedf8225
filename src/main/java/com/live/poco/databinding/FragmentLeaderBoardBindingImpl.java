/*
 * Finds the views of the fragment_leader_board layout and tracks whether a rebind is pending. The
 * public constructor walks the inflated tree once, using a static table from view id to slot, then
 * hands the found views to the abstract parent. The layout declares no variables or expressions,
 * so the dirty flag only switches between pending and zero: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.live.poco.databinding;

import android.view.View;

import com.live.poco.R;

public class FragmentLeaderBoardBindingImpl extends FragmentLeaderBoardBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the tagged root, so the
        // ids take 1 to 4 and the array size is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leaderListLayout, 1);
        sViewsWithIds.put(R.id.leaderBoardTopThreeRecycleView, 2);
        sViewsWithIds.put(R.id.leaderBoardFragmentRecycleView, 3);
        sViewsWithIds.put(R.id.activityWebViewProgresbar, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLeaderBoardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Example: the view with id leaderBoardFragmentRecycleView lands in bindings[3], which the
        // private constructor passes on as that field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the root's tag removes the marker used to find it, and setRootTag then stores
        // this binding on the root so it can be fetched from that view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending right after construction, replacing the all-bits-set initial
        // flag value with bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since no variable or observable field adds more.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // No expressions need writing to the views, so executing only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
