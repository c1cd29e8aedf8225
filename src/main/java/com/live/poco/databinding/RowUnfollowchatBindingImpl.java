/*
 * Concrete binding for row_unfollowchat that shows a ChatDetailList's message and a converted form
 * of its date. The root sits at index 0 and the two tagged TextViews at 1 and 2; views that have
 * only ids are registered in sViewsWithIds at 3 to 5, and the constructor casts each slot to its
 * field. Setting the item sets dirty bit 0x1 and requests a rebind. executeBindings reads the date
 * and the message, passes the date through
 * NewDateTimeUtils.INSTANCE.changeDateToIndianTimeDifference, and writes both texts.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class RowUnfollowchatBindingImpl extends RowUnfollowchatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions, so mapBindings finds them by id and
        // places them in the given slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 3);
        sViewsWithIds.put(R.id.rejectLinearLayout, 4);
        sViewsWithIds.put(R.id.followLinearLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowUnfollowchatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is the root LinearLayout, 1 the message TextView, 2 the date TextView, and 3
        // to 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowUnfollowchatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both RelativeLayout casts succeed whichever way round they are, so swapping slots 4 and
        // 5 would silently exchange follow and reject.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Only the views that hold expressions had binding tags, so only they are cleared.
        this.chatUnfollowRowDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit covered by the 0x3 mask.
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
        if (BR.chatUnfollowRowItem == variableId) {
            // A value of another type throws ClassCastException; other ids return false.
            setChatUnfollowRowItem((com.live.poco.data.models.chat.chatDetail.ChatDetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatUnfollowRowItem(@Nullable com.live.poco.data.models.chat.chatDetail.ChatDetailList ChatUnfollowRowItem) {
        this.mChatUnfollowRowItem = ChatUnfollowRowItem;
        synchronized(this) {
            // Locked, so that the read-and-clear in executeBindings does not lose this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatUnfollowRowItem);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset; later changes lead to another pass.
            mDirtyFlags = 0;
        }
        com.live.poco.data.models.chat.chatDetail.ChatDetailList chatUnfollowRowItem = mChatUnfollowRowItem;
        java.lang.String chatUnfollowRowItemDate2 = null;
        java.lang.String chatUnfollowRowItemMessage = null;
        java.lang.String chatUnfollowRowItemDateNewDateTimeUtilsInstanceChangeDateToIndianTimeDifferenceChatUnfollowRowItemDate = null;
        com.live.poco.utils.NewDateTimeUtils chatUnfollowRowItemDateNewDateTimeUtilsINSTANCE = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves date and message null, but the date conversion below still
                // runs with that null argument, so the date text depends on how
                // changeDateToIndianTimeDifference treats null.
                if (chatUnfollowRowItem != null) {
                    // read chatUnfollowRowItem.date
                    chatUnfollowRowItemDate2 = chatUnfollowRowItem.getDate();
                    // read chatUnfollowRowItem.message
                    chatUnfollowRowItemMessage = chatUnfollowRowItem.getMessage();
                }
                // read NewDateTimeUtils.INSTANCE
                chatUnfollowRowItemDateNewDateTimeUtilsINSTANCE = com.live.poco.utils.NewDateTimeUtils.INSTANCE;

                // read NewDateTimeUtils.INSTANCE.changeDateToIndianTimeDifference(chatUnfollowRowItem.date)
                chatUnfollowRowItemDateNewDateTimeUtilsInstanceChangeDateToIndianTimeDifferenceChatUnfollowRowItemDate = chatUnfollowRowItemDateNewDateTimeUtilsINSTANCE.changeDateToIndianTimeDifference(chatUnfollowRowItemDate2);
        }
        // Both texts are written under the same mask. Example: after the constructor sets 0x2, the
        // first pass writes both, even when no item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatUnfollowRowDate, chatUnfollowRowItemDateNewDateTimeUtilsInstanceChangeDateToIndianTimeDifferenceChatUnfollowRowItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chatUnfollowRowItemMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatUnfollowRowItem
        flag 1 (0x2L): null
    flag mapping end*/
}
