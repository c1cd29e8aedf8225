/*
 * Gives typed access to the single PhotoView in the activity_single_photo_view layout. It does
 * this either by inflating that layout or by binding a view already inflated from it. Each public
 * entry point without a component argument fills in DataBindingUtil's default component and
 * forwards to the matching deprecated overload, which calls into ViewDataBinding to do the work.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.live.poco.R;

public abstract class ActivitySinglePhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * The superclass records the root and the count of observable local fields first; the view is
   * then kept in a final field and never reassigned.
   */
  public ActivitySinglePhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ActivitySinglePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySinglePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<ActivitySinglePhotoViewBinding>inflateInternal(inflater, R.layout.activity_single_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySinglePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySinglePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySinglePhotoViewBinding>inflateInternal(inflater, R.layout.activity_single_photo_view, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_single_photo_view layout.
   */
  public static ActivitySinglePhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySinglePhotoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass's bind returns ViewDataBinding, so this cast assumes the layout id selects
    // this binding type.
    return (ActivitySinglePhotoViewBinding)bind(component, view, R.layout.activity_single_photo_view);
  }
}
