/*
 * Builds the concrete my-bag binding. Two static tables tell mapBindings where to put each view in
 * a five-slot array: the white_toolbar include goes to slot 2 inside the root, and the other views
 * are placed by id. The constructor hands those slots to the superclass as typed fields. The
 * layout binds no expressions of its own, so the rest of the class keeps a dirty bit mask and
 * passes invalidation, lifecycle owner and pending checks on to the nested toolbar binding. The
 * constructor calls invalidateAll last, so that a first executeBindings pass is scheduled.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;

public class FragmentMyBagBindingImpl extends FragmentMyBagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots. Slot 0, the root, is the parent that holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"white_toolbar"},
            new int[] {2},
            new int[] {com.live.poco.R.layout.white_toolbar});
        // Slots for views found by id. For example, progress_lay maps to 1, so bindings[1] in the
        // constructor is that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.poco.R.id.progress_lay, 1);
        sViewsWithIds.put(com.live.poco.R.id.myBagTabLayout, 3);
        sViewsWithIds.put(com.live.poco.R.id.myBagViewPager, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[5] whose slots follow the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, id 0, which onFieldChange uses for the toolbar.
        // Arguments follow the superclass's field order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was only needed to find it during mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        // Routes the toolbar binding's rebind requests through this binding.
        setContainedBinding(this.myBagToolbar);
        // Stores this binding on root, so a later lookup from the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), which stands for no field and only marks the whole binding
                // dirty. Any earlier bit, such as the toolbar's 0x1, is overwritten.
                mDirtyFlags = 0x2L;
        }
        myBagToolbar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock, so pending work in the toolbar also counts as pending here.
        if (myBagToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myBagToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id falls through to false.
                return onChangeMyBagToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyBagToolbar(com.live.poco.databinding.WhiteToolbarBinding MyBagToolbar, int fieldId) {
        // Only a change to every field (BR._all) sets flag 0. For example, after invalidateAll's
        // 0x2 this makes 0x3, and hasPendingBindings reports true until executeBindings runs.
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
            // The flags are cleared before the toolbar runs, so a change raised during that run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(myBagToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myBagToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
