/*
 * Fills FragmentCreateGroupBinding from an inflated create group layout. A static table maps
 * eleven view ids to slots 1 to 11, with the ConstraintLayout root at slot 0, and there are no
 * includes. The layout has no variables or observed fields, so the dirty flags only record whether
 * a rebind is pending. invalidateAll sets them, executeBindings clears them, and
 * hasPendingBindings reports them.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

public class FragmentCreateGroupBindingImpl extends FragmentCreateGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x1. Accessed only
     * under this object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Each slot number must match the bindings index cast in the private constructor. The
        // highest slot, 11, plus slot 0 for the root gives the 12 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 1);
        sViewsWithIds.put(R.id.toolbarCreateGroups, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.done_txt, 5);
        sViewsWithIds.put(R.id.groupImage, 6);
        sViewsWithIds.put(R.id.groupNameEditText, 7);
        sViewsWithIds.put(R.id.memberCount, 8);
        sViewsWithIds.put(R.id.adminContainer, 9);
        sViewsWithIds.put(R.id.selected_Recycler, 10);
        sViewsWithIds.put(R.id.memb_txtNoData, 11);
    }

    public FragmentCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root and the eleven id'd views. A larger id table needs this count raised
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so indices jump around. For example,
        // adminContainer takes slot 9, memberCount slot 8 and toolbarCreateGroups slot 2.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[9]
                , (com.live.poco.ui.CompatImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.live.poco.ui.CompatTextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        // Slot 0 is the layout root, held privately because the superclass exposes no field for
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag is enough because nothing is observed, so only a full invalidation can
            // make this binding dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to react to and no rebind is
        // requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since no view value depends on a variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
