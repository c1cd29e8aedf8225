/*
 * Declares the view fields for the official event notification row and static helpers that inflate
 * or bind R.layout.row_notification_official_event_item. Each helper without a component argument
 * forwards to its deprecated overload with DataBindingUtil.getDefaultComponent(), and those
 * overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are final
 * and set once by the constructor, which RowNotificationOfficialEventItemBindingImpl calls with
 * views taken from the inflated row.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.poco.R;

public abstract class RowNotificationOfficialEventItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clickLayout;

  @NonNull
  public final TextView clickTV;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventDetails;

  @NonNull
  public final ShapeableImageView eventImage;

  @NonNull
  public final TextView eventTitle;

  /**
   * A plain View with no narrower type; the subclass fills it from slot 5 of its bindings array.
   */
  @NonNull
  public final View view;

  /**
   * Views arrive in a fixed argument order that the subclass must match when casting its array
   * slots; _localFieldCount is the number of observable fields the binding tracks.
   */
  public RowNotificationOfficialEventItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clickLayout, TextView clickTV, TextView eventDate,
      TextView eventDetails, ShapeableImageView eventImage, TextView eventTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayout = clickLayout;
    this.clickTV = clickTV;
    this.eventDate = eventDate;
    this.eventDetails = eventDetails;
    this.eventImage = eventImage;
    this.eventTitle = eventTitle;
    this.view = view;
  }

  public static RowNotificationOfficialEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNotificationOfficialEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationOfficialEventItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the binding found for that
    // layout id is this class.
    return (RowNotificationOfficialEventItemBinding)bind(component, view, R.layout.row_notification_official_event_item);
  }

  @Deprecated
  @NonNull
  public static RowNotificationOfficialEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when false, root only supplies layout
    // parameters.
    return inflateInternal(inflater, R.layout.row_notification_official_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationOfficialEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNotificationOfficialEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is inflated detached and without
    // parent layout parameters.
    return inflateInternal(inflater, R.layout.row_notification_official_event_item, null, false, component);
  }
}
