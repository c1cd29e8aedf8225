/*
 * Abstract binding for the row_string_list layout: it holds that layout's single TextView and a
 * bindable String item. The static inflate and bind overloads create the binding by inflating the
 * layout or by wrapping a view that is already inflated. The subclass implements the setter; the
 * getter only returns the last value stored.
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

public abstract class RowStringListBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowStringValue;

  @Bindable
  protected String mStringRowItem;

  public RowStringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowStringValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowStringValue = rowStringValue;
  }

  public abstract void setStringRowItem(@Nullable String stringRowItem);

  @Nullable
  public String getStringRowItem() {
    return mStringRowItem;
  }

  @NonNull
  public static RowStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads pass DataBindingUtil's default component and delegate to the
    // deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowStringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_string_list; when attachToRoot is false, root supplies layout
    // parameters but the view is not added to it.
    return ViewDataBinding.<RowStringListBinding>inflateInternal(inflater, R.layout.row_string_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout parameters have nothing to resolve against.
    return ViewDataBinding.<RowStringListBinding>inflateInternal(inflater, R.layout.row_string_list, null, false, component);
  }

  public static RowStringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStringListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_string_list instead of inflating a new one; the cast
    // narrows the generic result.
    return (RowStringListBinding)bind(component, view, R.layout.row_string_list);
  }
}
