/*
 * Binds the country broadcast list layout, which has no bound variables. Its only dirty state
 * tracks the included white toolbar binding. The constructor maps the view tree into a 7-slot
 * array, fills the fields and requests a first bind. executeBindings only clears the flags and
 * rebinds the toolbar, while invalidation, pending checks and the lifecycle owner are forwarded to
 * the toolbar.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.BR;
import com.live.poco.R;
import com.live.poco.ui.CompatTextView;

public class ActivityCountryBoardcastListBindingImpl extends ActivityCountryBoardcastListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The white_toolbar include sits inside the view at slot 1, the LinearLayout, and is
        // stored at slot 3 of the 7 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"white_toolbar"}, new int[]{3}, new int[]{R.layout.white_toolbar});
        // Views found by id fill slots 2, 4, 5 and 6; slots 0 and 1 are the two containers, read
        // by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 2);
        sViewsWithIds.put(R.id.list_refresh, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.txtNoData, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityCountryBoardcastListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCountryBoardcastListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0 is the toolbar binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (WhiteToolbarBinding) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            , (View) bindings[2]
            , (RecyclerView) bindings[5]
            , (CompatTextView) bindings[6]
            );
        setContainedBinding(this.activityBroadcastCountryToolbar);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags on both containers are cleared after they are read from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the mapping's "null" bit; being non-zero, it makes hasPendingBindings
                // report true until the first bind.
                mDirtyFlags = 0x2L;
        }
        activityBroadcastCountryToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityBroadcastCountryToolbar.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeActivityBroadcastCountryToolbar((WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityBroadcastCountryToolbar(WhiteToolbarBinding ActivityBroadcastCountryToolbar, int fieldId) {
        // Only BR._all marks bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This layout has no expressions, so the flags are cleared without being read, and
            // every dirty state leads only to the toolbar rebind below.
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityBroadcastCountryToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included toolbar observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        activityBroadcastCountryToolbar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityBroadcastCountryToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
