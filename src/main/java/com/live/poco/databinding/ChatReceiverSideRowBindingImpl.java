/*
 * Holds the receiver-side chat row's view references and its MessageModel row item. The
 * constructor walks the inflated tree once through mapBindings and fills an eight-slot array: slot
 * 0 is the root, and slots 1 to 7 come from the id table. It hands those slots to the superclass
 * and then marks the binding dirty. setVariable routes the one known variable id to the setter,
 * which only keeps the model. executeBindings clears the dirty flags without writing to any view,
 * and every read or write of those flags locks on the instance.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ChatReceiverSideRowBindingImpl extends ChatReceiverSideRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the bindings array. A view whose id is
        // not listed gets no slot, and the size given to mapBindings must exceed the largest
        // index, here 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userIV, 1);
        sViewsWithIds.put(R.id.chatTextLay, 2);
        sViewsWithIds.put(R.id.chatReceiverText, 3);
        sViewsWithIds.put(R.id.chatReceiverLinkText, 4);
        sViewsWithIds.put(R.id.callRejectText, 5);
        sViewsWithIds.put(R.id.chatDeleteText, 6);
        sViewsWithIds.put(R.id.seen, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChatReceiverSideRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot index, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatReceiverSideRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: 5, 6, 4, 3, 2, 7, then 1, so userIV
        // in slot 1 becomes the last argument. A local field count of 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag the root carried from inflation, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with a single bit rather than OR-ing it in.
                // hasPendingBindings then reports true, and requestRebind schedules
                // executeBindings.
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
        if (BR.chatReceiverSideRowItem == variableId) {
            setChatReceiverSideRowItem((com.live.poco.view.chatView.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatReceiverSideRowItem(@Nullable com.live.poco.view.chatView.model.MessageModel ChatReceiverSideRowItem) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mChatReceiverSideRowItem = ChatReceiverSideRowItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
