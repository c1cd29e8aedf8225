/*
 * Concrete binding for the my-bag row. It finds the root and seven ID'd views in an eight-slot
 * array and hands all of them to the parent constructor. The layout declares no variables, so the
 * binding cycle only sets and clears a single dirty bit and never writes to a view.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

public class RowEntryEffectMybagItemBindingImpl extends RowEntryEffectMybagItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; slots 1–7 come from these IDs. These numbers must stay in step with
        // the bindings[] indexes cast in the private constructor.
        sViewsWithIds.put(R.id.activeBtn, 1);
        sViewsWithIds.put(R.id.expiredTV, 2);
        sViewsWithIds.put(R.id.entryEffectImage, 3);
        sViewsWithIds.put(R.id.entryEffectName, 4);
        sViewsWithIds.put(R.id.validTV, 5);
        sViewsWithIds.put(R.id.expireDateTV, 6);
        sViewsWithIds.put(R.id.applyBtn, 7);
    }

    private long mDirtyFlags = -1L;
    public RowEntryEffectMybagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowEntryEffectMybagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root carries a binding tag here, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; it just keeps the binding pending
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
                return true;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without touching any view, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
