/*
 * Builds FragmentChannelJoinBinding from a FrameLayout root and twelve views found by id. The
 * layout has no variables or observed fields, so the dirty mask only marks that a pass is due, and
 * executeBindings just clears it.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

public class FragmentChannelJoinBindingImpl extends FragmentChannelJoinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 12 in layout order, with the vip group before the basic group;
        // slot 0 is kept for the root.
        sViewsWithIds.put(R.id.vipLayout, 1);
        sViewsWithIds.put(R.id.vipImageImage, 2);
        sViewsWithIds.put(R.id.userContainerLevel, 3);
        sViewsWithIds.put(R.id.userLevelBg, 4);
        sViewsWithIds.put(R.id.userLevelTV, 5);
        sViewsWithIds.put(R.id.userNameTV, 6);
        sViewsWithIds.put(R.id.basicLayout, 7);
        sViewsWithIds.put(R.id.basicImageView, 8);
        sViewsWithIds.put(R.id.basicUserContainerLevel, 9);
        sViewsWithIds.put(R.id.basicUserLevelBg, 10);
        sViewsWithIds.put(R.id.basicUserLevelTV, 11);
        sViewsWithIds.put(R.id.basicUserNameTV, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentChannelJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array: the root plus one slot per id listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChannelJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example,
        // basicImageView comes first but sits in slot 8, and vipLayout comes last from slot 1.
        // Swapping two slots of the same type would still compile but would wire the wrong view.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the view can
        // be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones mask from the field initializer with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is handled: any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock keeps this reset from interleaving with invalidateAll's write. Afterwards
            // hasPendingBindings reads 0 and returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
