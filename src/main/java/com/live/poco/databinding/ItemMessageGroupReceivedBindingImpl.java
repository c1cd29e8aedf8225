/*
 * Fills ItemMessageGroupReceivedBinding from the inflated row and copies the row item's sender
 * name and converted date into two labels. Setting the item, either directly or through
 * setVariable, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, reads the item once and writes both
 * labels when either bit is set. The message text view is only looked up by id and receives no
 * value here.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ItemMessageGroupReceivedBindingImpl extends ItemMessageGroupReceivedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the message text is looked up by id, into slot 3. Slots 1 and 2 (name and time) and
        // slot 0 (the root layout) are found through tags on those views, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.textview_from_row, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMessageGroupReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageGroupReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.fromMsgTime.setTag(null);
        this.itemGroupUsername.setTag(null);
        // The root LinearLayout has no public field but is kept here so its tag can be reset.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with just the full-refresh
                // bit 0x2.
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
        // Any other id returns false, which tells a caller that sets variables by id that this
        // layout does not use it.
        if (BR.chatGroupReceivedRowItem == variableId) {
            setChatGroupReceivedRowItem((com.live.poco.data.models.chat.chatDetail.ChatDetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatGroupReceivedRowItem(@Nullable com.live.poco.data.models.chat.chatDetail.ChatDetailList ChatGroupReceivedRowItem) {
        // The field is written before the flag so that the pass the flag triggers reads the new
        // item.
        this.mChatGroupReceivedRowItem = ChatGroupReceivedRowItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the chatGroupReceivedRowItem property are told of the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.chatGroupReceivedRowItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the item never causes a rebind;
        // only setting a new item does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setter call made during
            // this pass sets its bit again and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ChatGroupReceivedRowItemFriendUsername = null;
        com.live.poco.data.models.chat.chatDetail.ChatDetailList ChatGroupReceivedRowItem = mChatGroupReceivedRowItem;
        java.lang.String ChatGroupReceivedRowItemDate = null;
        java.lang.String ChatGroupReceivedRowItemDateIndianTime = null;

        // Mask 0x3 covers the item bit and the full-refresh bit. For example, 0x2 after
        // construction or 0x1 after a setter call both pass, while 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and the date converter is still called
                // with null.
                if (ChatGroupReceivedRowItem != null) {
                    // read ChatGroupReceivedRowItem.friendUsername
                    ChatGroupReceivedRowItemFriendUsername = ChatGroupReceivedRowItem.getFriendUsername();
                    // read ChatGroupReceivedRowItem.date
                    ChatGroupReceivedRowItemDate = ChatGroupReceivedRowItem.getDate();
                }


                // read com.live.poco.utils.NewDateTimeUtils.INSTANCE.changeDateToIndianTimeDifference(ChatGroupReceivedRowItem.date)
                ChatGroupReceivedRowItemDateIndianTime = com.live.poco.utils.NewDateTimeUtils.INSTANCE.changeDateToIndianTimeDifference(ChatGroupReceivedRowItemDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both labels are written together whenever either bit was set, even when the values
            // read are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromMsgTime, ChatGroupReceivedRowItemDateIndianTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupUsername, ChatGroupReceivedRowItemFriendUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChatGroupReceivedRowItem
        flag 1 (0x2L): null
    flag mapping end*/
}
