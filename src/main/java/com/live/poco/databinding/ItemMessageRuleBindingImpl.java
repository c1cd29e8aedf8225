/*
 * Binds a chat detail item's message text into one TextView inside a ConstraintLayout root.
 * Setting the item, through setVariable or setChatNoPermissionRowItem, sets bit 0x1 in mDirtyFlags
 * and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the flags under the lock, and when either bit is set it reads the item's message and writes it
 * into chatPermissionMsg. onFieldChange returns false, so changes made inside the item object are
 * not picked up; only handing over a new item causes an update.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;

public class ItemMessageRuleBindingImpl extends ItemMessageRuleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ItemMessageRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 2 slots: slot 0 is the root layout and
        // slot 1 is the message TextView. There are no included layouts and no views that are
        // found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMessageRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings has finished reading the view tags, so they are cleared here and on the
        // root.
        this.chatPermissionMsg.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full pass, so executeBindings writes the TextView even if no item is ever
        // set; the text is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. That is harmless because 0x2
                // alone passes the 0x3 test in executeBindings and rewrites every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any set or invalidate that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id returns false so the caller knows
        // nothing was applied. An object of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.chatNoPermissionRowItem == variableId) {
            setChatNoPermissionRowItem((com.live.poco.data.models.chat.chatDetail.ChatDetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatNoPermissionRowItem(@Nullable com.live.poco.data.models.chat.chatDetail.ChatDetailList ChatNoPermissionRowItem) {
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // item.
        this.mChatNoPermissionRowItem = ChatNoPermissionRowItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.chatNoPermissionRowItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter that runs during binding
            // raises a fresh flag and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.poco.data.models.chat.chatDetail.ChatDetailList chatNoPermissionRowItem = mChatNoPermissionRowItem;
        java.lang.String chatNoPermissionRowItemMessage = null;

        // The 0x3 mask covers both an item change and invalidateAll. Example: right after
        // construction dirtyFlags is 0x2 and the item is null, so the message stays null and the
        // TextView is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chatNoPermissionRowItem != null) {
                    // read chatNoPermissionRowItem.message
                    chatNoPermissionRowItemMessage = chatNoPermissionRowItem.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatPermissionMsg, chatNoPermissionRowItemMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatNoPermissionRowItem
        flag 1 (0x2L): null
    flag mapping end*/
}
