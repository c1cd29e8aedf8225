/*
 * Concrete binding for the share dialog. A static table maps view ids to slots in a 13-entry
 * array; mapBindings fills that array from the root view, and the private constructor hands the
 * slots to the parent's fields. A single dirty flag is set by invalidateAll and cleared by
 * executeBindings. With no expressions in the layout, executeBindings writes nothing to the views,
 * and setVariable and onFieldChange have nothing to route.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentShareDialogBindingImpl extends FragmentShareDialogBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // the root and the inner ConstraintLayout are found through their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_progress_bar, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.bar_under_title, 4);
        sViewsWithIds.put(R.id.friends_list_rv, 5);
        sViewsWithIds.put(R.id.rv_load_more_progress_bar, 6);
        sViewsWithIds.put(R.id.list_txtNoData, 7);
        sViewsWithIds.put(R.id.loadMoreFriendBtn, 8);
        sViewsWithIds.put(R.id.bar_under_friend_list, 9);
        sViewsWithIds.put(R.id.relativeLayout3, 10);
        sViewsWithIds.put(R.id.select_all_checkbox, 11);
        sViewsWithIds.put(R.id.shareToFriendBtn, 12);
    }
    /**
     * Slot 1. It has no public field and is held here so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, 0 to 12, and must exceed the highest index in sViewsWithIds, which
        // is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent parameter in the same position. For example, slot 9
        // comes from R.id.bar_under_friend_list and goes to barUnderFriendList. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.live.poco.ui.CompatTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find slots 0 and 1. setRootTag then
        // stores this binding on the root so that a later bind call can find it, and invalidateAll
        // schedules the first executeBindings.
        this.bottomSheet.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, mapped to "null" below: it stands for no expression, just
                // a pending full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true even before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set: any id reports true, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the only work, since there are no expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
