/*
 * Concrete binding for row_string_list that copies a nullable String straight into rowStringValue.
 * setStringRowItem or setVariable stores the value, sets dirty bit 0x1 under the instance lock and
 * requests a rebind. executeBindings takes and clears the flags, then writes the text when either
 * the item bit or the full-invalidation bit is set. The constructor maps two views, clears their
 * tags and forces a first pass through invalidateAll.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;

public class RowStringListBindingImpl extends RowStringListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowStringListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: bindings[0] is the root ConstraintLayout and bindings[1] the TextView; the
        // casts below depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowStringListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.rowStringValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is dirty; the 0x3 mask in executeBindings treats it
                // like an item change.
                mDirtyFlags = 0x2L;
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
        // Other ids return false so that callers can tell the variable does not belong to this
        // layout.
        if (BR.stringRowItem == variableId) {
            setStringRowItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringRowItem(@Nullable String StringRowItem) {
        this.mStringRowItem = StringRowItem;
        synchronized(this) {
            // Locked so that executeBindings' read-and-clear cannot drop this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stringRowItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this point, new setter calls set fresh bits and lead to another pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringRowItem = mStringRowItem;

        // Unlike the terms row, no null check or prefix: the item, null included, goes to setText
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStringValue, stringRowItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringRowItem
        flag 1 (0x2L): null
    flag mapping end*/
}
