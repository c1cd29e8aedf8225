/*
 * Implements the call-request row binding. A static id-to-slot table lets mapBindings collect the
 * root LinearLayout and six child views into a seven-slot array, and the private constructor
 * passes those slots to the parent in its parameter order. A dirty-flag word, guarded by the
 * instance lock, records pending work. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing to views. setVariable forwards the one known variable
 * id to its setter.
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

public class RowCallrequestBindingImpl extends RowCallrequestBinding  {

    /**
     * The layout includes no other layouts, so this table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot assignments: cardImage 1, rowCallReqText 2, rowCallReqContainer 3,
        // rejectLinearLayout 4, followLinearLayout 5 and rowCallReqDate 6. The root takes slot 0.
        sViewsWithIds.put(R.id.cardImage, 1);
        sViewsWithIds.put(R.id.rowCallReqText, 2);
        sViewsWithIds.put(R.id.rowCallReqContainer, 3);
        sViewsWithIds.put(R.id.rejectLinearLayout, 4);
        sViewsWithIds.put(R.id.followLinearLayout, 5);
        sViewsWithIds.put(R.id.rowCallReqDate, 6);
    }
    /**
     * Dirty bits, touched only inside synchronized(this). The starting -1L is replaced with 0x2L
     * by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public RowCallrequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowCallrequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (count 0). Slots are passed in parameter order, not index order: 1
        // becomes cardImage, 5 followLinearLayout, 4 rejectLinearLayout, 3 rowCallReqContainer, 6
        // rowCallReqDate and 2 rowCallReqText.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the flag under the lock and calls requestRebind outside it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending work. This stays true from construction or
            // invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.liveReqRowItem is handled. Other ids leave state untouched and return false. A
        // non-null non-ChatDetailList value fails at the cast.
        if (BR.liveReqRowItem == variableId) {
            setLiveReqRowItem((com.live.poco.data.models.chat.chatDetail.ChatDetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveReqRowItem(@Nullable com.live.poco.data.models.chat.chatDetail.ChatDetailList LiveReqRowItem) {
        // Only stores the item. No dirty bit is set and no rebind is requested.
        this.mLiveReqRowItem = LiveReqRowItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags and writes nothing to the views, so the row's text, dates and buttons
        // must be set through the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
