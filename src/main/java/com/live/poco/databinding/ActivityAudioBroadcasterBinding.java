/*
 * Gives typed, direct access to the views of the activity_audio_broadcaster layout, so screen code
 * can reach each view without looking it up by id. Instances come from the static bind and inflate
 * methods. These pass that layout's resource id to ViewDataBinding's helpers, along with either a
 * caller-supplied component or DataBindingUtil's default one. The constructor takes every view in
 * a fixed positional order and stores each into a public final field, so the references are set
 * once and shared read-only by every caller. Two fields hold nested LayoutJoinSeatBinding objects,
 * each carrying its own set of view fields.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Chronometer;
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.live.poco.R;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import tyrantgit.widget.HeartLayout;

/**
 * Abstract, so it cannot be created with new; callers get an instance from bind or inflate, typed
 * as this class. Every field is public and final, so any holder of the binding can read a view
 * reference but none can replace it.
 */
public abstract class ActivityAudioBroadcasterBinding extends ViewDataBinding {
  @NonNull
  public final TextView LevelText;

  @NonNull
  public final ImageView activityBroadcasterArButton;

  @NonNull
  public final FrameLayout activityBroadcasterFrameMain;

  @NonNull
  public final FrameLayout activityBroadcasterHostContainer;

  @NonNull
  public final ImageView activityBroadcasterHostResult;

  @NonNull
  public final ImageButton activityBroadcasterHostStop;

  @NonNull
  public final LinearLayout activityBroadcasterPK;

  @NonNull
  public final ConstraintLayout activityBroadcasterPKMain;

  @NonNull
  public final ConstraintLayout activityBroadcasterPKSeatContainer;

  @NonNull
  public final ImageView activityBroadcasterRemoteHostResult;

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
  public final ImageView activityKurentoPresenterImageViewFire;

  @NonNull
  public final ImageView activityKurentoPresenterImageViewLevel;

  @NonNull
  public final LottieAnimationView activityKurentoPresenterNotify;

  @NonNull
  public final FrameLayout activityKurentoPresenterPkContainer;

  @NonNull
  public final LottieAnimationView activityKurentoPresenterPkNotify;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it, and this
   * class sets neither; the same holds for effectTypeList and viewsRecycler.
   */
  @NonNull
  public final RecyclerView activityKurentoPresenterRecyclerViewComment;

  @NonNull
  public final TextView activityKurentoPresenterTextViewLevel;

  @NonNull
  public final ImageButton activityKurentoViewerImageButtonAdd;

  @NonNull
  public final ImageView activityKurentoViewerImageViewArrow;

  @NonNull
  public final ConstraintLayout activityVroadcastRootLayout;

  @NonNull
  public final RelativeLayout afl;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ConstraintLayout bottomLay;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final FrameLayout bulletMessageFrameLayout;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final FrameLayout chatNotificationLay;

  @NonNull
  public final LottieAnimationView chatNotify;

  @NonNull
  public final TextView chatNotifyCount;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerFrames;

  @NonNull
  public final TextView currentDate;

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

  @NonNull
  public final ConstraintLayout errorWebContainer;

  @NonNull
  public final FadingEdgeLayout fadingEdgeLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout gameBoardLinearLayout;

  @NonNull
  public final ImageView gameCloseImageView;

  @NonNull
  public final FrameLayout gameContainer;

  /**
   * Declared as CardView, not LinearLayout, so code using it gets CardView's API; CardView is
   * itself a FrameLayout subclass.
   */
  @NonNull
  public final CardView gameExpandableLinear;

  @NonNull
  public final Button gameJoinBtn;

  /**
   * One of three WebView fields, with onlineGameWebView and webVideoView; they share a type, so
   * only the field name tells them apart.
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
  public final FrameLayout giftAnimFramLayoutBasic3;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final FrameLayout giftLottieFrameLayout;

  /**
   * Declared as a LinearLayout even though its name says ConstraintLayout; the declared type is
   * what callers can rely on.
   */
  @NonNull
  public final LinearLayout globalGiftConstraintLayout;

