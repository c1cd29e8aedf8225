/*
 * Concrete binding for fragment_add_group_member. A single walk of the inflated tree fills a
 * thirteen-slot array with the root and the twelve id-bearing views, and the private constructor
 * passes them up to the base class by index. No variables or observed fields exist. The
 * invalidateAll, requestRebind and executeBindings cycle therefore only raises and clears one
 * dirty bit and never updates a view.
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

public class FragmentAddGroupMemberBindingImpl extends FragmentAddGroupMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to array slots 1 to 12. Slot 0 is the root, hence the 13 requested by
        // mapBindings below.
        sViewsWithIds.put(R.id.progress_lay, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.nextTxt, 5);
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

    public FragmentAddGroupMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once. The private constructor then picks views by slot; for
        // example, R.id.nextTxt is at 5, so bindings[5] becomes nextTxt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (CompatImageView) bindings[3]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (CompatTextView) bindings[11]
            , (CompatTextView) bindings[5]
            , (View) bindings[1]
            , (ProgressWheel) bindings[12]
            , (SearchView) bindings[7]
            , (CompatTextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            );
        // Slot 0 is the layout's root view, kept here only to clear its tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root, so a later bind call on that view returns it rather than
        // mapping again.
        setRootTag(root);
        // Sets the dirty bit and schedules a pass; hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: flags are 0x1 after construction, giving true; after executeBindings stores
            // 0, the result is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags and does nothing else; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first. The initializer runs after the super call and before invalidateAll
     * replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
