/*
 * Implements the add-to-wallet binding, which has no variables of its own and observes only the
 * included toolbar binding. The constructor maps the inflated tree into four slots, assigns the
 * fields and marks everything dirty. Toolbar changes set a dirty bit, and executeBindings clears
 * the bits and forwards to the toolbar. Every access to mDirtyFlags is made under synchronized
 * (this).
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.live.poco.BR;
import com.live.poco.R;

public class ActivityAddToWalletBindingImpl extends ActivityAddToWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four binding slots. Slot 0 is the root, slot 1 is the included white_toolbar
        // attached under slot 0, and slots 2 and 3 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"white_toolbar"}, new int[]{1}, new int[]{R.layout.white_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.earnedCoin, 2);
        sViewsWithIds.put(R.id.addToWalletBtn, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAddToWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and returns them in slots matching sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAddToWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 is the toolbar binding, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (WhiteToolbarBinding) bindings[1]
                , (AppCompatButton) bindings[3]
                , (TextView) bindings[2]
        );
        setContainedBinding(this.activityBroadcastCountryToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 1 (0x2), replacing any earlier bits rather than adding to them. This
            // replaces the all-ones start value during construction. It then invalidates the
            // toolbar so both are rebound on the next pass.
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
        if (activityBroadcastCountryToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are not stored, and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityBroadcastCountryToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActivityBroadcastCountryToolbar((WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityBroadcastCountryToolbar(WhiteToolbarBinding ActivityBroadcastCountryToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) marks flag 0. For example, flags at 0x2 become
            // 0x3 and stay there until executeBindings resets them to 0; any other field id
            // returns false.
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
        // Flags are cleared first, so any bit set while the toolbar binds stays pending for the
        // next pass.
        executeBindingsOn(activityBroadcastCountryToolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityBroadcastCountryToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
