/*
 * Declares the typed view holder for the check-in layout: 26 final view fields set once in the
 * constructor, plus static factories that inflate R.layout.activity_check_in or bind an existing
 * view and return this type. Seven day blocks each contribute a container, a title and a
 * check-mark image, and the rest are a button, a toolbar and three header views. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

/**
 * Abstract: a concrete subclass finds the views, passes them to the constructor and implements the
 * binding lifecycle.
 */
public abstract class ActivityCheckInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton checkinBtn;

  /**
   * Days 1 to 7 repeat the same three fields: container, title and check mark.
   */
  @NonNull
  public final ConstraintLayout day1RootLinearLayout;

  @NonNull
  public final TextView day1Title;

  @NonNull
  public final ImageView day1checkMark;

  @NonNull
  public final ConstraintLayout day2RootLinearLayout;

  @NonNull
  public final TextView day2Title;

  @NonNull
  public final ImageView day2checkMark;

  @NonNull
  public final ConstraintLayout day3RootLinearLayout;

  @NonNull
  public final TextView day3Title;

  @NonNull
  public final ImageView day3checkMark;

  @NonNull
  public final ConstraintLayout day4RootLinearLayout;

  @NonNull
  public final TextView day4Title;

  @NonNull
  public final ImageView day4checkMark;

  @NonNull
  public final ConstraintLayout day5RootLinearLayout;

  @NonNull
  public final TextView day5Title;

  @NonNull
  public final ImageView day5checkMark;

  @NonNull
  public final ConstraintLayout day6RootLinearLayout;

  @NonNull
  public final TextView day6Title;

  @NonNull
  public final ImageView day6checkMark;

  @NonNull
  public final ConstraintLayout day7RootLinearLayout;

  @NonNull
  public final TextView day7Title;

  @NonNull
  public final ImageView day7checkMark;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final Toolbar topLayout;

  /**
   * Stores each view reference as given; _localFieldCount goes to ViewDataBinding as the number of
   * observable slots the subclass watches.
   */
  public ActivityCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton checkinBtn, ConstraintLayout day1RootLinearLayout, TextView day1Title,
      ImageView day1checkMark, ConstraintLayout day2RootLinearLayout, TextView day2Title,
      ImageView day2checkMark, ConstraintLayout day3RootLinearLayout, TextView day3Title,
      ImageView day3checkMark, ConstraintLayout day4RootLinearLayout, TextView day4Title,
      ImageView day4checkMark, ConstraintLayout day5RootLinearLayout, TextView day5Title,
      ImageView day5checkMark, ConstraintLayout day6RootLinearLayout, TextView day6Title,
      ImageView day6checkMark, ConstraintLayout day7RootLinearLayout, TextView day7Title,
      ImageView day7checkMark, ImageView imageView, TextView textView2, TextView textWallet,
      Toolbar topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinBtn = checkinBtn;
    this.day1RootLinearLayout = day1RootLinearLayout;
    this.day1Title = day1Title;
    this.day1checkMark = day1checkMark;
    this.day2RootLinearLayout = day2RootLinearLayout;
    this.day2Title = day2Title;
    this.day2checkMark = day2checkMark;
    this.day3RootLinearLayout = day3RootLinearLayout;
    this.day3Title = day3Title;
    this.day3checkMark = day3checkMark;
    this.day4RootLinearLayout = day4RootLinearLayout;
    this.day4Title = day4Title;
    this.day4checkMark = day4checkMark;
    this.day5RootLinearLayout = day5RootLinearLayout;
    this.day5Title = day5Title;
    this.day5checkMark = day5checkMark;
    this.day6RootLinearLayout = day6RootLinearLayout;
    this.day6Title = day6Title;
    this.day6checkMark = day6checkMark;
    this.day7RootLinearLayout = day7RootLinearLayout;
    this.day7Title = day7Title;
    this.day7checkMark = day7checkMark;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.textWallet = textWallet;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null.
    return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is detached and its root's layout
    // parameters come from no parent.
    return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, null, false, component);
  }

  public static ActivityCheckInBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view under the check-in layout id and casts the result to this type.
    return (ActivityCheckInBinding)bind(component, view, R.layout.activity_check_in);
  }
}