  @NonNull
  public final FrameLayout globalGiftContainer;

  @NonNull
  public final ImageView guestIcon;

  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final TextView hiveLiveID;

  @NonNull
  public final LinearLayout hiveShareLive;

  @NonNull
  public final MaterialProgressBar horizontalProgressbar;

  @NonNull
  public final ImageView hostlevelIcon;

  @NonNull
  public final ConstraintLayout hourlyLeaderboard;

  @NonNull
  public final ImageView hourlyLeaderboardIcon;

  @NonNull
  public final TextView hourlyLeaderboardTxt;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final CircleImageView imgAuthorPic;

  @NonNull
  public final CircleImageView imgAuthorPicPk;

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
  public final ConstraintLayout layoutPkAuthor;

  @NonNull
  public final ConstraintLayout levelPointContainer;

  @NonNull
  public final ImageView liveBg;

  /**
   * A Chronometer counts from its base time, measured against SystemClock.elapsedRealtime, and
   * only ticks between start and stop calls; nothing here sets the base or starts it.
   */
  @NonNull
  public final Chronometer liveChronometer;

  @NonNull
  public final FrameLayout liveCloseFragment;

  @NonNull
  public final ImageView liveMessage;

  @NonNull
  public final TextView liveShareTxt;

  /**
   * A TextureView's surface can be drawn to only after its SurfaceTextureListener reports it
   * available, so rendering code has to wait for that callback rather than use the view right
   * after inflation.
   */
  @NonNull
  public final TextureView localVideoView;

  /**
   * The viewer slots come in pairs of a TextView and a CircleImageView numbered 1 to 3. All three
   * coin fields share a type, so mixing up the numbers compiles silently and shows values in the
   * wrong slot.
   */
  @NonNull
  public final TextView localViewer1Coin;

  @NonNull
  public final CircleImageView localViewer1Image;

  @NonNull
  public final TextView localViewer2Coin;

  @NonNull
  public final CircleImageView localViewer2Image;

  @NonNull
  public final TextView localViewer3Coin;

  @NonNull
  public final CircleImageView localViewer3Image;

  /**
   * Declared as a CardView despite FrameLayout in its name; since CardView extends FrameLayout,
   * FrameLayout calls still work on it.
   */
  @NonNull
  public final CardView onlineGameContainerFrameLayout;

  @NonNull
  public final ImageView onlineGameImageButtom;

  @NonNull
  public final WebView onlineGameWebView;

  @NonNull
  public final LinearLayout otherLiveShare;

  @NonNull
  public final FrameLayout participantPKFrameLayout;

  @NonNull
  public final ImageButton pkHostAddImageButton;

  @NonNull
  public final FrameLayout pkHostFrameLayout;

  @NonNull
  public final TextView pkHostNameTV;

  @NonNull
  public final LinearLayout pkHostPkProgressLayout;

  @NonNull
  public final ImageView pkHostProfileFramePk;

  @NonNull
  public final ImageView pkImageButton;

  @NonNull
  public final ImageView pkProgressIndicator;

  /**
   * AppCompatTextView extends TextView, so this field and pkProgressRightText accept any TextView
   * call.
   */
  @NonNull
  public final AppCompatTextView pkProgressLeftText;

  @NonNull
  public final AppCompatTextView pkProgressRightText;

  @NonNull
  public final TextView pkStartCountdownTV;

  @NonNull
  public final LinearLayout pkTimeBg;

  @NonNull
  public final FrameLayout popBg;

  @NonNull
  public final ImageView popGif;

  @NonNull
  public final ImageView presenterProfileFrame;

  @NonNull
  public final ImageView proBackgroundImage;

  @NonNull
  public final ImageView profileVerifiedIcon;

  @NonNull
  public final ProgressWheel progressLay;

  @NonNull
  public final FrameLayout prolay;

  @NonNull
  public final FrameLayout prolayPK;

  @NonNull
  public final PulsatorLayout pulsator;

  /**
   * Mirrors the localViewer fields slot for slot, again with three same-typed coin TextViews whose
   * order only the number in the name keeps straight.
   */
  @NonNull
  public final TextView remoteViewer1Coin;

