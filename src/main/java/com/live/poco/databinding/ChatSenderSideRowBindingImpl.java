/*
 * Builds the sender-side chat row binding from an inflated chat_sender_side_row tree. One
 * mapBindings pass fills a seven-slot array: the root goes in slot 0 and the six ids listed below
 * go in slots 1 to 6. The constructor passes those slots to the superclass, keeps the root, tags
 * it and marks the binding dirty. The row item setter and executeBindings touch no views, so the
 * dirty flag only feeds hasPendingBindings.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ChatSenderSideRowBindingImpl extends ChatSenderSideRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are assigned in the order listed. Adding an id means giving it a new slot
        // and raising the array size in the constructor to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatTextLay, 1);
        sViewsWithIds.put(R.id.chatSenderRow, 2);
        sViewsWithIds.put(R.id.chatSenderLinkText, 3);
        sViewsWithIds.put(R.id.chatDeleteTextRow, 4);
        sViewsWithIds.put(R.id.seen, 5);
        sViewsWithIds.put(R.id.seenTime, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChatSenderSideRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot index, 6, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatSenderSideRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: 4 chatDeleteTextRow, 3
        // chatSenderLinkText, 2 chatSenderRow, 1 chatTextLay, 5 seen, 6 seenTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding on it, so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to make hasPendingBindings true until executeBindings
                // clears it.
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
        if (BR.chatSenderRowItem == variableId) {
            setChatSenderRowItem((com.live.poco.view.chatView.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatSenderRowItem(@Nullable com.live.poco.view.chatView.model.MessageModel ChatSenderRowItem) {
        // Assigns the protected field only, without setting a dirty bit or requesting a rebind.
        this.mChatSenderRowItem = ChatSenderRowItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the same lock that invalidateAll uses, so a concurrent invalidate
        // is not half-seen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
