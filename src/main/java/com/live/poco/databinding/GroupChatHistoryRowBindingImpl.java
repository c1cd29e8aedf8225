/*
 * Concrete binding for group_chat_history_row. It finds the row's seven id-bearing views and the
 * root, passes them to the base class, and accepts a GroupChatHistoryModel through setVariable or
 * the direct setter. The model is only stored: executeBindings clears the dirty flag and writes no
 * view, so any row content must be set by other code.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;
import com.live.poco.view.chatView.history.model.GroupChatHistoryModel;

public class GroupChatHistoryRowBindingImpl extends GroupChatHistoryRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 go to the id-mapped views, and slot 0 is the root ConstraintLayout, found
        // by its binding tag.
        sViewsWithIds.put(R.id.imageview_latest_message, 1);
        sViewsWithIds.put(R.id.usernameLayout, 2);
        sViewsWithIds.put(R.id.username_textview_latest_message, 3);
        sViewsWithIds.put(R.id.chatHistoryRowCheckUserImage, 4);
        sViewsWithIds.put(R.id.latest_msg_time, 5);
        sViewsWithIds.put(R.id.latest_message_textview, 6);
        sViewsWithIds.put(R.id.chatHistoryRowNotifier, 7);
    }

    public GroupChatHistoryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GroupChatHistoryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's binding tag once mapBindings has resolved it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. Any nonzero value makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only BR.groupChatHistoryRow is accepted, and any other id returns false. A
        // non-GroupChatHistoryModel value throws ClassCastException at the cast.
        if (BR.groupChatHistoryRow == variableId) {
            setGroupChatHistoryRow((GroupChatHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupChatHistoryRow(@Nullable GroupChatHistoryModel GroupChatHistoryRow) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mGroupChatHistoryRow = GroupChatHistoryRow;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the lock and does nothing else, because no view is bound to the
        // model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
