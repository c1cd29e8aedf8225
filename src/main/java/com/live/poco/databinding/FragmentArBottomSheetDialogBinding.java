/*
 * Holds final, typed references to five views of fragment_ar_bottom_sheet_dialog, including a
 * TabLayout and a ViewPager. Static factories either inflate that layout or bind an existing root
 * of it. Each overload without a component supplies DataBindingUtil's default component. The
 * component overloads give this layout's id to ViewDataBinding, which creates the concrete binding
 * that passes the views into this constructor.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;

public abstract class FragmentArBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cons;

  @NonNull
  public final ImageView fragmentArBottomSheetClearButton;

  @NonNull
  public final TabLayout fragmentArBottomSheetTabLayout;

  @NonNull
  public final ViewPager fragmentArBottomSheetViewPager;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Only stores the views it receives; locating them in the inflated tree happens in the concrete
   * subclass before this runs.
   */
  public FragmentArBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cons, ImageView fragmentArBottomSheetClearButton,
      TabLayout fragmentArBottomSheetTabLayout, ViewPager fragmentArBottomSheetViewPager,
      ConstraintLayout layoutRoot) {
    // _localFieldCount is the number of observable slots ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.fragmentArBottomSheetClearButton = fragmentArBottomSheetClearButton;
    this.fragmentArBottomSheetTabLayout = fragmentArBottomSheetTabLayout;
    this.fragmentArBottomSheetViewPager = fragmentArBottomSheetViewPager;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static FragmentArBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's default component may be null when none was set; the Object overload takes
    // that as is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters are not resolved against
    // a container and the caller attaches the root.
    return ViewDataBinding.<FragmentArBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_ar_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static FragmentArBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets the inflater build layout parameters for it; attachToRoot true also adds
    // the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_ar_bottom_sheet_dialog, root, attachToRoot, component);
  }

  public static FragmentArBottomSheetDialogBinding bind(@NonNull View view) {
    // Returns the binding already recorded on the view if there is one, otherwise creates it; the
    // view must be the root of fragment_ar_bottom_sheet_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentArBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id resolves to this layout's binding class.
    return (FragmentArBottomSheetDialogBinding)bind(component, view, R.layout.fragment_ar_bottom_sheet_dialog);
  }
}
