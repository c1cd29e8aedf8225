/*
 * Concrete binding for the help-center layout. It declares no variables, so its work is to find
 * the seven views and keep the included toolbar binding in step. The static tables tell
 * mapBindings where each view sits, and the constructor links the toolbar as a contained binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * toolbar, so it is rebound, reported and given an owner together with this binding.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 7-entry bindings array. setIncludes(1, ...) states that the container
        // at index 1 (mboundView1) includes a white_toolbar layout whose binding is stored at
        // index 3. The constructor reads that entry as a WhiteToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"white_toolbar"},
            new int[] {3},
            new int[] {com.live.poco.R.layout.white_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 2);
        sViewsWithIds.put(R.id.recycleViewHelpCentre, 4);
        sViewsWithIds.put(R.id.floatingActionButtonHelpCentre, 5);
        sViewsWithIds.put(R.id.list_txtNoData, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.live.poco.ui.CompatTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Links the toolbar binding to this one, so the toolbar's rebind requests are carried out
        // within this binding's pass.
        setContainedBinding(this.activityUrlViewToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 and then invalidates the toolbar too, so both bindings are marked
                // for a full pass.
                mDirtyFlags = 0x2L;
        }
        activityUrlViewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding, even when its own flags
        // are zero.
        if (activityUrlViewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar so that both bindings observe against one
        // owner.
        activityUrlViewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is reserved for the toolbar binding. A BR._all change there sets 0x1, and
                // the true result asks for a rebind.
                return onChangeActivityUrlViewToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityUrlViewToolbar(com.live.poco.databinding.WhiteToolbarBinding ActivityUrlViewToolbar, int fieldId) {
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
            // The flags are cleared without being read, because no expression here depends on
            // them. The only remaining work is the toolbar's own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityUrlViewToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityUrlViewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
