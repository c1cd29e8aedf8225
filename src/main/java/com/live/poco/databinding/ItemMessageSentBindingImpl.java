/*
 * Fills a sent-message row from a ChatDetailList. The item's date is passed through
 * NewDateTimeUtils.INSTANCE.changeDateToIndianTimeDifference into toMsgTime, and its friendImage,
 * turned into a string with String.valueOf, is passed to bindingImage.checkImage for userIV.
 * Setting the item sets bit 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings
 * consumes both under the lock. textviewToRow is found only by its id and is never written by this
 * class.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;
import com.live.poco.R;
import com.live.poco.utils.NewDateTimeUtils;
import com.live.poco.utils.bindingImage;

public class ItemMessageSentBindingImpl extends ItemMessageSentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textview_to_row has an id but no bound expression, so it is placed in slot 3, after the
        // tagged views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textview_to_row, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    public ItemMessageSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 is userIV, 2 is toMsgTime and 3 is
        // textviewToRow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the parent constructor: textviewToRow, toMsgTime, userIV.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        // Only views that mapBindings found by tag are cleared here; textviewToRow, found by id,
        // is not touched.
        this.toMsgTime.setTag(null);
        this.userIV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flag with 0x2, which still passes the 0x3 mask and triggers
                // a full rewrite of both views.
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
        // Any variable id other than chatSentRowItem is refused with false.
        if (BR.chatSentRowItem == variableId) {
            setChatSentRowItem((com.live.poco.data.models.chat.chatDetail.ChatDetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatSentRowItem(@Nullable com.live.poco.data.models.chat.chatDetail.ChatDetailList ChatSentRowItem) {
        this.mChatSentRowItem = ChatSentRowItem;
        synchronized(this) {
            // Raised under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatSentRowItem);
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
            // Taking and zeroing the flags in one step means a set made during binding is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatSentRowItemFriendImageToString = null;
        java.lang.String TimeDifference = null;
        com.live.poco.data.models.chat.chatDetail.ChatDetailList chatSentRowItem = mChatSentRowItem;
        java.lang.String chatSentRowItemDate = null;
        java.lang.String chatSentRowItemFriendImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both the image string and the date string stay null.
                if (chatSentRowItem != null) {
                    // read chatSentRowItem.friendImage
                    chatSentRowItemFriendImage = chatSentRowItem.getFriendImage();
                    // read chatSentRowItem.date
                    chatSentRowItemDate = chatSentRowItem.getDate();
                }


                // read String.valueOf(chatSentRowItem.friendImage)
                chatSentRowItemFriendImageToString = java.lang.String.valueOf(chatSentRowItemFriendImage);
                // read NewDateTimeUtils.INSTANCE.changeDateToIndianTimeDifference(chatSentRowItem.date)
                TimeDifference = NewDateTimeUtils.INSTANCE.changeDateToIndianTimeDifference(chatSentRowItemDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toMsgTime, TimeDifference);
            // Both views are written in the same pass, so the time and the avatar always come from
            // the same item.
            bindingImage.checkImage(this.userIV, chatSentRowItemFriendImageToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatSentRowItem
        flag 1 (0x2L): null
    flag mapping end*/
}
