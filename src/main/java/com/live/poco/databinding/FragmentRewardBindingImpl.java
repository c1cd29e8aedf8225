/*
 * Concrete reward binding that includes the white_toolbar layout as a child binding and keeps it
 * in step with its parent. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child as well. Flag bit 0 records a change reported by the
 * toolbar, and bit 1 forces a full rebind. onFieldChange routes local field 0, the toolbar, to bit
 * 0.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class FragmentRewardBindingImpl extends FragmentRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 matches the length of the bindings array. Slot 0, the root, includes "white_toolbar",
        // which is inflated from R.layout.white_toolbar and stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"white_toolbar"}
            , new int[] {1}
            , new int[] {com.live.poco.R.layout.white_toolbar});
        // Indices start at 2 because slot 0 is the root and slot 1 is the included toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rewardTabLayout, 2);
        sViewsWithIds.put(R.id.voucherViewPager, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the toolbar binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child of this binding, so its changes report back to this one
        // through onFieldChange with local field 0.
        setContainedBinding(this.rewardToolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit. The child is invalidated too, so both bindings
                // redraw together.
                mDirtyFlags = 0x2L;
        }
        rewardToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending here, so a flush of this binding also covers the
        // child.
        if (rewardToolBar.hasPendingBindings()) {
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
        // Passes the same owner to the child, so its lifecycle-aware observers follow this screen.
        rewardToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id falls through to false.
                return onChangeRewardToolBar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardToolBar(com.live.poco.databinding.WhiteToolbarBinding RewardToolBar, int fieldId) {
        // Only a BR._all notification sets bit 0 and returns true; any finer field id is ignored.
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
            mDirtyFlags = 0;
        }
        // The own flags are cleared first, and then the toolbar's pending bindings are run as
        // well.
        executeBindingsOn(rewardToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
