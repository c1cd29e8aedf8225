/*
 * Fills UiTestBinding from an inflated ui_test view tree. The static table maps ten view ids to
 * slots 1 to 10, and slot 0 is the root LinearLayout. The constructor casts each slot into the
 * base class. No variables or observed fields exist, so the dirty flag only tracks the initial
 * invalidation, which executeBindings clears without touching any view.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class UiTestBindingImpl extends UiTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the cast order in the private constructor. The 11 passed to
        // mapBindings counts slot 0 plus slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileFragCardMain, 1);
        sViewsWithIds.put(R.id.followers_linear, 2);
        sViewsWithIds.put(R.id.follower_cnt, 3);
        sViewsWithIds.put(R.id.rowProfileInfoTextViewFollowersLabel, 4);
        sViewsWithIds.put(R.id.following_linear, 5);
        sViewsWithIds.put(R.id.following_cnt, 6);
        sViewsWithIds.put(R.id.rowProfileInfoTextViewFollowingLabel, 7);
        sViewsWithIds.put(R.id.groups_linear, 8);
        sViewsWithIds.put(R.id.friendCount, 9);
        sViewsWithIds.put(R.id.rowProfileInfoTextViewGroupsLabel, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set and is replaced by 0x1 in invalidateAll, so hasPendingBindings
     * stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UiTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UiTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero local fields means nothing is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) views[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[2]
            , (android.widget.TextView) views[6]
            , (android.widget.RelativeLayout) views[5]
            , (android.widget.TextView) views[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[8]
            , (android.widget.LinearLayout) views[1]
            , (android.widget.TextView) views[4]
            , (android.widget.TextView) views[7]
            , (android.widget.TextView) views[10]
            );
        mboundView0 = (android.widget.LinearLayout) views[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        mboundView0.setTag(null);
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

    /**
     * Returns true for any id and stores nothing, since this class holds no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock. No view receives a value.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
