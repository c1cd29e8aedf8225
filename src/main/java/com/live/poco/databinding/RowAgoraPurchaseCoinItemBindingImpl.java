/*
 * Concrete binding for row_agora_purchase_coin_item. It finds its five views in one pass at
 * construction and hands them to the parent constructor. With no variables, its dirty flag has a
 * single bit, executeBindings just clears it, and the binding never writes to a view.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class RowAgoraPurchaseCoinItemBindingImpl extends RowAgoraPurchaseCoinItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers fix the array index each view lands in: topLayout at 1, hiveIcon at 2,
        // hivesTxt at 3 and priceTxt at 4. Slot 0 is left for the root, hence the length 5 below.
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.hiveIcon, 2);
        sViewsWithIds.put(R.id.hivesTxt, 3);
        sViewsWithIds.put(R.id.priceTxt, 4);
    }

    public RowAgoraPurchaseCoinItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowAgoraPurchaseCoinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // this.root is the field filled from bindings[0]. The bare root passed to setRootTag is
        // the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag defined here, so invalidateAll sets exactly the bit that
                // hasPendingBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
