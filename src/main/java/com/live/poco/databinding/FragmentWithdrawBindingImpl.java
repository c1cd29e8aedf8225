/*
 * Holds the views of the withdraw screen layout and keeps its binding state. A static table maps
 * each view id to a slot in a 37-entry array, mapBindings fills that array from the inflated root,
 * and the private constructor hands the slots to the parent class as typed fields. The layout has
 * no variables and no observed fields, so setVariable, onFieldChange and executeBindings touch no
 * views. The only state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 0 and 1 have no entry here; the constructor reads them directly as mboundView0 and
        // mboundView1.
        sViewsWithIds = new SparseIntArray();
        // Each number is the index that the private constructor casts back out of the bindings
        // array. Changing a number here means changing the matching cast, or the wrong view lands
        // in a field or the cast fails.
        sViewsWithIds.put(R.id.progress_lay, 2);
        sViewsWithIds.put(R.id.withdrawToolbar, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.recordText, 5);
        sViewsWithIds.put(R.id.totalAmountWithdrawLayout, 6);
        sViewsWithIds.put(R.id.withdrawDate, 7);
        sViewsWithIds.put(R.id.earnAmountTitle, 8);
        sViewsWithIds.put(R.id.coinImage, 9);
        sViewsWithIds.put(R.id.totalEarnAmount, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
        sViewsWithIds.put(R.id.withdrawRules, 12);
        sViewsWithIds.put(R.id.withdrawMethodLay, 13);
        sViewsWithIds.put(R.id.withdrawTitle, 14);
        sViewsWithIds.put(R.id.accountInfoLayout, 15);
        sViewsWithIds.put(R.id.addBankInfoTV, 16);
        sViewsWithIds.put(R.id.bankInfoLay, 17);
        sViewsWithIds.put(R.id.bankImg, 18);
        sViewsWithIds.put(R.id.bankNameTxt, 19);
        sViewsWithIds.put(R.id.accountNameTxt, 20);
        sViewsWithIds.put(R.id.accountNumber, 21);
        sViewsWithIds.put(R.id.modifyTxt, 22);
        sViewsWithIds.put(R.id.inputLay, 23);
        sViewsWithIds.put(R.id.amountInputET, 24);
        sViewsWithIds.put(R.id.withdrawalFeeTitle, 25);
        sViewsWithIds.put(R.id.withdrawalFee, 26);
        sViewsWithIds.put(R.id.minimumWithdrawRules, 27);
        sViewsWithIds.put(R.id.withdrawNowBtn, 28);
        sViewsWithIds.put(R.id.messageLay, 29);
        sViewsWithIds.put(R.id.withdrawProcessMessage, 30);
        sViewsWithIds.put(R.id.rulesTitle, 31);
        sViewsWithIds.put(R.id.noticeLayout, 32);
        sViewsWithIds.put(R.id.notice1TextView, 33);
        sViewsWithIds.put(R.id.notice2TextView, 34);
        sViewsWithIds.put(R.id.notice3TextView, 35);
        // 36 is the highest slot, which is why the public constructor asks mapBindings for 37
        // entries.
        sViewsWithIds.put(R.id.container, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the inner layout at slot 1, and no public field exposes it. It is kept so that its
     * tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentWithdrawBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 37 slots. The private
        // constructor then casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the parent constructor's
        // parameter order, not slot order: the first argument is slot 15 and the back button is
        // slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (com.live.poco.utils.NoMenuEditText) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on views 0 and 1 are cleared once the views are captured. setRootTag then links
        // root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This call leaves a rebind pending, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock. executeBindings later clears the flag under
        // the same lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. With no included bindings, there is nothing else to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so the only work is clearing the dirty
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
