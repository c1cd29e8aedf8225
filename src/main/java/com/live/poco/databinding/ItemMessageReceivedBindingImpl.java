/*
 * Fills ItemMessageReceivedBinding from the inflated row and shows the row item's converted date
 * in the time label and its friend image in the avatar. The item setter sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the lock, reads the item once and pushes both values when either bit is set. The
 * message text view is looked up by id only and is not written here.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ItemMessageReceivedBindingImpl extends ItemMessageReceivedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the message text is found by id, into slot 3. Slot 2 (time), slot 1 (avatar) and
        // slot 0 (the root RelativeLayout) are found through tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.textview_from_row, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMessageReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.fromMsgTime.setTag(null);
        // Kept privately because the root has no public field but its tag still has to be reset.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userIV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with only the full-refresh bit
                // 0x2.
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
        // variableSet starts true and is turned false only in the else branch.
        boolean variableSet = true;
        // Other ids return false.
        if (BR.chatReceivedRowItem == variableId) {
            setChatReceivedRowItem((com.live.poco.data.models.chat.chatDetail.ChatDetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatReceivedRowItem(@Nullable com.live.poco.data.models.chat.chatDetail.ChatDetailList ChatReceivedRowItem) {
        // The field is set before the flag so the pass the flag schedules sees the new item.
        this.mChatReceivedRowItem = ChatReceivedRowItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified before the rebind is requested.
        notifyPropertyChanged(BR.chatReceivedRowItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the item are not picked up until a new
        // item is set.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter call that lands mid-pass sets its
            // bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ChatReceivedRowItemFriendImageString = null;
        java.lang.String ChatReceivedRowItemDateIndianTime = null;
        com.live.poco.data.models.chat.chatDetail.ChatDetailList ChatReceivedRowItem = mChatReceivedRowItem;
        java.lang.String ChatReceivedRowItemFriendImage = null;
        java.lang.String ChatReceivedRowItemDate = null;

        // Mask 0x3 matches either the item bit or the full-refresh bit. For example, 0x1 after a
        // setter call passes, while 0 leaves both views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the image and date stay null. String.valueOf then yields the
                // text "null", so userImage never receives a null string.
                if (ChatReceivedRowItem != null) {
                    // read ChatReceivedRowItem.friendImage
                    ChatReceivedRowItemFriendImage = ChatReceivedRowItem.getFriendImage();
                    // read ChatReceivedRowItem.date
                    ChatReceivedRowItemDate = ChatReceivedRowItem.getDate();
                }


                // read String.valueOf(ChatReceivedRowItem.friendImage)
                ChatReceivedRowItemFriendImageString = java.lang.String.valueOf(ChatReceivedRowItemFriendImage);
                // read com.live.poco.utils.NewDateTimeUtils.INSTANCE.changeDateToIndianTimeDifference(ChatReceivedRowItem.date)
                ChatReceivedRowItemDateIndianTime = com.live.poco.utils.NewDateTimeUtils.INSTANCE.changeDateToIndianTimeDifference(ChatReceivedRowItemDate);
        }
        // The time label and the avatar are updated together whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromMsgTime, ChatReceivedRowItemDateIndianTime);
            com.live.poco.utils.bindingImage.userImage(this.userIV, ChatReceivedRowItemFriendImageString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChatReceivedRowItem
        flag 1 (0x2L): null
    flag mapping end*/
}
