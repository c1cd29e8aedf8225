/*
 * Concrete binding for WalletNewItemBinding. It finds the fourteen id-bearing views plus the
 * ConstraintLayout root, hands the views to the parent and keeps the root privately. No variables
 * or observable fields are handled, so setVariable, onFieldChange and executeBindings do no view
 * work. The only state is a dirty-bit word guarded by this object's lock; invalidateAll sets it
 * and executeBindings clears it.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class WalletNewItemBindingImpl extends WalletNewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the bindings index that the private constructor casts from, 1 to 14.
        // Adding a view therefore needs an entry here, a larger array size than the 15 passed to
        // mapBindings, and a cast in the same position.
        sViewsWithIds.put(R.id.bonusCoinLay, 1);
        sViewsWithIds.put(R.id.bonusPoint, 2);
        sViewsWithIds.put(R.id.btnBuy, 3);
        sViewsWithIds.put(R.id.firstOfferImage, 4);
        sViewsWithIds.put(R.id.firstOfferLay, 5);
        sViewsWithIds.put(R.id.firstOfferValidity, 6);
        sViewsWithIds.put(R.id.midLay, 7);
        sViewsWithIds.put(R.id.ribbonView, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.secondOfferImage, 10);
        sViewsWithIds.put(R.id.secondOfferLay, 11);
        sViewsWithIds.put(R.id.secondOfferValidity, 12);
        sViewsWithIds.put(R.id.txtAvailCoins, 13);
        sViewsWithIds.put(R.id.txtPointsVal, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WalletNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WalletNewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read the view tree, and setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Reports success for any variableId and ignores variable, because the class has no
        // variable fields to store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only clears the dirty word under the lock. hasPendingBindings then returns
            // false until invalidateAll sets bit 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
