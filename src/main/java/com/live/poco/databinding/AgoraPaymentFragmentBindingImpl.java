/*
 * Builds the payment binding from an inflated view tree and tracks only whether a rebind is
 * pending. The public constructor maps the tree once, the private one casts each slot into the
 * base fields with slot 0 going to layoutRoot, and invalidateAll marks the binding dirty and
 * requests a pass. executeBindings then only clears mDirtyFlags because the layout binds no
 * values.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class AgoraPaymentFragmentBindingImpl extends AgoraPaymentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 9 because slot 0 is the root ConstraintLayout, which is exposed
        // directly as layoutRoot rather than kept in a private field.
        sViewsWithIds.put(R.id.progressbar, 1);
        sViewsWithIds.put(R.id.fragmentCoinListTitleContainer, 2);
        sViewsWithIds.put(R.id.backImage, 3);
        sViewsWithIds.put(R.id.fragmentCoinListTitle, 4);
        sViewsWithIds.put(R.id.totalHives, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.amountRecyclerView, 7);
        sViewsWithIds.put(R.id.confirmBtn, 8);
        sViewsWithIds.put(R.id.txtNoDataTV, 9);
    }

    public AgoraPaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root plus nine ids; for example the id confirmBtn fills bindings[8],
        // which is cast to AppCompatButton for confirmBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AgoraPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.live.poco.ui.CompatTextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        // layoutRoot is the root here, so its tag is cleared directly before setRootTag stores
        // this binding on it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to one bit and schedules a pass, so hasPendingBindings is true
                // until executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; no view properties change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
