/*
 * Fills RowConvertCoinBinding's fields from the view tree of row_convert_coin. A static table
 * gives each view id a slot in a ten-entry array. The public constructor fills that array through
 * mapBindings, and the private one casts each slot to its field and keeps slot 0, the root
 * ConstraintLayout, for itself. The layout binds no variables or observables, so the dirty-flag
 * cycle only marks a pass as pending and then clears it.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class RowConvertCoinBindingImpl extends RowConvertCoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids start at 1; the nine ids plus the root need
        // ten array entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coinDetailLayout, 1);
        sViewsWithIds.put(R.id.coinIV, 2);
        sViewsWithIds.put(R.id.coin, 3);
        sViewsWithIds.put(R.id.coinArrow, 4);
        sViewsWithIds.put(R.id.diamondDetailLayout, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.diamondIV, 7);
        sViewsWithIds.put(R.id.diamond, 8);
        sViewsWithIds.put(R.id.diamondArrow, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowConvertCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must exceed the highest slot number, 9; a smaller size would leave
        // no room for diamondArrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowConvertCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked; each cast pairs a slot with
        // a field, for example slot 3 (R.id.coin) becomes the coin TextView and slot 1 becomes
        // coinDetailLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root before setRootTag records this binding on the
        // root view, which lets bind find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; while it is set,
                // hasPendingBindings reports true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled without keeping the value, since the layout declares no
        // variable to receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so a pass only clears the flags under the
            // same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
