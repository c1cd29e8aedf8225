/*
 * Exposes the intro screen's image, skip row and countdown text as fields, and gives static ways
 * to bind or inflate activity_welcom_intro into this type. The constructor sets the three fields
 * once; the concrete binding supplies them. bind checks the view against that layout id through
 * the base class. The inflate overloads inflate the same layout, using DataBindingUtil's default
 * component when none is given.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public abstract class ActivityWelcomIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView introImageView;

  @NonNull
  public final LinearLayout linearLayoutSkip;

  @NonNull
  public final TextView secondCountTV;

  /**
   * Field order here must match the order in which the concrete binding passes its cast views.
   */
  public ActivityWelcomIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView introImageView, LinearLayout linearLayoutSkip, TextView secondCountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introImageView = introImageView;
    this.linearLayoutSkip = linearLayoutSkip;
    this.secondCountTV = secondCountTV;
  }

  public static ActivityWelcomIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the root view of an activity_welcom_intro layout; the base lookup returns the concrete
    // binding, which is why the cast holds.
    return (ActivityWelcomIntroBinding)bind(component, view, R.layout.activity_welcom_intro);
  }

  @NonNull
  public static ActivityWelcomIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflateInternal(inflater, R.layout.activity_welcom_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflateInternal(inflater, R.layout.activity_welcom_intro, null, false, component);
  }
}
