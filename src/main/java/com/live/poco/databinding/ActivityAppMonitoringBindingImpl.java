/*
 * Binds activity_app_monitoring.xml, whose only dynamic part is an included white_toolbar layout
 * held as a child binding. The constructor maps six slots and registers the child as observed
 * field 0. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to the child as well as handling this binding's own dirty bits.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ActivityAppMonitoringBindingImpl extends ActivityAppMonitoringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits in the root view (slot 0) and its binding goes into slot 1, which is
        // why slot 1 is missing from the id table below.
        sIncludes.setIncludes(0, 
            new String[] {"white_toolbar"},
            new int[] {1},
            new int[] {R.layout.white_toolbar});
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.helpCenter, 2);
        sViewsWithIds.put(R.id.profileFragImageViewHelp, 3);
        sViewsWithIds.put(R.id.helpCenter_txt, 4);
        sViewsWithIds.put(R.id.totalUsers, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAppMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAppMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field, used for the toolbar binding at local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.live.poco.databinding.WhiteToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as contained makes its rebind requests go through this binding,
        // so both are executed in one pass.
        setContainedBinding(this.settingsActivityToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also redraws the toolbar.
        settingsActivityToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since this binding's executeBindings
        // is what runs it.
        if (settingsActivityToolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps any lifecycle-aware values in the toolbar tied to the same owner.
        settingsActivityToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsActivityToolbar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsActivityToolbar(com.live.poco.databinding.WhiteToolbarBinding SettingsActivityToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) from the toolbar sets bit 0x1 and returns true to
        // ask for a rebind; other field ids are ignored.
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
            // This binding has no expressions of its own, so the flags are only cleared and the
            // pass consists of running the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(settingsActivityToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SettingsActivityToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
