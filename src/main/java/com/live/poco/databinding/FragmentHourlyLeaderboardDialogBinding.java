/*
 * Typed holder for fragment_hourly_leaderboard_dialog, exposing a WebView, a loading indicator and
 * a TextView that the subclass constructor sets once. The inflate and bind overloads reach
 * inflateInternal or the base bind with that layout id. The short overloads pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentHourlyLeaderboardDialogBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView activityWebViewProgresbar;

  @NonNull
  public final TextView somethingWentWrong;

  @NonNull
  public final WebView webView;

  /**
   * The arguments are indicator, text view and web view; the three types differ, so an argument in
   * the wrong place fails to compile.
   */
  public FragmentHourlyLeaderboardDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView activityWebViewProgresbar,
      TextView somethingWentWrong, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebViewProgresbar = activityWebViewProgresbar;
    this.somethingWentWrong = somethingWentWrong;
    this.webView = webView;
  }

  @NonNull
  public static FragmentHourlyLeaderboardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHourlyLeaderboardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentHourlyLeaderboardDialogBinding>inflateInternal(inflater, R.layout.fragment_hourly_leaderboard_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHourlyLeaderboardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHourlyLeaderboardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the tree detached for the caller.
    return ViewDataBinding.<FragmentHourlyLeaderboardDialogBinding>inflateInternal(inflater, R.layout.fragment_hourly_leaderboard_dialog, null, false, component);
  }

  public static FragmentHourlyLeaderboardDialogBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHourlyLeaderboardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_hourly_leaderboard_dialog tree.
    return (FragmentHourlyLeaderboardDialogBinding)bind(component, view, R.layout.fragment_hourly_leaderboard_dialog);
  }
}
