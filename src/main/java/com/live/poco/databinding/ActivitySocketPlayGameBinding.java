/*
 * Declares typed handles on the views of the activity_socket_play_game layout, each held in a
 * final field, plus static factories that either inflate that layout or wrap an already inflated
 * root. The class is abstract: ActivitySocketPlayGameBindingImpl looks the views up and hands them
 * to the constructor in one fixed positional order. Because of that, the field set, the
 * constructor parameters and that subclass's argument list must change together. Factory overloads
 * lacking a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which call into ViewDataBinding to inflate or bind.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.live.poco.R;
import com.live.poco.ui.CompatTextView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.wang.avi.AVLoadingIndicatorView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import tyrantgit.widget.HeartLayout;

public abstract class ActivitySocketPlayGameBinding extends ViewDataBinding {
  /**
   * Filled from bindings[32], the slot the Impl's id table gives
   * R.id.activityKurentoViewerButtonSend; like every field here it is final and set only by the
   * constructor.
   */
  @NonNull
  public final ImageButton activityKurentoViewerButtonSend;

  @NonNull
  public final ConstraintLayout activityKurentoViewerContainer;

  @NonNull
  public final ConstraintLayout activityKurentoViewerContainerPoint;

  @NonNull
  public final LinearLayout activityKurentoViewerImageButtonLayout;

  @NonNull
  public final ImageView activityKurentoViewerImageButtonMsg;

  @NonNull
  public final ImageButton activityKurentoViewerImageViewArrow;

  @NonNull
  public final ImageView activityKurentoViewerImageViewFire;

  @NonNull
  public final ImageView activityKurentoViewerImageViewLevel;

  @NonNull
  public final EditText activityKurentoViewerMsg;

  @NonNull
  public final TextView activityKurentoViewerTextViewLevel;

  /**
   * Comes from bindings[0], which is not in the Impl's id table; the Impl constructor treats this
   * view as the layout root by clearing its tag before recording the binding on it.
   */
  @NonNull
  public final ConstraintLayout activityLiveViewerContainerRoot;

  @NonNull
  public final ConstraintLayout allView;

  @NonNull
  public final ConstraintLayout bottomLay;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RecyclerView customCommentRecyclerView;

  @NonNull
  public final FrameLayout entryEffectFrameLayout;

  /**
   * Looked up through R.id.fading_edge_layout at slot 13, so the layout id and the field name
   * differ; search the layout for the underscored id.
   */
  @NonNull
  public final FadingEdgeLayout fadingEdgeLayout;

  @NonNull
  public final RelativeLayout followContainer;

  @NonNull
  public final ImageView gameCloseImageView;

  /**
   * Together with giftContainerGold and giftContainerSilver this shares the FrameLayout type, so a
   * swapped argument in the Impl would compile and cast without error but wire the wrong
   * container.
   */
  @NonNull
  public final FrameLayout giftContainerDaimon;

  @NonNull
  public final FrameLayout giftContainerGold;

  @NonNull
  public final FrameLayout giftContainerSilver;

  @NonNull
  public final ImageView giftIcon;

  /**
   * Looked up through R.id.heart_layout at slot 5, not through an id spelled like the field.
   */
  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final RecyclerView hiveCaveRecycleView;

  @NonNull
  public final TextView hiveCaveRules;

  @NonNull
  public final MaterialProgressBar horizontalProgressbar;

  @NonNull
  public final AppCompatButton hostFollowBtn;

  @NonNull
  public final TextView hostNameTV;

  /**
   * The Impl casts slot 52 to CircularImageView, so the layout view with id hostProfileImage must
   * be that class or a subclass, or building the binding throws ClassCastException.
   */
  @NonNull
  public final CircularImageView hostProfileImage;

  @NonNull
  public final FrameLayout joinChannelContainer;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final ConstraintLayout layoutAuthor;

  @NonNull
  public final LinearLayout layoutId;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout levelBg;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LottieAnimationView liveScreenLoader;

  @NonNull
  public final ConstraintLayout nextLiveContainer;

  @NonNull
  public final ImageButton nextLiveIconArrow;

  @NonNull
  public final TextView nextLiveText;

  /**
   * Backed by the view with id full_screen at slot 53, not by an id named after the field;
   * renaming either side needs the Impl's table entry and argument list updated.
   */
  @NonNull
  public final FrameLayout onlineGameContainerFrameLayout;

  @NonNull
  public final ImageButton onlineGameImageButtom1;

  /**
   * Slot 54; the cast in the Impl requires the layout view to be a WebView or subclass.
   */
  @NonNull
  public final WebView onlineGameWebView;

  @NonNull
  public final AVLoadingIndicatorView progresbar;

  /**
   * Looked up through R.id.progress_lay at slot 57.
   */
  @NonNull
  public final ProgressWheel progressLay;

  @NonNull
  public final FrameLayout prolay;

  /**
   * Looked up through R.id.recycler_view_chat at slot 14.
   */
  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final ImageButton shareIcon;

  @NonNull
  public final TextView txtFollowMessage;

  /**
   * Typed as the app's own CompatTextView, so the layout view with id txtNoData must be that class
   * or a subclass, or the Impl's cast fails while the binding is built.
   */
  @NonNull
  public final CompatTextView txtNoData;

  @NonNull
  public final TextView txtPresenter;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitleUserOnline;

  @NonNull
  public final RecyclerView viewsRecycler;

  @NonNull
  public final FrameLayout winnerListContainer;

  /**
   * Takes the views in alphabetical order of their field names, not in slot order, and the Impl
   * passes bindings[] entries positionally. Reordering or inserting a parameter therefore shifts
   * which view lands in which field unless the Impl's argument list moves with it. For example,
   * giftContainerDaimon, giftContainerGold and giftContainerSilver receive slots 9, 11 and 10, and
   * swapping two same-typed parameters would raise no compile or cast error.
   */
  public ActivitySocketPlayGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton activityKurentoViewerButtonSend,
      ConstraintLayout activityKurentoViewerContainer,
      ConstraintLayout activityKurentoViewerContainerPoint,
      LinearLayout activityKurentoViewerImageButtonLayout,
      ImageView activityKurentoViewerImageButtonMsg, ImageButton activityKurentoViewerImageViewArrow,
      ImageView activityKurentoViewerImageViewFire, ImageView activityKurentoViewerImageViewLevel,
      EditText activityKurentoViewerMsg, TextView activityKurentoViewerTextViewLevel,
      ConstraintLayout activityLiveViewerContainerRoot, ConstraintLayout allView,
      ConstraintLayout bottomLay, ImageView btnStop, ConstraintLayout constraintLayout3,
      RecyclerView customCommentRecyclerView, FrameLayout entryEffectFrameLayout,
      FadingEdgeLayout fadingEdgeLayout, RelativeLayout followContainer,
      ImageView gameCloseImageView, FrameLayout giftContainerDaimon,
      FrameLayout giftContainerGold, FrameLayout giftContainerSilver, ImageView giftIcon,
      HeartLayout heartLayout, RecyclerView hiveCaveRecycleView, TextView hiveCaveRules,
      MaterialProgressBar horizontalProgressbar, AppCompatButton hostFollowBtn,
      TextView hostNameTV, CircularImageView hostProfileImage, FrameLayout joinChannelContainer,
      LinearLayout layoutActions, ConstraintLayout layoutAuthor, LinearLayout layoutId,
      ConstraintLayout layoutInfo, LinearLayout levelBg, ImageView levelIcon, TextView levelText,
      LottieAnimationView liveScreenLoader, ConstraintLayout nextLiveContainer,
      ImageButton nextLiveIconArrow, TextView nextLiveText,
      FrameLayout onlineGameContainerFrameLayout, ImageButton onlineGameImageButtom1,
      WebView onlineGameWebView, AVLoadingIndicatorView progresbar, ProgressWheel progressLay,
      FrameLayout prolay, RecyclerView recyclerViewChat, ImageButton shareIcon,
      TextView txtFollowMessage, CompatTextView txtNoData, TextView txtPresenter,
      TextView txtStatus, TextView txtTitleUserOnline, RecyclerView viewsRecycler,
      FrameLayout winnerListContainer) {
    // _localFieldCount sizes the superclass's table of observed local fields; the Impl passes 0,
    // so there is no slot for any observable object.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityKurentoViewerButtonSend = activityKurentoViewerButtonSend;
    this.activityKurentoViewerContainer = activityKurentoViewerContainer;
    this.activityKurentoViewerContainerPoint = activityKurentoViewerContainerPoint;
    this.activityKurentoViewerImageButtonLayout = activityKurentoViewerImageButtonLayout;
    this.activityKurentoViewerImageButtonMsg = activityKurentoViewerImageButtonMsg;
    this.activityKurentoViewerImageViewArrow = activityKurentoViewerImageViewArrow;
    this.activityKurentoViewerImageViewFire = activityKurentoViewerImageViewFire;
    this.activityKurentoViewerImageViewLevel = activityKurentoViewerImageViewLevel;
    this.activityKurentoViewerMsg = activityKurentoViewerMsg;
    this.activityKurentoViewerTextViewLevel = activityKurentoViewerTextViewLevel;
    this.activityLiveViewerContainerRoot = activityLiveViewerContainerRoot;
    this.allView = allView;
    this.bottomLay = bottomLay;
    this.btnStop = btnStop;
    this.constraintLayout3 = constraintLayout3;
    this.customCommentRecyclerView = customCommentRecyclerView;
    this.entryEffectFrameLayout = entryEffectFrameLayout;
    this.fadingEdgeLayout = fadingEdgeLayout;
    this.followContainer = followContainer;
    this.gameCloseImageView = gameCloseImageView;
    this.giftContainerDaimon = giftContainerDaimon;
    this.giftContainerGold = giftContainerGold;
    this.giftContainerSilver = giftContainerSilver;
    this.giftIcon = giftIcon;
    this.heartLayout = heartLayout;
    this.hiveCaveRecycleView = hiveCaveRecycleView;
    this.hiveCaveRules = hiveCaveRules;
    this.horizontalProgressbar = horizontalProgressbar;
    this.hostFollowBtn = hostFollowBtn;
    this.hostNameTV = hostNameTV;
    this.hostProfileImage = hostProfileImage;
    this.joinChannelContainer = joinChannelContainer;
    this.layoutActions = layoutActions;
    this.layoutAuthor = layoutAuthor;
    this.layoutId = layoutId;
    this.layoutInfo = layoutInfo;
    this.levelBg = levelBg;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.liveScreenLoader = liveScreenLoader;
    this.nextLiveContainer = nextLiveContainer;
    this.nextLiveIconArrow = nextLiveIconArrow;
    this.nextLiveText = nextLiveText;
    this.onlineGameContainerFrameLayout = onlineGameContainerFrameLayout;
    this.onlineGameImageButtom1 = onlineGameImageButtom1;
    this.onlineGameWebView = onlineGameWebView;
    this.progresbar = progresbar;
    this.progressLay = progressLay;
    this.prolay = prolay;
    this.recyclerViewChat = recyclerViewChat;
    this.shareIcon = shareIcon;
    this.txtFollowMessage = txtFollowMessage;
    this.txtNoData = txtNoData;
    this.txtPresenter = txtPresenter;
    this.txtStatus = txtStatus;
    this.txtTitleUserOnline = txtTitleUserOnline;
    this.viewsRecycler = viewsRecycler;
    this.winnerListContainer = winnerListContainer;
  }

  /**
   * root supplies LayoutParams for the inflated root view; with attachToRoot true the inflated
   * tree is also added to root as a child.
   */
  @NonNull
  public static ActivitySocketPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocketPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_socket_play_game through DataBindingUtil, which
    // creates the binding for the new root; component may be null.
    return ViewDataBinding.<ActivitySocketPlayGameBinding>inflateInternal(inflater, R.layout.activity_socket_play_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocketPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout parameters and stays
    // detached until the caller adds it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocketPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocketPlayGameBinding>inflateInternal(inflater, R.layout.activity_socket_play_game, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_socket_play_game layout.
   */
  public static ActivitySocketPlayGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocketPlayGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass's bind returns ViewDataBinding, so this cast assumes the layout id selects
    // this binding type.
    return (ActivitySocketPlayGameBinding)bind(component, view, R.layout.activity_socket_play_game);
  }
}
