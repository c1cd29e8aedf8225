/*
 * Fills FragmentCountryListViewBinding from an inflated country list layout whose root is a
 * FrameLayout. It uses four slots: the root at 0, the progress view at 1, the included toolbar at
 * 2 and the RecyclerView at 3. The toolbar binding is nested and observed as local field 0, so a
 * change to it sets flag 0x1, while invalidateAll sets 0x2. Invalidation, pending checks,
 * lifecycle owner and binding execution are all passed on to the toolbar.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;
import com.live.poco.R;

public class FragmentCountryListViewBindingImpl extends FragmentCountryListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2. Reads and
     * writes happen under this object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    static {
        // The size 4 must equal the slot count passed to mapBindings. The include is declared
        // inside the slot-0 root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"white_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.white_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 1);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public FragmentCountryListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCountryListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the toolbar binding. Each cast index follows the slot table:
        // for example, the RecyclerView comes from slot 3.
        super(bindingComponent, root, 1
                , (com.live.poco.databinding.WhiteToolbarBinding) bindings[2]
                , (android.view.View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Registers the toolbar as nested in this binding, so executeBindingsOn can later run it
        // from executeBindings.
        setContainedBinding(this.activityImageViewToolbar);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any 0x1 bit, but the next step invalidates the toolbar itself,
            // so nothing it tracked is lost.
            mDirtyFlags = 0x2L;
        }
        activityImageViewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if either its own flags or the toolbar's bindings are
        // dirty.
        if (activityImageViewToolbar.hasPendingBindings()) {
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
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        activityImageViewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is always the toolbar binding. Other ids return false, meaning no rebind
                // is needed.
                return onChangeActivityImageViewToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityImageViewToolbar(WhiteToolbarBinding ActivityImageViewToolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the toolbar dirty and returns true. Specific field ids are
            // ignored.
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
        // Clearing the flags first and then running the toolbar means its bindings still execute
        // when this binding has nothing of its own to set.
        executeBindingsOn(activityImageViewToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): activityImageViewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
