/*
 * Declares the binding for the progress_dialog_ layout, exposing its RelativeLayout and
 * ProgressWheel as final fields. Static inflate helpers build that layout and bind helpers wrap an
 * existing tree. Each helper without a component argument supplies DataBindingUtil's default
 * component and delegates to the deprecated overload, which calls into ViewDataBinding with the
 * layout id.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class ProgressDialogBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout progressLayMain;

  @NonNull
  public final ProgressWheel progressWheel;

  /**
   * Stores the two views handed in by the subclass after mapping; the local field count goes
   * straight to ViewDataBinding.
   */
  public ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout progressLayMain, ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayMain = progressLayMain;
    this.progressWheel = progressWheel;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.progress_dialog_, root, attachToRoot, component);
  }

  /**
   * Example: inflate(inflater) calls inflate(inflater, default component), which inflates with a
   * null parent and attachToRoot false, so the returned root is attached to nothing.
   */
  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.progress_dialog_, null, false, component);
  }

  /**
   * Binds a view tree inflated from progress_dialog_, using the default component and casting the
   * result to this type.
   */
  public static ProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgressDialogBinding)bind(component, view, R.layout.progress_dialog_);
  }
}
