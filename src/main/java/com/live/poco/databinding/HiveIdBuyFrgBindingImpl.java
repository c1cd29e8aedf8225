/*
 * Concrete binding for hive_id_buy_frg, with no variables and no observed fields. The public
 * constructor collects five views into slots 0 to 4, and the private constructor casts them into
 * the parent's fields, keeps slot 0 as a private LinearLayout, tags the root and requests a first
 * pass. A single dirty flag, locked on the instance, tracks pending work that executeBindings
 * simply clears.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class HiveIdBuyFrgBindingImpl extends HiveIdBuyFrgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4. Slot 0 holds the top LinearLayout and has no entry here.
        sViewsWithIds.put(R.id.hiveIdTV, 1);
        sViewsWithIds.put(R.id.priceTV, 2);
        sViewsWithIds.put(R.id.userIdTV, 3);
        sViewsWithIds.put(R.id.buyBtn, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HiveIdBuyFrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the LinearLayout at index 0 and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HiveIdBuyFrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // buyBtn is the first parameter but lives in bindings[4], because R.id.buyBtn maps to 4.
        // The three text views follow slots 1 to 3 in order.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The top LinearLayout has no public field, so it is kept privately and its tag is cleared
        // before the root is tagged with this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to a single set bit under the lock.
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
            // Any variable id is accepted and ignored, and the result is true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flag, which makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
