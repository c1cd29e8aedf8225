/*
 * Gives typed access to a chat row with a single text view for a permission message, plus the
 * ChatDetailList item bound to it. The @Bindable item is written only through the abstract setter
 * that a concrete subclass implements, and the getter returns the last value set, which may be
 * null. Static inflate and bind overloads target the item_message_rule layout and supply
 * DataBindingUtil's default component when none is given.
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

public abstract class ItemMessageRuleBinding extends ViewDataBinding {
    @NonNull
    public final TextView chatPermissionMsg;

    @Bindable
    protected ChatDetailList mChatNoPermissionRowItem;

    public ItemMessageRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView chatPermissionMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatPermissionMsg = chatPermissionMsg;
    }

    /**
     * Implementations receive the row's item and may be given null.
     */
    public abstract void setChatNoPermissionRowItem(@Nullable ChatDetailList ChatNoPermissionRowItem);

    public static ItemMessageRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from item_message_rule.
        return (ItemMessageRuleBinding)bind(component, view, R.layout.item_message_rule);
    }

    @NonNull
    public static ItemMessageRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the returned root is detached and must be added to a container by the
        // caller.
        return inflateInternal(inflater, R.layout.item_message_rule, null, false, component);
    }

    @NonNull
    public static ItemMessageRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_message_rule, root, attachToRoot, component);
    }

    @Nullable
    public ChatDetailList getChatNoPermissionRowItem() {
        return mChatNoPermissionRowItem;
    }
}
