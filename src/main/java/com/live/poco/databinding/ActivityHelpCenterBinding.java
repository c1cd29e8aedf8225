/*
 * Abstract binding for the help-center layout. It exposes the included toolbar binding, the
 * floating action button, the no-data text, the progress view and the list as final fields. Static
 * factories inflate or bind activity_help_center, and overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.live.poco.R;
import com.live.poco.ui.CompatTextView;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final WhiteToolbarBinding activityUrlViewToolbar;

  @NonNull
  public final FloatingActionButton floatingActionButtonHelpCentre;

  @NonNull
  public final CompatTextView listTxtNoData;

  @NonNull
  public final View progressLay;

  @NonNull
  public final RecyclerView recycleViewHelpCentre;

  /**
   * Subclasses pass views they have already located. _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  public ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteToolbarBinding activityUrlViewToolbar,
      FloatingActionButton floatingActionButtonHelpCentre, CompatTextView listTxtNoData,
      View progressLay, RecyclerView recycleViewHelpCentre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityUrlViewToolbar = activityUrlViewToolbar;
    this.floatingActionButtonHelpCentre = floatingActionButtonHelpCentre;
    this.listTxtNoData = listTxtNoData;
    this.progressLay = progressLay;
    this.recycleViewHelpCentre = recycleViewHelpCentre;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // view, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from activity_help_center, since the bind
    // call below looks it up with that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns a ViewDataBinding, which is cast to this type.
    return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
  }
}
