/*
 * Concrete binding for fragment_add_friend_group. One tree walk collects the root and the twelve
 * id-bearing views into an array, and the private constructor hands them to the base class by slot
 * index. The layout declares no variables or observed fields. The dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings therefore only sets and clears a single bit and
 * never changes a view.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.ui.CompatImageView;
import com.live.poco.ui.CompatTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class FragmentAddFriendGroupBindingImpl extends FragmentAddFriendGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 holds the root, which is why the
        // walk below asks for 13 slots for 12 ids.
        sViewsWithIds.put(R.id.progress_lay, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.doneTxt, 5);
        sViewsWithIds.put(R.id.activityHomeSearchView, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.cancelText, 8);
        sViewsWithIds.put(R.id.groupSelectedMemberRV, 9);
        sViewsWithIds.put(R.id.GroupMemberRecycler, 10);
        sViewsWithIds.put(R.id.memb_txtNoData, 11);
        sViewsWithIds.put(R.id.progress_wheel_bottom, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAddFriendGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array. The private constructor then casts by
        // slot; for example, R.id.doneTxt was put at 5, so bindings[5] becomes doneTxt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddFriendGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (CompatImageView) bindings[3]
            , (TextView) bindings[8]
            , (CompatTextView) bindings[5]
            , (RecyclerView) bindings[9]
            , (CompatTextView) bindings[11]
            , (View) bindings[1]
            , (ProgressWheel) bindings[12]
            , (SearchView) bindings[7]
            , (CompatTextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            );
        // Slot 0 is the layout's root view, kept here only to clear its tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root, so a later bind call on that view returns it instead of
        // walking the tree again.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flags are 0x1, so this returns true; once
            // executeBindings stores 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id, known or not, gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no binding expressions, no view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The initializer runs right after the super call, before
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
