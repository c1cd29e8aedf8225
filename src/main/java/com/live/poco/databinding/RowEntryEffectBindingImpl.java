/*
 * Fills RowEntryEffectBinding's fields from the view tree of row_entry_effect. A static table
 * assigns each of eleven view ids a slot from 1 to 11. The public constructor collects the views
 * into a twelve-entry array through mapBindings, and the private one casts each slot to its field
 * and keeps slot 0, the root ConstraintLayout. No variables or observables are bound, so rebinding
 * only sets and clears one dirty bit.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class RowEntryEffectBindingImpl extends RowEntryEffectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indexes read in the private constructor; the id
        // entry_effect_preview fills slot 10, which becomes the entryEffectPreview field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.activeLayout, 2);
        sViewsWithIds.put(R.id.activeIcon, 3);
        sViewsWithIds.put(R.id.effectImage, 4);
        sViewsWithIds.put(R.id.effectName, 5);
        sViewsWithIds.put(R.id.coinIV, 6);
        sViewsWithIds.put(R.id.pricePerWeek, 7);
        sViewsWithIds.put(R.id.renewBTN, 8);
        sViewsWithIds.put(R.id.buyLay, 9);
        sViewsWithIds.put(R.id.entry_effect_preview, 10);
        sViewsWithIds.put(R.id.buyBTN, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowEntryEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven ids plus the root need twelve entries; the size must exceed the top slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowEntryEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot order; for example slot 11
        // (buyBTN) is passed third and slot 8 becomes renewBTN as an AppCompatButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag records this binding on the root
        // view for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending pass so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, since there are no variables to track
                // one by one.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the writers hold, so a flag set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
