/*
 * Abstract binding type for the privacy-reading layout. It exposes six views (a web view, a
 * loading indicator, a toolbar with its title, a close image and an agree button) as final fields
 * set once by the constructor. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_read_privacy, and the overloads without a component argument use
 * DataBindingUtil's default component. The bind overloads attach to a view tree that already
 * exists instead of inflating a new one.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentReadPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView activityWebViewProgresbar;

  @NonNull
  public final AppCompatButton agreeBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is passed to the base class to size its table of observed fields; the view
   * references are assigned once and never change.
   */
  public FragmentReadPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView activityWebViewProgresbar, AppCompatButton agreeBtn,
      ImageView closeBtn, Toolbar toolbar, TextView toolbarTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebViewProgresbar = activityWebViewProgresbar;
    this.agreeBtn = agreeBtn;
    this.closeBtn = closeBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webview = webview;
  }

  @NonNull
  public static FragmentReadPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller gets a detached tree and must add getRoot() to a container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReadPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReadPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and with attachToRoot true the inflated
    // tree is also added to it, following LayoutInflater's rules.
    return ViewDataBinding.<FragmentReadPrivacyBinding>inflateInternal(inflater, R.layout.fragment_read_privacy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReadPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadPrivacyBinding>inflateInternal(inflater, R.layout.fragment_read_privacy, null, false, component);
  }

  public static FragmentReadPrivacyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast in the overload below assumes that
    // layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view from a different layout does not yield a usable
    // binding of this class.
    return (FragmentReadPrivacyBinding)bind(component, view, R.layout.fragment_read_privacy);
  }
}
