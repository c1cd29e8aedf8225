/*
 * Implements the home search binding, whose only dynamic part is an included toolbar layout bound
 * through its own child binding. The constructor maps the inflated views into six slots, registers
 * the child and schedules a first pass. Invalidation, pending-work checks, binding passes and
 * lifecycle owner changes are each forwarded to the child, so the toolbar stays in step with this
 * parent. This binding's own dirty flags are cleared on each pass but drive no view update here.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the bindings array. Slot 0 is the root, and its include of white_toolbar
        // lands in slot 1 as a child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"white_toolbar"},
            new int[] {1},
            new int[] {R.layout.white_toolbar});
        // The remaining views are found by id and placed in slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityHomeSearchView, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.cancelTV, 4);
        sViewsWithIds.put(R.id.srch_viewpager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for watching the child binding.
        super(bindingComponent, root, 1
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (com.live.poco.ui.NonScrollableViewPager) bindings[5]
            );
        // Registers the toolbar as a child so the framework treats it as part of this binding.
        setContainedBinding(this.activityHomeSearchToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the initial pass. The child is invalidated too, so it also rebinds
                // fully.
                mDirtyFlags = 0x2L;
        }
        activityHomeSearchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the child still has unbound changes.
        if (activityHomeSearchToolbar.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityHomeSearchToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityHomeSearchToolbar(com.live.poco.databinding.WhiteToolbarBinding ActivityHomeSearchToolbar, int fieldId) {
        // A whole-object change of the child sets bit 0x1, and returning true asks the framework
        // to rebind this parent.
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
        long dirtyFlags = 0;
        // The flags are cleared but not tested; each pass only runs the child's pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityHomeSearchToolbar);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the child observes with the same lifecycle owner as this parent.
        super.setLifecycleOwner(lifecycleOwner);
        activityHomeSearchToolbar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityHomeSearchToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
