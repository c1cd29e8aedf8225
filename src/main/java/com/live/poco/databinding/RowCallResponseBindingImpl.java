/*
 * Implements the call-response row binding. A static id-to-slot table lets mapBindings gather the
 * root LinearLayout and five child views into a six-slot array, and the private constructor hands
 * those slots to the parent in its parameter order. Pending work is tracked in mDirtyFlags under
 * the instance lock. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only resets the flags. setVariable accepts one variable id and forwards it to
 * the setter.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class RowCallResponseBindingImpl extends RowCallResponseBinding  {

    /**
     * There are no included layouts, so the include table passed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot assignments: cardImage 1, rowCallResponseText 2, rowCallResponseJoinLive 3,
        // joinImage 4 and rowCallResponseDate 5. The root takes slot 0.
        sViewsWithIds.put(R.id.cardImage, 1);
        sViewsWithIds.put(R.id.rowCallResponseText, 2);
        sViewsWithIds.put(R.id.rowCallResponseJoinLive, 3);
        sViewsWithIds.put(R.id.joinImage, 4);
        sViewsWithIds.put(R.id.rowCallResponseDate, 5);
    }
    /**
     * Dirty bits, accessed only inside synchronized(this). The initial -1L is overwritten with
     * 0x2L by invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public RowCallResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowCallResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0). Slots go in the parent's parameter order,
        // not in index order: 1 becomes cardImage, 4 joinImage, 5 rowCallResponseDate, 3
        // rowCallResponseJoinLive and 2 rowCallResponseText.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the lock and requests the rebind outside it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. That holds from construction or invalidateAll
            // until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.liveResRowItem. Other ids leave the binding untouched and
        // return false. A non-null object that is not a ChatDetailList fails at the cast.
        if (BR.liveResRowItem == variableId) {
            setLiveResRowItem((com.live.poco.data.models.chat.chatDetail.ChatDetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveResRowItem(@Nullable com.live.poco.data.models.chat.chatDetail.ChatDetailList LiveResRowItem) {
        // Just keeps the reference. It neither sets a dirty bit nor requests a rebind.
        this.mLiveResRowItem = LiveResRowItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is reported as relevant.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags and writes no view value, so the row's content must be set through the
        // public view fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
