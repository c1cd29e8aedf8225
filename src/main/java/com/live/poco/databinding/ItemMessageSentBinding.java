/*
 * Abstract binding for the item_message_sent layout. It exposes two TextViews and a circular image
 * view, and holds a ChatDetailList as its bound variable. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_message_sent, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * must implement setChatSentRowItem and write the views; getChatSentRowItem only returns the
 * stored field.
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

public abstract class ItemMessageSentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewToRow;

  @NonNull
  public final TextView toMsgTime;

  @NonNull
  public final CircleImageView userIV;

  @Bindable
  protected ChatDetailList mChatSentRowItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The view references
   * are taken from the array that the subclass maps from the layout.
   */
  public ItemMessageSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textviewToRow, TextView toMsgTime, CircleImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewToRow = textviewToRow;
    this.toMsgTime = toMsgTime;
    this.userIV = userIV;
  }

  public abstract void setChatSentRowItem(@Nullable ChatDetailList chatSentRowItem);

  @Nullable
  public ChatDetailList getChatSentRowItem() {
    return mChatSentRowItem;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the given component instead of the default one; the layout id decides which binding
    // class is built.
    return ViewDataBinding.<ItemMessageSentBinding>inflateInternal(inflater, R.layout.item_message_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageSentBinding>inflateInternal(inflater, R.layout.item_message_sent, null, false, component);
  }

  public static ItemMessageSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageSentBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view that was already inflated from item_message_sent, and casts it
    // to this type.
    return (ItemMessageSentBinding)bind(component, view, R.layout.item_message_sent);
  }
}
