/*
 * Exposes final, typed references to the fifteen views of the fragment_live_game_view layout. They
 * include a WebView, a loading indicator, two ConstraintLayout panels of text, images and buttons,
 * and a LinearLayout. Static factories either inflate that layout or wrap an existing tree built
 * from it. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the overloads that take one. Those pass R.layout.fragment_live_game_view to
 * ViewDataBinding, which constructs FragmentLiveGameViewBindingImpl and maps each view into its
 * field.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

/**
 * Abstract holder of view references and factories; the dirty-flag and rebinding behaviour is in
 * FragmentLiveGameViewBindingImpl.
 */
public abstract class FragmentLiveGameViewBinding extends ViewDataBinding {
  /**
   * A loading-indicator widget from the com.wang.avi library, written with its full name because
   * the type is not imported.
   */
  @NonNull
  public final com.wang.avi.AVLoadingIndicatorView activityWebViewProgresbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton back;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView description;

  @NonNull
  public final WebView gameWebView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

  @NonNull
  public final ImageView net;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noDataLay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noNetLay;

  @NonNull
  public final TextView noNetText;

  @NonNull
  public final TextView oops;

  @NonNull
  public final TextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton tryAgain;

  @NonNull
  public final LinearLayout viewRoot;

  @NonNull
  public final ImageView wrong;

  /**
   * The fifteen view parameters are stored unchanged, in alphabetical field order; the subclass's
   * casts must list its slots in this same order, or a view would land in the wrong field or fail
   * its cast.
   */
  public FragmentLiveGameViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.wang.avi.AVLoadingIndicatorView activityWebViewProgresbar,
      androidx.appcompat.widget.AppCompatButton back, TextView des, TextView description,
      WebView gameWebView, androidx.constraintlayout.widget.ConstraintLayout mainLayout,
      ImageView net, androidx.constraintlayout.widget.ConstraintLayout noDataLay,
      androidx.constraintlayout.widget.ConstraintLayout noNetLay, TextView noNetText,
      TextView oops, TextView title, androidx.appcompat.widget.AppCompatButton tryAgain,
      LinearLayout viewRoot, ImageView wrong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebViewProgresbar = activityWebViewProgresbar;
    this.back = back;
    this.des = des;
    this.description = description;
    this.gameWebView = gameWebView;
    this.mainLayout = mainLayout;
    this.net = net;
    this.noDataLay = noDataLay;
    this.noNetLay = noNetLay;
    this.noNetText = noNetText;
    this.oops = oops;
    this.title = title;
    this.tryAgain = tryAgain;
    this.viewRoot = viewRoot;
    this.wrong = wrong;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentLiveGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives as an untyped Object and is passed straight to inflateInternal along
   * with the layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGameViewBinding>inflateInternal(inflater, R.layout.fragment_live_game_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated tree is detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentLiveGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the behaviour of the single-argument inflate above.
    return ViewDataBinding.<FragmentLiveGameViewBinding>inflateInternal(inflater, R.layout.fragment_live_game_view, null, false, component);
  }

  /**
   * Wraps views that were already inflated from fragment_live_game_view, using the default
   * component.
   */
  public static FragmentLiveGameViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGameViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call is ViewDataBinding's static bind, keyed by the layout id; the cast
    // gives callers this binding type.
    return (FragmentLiveGameViewBinding)bind(component, view, R.layout.fragment_live_game_view);
  }
}
