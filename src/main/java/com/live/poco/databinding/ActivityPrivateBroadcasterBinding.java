/*
 * Holds typed references to every view the activity_private_broadcaster layout exposes, so a
 * screen can reach its frames, text fields, lists, web views and texture view without looking each
 * one up by id. Callers get an instance only through the static bind and inflate methods. Each of
 * those ends in a ViewDataBinding helper that is given R.layout.activity_private_broadcaster and
 * either a supplied component or the one from DataBindingUtil.getDefaultComponent(). The
 * constructor stores each passed view in a final field, so the set of views is fixed for the
 * binding's lifetime. Nothing here reads or changes view state; it only hands out the references.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.live.poco.R;
import com.tormeria.beauty.views.TormeRiaBeautyControl;
import com.pnikosis.materialishprogress.ProgressWheel;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import tyrantgit.widget.HeartLayout;

/**
 * Abstract because it declares only the view fields and factory methods and leaves
 * ViewDataBinding's abstract methods unimplemented, so any instance handed out by bind or inflate
 * is a subclass that supplies that binding logic.
 */
public abstract class ActivityPrivateBroadcasterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityBroadcasterArButton;

  @NonNull
  public final FrameLayout activityBroadcasterFrameMain;

  @NonNull
  public final ImageButton activityKurentoButtonSend;

  @NonNull
  public final EditText activityKurentoMsg;

  @NonNull
  public final FrameLayout activityKurentoPresenterCallContainer;

  @NonNull
  public final ConstraintLayout activityKurentoPresenterContainer;

  @NonNull
  public final ConstraintLayout activityKurentoPresenterContainerPoint;

  @NonNull
  public final TextView activityKurentoPresenterGlobalGiftMessageTV;

  @NonNull
  public final ImageView activityKurentoPresenterImageButtonMsg;

  @NonNull
  public final ImageView activityKurentoPresenterImageViewArrow;

  @NonNull
  public final ImageView activityKurentoPresenterImageViewFire;

  @NonNull
  public final ImageView activityKurentoPresenterImageViewLevel;

  /**
   * One of two LottieAnimationView fields along with chatNotify; they are separate views, so
   * starting or stopping an animation on one leaves the other unchanged.
   */
  @NonNull
  public final LottieAnimationView activityKurentoPresenterNotify;

  /**
   * One of three RecyclerView fields along with effectTypeList and viewsRecycler; each shows no
   * items until it is given its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView activityKurentoPresenterRecyclerViewComment;

  @NonNull
  public final TextView activityKurentoPresenterTextViewLevel;

  @NonNull
  public final ImageButton activityKurentoViewerImageButtonAdd;

  @NonNull
  public final ConstraintLayout activityVroadcastRootLayout;

  @NonNull
  public final RelativeLayout afl;

  @NonNull
  public final ConstraintLayout bottomLay;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final FrameLayout chatNotificationLay;

  @NonNull
  public final LottieAnimationView chatNotify;

  @NonNull
  public final TextView chatNotifyCount;

  @NonNull
  public final ConstraintLayout containerFrames;

  @NonNull
  public final ImageView dragImageView;

  @NonNull
  public final LinearLayout dragStickerBackgroundLayout;

  /**
   * One of two EditText fields along with activityKurentoMsg, so code reading typed text must pick
   * the matching field, as both hold independent text.
   */
  @NonNull
  public final EditText dragText;

  @NonNull
  public final LinearLayout effectContainer;

  @NonNull
  public final TextView effectDescText;

  @NonNull
  public final LinearLayout effectPanelContainer;

  @NonNull
  public final RecyclerView effectTypeList;

  @NonNull
  public final FrameLayout entryEffectFrameLayout;

  /**
   * Typed as TormeRiaBeautyControl rather than a plain View, so callers can use that class's own
   * methods directly without a cast.
   */
  @NonNull
  public final TormeRiaBeautyControl faceGlBeautyTool2;

  @NonNull
  public final FadingEdgeLayout fadingEdgeLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout gameBoardLinearLayout;

  @NonNull
  public final ImageView gameCloseImageView;

  @NonNull
  public final CardView gameExpandableLinear;

  @NonNull
  public final Button gameJoinBtn;

  /**
   * One of two WebView fields; gameWebView and onlineGameWebView are distinct views, so loading,
   * pausing or destroying one does nothing to the other.
   */
  @NonNull
  public final WebView gameWebView;

  @NonNull
  public final ImageView gameWebViewControl;

  @NonNull
  public final FrameLayout gamewinner;

  @NonNull
  public final FrameLayout giftAnimFramLayout;

  @NonNull
  public final FrameLayout giftAnimFramLayoutBasic;

  @NonNull
  public final FrameLayout giftAnimFramLayoutBasic2;

  @NonNull
  public final FrameLayout giftLottieFrameLayout;

  @NonNull
  public final LinearLayout globalGiftConstraintLayout;

  @NonNull
  public final FrameLayout globalGiftContainer;

  @NonNull
  public final ImageView guestIcon;

  @NonNull
  public final HeartLayout heartLayout;

  /**
   * Two different progress widgets are bound, this MaterialProgressBar and the ProgressWheel in
   * progressLay, and each has its own API for showing progress.
   */
  @NonNull
  public final MaterialProgressBar horizontalProgressbar;

  @NonNull
  public final ConstraintLayout hourlyLeaderboard;

  @NonNull
  public final ImageView hourlyLeaderboardIcon;

  @NonNull
  public final TextView hourlyLeaderboardTxt;

  @NonNull
  public final CircleImageView imgAuthorPic;

  @NonNull
  public final TextView isCalibratingText;

  @NonNull
  public final TextView ivFaceDetect;

  @NonNull
  public final FrameLayout joinChannelContainer;

  @NonNull
  public final ConstraintLayout layoutAuthor;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ImageView liveBg;

  @NonNull
  public final FrameLayout liveCloseFragment;

  @NonNull
  public final ImageView liveMessage;

  /**
   * Held as a TextureView, so anything drawing video into it must wait for its SurfaceTexture,
   * which the platform provides only once the view is attached to a hardware-accelerated window.
   */
  @NonNull
  public final TextureView localVideoView;

  @NonNull
  public final CardView onlineGameContainerFrameLayout;

  @NonNull
  public final ImageView onlineGameImageButtom;

  @NonNull
  public final WebView onlineGameWebView;

  @NonNull
  public final ImageView presenterProfileFrame;

  @NonNull
  public final ImageView profileVerifiedIcon;

  @NonNull
  public final ProgressWheel progressLay;

  @NonNull
  public final FrameLayout prolay;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout singleVideoContainer;

  @NonNull
  public final FrameLayout svgaAnimFramLayoutBasic;

  @NonNull
  public final ImageView tglCamera;

  @NonNull
  public final ImageButton tglLive;

  @NonNull
  public final ImageView tglSound;

  @NonNull
  public final TextView tvSystemError;

  @NonNull
  public final TextView txtPresenter;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitleUserOnline;

  @NonNull
  public final RecyclerView viewsRecycler;

  /**
   * Takes the binding component, the root view and the local field count for ViewDataBinding, then
   * one view per field in the same order as the fields are declared. Many parameters share a type,
   * with dozens of ImageView, FrameLayout and TextView arguments, so a caller that swaps two
   * positions would still compile and would silently bind the wrong views.
   */
  public ActivityPrivateBroadcasterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activityBroadcasterArButton,
      FrameLayout activityBroadcasterFrameMain, ImageButton activityKurentoButtonSend,
      EditText activityKurentoMsg, FrameLayout activityKurentoPresenterCallContainer,
      ConstraintLayout activityKurentoPresenterContainer,
      ConstraintLayout activityKurentoPresenterContainerPoint,
      TextView activityKurentoPresenterGlobalGiftMessageTV,
      ImageView activityKurentoPresenterImageButtonMsg,
      ImageView activityKurentoPresenterImageViewArrow,
      ImageView activityKurentoPresenterImageViewFire,
      ImageView activityKurentoPresenterImageViewLevel,
      LottieAnimationView activityKurentoPresenterNotify,
      RecyclerView activityKurentoPresenterRecyclerViewComment,
      TextView activityKurentoPresenterTextViewLevel,
      ImageButton activityKurentoViewerImageButtonAdd,
      ConstraintLayout activityVroadcastRootLayout, RelativeLayout afl, ConstraintLayout bottomLay,
      ImageView btnStop, FrameLayout chatContainer, FrameLayout chatNotificationLay,
      LottieAnimationView chatNotify, TextView chatNotifyCount, ConstraintLayout containerFrames,
      ImageView dragImageView, LinearLayout dragStickerBackgroundLayout, EditText dragText,
      LinearLayout effectContainer, TextView effectDescText, LinearLayout effectPanelContainer,
      RecyclerView effectTypeList, FrameLayout entryEffectFrameLayout,
      TormeRiaBeautyControl faceGlBeautyTool2, FadingEdgeLayout fadingEdgeLayout,
      FrameLayout frameContainer, LinearLayout gameBoardLinearLayout, ImageView gameCloseImageView,
      CardView gameExpandableLinear, Button gameJoinBtn, WebView gameWebView,
      ImageView gameWebViewControl, FrameLayout gamewinner, FrameLayout giftAnimFramLayout,
      FrameLayout giftAnimFramLayoutBasic, FrameLayout giftAnimFramLayoutBasic2,
      FrameLayout giftLottieFrameLayout, LinearLayout globalGiftConstraintLayout,
      FrameLayout globalGiftContainer, ImageView guestIcon, HeartLayout heartLayout,
      MaterialProgressBar horizontalProgressbar, ConstraintLayout hourlyLeaderboard,
      ImageView hourlyLeaderboardIcon, TextView hourlyLeaderboardTxt, CircleImageView imgAuthorPic,
      TextView isCalibratingText, TextView ivFaceDetect, FrameLayout joinChannelContainer,
      ConstraintLayout layoutAuthor, ConstraintLayout layoutInfo, ImageView liveBg,
      FrameLayout liveCloseFragment, ImageView liveMessage, TextureView localVideoView,
      CardView onlineGameContainerFrameLayout, ImageView onlineGameImageButtom,
      WebView onlineGameWebView, ImageView presenterProfileFrame, ImageView profileVerifiedIcon,
      ProgressWheel progressLay, FrameLayout prolay, ImageView shareIcon,
      LinearLayout singleVideoContainer, FrameLayout svgaAnimFramLayoutBasic, ImageView tglCamera,
      ImageButton tglLive, ImageView tglSound, TextView tvSystemError, TextView txtPresenter,
      TextView txtStatus, TextView txtTitleUserOnline, RecyclerView viewsRecycler) {
    // Must come first; ViewDataBinding keeps the component and root and uses _localFieldCount to
    // size its per-field observer storage.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as the same reference that was passed, with no null check; because
    // the fields are final, this constructor is the only place they can be set.
    this.activityBroadcasterArButton = activityBroadcasterArButton;
    this.activityBroadcasterFrameMain = activityBroadcasterFrameMain;
    this.activityKurentoButtonSend = activityKurentoButtonSend;
    this.activityKurentoMsg = activityKurentoMsg;
    this.activityKurentoPresenterCallContainer = activityKurentoPresenterCallContainer;
    this.activityKurentoPresenterContainer = activityKurentoPresenterContainer;
    this.activityKurentoPresenterContainerPoint = activityKurentoPresenterContainerPoint;
    this.activityKurentoPresenterGlobalGiftMessageTV = activityKurentoPresenterGlobalGiftMessageTV;
    this.activityKurentoPresenterImageButtonMsg = activityKurentoPresenterImageButtonMsg;
    this.activityKurentoPresenterImageViewArrow = activityKurentoPresenterImageViewArrow;
    this.activityKurentoPresenterImageViewFire = activityKurentoPresenterImageViewFire;
    this.activityKurentoPresenterImageViewLevel = activityKurentoPresenterImageViewLevel;
    this.activityKurentoPresenterNotify = activityKurentoPresenterNotify;
    this.activityKurentoPresenterRecyclerViewComment = activityKurentoPresenterRecyclerViewComment;
    this.activityKurentoPresenterTextViewLevel = activityKurentoPresenterTextViewLevel;
    this.activityKurentoViewerImageButtonAdd = activityKurentoViewerImageButtonAdd;
    this.activityVroadcastRootLayout = activityVroadcastRootLayout;
    this.afl = afl;
    this.bottomLay = bottomLay;
    this.btnStop = btnStop;
    this.chatContainer = chatContainer;
    this.chatNotificationLay = chatNotificationLay;
    this.chatNotify = chatNotify;
    this.chatNotifyCount = chatNotifyCount;
    this.containerFrames = containerFrames;
    this.dragImageView = dragImageView;
    this.dragStickerBackgroundLayout = dragStickerBackgroundLayout;
    this.dragText = dragText;
    this.effectContainer = effectContainer;
    this.effectDescText = effectDescText;
    this.effectPanelContainer = effectPanelContainer;
    this.effectTypeList = effectTypeList;
    this.entryEffectFrameLayout = entryEffectFrameLayout;
    this.faceGlBeautyTool2 = faceGlBeautyTool2;
    this.fadingEdgeLayout = fadingEdgeLayout;
    this.frameContainer = frameContainer;
    this.gameBoardLinearLayout = gameBoardLinearLayout;
    this.gameCloseImageView = gameCloseImageView;
    this.gameExpandableLinear = gameExpandableLinear;
    this.gameJoinBtn = gameJoinBtn;
    this.gameWebView = gameWebView;
    this.gameWebViewControl = gameWebViewControl;
    this.gamewinner = gamewinner;
    this.giftAnimFramLayout = giftAnimFramLayout;
    this.giftAnimFramLayoutBasic = giftAnimFramLayoutBasic;
    this.giftAnimFramLayoutBasic2 = giftAnimFramLayoutBasic2;
    this.giftLottieFrameLayout = giftLottieFrameLayout;
    this.globalGiftConstraintLayout = globalGiftConstraintLayout;
    this.globalGiftContainer = globalGiftContainer;
    this.guestIcon = guestIcon;
    this.heartLayout = heartLayout;
    this.horizontalProgressbar = horizontalProgressbar;
    this.hourlyLeaderboard = hourlyLeaderboard;
    this.hourlyLeaderboardIcon = hourlyLeaderboardIcon;
    this.hourlyLeaderboardTxt = hourlyLeaderboardTxt;
    this.imgAuthorPic = imgAuthorPic;
    this.isCalibratingText = isCalibratingText;
    this.ivFaceDetect = ivFaceDetect;
    this.joinChannelContainer = joinChannelContainer;
    this.layoutAuthor = layoutAuthor;
    this.layoutInfo = layoutInfo;
    this.liveBg = liveBg;
    this.liveCloseFragment = liveCloseFragment;
    this.liveMessage = liveMessage;
    this.localVideoView = localVideoView;
    this.onlineGameContainerFrameLayout = onlineGameContainerFrameLayout;
    this.onlineGameImageButtom = onlineGameImageButtom;
    this.onlineGameWebView = onlineGameWebView;
    this.presenterProfileFrame = presenterProfileFrame;
    this.profileVerifiedIcon = profileVerifiedIcon;
    this.progressLay = progressLay;
    this.prolay = prolay;
    this.shareIcon = shareIcon;
    this.singleVideoContainer = singleVideoContainer;
    this.svgaAnimFramLayoutBasic = svgaAnimFramLayoutBasic;
    this.tglCamera = tglCamera;
    this.tglLive = tglLive;
    this.tglSound = tglSound;
    this.tvSystemError = tvSystemError;
    this.txtPresenter = txtPresenter;
    this.txtStatus = txtStatus;
    this.txtTitleUserOnline = txtTitleUserOnline;
    this.viewsRecycler = viewsRecycler;
  }

  /**
   * Binds an already inflated view with the default component; the overload it calls names the
   * activity_private_broadcaster layout, so the view should come from that layout.
   */
  public static ActivityPrivateBroadcasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and returns its binding. When attachToRoot is true, the new hierarchy is
   * added to root. When it is false, root, if given, only supplies layout parameters for the
   * returned root view.
   */
  @NonNull
  public static ActivityPrivateBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets callers pass their own component, typed as Object here and passed through unchanged.
   */
  @Deprecated
  public static ActivityPrivateBroadcasterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. The layout id, not the
    // view, decides which binding is expected, so the cast relies on the view having been inflated
    // from this same layout.
    return (ActivityPrivateBroadcasterBinding)bind(component, view, R.layout.activity_private_broadcaster);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call, using root and attachToRoot just as the
    // three-argument overload describes.
    return inflateInternal(inflater, R.layout.activity_private_broadcaster, root, attachToRoot, component);
  }

  /**
   * Suits a hierarchy that the caller will attach itself, since no parent is supplied.
   */
  @NonNull
  public static ActivityPrivateBroadcasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, LayoutInflater has no parent to build LayoutParams from, so the
    // root element's layout_ attributes in the XML are ignored until the view is placed in some
    // parent.
    return inflateInternal(inflater, R.layout.activity_private_broadcaster, null, false, component);
  }
}
