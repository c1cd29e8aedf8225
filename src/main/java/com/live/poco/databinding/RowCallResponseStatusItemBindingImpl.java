/*
 * Implements the call-response status row binding. A static id-to-slot table lets mapBindings
 * place the root RelativeLayout and three child views in a four-slot array, which the private
 * constructor casts into the parent's fields. mDirtyFlags, guarded by the instance lock, records
 * pending work. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view. setVariable handles exactly one variable id.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class RowCallResponseStatusItemBindingImpl extends RowCallResponseStatusItemBinding  {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot table: userIV 1, callResponseText 2 and seen 3. The root sits in slot 0.
        sViewsWithIds.put(R.id.userIV, 1);
        sViewsWithIds.put(R.id.callResponseText, 2);
        sViewsWithIds.put(R.id.seen, 3);
    }
    /**
     * Pending-work bits, guarded by synchronized(this). The -1L start value is replaced by 0x2L
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public RowCallResponseStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 holds the root plus three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowCallResponseStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Slots follow the parent's parameter order: slot 2 becomes
        // callResponseText, slot 3 seen and slot 1 userIV.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's existing tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the flag write happens under the lock; requestRebind runs after it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit is set, which is the case from construction or
            // invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.callResponseStatusRowItem returns true. Other ids change nothing and return
        // false. A non-null value that is not a MessageModel fails at the cast.
        if (BR.callResponseStatusRowItem == variableId) {
            setCallResponseStatusRowItem((com.live.poco.view.chatView.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallResponseStatusRowItem(@Nullable com.live.poco.view.chatView.model.MessageModel CallResponseStatusRowItem) {
        // Stores the reference only. It does not mark anything dirty or request a rebind.
        this.mCallResponseStatusRowItem = CallResponseStatusRowItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false whatever changed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the pending flags and sets no view value, so any content has to be written
        // through the public view fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
