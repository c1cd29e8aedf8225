/*
 * Binds the live-data row, whose only mapped view is its ConstraintLayout root. Because no ids are
 * registered, mapBindings returns a one-slot array holding just that root. A BroadcastDetailData
 * can be set under BR.LiveData, but the binding pass reads nothing from it. executeBindings only
 * resets the dirty flag that invalidateAll raised.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;

public class RowLiveDataListBindingImpl extends RowLiveDataListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no child view is looked up by id, and only the root is collected.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowLiveDataListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 is just the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowLiveDataListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base type gets no child views, only the local field count of 0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Matches only BR.LiveData, and any other id returns false. A non-null object of another
        // type under this id makes the cast throw ClassCastException, while null passes through.
        if (BR.LiveData == variableId) {
            setLiveData((com.live.poco.data.models.BroadcastDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveData(@Nullable com.live.poco.data.models.BroadcastDetailData LiveData) {
        // Stores the reference only. Nothing is marked dirty or rebound, and no view reads it.
        this.mLiveData = LiveData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the full pass, because no view depends on mLiveData.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
