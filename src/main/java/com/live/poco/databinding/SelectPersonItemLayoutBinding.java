/*
 * Abstract binding for select_person_item_layout that holds a CircleImageView, a name TextView and
 * a CheckBox as public final fields. It declares no bindable variables, so it serves only as a
 * typed holder for these views. The static inflate and bind overloads build it from the layout or
 * wrap an already inflated view. When no component is given, they pass DataBindingUtil's default
 * component.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SelectPersonItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView friendImage;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final CheckBox selectCheckbox;

  /**
   * The order image, name, checkbox matches bindings[1], [2] and [3] in the implementation.
   */
  public SelectPersonItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView friendImage, TextView friendName, CheckBox selectCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendImage = friendImage;
    this.friendName = friendName;
    this.selectCheckbox = selectCheckbox;
  }

  @NonNull
  public static SelectPersonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectPersonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPersonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.select_person_item_layout; when attachToRoot is false, root is used only
    // for layout parameters.
    return ViewDataBinding.<SelectPersonItemLayoutBinding>inflateInternal(inflater, R.layout.select_person_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectPersonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view.
    return ViewDataBinding.<SelectPersonItemLayoutBinding>inflateInternal(inflater, R.layout.select_person_item_layout, null, false, component);
  }

  public static SelectPersonItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPersonItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the generic result.
    return (SelectPersonItemLayoutBinding)bind(component, view, R.layout.select_person_item_layout);
  }
}
