/*
 * Fills FragmentCountryFeedBinding from an inflated country feed layout, including a nested
 * WhiteToolbarBinding for the included toolbar. The static tables put the include at slot 2 and
 * the five id'd views at slots 1 and 3 to 6; the private constructor casts them out of the
 * mapBindings result. The toolbar is local field 0, so a change reported for it sets flag 0x1,
 * while invalidateAll sets 0x2. executeBindings clears both flags and then runs the toolbar's own
 * pending bindings.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;
import com.live.poco.R;

public class FragmentCountryFeedBindingImpl extends FragmentCountryFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Seven slots: the root at 0, the include at 2 and five views. setIncludes(0, ...) places
        // the include inside the slot-0 root view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"white_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.white_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 1);
        sViewsWithIds.put(R.id.feedSwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.feedRecycler, 4);
        sViewsWithIds.put(R.id.progress_wheel_bottom, 5);
        sViewsWithIds.put(R.id.txtNoData, 6);
    }

    public FragmentCountryFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCountryFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, matching the only
        // case in onFieldChange.
        super(bindingComponent, root, 1
                , (com.live.poco.databinding.WhiteToolbarBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.view.View) bindings[1]
                , (com.pnikosis.materialishprogress.ProgressWheel) bindings[5]
                , (com.live.poco.ui.CompatTextView) bindings[6]
        );
        // Registers the toolbar binding as nested in this one. executeBindings later drives it
        // through executeBindingsOn.
        setContainedBinding(this.activityBroadcastCountryToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it in, then invalidates the toolbar directly, so the
            // toolbar's own state covers whatever flag 0x1 was tracking.
            mDirtyFlags = 0x2L;
        }
        activityBroadcastCountryToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the toolbar alone. For example, with mDirtyFlags 0 but a dirty
        // toolbar, this still returns true.
        if (activityBroadcastCountryToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner as this binding.
        activityBroadcastCountryToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because field 0 is always the toolbar. Any other id falls through
                // to false.
                return onChangeActivityBroadcastCountryToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityBroadcastCountryToolbar(WhiteToolbarBinding ActivityBroadcastCountryToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the toolbar dirty and asks for a rebind.
            // Any other field id returns false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the toolbar's bindings execute even though this
        // binding has nothing of its own to set.
        executeBindingsOn(activityBroadcastCountryToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): activityBroadcastCountryToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
