/*
 * Gives typed access to the views of R.layout.activity_play_game: eighteen public final fields,
 * each filled once by the constructor and never reassigned. The static inflate overloads create a
 * new view tree through ViewDataBinding.inflateInternal. The bind overloads attach to a view
 * already inflated from that layout. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A concrete
 * subclass locates the views and passes them to the constructor. The constructor only stores them,
 * so the fields are correct only if the subclass passes each view in the matching parameter
 * position.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivityPlayGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton activityKurentoViewerImageButtonAdd;

  @NonNull
  public final ImageView activityKurentoViewerImageViewFire;

  @NonNull
  public final FrameLayout activityLiveViewerFrameMain;

  @NonNull
  public final ConstraintLayout allView;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final ImageView gameCloseImageView;

  @NonNull
  public final MaterialProgressBar horizontalProgressbar;

  @NonNull
  public final CircleImageView imgAuthorPic;

  @NonNull
  public final ConstraintLayout layoutAuthor;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ImageView liveBg;

  @NonNull
  public final FrameLayout onlineGameContainerFrameLayout;

  @NonNull
  public final WebView onlineGameWebView;

  @NonNull
  public final AVLoadingIndicatorView progresbar;

  @NonNull
  public final FrameLayout prolay;

  @NonNull
  public final TextView txtPresenter;

  @NonNull
  public final TextView txtTitleUserOnline;

  @NonNull
  public final ImageView viwerProfileFrame;

  /**
   * The parameters after _localFieldCount must arrive in this exact order. Two ImageViews or two
   * TextViews passed in swapped positions compile cleanly but leave the fields pointing at the
   * wrong views.
   */
  public ActivityPlayGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton activityKurentoViewerImageButtonAdd, ImageView activityKurentoViewerImageViewFire,
      FrameLayout activityLiveViewerFrameMain, ConstraintLayout allView, ImageView btnStop,
      ImageView gameCloseImageView, MaterialProgressBar horizontalProgressbar,
      CircleImageView imgAuthorPic, ConstraintLayout layoutAuthor, ConstraintLayout layoutInfo,
      ImageView liveBg, FrameLayout onlineGameContainerFrameLayout, WebView onlineGameWebView,
      AVLoadingIndicatorView progresbar, FrameLayout prolay, TextView txtPresenter,
      TextView txtTitleUserOnline, ImageView viwerProfileFrame) {
    // _localFieldCount is the number of observable fields the base class tracks. The shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityKurentoViewerImageButtonAdd = activityKurentoViewerImageButtonAdd;
    this.activityKurentoViewerImageViewFire = activityKurentoViewerImageViewFire;
    this.activityLiveViewerFrameMain = activityLiveViewerFrameMain;
    this.allView = allView;
    this.btnStop = btnStop;
    this.gameCloseImageView = gameCloseImageView;
    this.horizontalProgressbar = horizontalProgressbar;
    this.imgAuthorPic = imgAuthorPic;
    this.layoutAuthor = layoutAuthor;
    this.layoutInfo = layoutInfo;
    this.liveBg = liveBg;
    this.onlineGameContainerFrameLayout = onlineGameContainerFrameLayout;
    this.onlineGameWebView = onlineGameWebView;
    this.progresbar = progresbar;
    this.prolay = prolay;
    this.txtPresenter = txtPresenter;
    this.txtTitleUserOnline = txtTitleUserOnline;
    this.viwerProfileFrame = viwerProfileFrame;
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that forwards the default binding component to the overload taking a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above, but keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the view is not added
    // to it. If root is null, no parent is involved at all.
    return ViewDataBinding.<ActivityPlayGameBinding>inflateInternal(inflater, R.layout.activity_play_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityPlayGameBinding>inflateInternal(inflater, R.layout.activity_play_game, null, false, component);
  }

  public static ActivityPlayGameBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_play_game, which is the
    // layout ID passed here.
    return (ActivityPlayGameBinding)bind(component, view, R.layout.activity_play_game);
  }
}
