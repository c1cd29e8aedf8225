/*
 * Gives typed access to the seven views of the row_notification_item layout, plus static factories
 * that inflate that layout or bind an existing view. The overloads that take no component pass
 * DataBindingUtil's default component on to the component-taking versions. Those versions then
 * call ViewDataBinding.inflateInternal or bind with R.layout.row_notification_item.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatHistoryRowNotifier;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final TextView latestMsgTime;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView notificationDetails;

  @NonNull
  public final CircleImageView notificationImage;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Stores the view references that the concrete binding passes in after mapping the layout.
   * _localFieldCount tells the superclass how many observable fields to track.
   */
  public RowNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatHistoryRowNotifier, RelativeLayout frame, TextView latestMsgTime,
      ConstraintLayout mainLayout, TextView notificationDetails, CircleImageView notificationImage,
      TextView notificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHistoryRowNotifier = chatHistoryRowNotifier;
    this.frame = frame;
    this.latestMsgTime = latestMsgTime;
    this.mainLayout = mainLayout;
    this.notificationDetails = notificationDetails;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
  }

  @NonNull
  public static RowNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<RowNotificationItemBinding>inflateInternal(
                inflater, R.layout.row_notification_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, using the given component.
    return ViewDataBinding.<RowNotificationItemBinding>inflateInternal(
                inflater, R.layout.row_notification_item, null, false, component);
  }

  public static RowNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_notification_item, because the layout id
    // passed here chooses which binding class is created.
    return (RowNotificationItemBinding)bind(component, view, R.layout.row_notification_item);
  }
}
