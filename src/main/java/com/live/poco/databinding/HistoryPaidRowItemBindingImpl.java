/*
 * Concrete binding for history_paid_row_item, which declares no variables and observes no fields.
 * Construction maps ten views by id into slots 0 to 9, casts them into the parent's fields, tags
 * the root, and marks the binding dirty. After that, mDirtyFlags, guarded by the instance lock, is
 * the only state that changes. invalidateAll sets it and requests a rebind, and executeBindings
 * resets it to 0 without writing to any view.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class HistoryPaidRowItemBindingImpl extends HistoryPaidRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 come from this id table. Slot 0 has no id entry here and ends up in the
        // field root.
        sViewsWithIds.put(R.id.coinImg, 1);
        sViewsWithIds.put(R.id.startLayout, 2);
        sViewsWithIds.put(R.id.bankNameTxt, 3);
        sViewsWithIds.put(R.id.orderIdText, 4);
        sViewsWithIds.put(R.id.dateTimeText, 5);
        sViewsWithIds.put(R.id.rightLayout, 6);
        sViewsWithIds.put(R.id.priceTextLay, 7);
        sViewsWithIds.put(R.id.priceText, 8);
        sViewsWithIds.put(R.id.paymentStatusSuccessTxt, 9);
    }

    public HistoryPaidRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover index 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HistoryPaidRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id maps to. For example, bankNameTxt comes first
        // in the call but is read from bindings[3], because R.id.bankNameTxt maps to 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            );
        // this.root is the ConstraintLayout field taken from bindings[0], whose tag is cleared.
        // The bare root on the next line is the View parameter, which receives the binding tag.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty, with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly one bit, which is enough for hasPendingBindings to report true.
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, yet every call reports true and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the base constructor, no field change is ever handled
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables means there is nothing to apply, so the pass only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