  @NonNull
  public final CircleImageView remoteViewer1Image;

  @NonNull
  public final TextView remoteViewer2Coin;

  @NonNull
  public final CircleImageView remoteViewer2Image;

  @NonNull
  public final TextView remoteViewer3Coin;

  @NonNull
  public final CircleImageView remoteViewer3Image;

  @NonNull
  public final RelativeLayout shareBroadLay;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final CircleImageView showProfileImage;

  @NonNull
  public final LinearLayout singleVideoContainer;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ConstraintLayout starPointContainer;

  @NonNull
  public final TextView starText;

  @NonNull
  public final AppCompatButton startPkButton;

  @NonNull
  public final FrameLayout svgaAnimFramLayoutBasic;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTimepop;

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
  public final FrameLayout userProfileFrameLayout;

  @NonNull
  public final RecyclerView viewsRecycler;

  @NonNull
  public final AppCompatButton webCloseBtn;

  @NonNull
  public final LottieAnimationView webError;

  @NonNull
  public final TextView webTxt;

  /**
   * Holds a separate binding object rather than a view; its views are reached through its own
   * fields, one level down from this binding.
   */
  @NonNull
  public final com.live.poco.databinding.LayoutJoinSeatBinding joinSeatLayout;

  /**
   * Same type as joinSeatLayout, so only the name and the constructor position tell the two nested
   * bindings apart.
   */
  @NonNull
  public final com.live.poco.databinding.LayoutJoinSeatBinding joinSeatAudio;

  /**
   * Written with its full package name, but android.widget.FrameLayout is the same class as the
   * imported FrameLayout, so it behaves like the other FrameLayout fields.
   */
  @NonNull
  public final android.widget.FrameLayout webWatchLiveFrameLayout;

  /**
   * Likewise android.webkit.WebView is the imported WebView class, just spelled out in full.
   */
  @NonNull
  public final android.webkit.WebView webVideoView;

