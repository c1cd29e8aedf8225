/*
 * Binds a view tree whose root ConstraintLayout holds a RecyclerView, a SwipeRefreshLayout, a
 * progress View, a ProgressWheel and a CompatTextView, and binds no expressions. mapBindings fills
 * a six-slot array from the ids in the static block. The private constructor casts slots 1 to 5
 * into the parent's fields and keeps slot 0 as the root. Because nothing is observed, only the
 * pending flag changes: invalidateAll sets it and executeBindings clears it.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentFollowBindingImpl extends FragmentFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's index in the bindings array. Indexes 1 to 5 must match the cast
        // positions in the private constructor.
        sViewsWithIds.put(R.id.followerRecycler, 1);
        sViewsWithIds.put(R.id.list_refresh, 2);
        sViewsWithIds.put(R.id.progress_lay, 3);
        sViewsWithIds.put(R.id.progress_wheel_bottom, 4);
        sViewsWithIds.put(R.id.txtNoData, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[4]
            , (com.live.poco.ui.CompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then setRootTag stores this binding on root so later bind
        // calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag 0x1L replaces the initial all-ones value; requestRebind then
                // schedules the pass that clears it.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is nothing to mark
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
