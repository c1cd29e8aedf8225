/*
 * Builds the views of the withdraw-details bottom layout into the abstract parent's fields and
 * tracks whether a rebind is pending. mapBindings fills 26 slots from root using the id table. The
 * private constructor then casts those slots in the parent's parameter order. This layout has no
 * variables or observed fields, so the only state is mDirtyFlags under synchronized(this).
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentWithdrawDetailsBottomBindingImpl extends FragmentWithdrawDetailsBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so this stays null.
        sIncludes = null;
        // Slot 0 has no entry in this table; it is the root ConstraintLayout, read directly as
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        // Each value is a bindings index used by one cast in the private constructor. The two must
        // be changed together.
        sViewsWithIds.put(R.id.progressLayout, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.totalWithdrawLayout, 3);
        sViewsWithIds.put(R.id.totalWithdrawLabelTxt, 4);
        sViewsWithIds.put(R.id.totalWithdrawLay, 5);
        sViewsWithIds.put(R.id.totalWithdrawText, 6);
        sViewsWithIds.put(R.id.withdrawFeeLayout, 7);
        sViewsWithIds.put(R.id.withdrawFeeLabelTxt, 8);
        sViewsWithIds.put(R.id.withdrawFeeLay, 9);
        sViewsWithIds.put(R.id.withdrawFeeText, 10);
        sViewsWithIds.put(R.id.paymentMethodLayout, 11);
        sViewsWithIds.put(R.id.paymentMethodLabelTxt, 12);
        sViewsWithIds.put(R.id.bankNameLay, 13);
        sViewsWithIds.put(R.id.paymentMethodNameTxt, 14);
        sViewsWithIds.put(R.id.bankNameLayout, 15);
        sViewsWithIds.put(R.id.bankNameLabelTxt, 16);
        sViewsWithIds.put(R.id.bankNameText, 17);
        sViewsWithIds.put(R.id.accountNameLayout, 18);
        sViewsWithIds.put(R.id.accountNameLabelTxt, 19);
        sViewsWithIds.put(R.id.accountNameTxt, 20);
        sViewsWithIds.put(R.id.mobileNumberLayout, 21);
        sViewsWithIds.put(R.id.mobileNumberLabelTxt, 22);
        sViewsWithIds.put(R.id.mobileNumberTxt, 23);
        sViewsWithIds.put(R.id.cancelBtn, 24);
        // 25 is the top slot, which gives the 26-entry array requested in the public constructor.
        sViewsWithIds.put(R.id.confirmBtn, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWithdrawDetailsBottomBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by id from the tree under root. The private constructor does
        // the typing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawDetailsBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts go in the parent's alphabetical order, not slot order:
        // slot 19 comes first as accountNameLabelTxt and slot 1 becomes progressLayout. Each cast
        // type must match the view at that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared once the view is captured, and setRootTag then links root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves a rebind pending, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so the rebind request is not made while holding
        // this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id gets true without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never anything to invalidate.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is no expression work, so the whole rebind is just resetting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
