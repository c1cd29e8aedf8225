/*
 * Builds the concrete notification binding from a nine-slot array filled by mapBindings. The
 * white_toolbar include fills slot 3 inside the root. Six views are placed by id, and the two
 * ConstraintLayouts in slots 0 and 1 are matched by their binding tags. Apart from that wiring,
 * the class only keeps a dirty bit mask and forwards invalidation, lifecycle owner, pending checks
 * and execution to the nested toolbar binding held in activityImageViewToolbar. The constructor
 * ends with invalidateAll, so a first pass is scheduled.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The white_toolbar include sits inside slot 0 and fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"white_toolbar"},
            new int[] {3},
            new int[] {com.live.poco.R.layout.white_toolbar});
        // Slots 2 and 4 to 8 come from view ids. Slots 0 and 1 are absent here, so mapping finds
        // those two views by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.poco.R.id.progress_lay, 2);
        sViewsWithIds.put(com.live.poco.R.id.fragmentContainer, 4);
        sViewsWithIds.put(com.live.poco.R.id.list_refresh, 5);
        sViewsWithIds.put(com.live.poco.R.id.recycler, 6);
        sViewsWithIds.put(com.live.poco.R.id.txtNoData, 7);
        sViewsWithIds.put(com.live.poco.R.id.progress_wheel_bottom, 8);
    }

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns an Object[9]. For example, bindings[6] is the view with id recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, so the toolbar from slot 3 comes first
        // and the root layout from slot 0 is fourth. The 1 reserves observed field 0 for the
        // toolbar.
        super(bindingComponent, root, 1
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (View) bindings[2]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.live.poco.ui.CompatTextView) bindings[7]
            );
        // Both layouts were found by tag, and the tags are cleared once mapping is done.
        this.layoutContent.setTag(null);
        this.layoutRoot.setTag(null);
        // Routes the toolbar binding's rebind requests through this binding.
        setContainedBinding(this.activityImageViewToolbar);
        // Stores this binding on root, so a later lookup from the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding dirty without naming a field. This assignment
                // replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested toolbar first, so its views rebind in the same pass.
        activityImageViewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this binding's lock. Pending work in the toolbar makes this binding report
        // pending too.
        if (activityImageViewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityImageViewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only observed field 0, the toolbar, is handled. Any other id returns false.
                return onChangeActivityImageViewToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityImageViewToolbar(com.live.poco.databinding.WhiteToolbarBinding ActivityImageViewToolbar, int fieldId) {
        // Only a full change (BR._all) sets 0x1. Combined with invalidateAll's 0x2, the mask
        // becomes 0x3 until executeBindings clears it.
        if (fieldId == BR._all) {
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
            // Cleared first, so a change raised while the toolbar executes leaves a new bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityImageViewToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityImageViewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
