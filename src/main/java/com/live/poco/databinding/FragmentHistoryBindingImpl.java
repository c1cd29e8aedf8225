/*
 * Binds the history screen, whose root ConstraintLayout holds an included toolbar layout, a tab
 * layout and a ViewPager2. The static tables tell mapBindings which slot each view fills: slot 0
 * is the root, slot 1 the included white_toolbar binding, and slots 2 and 3 the tab layout and
 * pager. The constructor hands those slots to the superclass, registers the toolbar as a child
 * binding and marks everything dirty. Bit 0x1 of mDirtyFlags is set when the toolbar reports a
 * change, and bit 0x2 is set by invalidateAll. executeBindings clears the flags and runs the
 * toolbar's own pending bindings, because this binding has no expressions of its own.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.BR;
import com.live.poco.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 4 so it matches the slot count passed to mapBindings; the include sits under
        // the view in slot 0, is found by the tag "white_toolbar", goes into slot 1 and is
        // inflated from R.layout.white_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"white_toolbar"},
            new int[] {1},
            new int[] {R.layout.white_toolbar});
        // Views that have ids but no binding expressions; mapBindings places historyTabLayout in
        // slot 2 and historyViewPager in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.historyTabLayout, 2);
        sViewsWithIds.put(R.id.historyViewPager, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the toolbar binding, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[2]
            , (WhiteToolbarBinding) bindings[1]
            , (ViewPager2) bindings[3]
            );
        // Registering the toolbar as a contained binding lets its change notifications reach
        // onFieldChange.
        setContainedBinding(this.historyToolBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops any toolbar bit, since the next line
                // invalidates the toolbar as well.
                mDirtyFlags = 0x2L;
        }
        historyToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here, even when this
        // binding's own flags are zero.
        if (historyToolBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle.
        historyToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar registered by the constructor.
                return onChangeHistoryToolBar((WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryToolBar(WhiteToolbarBinding HistoryToolBar, int fieldId) {
        switch (fieldId) {
            // Only a change to every property (BR._all) marks the toolbar bit; any other field id
            // is reported as not handled.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during execution sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // The only work is to flush the toolbar binding's pending updates.
        ViewDataBinding.executeBindingsOn(historyToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyToolBar
    flag mapping end*/
}
