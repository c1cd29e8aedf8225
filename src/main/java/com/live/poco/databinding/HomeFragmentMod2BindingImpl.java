/*
 * Concrete binding for home_fragment_mod2, with no variables and no observed fields. The public
 * constructor gathers six views into slots 0 to 5 through the id table. The private constructor
 * casts them into the parent's fields in parameter order, clears the root layout's tag, records
 * the binding on the root and marks it dirty. mDirtyFlags, guarded by the instance lock, is then
 * the only changing state, and executeBindings resets it without touching any view.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;

public class HomeFragmentMod2BindingImpl extends HomeFragmentMod2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5. Slot 0, the root ConstraintLayout, has no entry here.
        sViewsWithIds.put(R.id.fragmentHomeToolbar, 1);
        sViewsWithIds.put(R.id.fragmentHomeImageButtonCrown, 2);
        sViewsWithIds.put(R.id.fragmentHomeImageButtonSearch, 3);
        sViewsWithIds.put(R.id.fragmentHomeSmartTabLayout, 4);
        sViewsWithIds.put(R.id.fragmentHomeViewPager, 5);
    }

    public HomeFragmentMod2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold index 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeFragmentMod2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are read from their mapped slots. For example, fragmentHomeImageButtonCrown
        // comes first but is read from bindings[2], and the Toolbar, fourth in the call, from
        // bindings[1].
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[4]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[5]
            , (ConstraintLayout) bindings[0]
            );
        // layoutRoot is bindings[0]. Its tag is cleared, and then setRootTag records this binding
        // on the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Requests the first pass as soon as the fields are ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this call only bit 0x1 is set, and the flag is still nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every call returns true whatever the id, and the value is never kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all this pass does, so a later hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
