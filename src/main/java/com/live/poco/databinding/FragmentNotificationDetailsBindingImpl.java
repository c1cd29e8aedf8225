/*
 * Builds the concrete notification-details binding from a five-slot array. mapBindings fills the
 * array using one include table (white_toolbar into slot 2 inside the root) and one id table for
 * the progress view, recycler view and text view. The class binds no expressions of its own. Its
 * methods keep a dirty bit mask and forward invalidation, lifecycle owner, pending checks and
 * execution to the nested toolbar binding. The constructor ends with invalidateAll so the first
 * pass gets scheduled.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;

public class FragmentNotificationDetailsBindingImpl extends FragmentNotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The include lives inside slot 0, the root, and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"white_toolbar"},
            new int[] {2},
            new int[] {com.live.poco.R.layout.white_toolbar});
        // Id-based slots: progress_lay goes to 1, notificationRecyclerview to 3, and txtNoData to
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.poco.R.id.progress_lay, 1);
        sViewsWithIds.put(com.live.poco.R.id.notificationRecyclerview, 3);
        sViewsWithIds.put(com.live.poco.R.id.txtNoData, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and returns an Object[5] laid out by the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order: the recycler from slot 3, then the
        // progress view from slot 1, the toolbar from slot 2 and the text view from slot 4.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (View) bindings[1]
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[2]
            , (com.live.poco.ui.CompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was needed only while mapping, so it is cleared.
        this.mboundView0.setTag(null);
        // Routes the toolbar binding's rebind requests through this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on root, so a later lookup from the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no field and just marks the binding dirty. The assignment
                // drops any earlier bits.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock, so pending work in the toolbar counts here as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0, the toolbar, is the only observed slot.
                return onChangeToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.live.poco.databinding.WhiteToolbarBinding Toolbar, int fieldId) {
        // Only BR._all sets 0x1. After invalidateAll this gives 0x3, which stays until
        // executeBindings resets it to 0.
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
            // Reset before the toolbar runs, so bits set during that run are kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