  /**
   * Views arrive positionally and are matched to fields only by order, so arguments must follow
   * the declared parameter order exactly. Many neighbours share a type. For example,
   * localViewer1Coin, localViewer2Coin and localViewer3Coin are all TextView, so passing them in
   * the order 2, 1, 3 compiles, yet localViewer1Coin would then refer to the view meant for slot
   * 2. Adding a view means adding a field, a parameter and an assignment together.
   */
  public ActivityAudioBroadcasterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView LevelText, ImageView activityBroadcasterArButton,
      FrameLayout activityBroadcasterFrameMain, FrameLayout activityBroadcasterHostContainer,
      ImageView activityBroadcasterHostResult, ImageButton activityBroadcasterHostStop,
      LinearLayout activityBroadcasterPK, ConstraintLayout activityBroadcasterPKMain,
      ConstraintLayout activityBroadcasterPKSeatContainer,
      ImageView activityBroadcasterRemoteHostResult, ImageButton activityKurentoButtonSend,
      EditText activityKurentoMsg, FrameLayout activityKurentoPresenterCallContainer,
      ConstraintLayout activityKurentoPresenterContainer,
      ConstraintLayout activityKurentoPresenterContainerPoint,
      TextView activityKurentoPresenterGlobalGiftMessageTV,
      ImageView activityKurentoPresenterImageButtonMsg,
      ImageView activityKurentoPresenterImageViewFire,
      ImageView activityKurentoPresenterImageViewLevel,
      LottieAnimationView activityKurentoPresenterNotify,
      FrameLayout activityKurentoPresenterPkContainer,
      LottieAnimationView activityKurentoPresenterPkNotify,
      RecyclerView activityKurentoPresenterRecyclerViewComment,
      TextView activityKurentoPresenterTextViewLevel,
      ImageButton activityKurentoViewerImageButtonAdd,
      ImageView activityKurentoViewerImageViewArrow, ConstraintLayout activityVroadcastRootLayout,
      RelativeLayout afl, CardView bannerCard, ConstraintLayout bottomLay, ImageView btnStop,
      FrameLayout bulletMessageFrameLayout, FrameLayout chatContainer,
      FrameLayout chatNotificationLay, LottieAnimationView chatNotify, TextView chatNotifyCount,
      ConstraintLayout constraintLayout, ConstraintLayout containerFrames, TextView currentDate,
      LinearLayout effectContainer, TextView effectDescText, LinearLayout effectPanelContainer,
      RecyclerView effectTypeList, FrameLayout entryEffectFrameLayout,
      ConstraintLayout errorWebContainer, FadingEdgeLayout fadingEdgeLayout,
      FrameLayout frameContainer, LinearLayout gameBoardLinearLayout, ImageView gameCloseImageView,
      FrameLayout gameContainer, CardView gameExpandableLinear, Button gameJoinBtn,
      WebView gameWebView, ImageView gameWebViewControl, FrameLayout gamewinner,
      FrameLayout giftAnimFramLayout, FrameLayout giftAnimFramLayoutBasic,
      FrameLayout giftAnimFramLayoutBasic2, FrameLayout giftAnimFramLayoutBasic3, ImageView giftIcon,
      FrameLayout giftLottieFrameLayout, LinearLayout globalGiftConstraintLayout,
      FrameLayout globalGiftContainer, ImageView guestIcon, HeartLayout heartLayout,
      TextView hiveLiveID, LinearLayout hiveShareLive, MaterialProgressBar horizontalProgressbar,
      ImageView hostlevelIcon, ConstraintLayout hourlyLeaderboard,
      ImageView hourlyLeaderboardIcon, TextView hourlyLeaderboardTxt, SliderView imageSlider,
      CircleImageView imgAuthorPic, CircleImageView imgAuthorPicPk, TextView isCalibratingText,
      TextView ivFaceDetect, FrameLayout joinChannelContainer, ConstraintLayout layoutAuthor,
      ConstraintLayout layoutInfo, ConstraintLayout layoutPkAuthor,
      ConstraintLayout levelPointContainer, ImageView liveBg, Chronometer liveChronometer,
      FrameLayout liveCloseFragment, ImageView liveMessage, TextView liveShareTxt,
      TextureView localVideoView, TextView localViewer1Coin, CircleImageView localViewer1Image,
      TextView localViewer2Coin, CircleImageView localViewer2Image, TextView localViewer3Coin,
      CircleImageView localViewer3Image, CardView onlineGameContainerFrameLayout,
      ImageView onlineGameImageButtom, WebView onlineGameWebView, LinearLayout otherLiveShare,
      FrameLayout participantPKFrameLayout, ImageButton pkHostAddImageButton,
      FrameLayout pkHostFrameLayout, TextView pkHostNameTV, LinearLayout pkHostPkProgressLayout,
      ImageView pkHostProfileFramePk, ImageView pkImageButton, ImageView pkProgressIndicator,
      AppCompatTextView pkProgressLeftText, AppCompatTextView pkProgressRightText,
      TextView pkStartCountdownTV, LinearLayout pkTimeBg, FrameLayout popBg, ImageView popGif,
      ImageView presenterProfileFrame, ImageView proBackgroundImage,
      ImageView profileVerifiedIcon, ProgressWheel progressLay, FrameLayout prolay,
      FrameLayout prolayPK, PulsatorLayout pulsator, TextView remoteViewer1Coin,
      CircleImageView remoteViewer1Image, TextView remoteViewer2Coin,
      CircleImageView remoteViewer2Image, TextView remoteViewer3Coin,
      CircleImageView remoteViewer3Image, RelativeLayout shareBroadLay, ImageView shareIcon,
      CircleImageView showProfileImage, LinearLayout singleVideoContainer, ImageView starIcon,
      ConstraintLayout starPointContainer, TextView starText, AppCompatButton startPkButton,
      FrameLayout svgaAnimFramLayoutBasic, TextView textViewTime, TextView textViewTimepop,
      ImageView tglCamera, ImageButton tglLive, ImageView tglSound, TextView tvSystemError,
      TextView txtPresenter, TextView txtStatus, TextView txtTitleUserOnline,
      FrameLayout userProfileFrameLayout, RecyclerView viewsRecycler, AppCompatButton webCloseBtn,
      LottieAnimationView webError, TextView webTxt, com.live.poco.databinding.LayoutJoinSeatBinding joinSeatLayout, com.live.poco.databinding.LayoutJoinSeatBinding joinSeatAudio, android.widget.FrameLayout webWatchLiveFrameLayout, android.webkit.WebView webVideoView) {
    // Java requires the superclass constructor to run first. ViewDataBinding keeps the component
    // and root view and uses _localFieldCount to size its per-field change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes straight into the field of the same name with no check or wrapping, so
    // the field refers to the very view object the caller passed.
    this.LevelText = LevelText;
    this.activityBroadcasterArButton = activityBroadcasterArButton;
    this.activityBroadcasterFrameMain = activityBroadcasterFrameMain;
    this.activityBroadcasterHostContainer = activityBroadcasterHostContainer;
    this.activityBroadcasterHostResult = activityBroadcasterHostResult;
    this.activityBroadcasterHostStop = activityBroadcasterHostStop;
    this.activityBroadcasterPK = activityBroadcasterPK;
    this.activityBroadcasterPKMain = activityBroadcasterPKMain;
    this.activityBroadcasterPKSeatContainer = activityBroadcasterPKSeatContainer;
    this.activityBroadcasterRemoteHostResult = activityBroadcasterRemoteHostResult;
    this.activityKurentoButtonSend = activityKurentoButtonSend;
    this.activityKurentoMsg = activityKurentoMsg;
    this.activityKurentoPresenterCallContainer = activityKurentoPresenterCallContainer;
    this.activityKurentoPresenterContainer = activityKurentoPresenterContainer;
    this.activityKurentoPresenterContainerPoint = activityKurentoPresenterContainerPoint;
    this.activityKurentoPresenterGlobalGiftMessageTV = activityKurentoPresenterGlobalGiftMessageTV;
    this.activityKurentoPresenterImageButtonMsg = activityKurentoPresenterImageButtonMsg;
    this.activityKurentoPresenterImageViewFire = activityKurentoPresenterImageViewFire;
    this.activityKurentoPresenterImageViewLevel = activityKurentoPresenterImageViewLevel;
    this.activityKurentoPresenterNotify = activityKurentoPresenterNotify;
    this.activityKurentoPresenterPkContainer = activityKurentoPresenterPkContainer;
    this.activityKurentoPresenterPkNotify = activityKurentoPresenterPkNotify;
    this.activityKurentoPresenterRecyclerViewComment = activityKurentoPresenterRecyclerViewComment;
    this.activityKurentoPresenterTextViewLevel = activityKurentoPresenterTextViewLevel;
    this.activityKurentoViewerImageButtonAdd = activityKurentoViewerImageButtonAdd;
    this.activityKurentoViewerImageViewArrow = activityKurentoViewerImageViewArrow;
    this.activityVroadcastRootLayout = activityVroadcastRootLayout;
    this.afl = afl;
    this.bannerCard = bannerCard;
    this.bottomLay = bottomLay;
    this.btnStop = btnStop;
    this.bulletMessageFrameLayout = bulletMessageFrameLayout;
    this.chatContainer = chatContainer;
    this.chatNotificationLay = chatNotificationLay;
    this.chatNotify = chatNotify;
    this.chatNotifyCount = chatNotifyCount;
    this.constraintLayout = constraintLayout;
    this.containerFrames = containerFrames;
    this.currentDate = currentDate;
    this.effectContainer = effectContainer;
    this.effectDescText = effectDescText;
    this.effectPanelContainer = effectPanelContainer;
    this.effectTypeList = effectTypeList;
    this.entryEffectFrameLayout = entryEffectFrameLayout;
    this.errorWebContainer = errorWebContainer;
    this.fadingEdgeLayout = fadingEdgeLayout;
    this.frameContainer = frameContainer;
    this.gameBoardLinearLayout = gameBoardLinearLayout;
    this.gameCloseImageView = gameCloseImageView;
    this.gameContainer = gameContainer;
    this.gameExpandableLinear = gameExpandableLinear;
    this.gameJoinBtn = gameJoinBtn;
    this.gameWebView = gameWebView;
    this.gameWebViewControl = gameWebViewControl;
    this.gamewinner = gamewinner;
    // giftAnimFramLayout, giftAnimFramLayoutBasic, giftAnimFramLayoutBasic2 and
    // giftAnimFramLayoutBasic3 are four FrameLayouts in a row; swapping any two arguments would
    // compile without complaint.
    this.giftAnimFramLayout = giftAnimFramLayout;
    this.giftAnimFramLayoutBasic = giftAnimFramLayoutBasic;
    this.giftAnimFramLayoutBasic2 = giftAnimFramLayoutBasic2;
    this.giftAnimFramLayoutBasic3 = giftAnimFramLayoutBasic3;
    this.giftIcon = giftIcon;
    this.giftLottieFrameLayout = giftLottieFrameLayout;
    this.globalGiftConstraintLayout = globalGiftConstraintLayout;
    this.globalGiftContainer = globalGiftContainer;
    this.guestIcon = guestIcon;
    this.heartLayout = heartLayout;
    this.hiveLiveID = hiveLiveID;
    this.hiveShareLive = hiveShareLive;
    this.horizontalProgressbar = horizontalProgressbar;
    this.hostlevelIcon = hostlevelIcon;
    this.hourlyLeaderboard = hourlyLeaderboard;
    this.hourlyLeaderboardIcon = hourlyLeaderboardIcon;
    this.hourlyLeaderboardTxt = hourlyLeaderboardTxt;
    this.imageSlider = imageSlider;
    this.imgAuthorPic = imgAuthorPic;
    this.imgAuthorPicPk = imgAuthorPicPk;
    this.isCalibratingText = isCalibratingText;
    this.ivFaceDetect = ivFaceDetect;
    this.joinChannelContainer = joinChannelContainer;
    this.layoutAuthor = layoutAuthor;
    this.layoutInfo = layoutInfo;
    this.layoutPkAuthor = layoutPkAuthor;
    this.levelPointContainer = levelPointContainer;
    this.liveBg = liveBg;
    this.liveChronometer = liveChronometer;
    this.liveCloseFragment = liveCloseFragment;
    this.liveMessage = liveMessage;
    this.liveShareTxt = liveShareTxt;
    this.localVideoView = localVideoView;
    this.localViewer1Coin = localViewer1Coin;
    this.localViewer1Image = localViewer1Image;
    this.localViewer2Coin = localViewer2Coin;
    this.localViewer2Image = localViewer2Image;
    this.localViewer3Coin = localViewer3Coin;
    this.localViewer3Image = localViewer3Image;
    this.onlineGameContainerFrameLayout = onlineGameContainerFrameLayout;
    this.onlineGameImageButtom = onlineGameImageButtom;
    this.onlineGameWebView = onlineGameWebView;
    this.otherLiveShare = otherLiveShare;
    this.participantPKFrameLayout = participantPKFrameLayout;
    this.pkHostAddImageButton = pkHostAddImageButton;
    this.pkHostFrameLayout = pkHostFrameLayout;
    this.pkHostNameTV = pkHostNameTV;
    this.pkHostPkProgressLayout = pkHostPkProgressLayout;
    this.pkHostProfileFramePk = pkHostProfileFramePk;
    this.pkImageButton = pkImageButton;
    this.pkProgressIndicator = pkProgressIndicator;
    this.pkProgressLeftText = pkProgressLeftText;
    this.pkProgressRightText = pkProgressRightText;
    this.pkStartCountdownTV = pkStartCountdownTV;
    this.pkTimeBg = pkTimeBg;
    this.popBg = popBg;
    this.popGif = popGif;
    this.presenterProfileFrame = presenterProfileFrame;
    this.proBackgroundImage = proBackgroundImage;
    this.profileVerifiedIcon = profileVerifiedIcon;
    this.progressLay = progressLay;
    this.prolay = prolay;
    this.prolayPK = prolayPK;
    this.pulsator = pulsator;
    this.remoteViewer1Coin = remoteViewer1Coin;
    this.remoteViewer1Image = remoteViewer1Image;
    this.remoteViewer2Coin = remoteViewer2Coin;
    this.remoteViewer2Image = remoteViewer2Image;
    this.remoteViewer3Coin = remoteViewer3Coin;
    this.remoteViewer3Image = remoteViewer3Image;
    this.shareBroadLay = shareBroadLay;
    this.shareIcon = shareIcon;
    this.showProfileImage = showProfileImage;
    this.singleVideoContainer = singleVideoContainer;
    this.starIcon = starIcon;
    this.starPointContainer = starPointContainer;
    this.starText = starText;
    this.startPkButton = startPkButton;
    this.svgaAnimFramLayoutBasic = svgaAnimFramLayoutBasic;
    this.textViewTime = textViewTime;
    this.textViewTimepop = textViewTimepop;
    this.tglCamera = tglCamera;
    this.tglLive = tglLive;
    this.tglSound = tglSound;
    this.tvSystemError = tvSystemError;
    this.txtPresenter = txtPresenter;
    this.txtStatus = txtStatus;
    this.txtTitleUserOnline = txtTitleUserOnline;
    this.userProfileFrameLayout = userProfileFrameLayout;
    this.viewsRecycler = viewsRecycler;
    this.webCloseBtn = webCloseBtn;
    this.webError = webError;
    this.webTxt = webTxt;
    // joinSeatLayout and joinSeatAudio both take a LayoutJoinSeatBinding, so reversing these two
    // arguments would compile and silently swap the nested bindings.
    this.joinSeatLayout = joinSeatLayout;
    this.joinSeatAudio = joinSeatAudio;
    this.webWatchLiveFrameLayout = webWatchLiveFrameLayout;
    // Last assignment; after it every final field is set, which Java requires before the
    // constructor can complete.
    this.webVideoView = webVideoView;
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one.
   * DataBindingUtil.getDefaultComponent() returns null unless the app registered a component with
   * DataBindingUtil.setDefaultComponent, and that result is passed on unchanged.
   */
  public static ActivityAudioBroadcasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh copy of the layout with the default component. With attachToRoot true, the
   * new views are added to root. With false, a non-null root only supplies layout params for the
   * new root view. For example, inflate(inflater, parent, false) yields views sized for parent
   * that the caller attaches later.
   */
  @NonNull
  public static ActivityAudioBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; it is marked deprecated, yet the one-argument
   * bind routes through it.
   */
  @Deprecated
  public static ActivityAudioBroadcasterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view is expected to belong to. Its
    // static bind returns the base ViewDataBinding type, so the cast narrows the result to this
    // class.
    return (ActivityAudioBroadcasterBinding)bind(component, view, R.layout.activity_audio_broadcaster);
  }

  /**
   * Variant of inflate taking an explicit component; deprecated, but the three-argument inflate
   * delegates to it.
   */
  @Deprecated
  @NonNull
  public static ActivityAudioBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in its return type, so no cast is needed here, unlike in bind;
    // root and attachToRoot pass through unchanged.
    return inflateInternal(inflater, R.layout.activity_audio_broadcaster, root, attachToRoot, component);
  }

  /**
   * Shortest form: the result is attached to no parent, so the caller must place binding.getRoot()
   * itself, for instance with setContentView.
   */
  @NonNull
  public static ActivityAudioBroadcasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which fixes the parent to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same detached inflation as the one-argument form, but with a caller-chosen component in place
   * of the default.
   */
  @Deprecated
  @NonNull
  public static ActivityAudioBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, LayoutInflater has no parent to build layout params from, so the
    // root view comes back without them and attached to nothing. The views appear only once the
    // caller adds binding.getRoot() to a parent.
    return inflateInternal(inflater, R.layout.activity_audio_broadcaster, null, false, component);
  }
}
