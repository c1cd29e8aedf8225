/*
 * Concrete binding for the help-center details layout. It has no variables or expressions of its
 * own and only locates eight views and manages the included toolbar. sIncludes and sViewsWithIds
 * drive mapBindings. The constructor registers the toolbar as a contained binding. The invalidate,
 * pending, lifecycle and execute methods each act on the toolbar as well, so the toolbar never
 * lags behind this binding.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ActivityHelpCenterDetailsBindingImpl extends ActivityHelpCenterDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8-entry bindings array. setIncludes(0, ...) places the white_toolbar
        // include directly under the root at index 0, with its binding stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"white_toolbar"},
            new int[] {1},
            new int[] {com.live.poco.R.layout.white_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_layout, 2);
        sViewsWithIds.put(R.id.editTextHelpCenterDetails, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.textCounter, 5);
        sViewsWithIds.put(R.id.maxTextCounter, 6);
        sViewsWithIds.put(R.id.sendBtnHelpCenterDetails, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHelpCenterDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Ties the toolbar binding to this one, so the toolbar's rebinds run inside this binding's
        // executeBindings.
        setContainedBinding(this.activityUrlViewToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only 0x2 here, then fully invalidates the toolbar, so both rebind on the
                // next pass.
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
        // Reports pending work when only the toolbar has unbound changes.
        if (activityUrlViewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner, so both bindings follow one lifecycle.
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
                // Slot 0 stands for the toolbar binding. A BR._all change sets 0x1 and returns
                // true, which requests a rebind.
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
            // No expression reads the flags, so they are simply zeroed. The toolbar's pending
            // bindings then run through executeBindingsOn.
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
