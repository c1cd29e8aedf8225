/*
 * Concrete binding for fragment_paid that finds the layout's views, wraps the included toolbar and
 * tracks pending work in the mDirtyFlags bits. The constructor maps five slots, stores the views
 * and calls invalidateAll, which marks a rebind, invalidates the toolbar and requests a rebind.
 * Toolbar changes come in through onFieldChange, and executeBindings clears the bits and runs the
 * toolbar's bindings.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class FragmentPaidBindingImpl extends FragmentPaidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root ConstraintLayout, includes white_toolbar, whose binding lands in slot
        // 2; five slots in all, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"white_toolbar"},
            new int[] {2},
            new int[] {com.live.poco.R.layout.white_toolbar});
        // Views with ids get fixed slots: progress_lay 1, paidStatusRV 3, txtNoData 4, which is
        // why the constructor reads bindings[1], [3] and [4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 1);
        sViewsWithIds.put(R.id.paidStatusRV, 3);
        sViewsWithIds.put(R.id.txtNoData, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is observed as local field 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.live.poco.ui.CompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.historyToolBar);
        // Records this binding on the root view so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call the value is exactly 0x2 and
                // hasPendingBindings stays true until executeBindings sets it to 0.
                mDirtyFlags = 0x2L;
        }
        historyToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (historyToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so both arguments are ignored and true is
        // returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        historyToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryToolBar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the toolbar dirty: for example flags of 0x0 become 0x1 and true is
     * returned; any other field id leaves the flags unchanged and returns false.
     */
    private boolean onChangeHistoryToolBar(com.live.poco.databinding.WhiteToolbarBinding HistoryToolBar, int fieldId) {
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
            // Cleared before the toolbar runs, so a change reported during that run sets a fresh
            // bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(historyToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
