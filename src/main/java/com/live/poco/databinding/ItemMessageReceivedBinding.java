/*
 * Gives typed access to a received one-to-one chat row: a time label, the message text view and a
 * round avatar image, plus the ChatDetailList item the row shows. The @Bindable item is written
 * only through the abstract setter that a concrete subclass implements. The getter returns the
 * last value set, which may be null. Static inflate and bind overloads target the
 * item_message_received layout and use DataBindingUtil's default component when none is passed.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMessageReceivedBinding extends ViewDataBinding {
    @NonNull
    public final TextView fromMsgTime;

    @NonNull
    public final TextView textviewFromRow;

    @NonNull
    public final CircleImageView userIV;

    @Bindable
    protected ChatDetailList mChatReceivedRowItem;

    public ItemMessageReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fromMsgTime, TextView textviewFromRow, CircleImageView userIV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fromMsgTime = fromMsgTime;
        this.textviewFromRow = textviewFromRow;
        this.userIV = userIV;
    }

    /**
     * Implementations store the item and schedule a rebind that refreshes the time label and the
     * avatar; null is accepted.
     */
    public abstract void setChatReceivedRowItem(@Nullable ChatDetailList ChatReceivedRowItem);

    public static ItemMessageReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from item_message_received.
        return (ItemMessageReceivedBinding)bind(component, view, R.layout.item_message_received);
    }

    @NonNull
    public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view that the caller must
        // add to a container.
        return inflateInternal(inflater, R.layout.item_message_received, null, false, component);
    }

    @NonNull
    public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return inflateInternal(inflater, R.layout.item_message_received, root, attachToRoot, component);
    }

    @Nullable
    public ChatDetailList getChatReceivedRowItem() {
        return mChatReceivedRowItem;
    }
}
