/*
 * Concrete binding for the sender-side chat row. The constructor maps four id'd views plus the
 * root, passes them up and schedules a first rebind. A single long, read and written under the
 * instance lock, records pending work: invalidateAll sets it, executeBindings zeroes it and
 * hasPendingBindings tests it. The item setter only keeps the reference.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class GroupChatSenderSideRowBindingImpl extends GroupChatSenderSideRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatSenderRow, 1);
        sViewsWithIds.put(R.id.chatDeleteTextRow, 2);
        sViewsWithIds.put(R.id.seen, 3);
        sViewsWithIds.put(R.id.seenTime, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GroupChatSenderSideRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: the root plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupChatSenderSideRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter list: slot 2 (chatDeleteTextRow),
        // slot 1 (chatSenderRow), slot 3 (the seen ImageView), then slot 4 (seenTime). The zero
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the lookup tag from the root. setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled.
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
        // Any set bit, such as the 0x2 stored by invalidateAll, reports pending work.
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
        // Returns true only for the sender row-item id. A non-MessageModel value throws
        // ClassCastException; null is accepted and stored.
        if (BR.groupChatSenderRowItem == variableId) {
            setGroupChatSenderRowItem((com.live.poco.view.chatView.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupChatSenderRowItem(@Nullable com.live.poco.view.chatView.model.MessageModel GroupChatSenderRowItem) {
        // Only stores the reference; it neither marks the binding dirty nor requests a rebind.
        this.mGroupChatSenderRowItem = GroupChatSenderRowItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only zeroes the flags.
            mDirtyFlags = 0;
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
