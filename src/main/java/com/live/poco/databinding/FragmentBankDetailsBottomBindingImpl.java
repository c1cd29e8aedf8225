/*
 * Concrete binding for fragment_bank_details_bottom: it walks the inflated tree once, gathers the
 * twenty views that have ids into an array, and hands them to the abstract parent in the parent's
 * field order. The layout has no variables or observable fields, so its rebind state is a single
 * dirty flag. Construction and invalidateAll set the flag and request a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentBankDetailsBottomBindingImpl extends FragmentBankDetailsBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the size given to mapBindings is the last slot plus one: 20 + 1 = 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressLayout, 1);
        sViewsWithIds.put(R.id.publicDataBadgeLayout, 2);
        sViewsWithIds.put(R.id.bankDetailsLabelTxt, 3);
        sViewsWithIds.put(R.id.paymentMethodLayout, 4);
        sViewsWithIds.put(R.id.paymentMethodTopLayout, 5);
        sViewsWithIds.put(R.id.nameLabelTxt, 6);
        sViewsWithIds.put(R.id.nameInputEditText, 7);
        sViewsWithIds.put(R.id.bankNameLayout, 8);
        sViewsWithIds.put(R.id.bankTopLayout, 9);
        sViewsWithIds.put(R.id.bankNameLabelTxt, 10);
        sViewsWithIds.put(R.id.bankNameInputEditText, 11);
        sViewsWithIds.put(R.id.accountNameLayout, 12);
        sViewsWithIds.put(R.id.accountTopLayout, 13);
        sViewsWithIds.put(R.id.accountLabelTxt, 14);
        sViewsWithIds.put(R.id.bankAccountEditText, 15);
        sViewsWithIds.put(R.id.mobileNumberLayout, 16);
        sViewsWithIds.put(R.id.mobileNumberTopLayout, 17);
        sViewsWithIds.put(R.id.mobileNumberLabelTxt, 18);
        sViewsWithIds.put(R.id.mobileNumberEditText, 19);
        sViewsWithIds.put(R.id.submitButton, 20);
    }
    /**
     * The root ConstraintLayout, read from slot 0; it has no entry in sViewsWithIds and is not
     * exposed as a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBankDetailsBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[21] using the id-to-slot table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBankDetailsBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // accountLabelTxt comes first and is read from slot 14, because R.id.accountLabelTxt was
        // put at 14. Each cast assumes the view with that id has the matching widget type; if it
        // does not, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the layout set on the root view; setRootTag then records this binding on
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a first pass, so the binding reports pending work
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps writes to mDirtyFlags here from interleaving with the clear in
        // executeBindings.
        synchronized(this) {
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
            // Returns true for any variableId and stores nothing, since this binding declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent was told zero), so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass: there are no expressions, so no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set before the constructor body runs, so the binding reads as pending from the
     * start. invalidateAll then narrows the flag to bit 0, the only bit in use; any nonzero value
     * means pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
