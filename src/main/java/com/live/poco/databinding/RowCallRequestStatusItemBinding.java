/*
 * Declares the data-binding class for the row_call_request_status_item layout. It exposes the
 * layout's two text views and circular image as final fields, and it holds one MessageModel
 * variable. The static inflate and bind methods create a binding for that layout id or attach one
 * to an existing view. The overloads without a component pass DataBindingUtil's default component
 * on to the deprecated overloads, which do the work through ViewDataBinding. The setter is
 * abstract and is supplied by the Impl subclass.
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
import com.live.poco.view.chatView.model.MessageModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowCallRequestStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView callRequestText;

  @NonNull
  public final TextView seen;

  @NonNull
  public final CircleImageView userIV;

  /**
   * Row model for this item. It stays null until the setter runs, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected MessageModel mCallRequestStatusRowItem;

  /**
   * The subclass passes in the view references it has already found. _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  public RowCallRequestStatusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView callRequestText, TextView seen, CircleImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callRequestText = callRequestText;
    this.seen = seen;
    this.userIV = userIV;
  }

  /**
   * RowCallRequestStatusItemBindingImpl implements this, and its setVariable forwards the matching
   * BR id here.
   */
  public abstract void setCallRequestStatusRowItem(@Nullable MessageModel CallRequestStatusRowItem);

  @Nullable
  public MessageModel getCallRequestStatusRowItem() {
    return mCallRequestStatusRowItem;
  }

  @NonNull
  public static RowCallRequestStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root view is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCallRequestStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCallRequestStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCallRequestStatusItemBinding>inflateInternal(inflater, R.layout.row_call_request_status_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowCallRequestStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCallRequestStatusItemBinding>inflateInternal(inflater, R.layout.row_call_request_status_item, root, attachToRoot, component);
  }

  public static RowCallRequestStatusItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCallRequestStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this binding type.
    return (RowCallRequestStatusItemBinding)bind(component, view, R.layout.row_call_request_status_item);
  }
}
