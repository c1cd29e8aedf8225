/*
 * Holds the six identified views of the help-center row as final fields: two ImageViews, a
 * CircularImageView, two TextViews and a RelativeLayout. Static factories inflate
 * R.layout.row_help_center or bind to a view already inflated from it. The short inflate and bind
 * forms supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which
 * call the base class with this layout id. No bindable variable is declared here, so nothing in
 * this type writes to the views.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.live.poco.R;

public abstract class RowHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView chatHistoryRowCheckUserImage;

  @NonNull
  public final CircularImageView imageviewLatestMessage;

  @NonNull
  public final TextView latestMessageTextview;

  @NonNull
  public final RelativeLayout usernameLayout;

  @NonNull
  public final TextView usernameTextviewLatestMessage;

  /**
   * Views arrive in alphabetical order by field name. latestMessageTextview and
   * usernameTextviewLatestMessage share a type, so swapping them compiles but binds the wrong
   * view.
   */
  public RowHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, ImageView chatHistoryRowCheckUserImage,
      CircularImageView imageviewLatestMessage, TextView latestMessageTextview,
      RelativeLayout usernameLayout, TextView usernameTextviewLatestMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.chatHistoryRowCheckUserImage = chatHistoryRowCheckUserImage;
    this.imageviewLatestMessage = imageviewLatestMessage;
    this.latestMessageTextview = latestMessageTextview;
    this.usernameLayout = usernameLayout;
    this.usernameTextviewLatestMessage = usernameTextviewLatestMessage;
  }

  @NonNull
  public static RowHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHelpCenterBinding>inflateInternal(inflater, R.layout.row_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static RowHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<RowHelpCenterBinding>inflateInternal(inflater, R.layout.row_help_center, null, false, component);
  }

  public static RowHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so the view must come from row_help_center for the
    // cast to hold.
    return (RowHelpCenterBinding)bind(component, view, R.layout.row_help_center);
  }
}
