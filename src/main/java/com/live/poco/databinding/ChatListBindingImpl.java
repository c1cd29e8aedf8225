/*
 * Concrete binding for chat_list. It maps the layout's views into an array, passes them to the
 * parent constructor and tracks pending work in a dirty-flag word guarded by the instance lock.
 * setVariable routes the BR.chatHistoryNew id to setChatHistoryNew, which stores the row data.
 * executeBindings only resets the flag word.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ChatListBindingImpl extends ChatListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot that mapBindings fills in the bindings array. For example,
        // R.id.count goes to slot 13, which the constructor passes on as the count view. Slot 0 is
        // left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.rowBG, 2);
        sViewsWithIds.put(R.id.archive, 3);
        sViewsWithIds.put(R.id.img_edit, 4);
        sViewsWithIds.put(R.id.delete_task, 5);
        sViewsWithIds.put(R.id.deleteGroup, 6);
        sViewsWithIds.put(R.id.rowFG, 7);
        sViewsWithIds.put(R.id.profileImgView, 8);
        sViewsWithIds.put(R.id.online, 9);
        sViewsWithIds.put(R.id.username, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.lastMessage, 12);
        sViewsWithIds.put(R.id.count, 13);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus id slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the parent constructor expects, not in slot order. Changing
        // the id map therefore means updating this argument list too.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on root, so a later bind on
        // the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Plain assignment drops any other bits that were
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a rebind is still pending. The initial all-ones value also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chatHistoryNew == variableId) {
            setChatHistoryNew((com.live.poco.view.chatView.chatHistory.ChatWithUserInfo) variable);
        }
        else {
            // An unknown variable id returns false, which lets the caller see that the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatHistoryNew(@Nullable com.live.poco.view.chatView.chatHistory.ChatWithUserInfo ChatHistoryNew) {
        this.mChatHistoryNew = ChatHistoryNew;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the same lock as invalidateAll, so the two never interleave on the flag
            // word.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
