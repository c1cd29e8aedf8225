/*
 * Abstract binding for the help-center details layout. It exposes the included toolbar binding,
 * the EditText and its container, the two counter texts, the send button and a plain view as final
 * fields. Static inflate and bind factories target activity_help_center_details; overloads without
 * a component use DataBindingUtil's default one.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class ActivityHelpCenterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final WhiteToolbarBinding activityUrlViewToolbar;

  @NonNull
  public final EditText editTextHelpCenterDetails;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView maxTextCounter;

  @NonNull
  public final AppCompatButton sendBtnHelpCenterDetails;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final View view;

  /**
   * Subclasses supply views that are already located. _localFieldCount is how many observable
   * slots the subclass tracks.
   */
  public ActivityHelpCenterDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WhiteToolbarBinding activityUrlViewToolbar,
      EditText editTextHelpCenterDetails, LinearLayout inputLayout, TextView maxTextCounter,
      AppCompatButton sendBtnHelpCenterDetails, TextView textCounter, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityUrlViewToolbar = activityUrlViewToolbar;
    this.editTextHelpCenterDetails = editTextHelpCenterDetails;
    this.inputLayout = inputLayout;
    this.maxTextCounter = maxTextCounter;
    this.sendBtnHelpCenterDetails = sendBtnHelpCenterDetails;
    this.textCounter = textCounter;
    this.view = view;
  }

  @NonNull
  public static ActivityHelpCenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterDetailsBinding>inflateInternal(inflater, R.layout.activity_help_center_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityHelpCenterDetailsBinding>inflateInternal(inflater, R.layout.activity_help_center_details, null, false, component);
  }

  public static ActivityHelpCenterDetailsBinding bind(@NonNull View view) {
    // The view has to be the root of an activity_help_center_details layout, because the lookup
    // below uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the lookup is cast to this binding type.
    return (ActivityHelpCenterDetailsBinding)bind(component, view, R.layout.activity_help_center_details);
  }
}
