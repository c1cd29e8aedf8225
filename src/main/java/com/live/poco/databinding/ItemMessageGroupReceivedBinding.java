/*
 * Gives typed access to a received group-chat row: a time label, a sender-name label and the
 * message text view, plus the ChatDetailList item the row shows. The item field is @Bindable and
 * is written only through the abstract setter that a concrete subclass implements. The getter
 * returns whatever was last set, which may be null. Static inflate and bind overloads target the
 * item_message_group_received layout and fill in DataBindingUtil's default component when none is
 * given.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.live.poco.data.models.chat.chatDetail.ChatDetailList;

public abstract class ItemMessageGroupReceivedBinding extends ViewDataBinding {
    @NonNull
    public final TextView fromMsgTime;

    @NonNull
    public final TextView itemGroupUsername;

    @NonNull
    public final TextView textviewFromRow;

    @Bindable
    protected ChatDetailList mChatGroupReceivedRowItem;

    public ItemMessageGroupReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fromMsgTime, TextView itemGroupUsername, TextView textviewFromRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fromMsgTime = fromMsgTime;
        this.itemGroupUsername = itemGroupUsername;
        this.textviewFromRow = textviewFromRow;
    }

    /**
     * Implementations store the item and schedule a rebind that refreshes the labels; null is
     * accepted.
     */
    public abstract void setChatGroupReceivedRowItem(@Nullable ChatDetailList ChatGroupReceivedRowItem);

    public static ItemMessageGroupReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageGroupReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from item_message_group_received.
        return (ItemMessageGroupReceivedBinding)bind(component, view, R.layout.item_message_group_received);
    }

    @NonNull
    public static ItemMessageGroupReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageGroupReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_message_group_received, null, false, component);
    }

    @NonNull
    public static ItemMessageGroupReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageGroupReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view itself.
        return inflateInternal(inflater, R.layout.item_message_group_received, root, attachToRoot, component);
    }

    @Nullable
    public ChatDetailList getChatGroupReceivedRowItem() {
        return mChatGroupReceivedRowItem;
    }
}
