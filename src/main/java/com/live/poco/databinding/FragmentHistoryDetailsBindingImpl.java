/*
 * Fills the history details binding from a layout that has no include and no binding expressions.
 * mapBindings walks the root into a 38-slot array: slot 0 is the root ConstraintLayout and slots 1
 * to 37 are the id-bearing views listed in sViewsWithIds. The constructor casts each slot and
 * passes it to the superclass in its sorted parameter order. With no variables and no observed
 * fields, mDirtyFlags uses a single bit: invalidateAll sets it, and executeBindings only clears
 * it, since there are no values to push into the views.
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

public class FragmentHistoryDetailsBindingImpl extends FragmentHistoryDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no child bindings.
        sIncludes = null;
        // The slots group by section: toolbar title 1, total 2 to 5, order number 6 to 11, payment
        // method 12 to 17, bank 18 to 23, account 24 to 29, mobile 30 to 35, and status 36 to 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarTitle, 1);
        sViewsWithIds.put(R.id.totalPocoLayout, 2);
        sViewsWithIds.put(R.id.totalPocoTopLayout, 3);
        sViewsWithIds.put(R.id.totalPocosLabelTxt, 4);
        sViewsWithIds.put(R.id.totalPocosTxt, 5);
        sViewsWithIds.put(R.id.orderNumberLayout, 6);
        sViewsWithIds.put(R.id.orderNumberTopLayout, 7);
        sViewsWithIds.put(R.id.orderNumberLabelTxt, 8);
        sViewsWithIds.put(R.id.orderNumberRightLayout, 9);
        sViewsWithIds.put(R.id.orderNumberTxt, 10);
        sViewsWithIds.put(R.id.orderNumberCopyImg, 11);
        sViewsWithIds.put(R.id.paymentMethodLayout, 12);
        sViewsWithIds.put(R.id.paymentMethodTopLayout, 13);
        sViewsWithIds.put(R.id.paymentMethodLabelTxt, 14);
        sViewsWithIds.put(R.id.paymentMethodRightLayout, 15);
        sViewsWithIds.put(R.id.paymentMethodNameTxt, 16);
        sViewsWithIds.put(R.id.paymentMethodNameCopyImg, 17);
        sViewsWithIds.put(R.id.bankNameLayout, 18);
        sViewsWithIds.put(R.id.bankNameTopLayout, 19);
        sViewsWithIds.put(R.id.bankNameLabelTxt, 20);
        sViewsWithIds.put(R.id.bankNameRightLayout, 21);
        sViewsWithIds.put(R.id.bankNameText, 22);
        sViewsWithIds.put(R.id.bankNameCopyImg, 23);
        sViewsWithIds.put(R.id.accountNameLayout, 24);
        sViewsWithIds.put(R.id.accountTopLayout, 25);
        sViewsWithIds.put(R.id.accountNameLabelTxt, 26);
        sViewsWithIds.put(R.id.accountNameRightLayout, 27);
        sViewsWithIds.put(R.id.accountNameTxt, 28);
        sViewsWithIds.put(R.id.accountNameCopyImg, 29);
        sViewsWithIds.put(R.id.mobileNumberLayout, 30);
        sViewsWithIds.put(R.id.mobileNumberTopLayout, 31);
        sViewsWithIds.put(R.id.mobileNumberLabelTxt, 32);
        sViewsWithIds.put(R.id.mobileNumberRightLayout, 33);
        sViewsWithIds.put(R.id.mobileNumberTxt, 34);
        sViewsWithIds.put(R.id.mobileNumberCopyImg, 35);
        sViewsWithIds.put(R.id.statusMessageLay, 36);
        sViewsWithIds.put(R.id.statusMessage, 37);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHistoryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots means the root at slot 0 plus the 37 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, and the arguments follow the superclass parameter order rather than
        // slot order; for example, the first argument is slot 29 (accountNameCopyImg) and
        // toolbarTitle is slot 1 near the end. Changing a slot means editing both the table and
        // this list.
        super(bindingComponent, root, 0
            , (ImageView) bindings[29]
            , (AppCompatTextView) bindings[26]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[27]
            , (AppCompatTextView) bindings[28]
            , (ConstraintLayout) bindings[25]
            , (ImageView) bindings[23]
            , (AppCompatTextView) bindings[20]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[35]
            , (AppCompatTextView) bindings[32]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[31]
            , (AppCompatTextView) bindings[34]
            , (ImageView) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (AppCompatTextView) bindings[37]
            , (ConstraintLayout) bindings[36]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts in the dirty state, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, only this binding's own flag decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, and every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job; the views receive no values from this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
