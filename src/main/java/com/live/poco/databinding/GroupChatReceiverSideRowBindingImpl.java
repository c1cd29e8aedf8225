/*
 * Concrete binding for the receiver-side chat row. Its constructor finds the row's views by id,
 * hands them to the base class and marks the binding dirty. Dirty state lives in one long guarded
 * by the instance lock: invalidateAll sets a bit and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether any bit remains. Setting the item only stores the
 * reference and writes nothing to the views.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class GroupChatReceiverSideRowBindingImpl extends GroupChatReceiverSideRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array that mapBindings fills. Slot 0 is taken by the
        // root, so the ids use slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberName, 1);
        sViewsWithIds.put(R.id.chatReceiverText, 2);
        sViewsWithIds.put(R.id.seen, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GroupChatReceiverSideRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array: the root plus the three id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupChatReceiverSideRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: slot 2
        // (chatReceiverText) first, then slot 1 (memberName), then slot 3 (seen). The zero means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once lookup is done. setRootTag then stores this binding on the
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any nonzero value, such as 0x2
        // right after construction, counts as pending.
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
        // Only the row-item id is accepted; any other id returns false and leaves the binding
        // untouched. A value of another type fails the cast with ClassCastException, while null is
        // stored.
        if (BR.groupChatReceiverSideRowItem == variableId) {
            setGroupChatReceiverSideRowItem((com.live.poco.view.chatView.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupChatReceiverSideRowItem(@Nullable com.live.poco.view.chatView.model.MessageModel GroupChatReceiverSideRowItem) {
        // Only the field changes here; no flag is set and no rebind is requested.
        this.mGroupChatReceiverSideRowItem = GroupChatReceiverSideRowItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Evaluates nothing and touches no view; the pass only clears the pending state.
            mDirtyFlags = 0;
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
