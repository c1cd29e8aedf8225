/*
 * Binds the exit-live dialogue layout, whose views are read once and whose bindings never write to
 * any view. A static table puts six view ids at slots 1 to 6, and mapBindings fills a seven-slot
 * array whose slot 0 is the root ConstraintLayout. The constructor casts each slot into the
 * matching superclass field. No variable or observed field is handled, so the single dirty bit
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentExitLiveDialogueBindingImpl extends FragmentExitLiveDialogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's index in the bindings array, and the private constructor's
        // casts must use the same indices: leaveBTN at 5 becomes the third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBTN, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.liveExistFeedRV, 3);
        sViewsWithIds.put(R.id.followAndLeaveBTN, 4);
        sViewsWithIds.put(R.id.leaveBTN, 5);
        sViewsWithIds.put(R.id.list_txtNoData, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentExitLiveDialogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: slot 0 for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentExitLiveDialogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.live.poco.ui.CompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root now carries this binding, which is how the inherited bind lookups find it again
        // for the same view.
        setRootTag(root);
        // Leaves mDirtyFlags nonzero, so the first pass after construction counts as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, because there is no variable to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero here only means invalidateAll ran after the last executeBindings.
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
        // The superclass was given 0 local fields, so no change notification maps to a field here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written. Clearing the flag is what makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
