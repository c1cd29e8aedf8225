/*
 * Resolves the views of fragment_delete_account into an eleven-slot array and links the included
 * white_toolbar layout as a child binding. The toolbar is observed as local field 0, so its
 * changes arrive through onFieldChange, set bit 0x1 and count as pending work. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the toolbar binding,
 * so parent and child are invalidated, checked and rebound together. mDirtyFlags is read and
 * written only inside synchronized blocks on this instance.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Includes are described per parent slot. The included layout sits inside slot 0, the
        // root, and its binding goes into slot 2, which is why sViewsWithIds below skips 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"white_toolbar"},
            new int[] {2},
            new int[] {R.layout.white_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The remaining ids fill slots 1 and 3 to 10; with the root and the toolbar that makes 11
        // slots, the count given to mapBindings.
        sViewsWithIds.put(R.id.progress_lay, 1);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rulesTitle, 4);
        sViewsWithIds.put(R.id.rulesScrollview, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.bottomLay, 7);
        sViewsWithIds.put(R.id.checkBoxLay, 8);
        sViewsWithIds.put(R.id.checkBox, 9);
        sViewsWithIds.put(R.id.deleteAccountBtn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field because the toolbar binding is observed. Slot 2 becomes
        // toolbar, and the rest are views cast by slot, for example slot 10 to deleteAccountBtn.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the toolbar's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the toolbar bit 0x1; invalidating the toolbar as
                // well makes both sides rebind.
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
        // A clean parent still reports pending work while the toolbar has any.
        if (toolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any lifecycle-aware data it observes follows that
        // owner too.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, matching the single slot reserved in the
                // constructor.
                return onChangeToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.live.poco.databinding.WhiteToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the toolbar is handled: it sets bit 0x1 and reports
            // the change, while any other field id falls through and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the toolbar runs, so the child's pending bindings execute
        // within this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag mapping end*/
}
