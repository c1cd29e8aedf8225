/*
 * Declares the base type for the group tag row, exposing its tagText view and the MessageModel the
 * layout binds. inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking versions. Those versions hand
 * R.layout.row_group_create_add_tag_item to the ViewDataBinding helpers, which build the concrete
 * binding. Subclasses must implement setGroupTagRowItem so that setting a value reaches the view.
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

public abstract class RowGroupCreateAddTagItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView tagText;

  @Bindable
  protected MessageModel mGroupTagRowItem;

  public RowGroupCreateAddTagItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  public abstract void setGroupTagRowItem(@Nullable MessageModel groupTagRowItem);

  @Nullable
  public MessageModel getGroupTagRowItem() {
    // Returns null until an item has been set.
    return mGroupTagRowItem;
  }

  @NonNull
  public static RowGroupCreateAddTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent passed as root supplies layout parameters, and the row is also attached to it
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGroupCreateAddTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the cast, so this layout id must produce this binding type.
    return ViewDataBinding.<RowGroupCreateAddTagItemBinding>inflateInternal(inflater, R.layout.row_group_create_add_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowGroupCreateAddTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGroupCreateAddTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates the row without attaching it.
    return ViewDataBinding.<RowGroupCreateAddTagItemBinding>inflateInternal(inflater, R.layout.row_group_create_add_tag_item, null, false, component);
  }

  public static RowGroupCreateAddTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGroupCreateAddTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_group_create_add_tag_item.
    return (RowGroupCreateAddTagItemBinding)bind(component, view, R.layout.row_group_create_add_tag_item);
  }
}
