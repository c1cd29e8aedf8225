/*
 * Declares the view handles for the ui_test layout and the static ways to obtain a binding for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.ui_test. Every bind
 * overload casts the binding found for an existing view. Overloads without a component argument
 * pass DataBindingUtil's default component. The constructor only stores the ten views it receives
 * and declares no variables.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class UiTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView followerCnt;

  @NonNull
  public final ConstraintLayout followersLinear;

  @NonNull
  public final TextView followingCnt;

  @NonNull
  public final RelativeLayout followingLinear;

  @NonNull
  public final TextView friendCount;

  @NonNull
  public final ConstraintLayout groupsLinear;

  @NonNull
  public final LinearLayout profileFragCardMain;

  @NonNull
  public final TextView rowProfileInfoTextViewFollowersLabel;

  @NonNull
  public final TextView rowProfileInfoTextViewFollowingLabel;

  @NonNull
  public final TextView rowProfileInfoTextViewGroupsLabel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are assigned by position, so a
   * caller must pass them in exactly this order.
   */
  public UiTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followerCnt, ConstraintLayout followersLinear, TextView followingCnt,
      RelativeLayout followingLinear, TextView friendCount, ConstraintLayout groupsLinear,
      LinearLayout profileFragCardMain, TextView rowProfileInfoTextViewFollowersLabel,
      TextView rowProfileInfoTextViewFollowingLabel, TextView rowProfileInfoTextViewGroupsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followerCnt = followerCnt;
    this.followersLinear = followersLinear;
    this.followingCnt = followingCnt;
    this.followingLinear = followingLinear;
    this.friendCount = friendCount;
    this.groupsLinear = groupsLinear;
    this.profileFragCardMain = profileFragCardMain;
    this.rowProfileInfoTextViewFollowersLabel = rowProfileInfoTextViewFollowersLabel;
    this.rowProfileInfoTextViewFollowingLabel = rowProfileInfoTextViewFollowingLabel;
    this.rowProfileInfoTextViewGroupsLabel = rowProfileInfoTextViewGroupsLabel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static UiTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal unchanged and may be null.
    return ViewDataBinding.<UiTestBinding>inflateInternal(inflater, R.layout.ui_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the four-argument form with null and false.
   */
  @NonNull
  public static UiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiTestBinding>inflateInternal(inflater, R.layout.ui_test, null, false, component);
  }

  /**
   * Looks up the binding for an existing view using the default component, then casts the result
   * to UiTestBinding.
   */
  public static UiTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiTestBinding)bind(component, view, R.layout.ui_test);
  }
}
