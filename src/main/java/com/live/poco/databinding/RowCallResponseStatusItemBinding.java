/*
 * Declares the data-binding class for the row_call_response_status_item layout. It exposes the
 * response text, the seen label and a circular user image as final fields, and it carries one
 * MessageModel variable. The static inflate and bind methods build a binding for that layout id or
 * attach one to an inflated view. The overloads without a component insert DataBindingUtil's
 * default component before delegating to the deprecated forms backed by ViewDataBinding.
 * RowCallResponseStatusItemBindingImpl provides the setter.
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

public abstract class RowCallResponseStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView callResponseText;

  @NonNull
  public final TextView seen;

  @NonNull
  public final CircleImageView userIV;

  /**
   * Message shown by this row. It is null until the setter stores one, and
   * getCallResponseStatusRowItem returns it unchanged.
   */
  @Bindable
  protected MessageModel mCallResponseStatusRowItem;

  /**
   * Keeps the three views the subclass has already resolved. _localFieldCount is the number of
   * observable fields the base class must track.
   */
  public RowCallResponseStatusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView callResponseText, TextView seen, CircleImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callResponseText = callResponseText;
    this.seen = seen;
    this.userIV = userIV;
  }

  /**
   * The Impl subclass implements this, and setVariable reaches it for
   * BR.callResponseStatusRowItem.
   */
  public abstract void setCallResponseStatusRowItem(
      @Nullable MessageModel CallResponseStatusRowItem);

  @Nullable
  public MessageModel getCallResponseStatusRowItem() {
    return mCallResponseStatusRowItem;
  }

  @NonNull
  public static RowCallResponseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new root view is added to root. If not, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCallResponseStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller is responsible for adding
    // the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCallResponseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCallResponseStatusItemBinding>inflateInternal(inflater, R.layout.row_call_response_status_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowCallResponseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCallResponseStatusItemBinding>inflateInternal(inflater, R.layout.row_call_response_status_item, root, attachToRoot, component);
  }

  public static RowCallResponseStatusItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCallResponseStatusItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this binding type.
    return (RowCallResponseStatusItemBinding)bind(component, view, R.layout.row_call_response_status_item);
  }
}
