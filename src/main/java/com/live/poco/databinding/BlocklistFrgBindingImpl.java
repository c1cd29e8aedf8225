/*
 * Binds the blocklist_frg layout and keeps its included white_toolbar binding in step with it.
 * Static tables place the toolbar binding at slot 1 and eight id-mapped views at slots 2 to 9 of a
 * ten-slot array, and the constructor registers the toolbar as local field 0. Invalidation,
 * pending checks, the lifecycle owner and binding passes are all forwarded to the toolbar, and a
 * full change reported by the toolbar sets bit 0 of mDirtyFlags.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.live.poco.R;

public class BlocklistFrgBindingImpl extends BlocklistFrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 0 is the root view that holds the include, and the included white_toolbar layout
        // is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"white_toolbar"},
            new int[] {1},
            new int[] {R.layout.white_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityHomeSearchView, 2);
        sViewsWithIds.put(R.id.block_Recycler, 3);
        sViewsWithIds.put(R.id.cancelText, 4);
        sViewsWithIds.put(R.id.list_refresh, 5);
        sViewsWithIds.put(R.id.list_txtNoData, 6);
        sViewsWithIds.put(R.id.progress_lay, 7);
        sViewsWithIds.put(R.id.progress_wheel_bottom, 8);
        sViewsWithIds.put(R.id.searchView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BlocklistFrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BlocklistFrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, with local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.live.poco.ui.CompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[8]
            , (androidx.appcompat.widget.SearchView) bindings[9]
            );
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.blockListFragmentToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full invalidation, and bit 0 is kept for toolbar changes,
                // per the flag mapping.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so calling invalidateAll here rebinds both layouts.
        blockListFragmentToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when mDirtyFlags is 0.
        if (blockListFragmentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar shares this binding's lifecycle owner.
        blockListFragmentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlockListFragmentToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlockListFragmentToolbar(com.live.poco.databinding.WhiteToolbarBinding BlockListFragmentToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0 and returns true, and any other field
        // id returns false and leaves the flags unchanged.
        if (fieldId == com.live.poco.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after clearing this binding's flags, and this layout
        // itself writes no view values.
        executeBindingsOn(blockListFragmentToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockListFragmentToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
