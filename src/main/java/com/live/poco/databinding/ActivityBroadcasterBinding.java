/*
 * Holds typed references to the views of the activity_broadcaster layout, so the screen's code can
 * reach them without looking them up by id. It also offers static factories that either inflate
 * that layout or attach to a root that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_broadcaster. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The fields are final and the constructor is the
 * only place that sets them, so the set of referenced views is fixed for the life of a binding;
 * only the views' own state changes.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.live.poco.ui.DragView;
import com.live.poco.utils.CustomProgressIndicator;
import com.tormeria.beauty.views.TormeRiaBeautyControl;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import nl.dionsegijn.konfetti.KonfettiView;

import tyrantgit.widget.HeartLayout;

/**
 * Abstract, so it is never created directly; callers get an instance from the static factories
 * below and then read its public final view fields. Extending ViewDataBinding gives it the binding
 * component, the root view and the local field count that the constructor passes up.
 */
public abstract class ActivityBroadcasterBinding extends ViewDataBinding {
  @NonNull
  public final TextView LevelText;

  @NonNull
  public final FrameLayout activityBroadcasterFrameMain;

  /**
   * activityBroadcasterHostContainer and activityBroadcasterHostContainer2 are separate
   * FrameLayouts of the same type. Nothing in this class links them, so code must pick the
   * intended one by its exact name.
   */
  @NonNull
  public final FrameLayout activityBroadcasterHostContainer;

  @NonNull
  public final FrameLayout activityBroadcasterHostContainer2;

  @NonNull
  public final ImageView activityBroadcasterHostResult;

  /**
   * activityBroadcasterHostStop is an ImageButton, while btnStop further down is a plain
   * ImageView. Both take clicks once a listener is set, but an ImageView is not focusable by
   * default.
   */
  @NonNull
  public final ImageButton activityBroadcasterHostStop;

  /**
   * activityBroadcasterPK is a LinearLayout, while activityBroadcasterPKMain and
   * activityBroadcasterPKSeatContainer are ConstraintLayouts. Code that builds layout parameters
   * for their children must use the matching LayoutParams class for each.
   */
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
   * A RecyclerView shows nothing until it has a LayoutManager and an adapter. The binding sets
   * neither, so the code that fills this comment list must set both.
   */
  @NonNull
  public final RecyclerView activityKurentoPresenterRecyclerViewComment;

  @NonNull
  public final TextView activityKurentoPresenterTextViewLevel;

  @NonNull
  public final ImageButton activityKurentoViewerImageButtonAdd;

  @NonNull
  public final ImageView activityKurentoViewerImageViewArrow;

  /**
   * A ConstraintLayout held by reference like the other fields. Which view is the binding's root
   * is decided by the layout, so call getRoot() when the actual root view is needed.
   */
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
  public final AppCompatButton cancelBtn;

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
  public final CustomProgressIndicator customIndicator;

  @NonNull
  public final ImageView dragImageView;

  /**
   * Typed as the project's own DragView, so its methods come from that class rather than from a
   * standard layout.
   */
  @NonNull
  public final DragView dragStickerBackgroundLayout;

  @NonNull
  public final EditText dragText;

  @NonNull
  public final LinearLayout effectContainer;

  @NonNull
  public final TextView effectDescText;

  @NonNull
  public final LinearLayout effectPanelContainer;

  /**
   * Follows the same rule as the comment list above: it needs its own LayoutManager and adapter
   * before any effect types appear.
   */
  @NonNull
  public final RecyclerView effectTypeList;

  @NonNull
  public final FrameLayout entryEffectFrameLayout;

  @NonNull
  public final ConstraintLayout errorWebContainer;

  @NonNull
  public final TormeRiaBeautyControl faceGlBeautyTool2;

  @NonNull
  public final FadingEdgeLayout fadingEdgeLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView gameCloseImageView;

  @NonNull
  public final FrameLayout gameContainer;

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
   * This field is a LinearLayout even though its name says ConstraintLayout. Children added from
   * code need LinearLayout.LayoutParams, and constraint calls do not apply to it.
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

  /**
   * CircleImageView is an ImageView subclass that draws its image cropped to a circle. Like the
   * other CircleImageView fields, it can be passed anywhere an ImageView is accepted.
   */
  @NonNull
  public final CircleImageView imgAuthorPic;

  @NonNull
  public final CircleImageView imgAuthorPicPk;

  @NonNull
  public final TextView isCalibratingText;

  /**
   * Typed TextView even though its name starts with "iv", so it takes text calls such as setText
   * rather than image calls.
   */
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
   * One of two Chronometer fields. The other, activityFragmentBroadcasterTime, is declared at the
   * end with its fully qualified type, but both are the same android.widget.Chronometer class and
   * count separately.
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
   * The three local seats pair by digit with the coin TextViews and CircleImageViews further down.
   * For example, seat 2 pairs with localViewer2Coin and localViewer2Image. Code that loops over
   * seats must keep these three index-matched groups aligned.
   */
  @NonNull
  public final LinearLayout localSeat1;

  @NonNull
  public final LinearLayout localSeat2;

  @NonNull
  public final LinearLayout localSeat3;

  /**
   * A TextureView, so its content is drawn as part of the normal view hierarchy. It can therefore
   * be moved, scaled or faded like any other view.
   */
  @NonNull
  public final TextureView localVideoView;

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

  @NonNull
  public final ImageView moreMenu;

  /**
   * Its name says FrameLayout, but its type is CardView. CardView extends FrameLayout, so
   * FrameLayout calls still work on it, and card-specific calls such as setting the radius are
   * also available.
   */
  @NonNull
  public final CardView onlineGameContainerFrameLayout;

  @NonNull
  public final ImageView onlineGameImageButtom;

  /**
   * Held like any other field; the binding applies no settings to this WebView. Options such as
   * enabling JavaScript must be set by whoever loads content into it.
   */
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

  /**
   * AppCompatTextView is a TextView subclass, so this field and pkProgressRightText can be passed
   * wherever a TextView is expected.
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
  public final KonfettiView pkWinningMomentKonfettiView;

  @NonNull
  public final FrameLayout popBg;

  @NonNull
  public final ImageView popGif;

  @NonNull
  public final ImageView presenterProfileFrame;

  @NonNull
  public final ImageView profileVerifiedIcon;

  @NonNull
  public final ProgressWheel progressLay;

  @NonNull
  public final FrameLayout prolay;

  @NonNull
  public final FrameLayout prolayPK;

  @NonNull
  public final AppCompatButton randomPKButton;

  @NonNull
  public final RelativeLayout randomPKContainer;

  @NonNull
  public final TextView randomPKTitle;

  @NonNull
  public final FrameLayout regionView;

  /**
   * Mirrors the local seat trio: remoteSeat1 to remoteSeat3 match remoteViewer1 to remoteViewer3
   * Coin and Image by their digit. For example, remoteSeat3 goes with remoteViewer3Coin and
   * remoteViewer3Image.
   */
  @NonNull
  public final LinearLayout remoteSeat1;

  @NonNull
  public final LinearLayout remoteSeat2;

  @NonNull
  public final LinearLayout remoteSeat3;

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
  public final TextView title;

  @NonNull
  public final TextView tvSystemError;

  @NonNull
  public final TextView txtPresenter;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitleUserOnline;

  /**
   * Another RecyclerView with the same requirement: it shows items only after a LayoutManager and
   * an adapter are set on it.
   */
  @NonNull
  public final RecyclerView viewsRecycler;

  @NonNull
  public final AppCompatButton webCloseBtn;

  @NonNull
  public final LottieAnimationView webError;

  @NonNull
  public final TextView webTxt;

  /**
   * The last four fields spell out their android.widget types in full. They are the same classes
   * as the imported EditText, ImageView and Chronometer, so the qualified names change nothing
   * about their types.
   */
  @NonNull
  public final android.widget.EditText chatMsg;

  @NonNull
  public final android.widget.ImageView img11;

  @NonNull
  public final android.widget.ImageView imgHost;

  @NonNull
  public final android.widget.Chronometer activityFragmentBroadcasterTime;

  /**
   * Takes the three values the base class needs, followed by one view per field in declaration
   * order. The parameters are positional and many share a type, such as FrameLayout, TextView or
   * ImageView. Swapping two of the same type still compiles but wires the wrong views, so any
   * change to this list must keep call sites and declaration order in step.
   */
  public ActivityBroadcasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView LevelText, FrameLayout activityBroadcasterFrameMain,
      FrameLayout activityBroadcasterHostContainer, FrameLayout activityBroadcasterHostContainer2,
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
      TextView activityKurentoPresenterTextViewLevel, ImageButton activityKurentoViewerImageButtonAdd,
      ImageView activityKurentoViewerImageViewArrow,
      ConstraintLayout activityVroadcastRootLayout, RelativeLayout afl, CardView bannerCard,
      ConstraintLayout bottomLay, ImageView btnStop, FrameLayout bulletMessageFrameLayout,
      AppCompatButton cancelBtn, FrameLayout chatContainer, FrameLayout chatNotificationLay,
      LottieAnimationView chatNotify, TextView chatNotifyCount,
      ConstraintLayout constraintLayout, ConstraintLayout containerFrames,
      TextView currentDate, CustomProgressIndicator customIndicator, ImageView dragImageView,
      DragView dragStickerBackgroundLayout, EditText dragText, LinearLayout effectContainer,
      TextView effectDescText, LinearLayout effectPanelContainer, RecyclerView effectTypeList,
      FrameLayout entryEffectFrameLayout, ConstraintLayout errorWebContainer,
      TormeRiaBeautyControl faceGlBeautyTool2, FadingEdgeLayout fadingEdgeLayout,
      FrameLayout frameContainer, ImageView gameCloseImageView, FrameLayout gameContainer,
      FrameLayout gamewinner, FrameLayout giftAnimFramLayout, FrameLayout giftAnimFramLayoutBasic,
      FrameLayout giftAnimFramLayoutBasic2, FrameLayout giftAnimFramLayoutBasic3,
      ImageView giftIcon, FrameLayout giftLottieFrameLayout,
      LinearLayout globalGiftConstraintLayout, FrameLayout globalGiftContainer,
      ImageView guestIcon, HeartLayout heartLayout, TextView hiveLiveID,
      LinearLayout hiveShareLive, MaterialProgressBar horizontalProgressbar,
      ImageView hostlevelIcon, ConstraintLayout hourlyLeaderboard,
      ImageView hourlyLeaderboardIcon, TextView hourlyLeaderboardTxt, SliderView imageSlider,
      CircleImageView imgAuthorPic, CircleImageView imgAuthorPicPk, TextView isCalibratingText,
      TextView ivFaceDetect, FrameLayout joinChannelContainer,
      ConstraintLayout layoutAuthor, ConstraintLayout layoutInfo,
      ConstraintLayout layoutPkAuthor, ConstraintLayout levelPointContainer, ImageView liveBg,
      Chronometer liveChronometer, FrameLayout liveCloseFragment, ImageView liveMessage,
      TextView liveShareTxt, LinearLayout localSeat1, LinearLayout localSeat2,
      LinearLayout localSeat3, TextureView localVideoView, TextView localViewer1Coin,
      CircleImageView localViewer1Image, TextView localViewer2Coin,
      CircleImageView localViewer2Image, TextView localViewer3Coin,
      CircleImageView localViewer3Image, ImageView moreMenu,
      CardView onlineGameContainerFrameLayout, ImageView onlineGameImageButtom,
      WebView onlineGameWebView, LinearLayout otherLiveShare,
      FrameLayout participantPKFrameLayout, ImageButton pkHostAddImageButton,
      FrameLayout pkHostFrameLayout, TextView pkHostNameTV,
      LinearLayout pkHostPkProgressLayout, ImageView pkHostProfileFramePk,
      ImageView pkImageButton, AppCompatTextView pkProgressLeftText,
      AppCompatTextView pkProgressRightText, TextView pkStartCountdownTV, LinearLayout pkTimeBg,
      KonfettiView pkWinningMomentKonfettiView, FrameLayout popBg, ImageView popGif,
      ImageView presenterProfileFrame, ImageView profileVerifiedIcon, ProgressWheel progressLay,
      FrameLayout prolay, FrameLayout prolayPK, AppCompatButton randomPKButton,
      RelativeLayout randomPKContainer, TextView randomPKTitle, FrameLayout regionView,
      LinearLayout remoteSeat1, LinearLayout remoteSeat2, LinearLayout remoteSeat3,
      TextView remoteViewer1Coin, CircleImageView remoteViewer1Image, TextView remoteViewer2Coin,
      CircleImageView remoteViewer2Image, TextView remoteViewer3Coin,
      CircleImageView remoteViewer3Image, RelativeLayout shareBroadLay,
      LinearLayout singleVideoContainer, ImageView starIcon, ConstraintLayout starPointContainer,
      TextView starText, AppCompatButton startPkButton, FrameLayout svgaAnimFramLayoutBasic,
      TextView textViewTime, TextView textViewTimepop, TextView title, TextView tvSystemError,
      TextView txtPresenter, TextView txtStatus, TextView txtTitleUserOnline,
      RecyclerView viewsRecycler, AppCompatButton webCloseBtn, LottieAnimationView webError,
      TextView webTxt, android.widget.EditText chatMsg, android.widget.ImageView img11, android.widget.ImageView imgHost, android.widget.Chronometer activityFragmentBroadcasterTime) {
    // Must come first, as Java requires for a super call. It hands the binding component, the root
    // view and _localFieldCount to ViewDataBinding, which keeps them for its own binding work.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the final field of the same name. A final field
    // must be set exactly once before the constructor ends, so dropping any of these lines stops
    // the class from compiling.
    this.LevelText = LevelText;
    this.activityBroadcasterFrameMain = activityBroadcasterFrameMain;
    this.activityBroadcasterHostContainer = activityBroadcasterHostContainer;
    this.activityBroadcasterHostContainer2 = activityBroadcasterHostContainer2;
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
    this.cancelBtn = cancelBtn;
    this.chatContainer = chatContainer;
    this.chatNotificationLay = chatNotificationLay;
    this.chatNotify = chatNotify;
    this.chatNotifyCount = chatNotifyCount;
    this.constraintLayout = constraintLayout;
    this.containerFrames = containerFrames;
    this.currentDate = currentDate;
    this.customIndicator = customIndicator;
    this.dragImageView = dragImageView;
    this.dragStickerBackgroundLayout = dragStickerBackgroundLayout;
    this.dragText = dragText;
    this.effectContainer = effectContainer;
    this.effectDescText = effectDescText;
    this.effectPanelContainer = effectPanelContainer;
    this.effectTypeList = effectTypeList;
    this.entryEffectFrameLayout = entryEffectFrameLayout;
    this.errorWebContainer = errorWebContainer;
    this.faceGlBeautyTool2 = faceGlBeautyTool2;
    this.fadingEdgeLayout = fadingEdgeLayout;
    this.frameContainer = frameContainer;
    this.gameCloseImageView = gameCloseImageView;
    this.gameContainer = gameContainer;
    this.gamewinner = gamewinner;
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
    this.localSeat1 = localSeat1;
    this.localSeat2 = localSeat2;
    this.localSeat3 = localSeat3;
    this.localVideoView = localVideoView;
    this.localViewer1Coin = localViewer1Coin;
    this.localViewer1Image = localViewer1Image;
    this.localViewer2Coin = localViewer2Coin;
    this.localViewer2Image = localViewer2Image;
    this.localViewer3Coin = localViewer3Coin;
    this.localViewer3Image = localViewer3Image;
    this.moreMenu = moreMenu;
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
    this.pkProgressLeftText = pkProgressLeftText;
    this.pkProgressRightText = pkProgressRightText;
    this.pkStartCountdownTV = pkStartCountdownTV;
    this.pkTimeBg = pkTimeBg;
    this.pkWinningMomentKonfettiView = pkWinningMomentKonfettiView;
    this.popBg = popBg;
    this.popGif = popGif;
    this.presenterProfileFrame = presenterProfileFrame;
    this.profileVerifiedIcon = profileVerifiedIcon;
    this.progressLay = progressLay;
    this.prolay = prolay;
    this.prolayPK = prolayPK;
    this.randomPKButton = randomPKButton;
    this.randomPKContainer = randomPKContainer;
    this.randomPKTitle = randomPKTitle;
    this.regionView = regionView;
    this.remoteSeat1 = remoteSeat1;
    this.remoteSeat2 = remoteSeat2;
    this.remoteSeat3 = remoteSeat3;
    this.remoteViewer1Coin = remoteViewer1Coin;
    this.remoteViewer1Image = remoteViewer1Image;
    this.remoteViewer2Coin = remoteViewer2Coin;
    this.remoteViewer2Image = remoteViewer2Image;
    this.remoteViewer3Coin = remoteViewer3Coin;
    this.remoteViewer3Image = remoteViewer3Image;
    this.shareBroadLay = shareBroadLay;
    this.singleVideoContainer = singleVideoContainer;
    this.starIcon = starIcon;
    this.starPointContainer = starPointContainer;
    this.starText = starText;
    this.startPkButton = startPkButton;
    this.svgaAnimFramLayoutBasic = svgaAnimFramLayoutBasic;
    this.textViewTime = textViewTime;
    this.textViewTimepop = textViewTimepop;
    this.title = title;
    this.tvSystemError = tvSystemError;
    this.txtPresenter = txtPresenter;
    this.txtStatus = txtStatus;
    this.txtTitleUserOnline = txtTitleUserOnline;
    this.viewsRecycler = viewsRecycler;
    this.webCloseBtn = webCloseBtn;
    this.webError = webError;
    this.webTxt = webTxt;
    this.chatMsg = chatMsg;
    this.img11 = img11;
    this.imgHost = imgHost;
    // Last assignment. After it, every final field holds the reference it was given, and none can
    // be reassigned later.
    this.activityFragmentBroadcasterTime = activityFragmentBroadcasterTime;
  }

  /**
   * Inflates the layout with an optional parent, using the library's default binding component
   * instead of an explicit one.
   */
  @NonNull
  public static ActivityBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless a component was registered with
    // DataBindingUtil.setDefaultComponent. The result is passed on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching. The caller then places the returned binding's
   * root view itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivityBroadcasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
    // inflateInternal(inflater, R.layout.activity_broadcaster, null, false, component). The root
    // is therefore created detached, and no parent layout parameters are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflater adds the new tree to root. When
    // root is non-null and attachToRoot is false, root only supplies layout parameters. When root
    // is null, attachToRoot has no effect. The type argument fixes the return type, and the layout
    // id ties this binding to activity_broadcaster.
    return ViewDataBinding.<ActivityBroadcasterBinding>inflateInternal(inflater, R.layout.activity_broadcaster, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with root set to null and attachToRoot set to false.
    // The returned tree has no parent and no layout parameters taken from one.
    return ViewDataBinding.<ActivityBroadcasterBinding>inflateInternal(inflater, R.layout.activity_broadcaster, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_broadcaster instead of inflating a new tree.
   * Pass the root of that layout so the fields resolve to its views.
   */
  public static ActivityBroadcasterBinding bind(@NonNull View view) {
    // Uses the default binding component, as the inflate overloads do, and delegates to the
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBroadcasterBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with the component, the view and the layout id, then
    // casts the result. The cast throws ClassCastException if the returned object is non-null and
    // is not an ActivityBroadcasterBinding.
    return (ActivityBroadcasterBinding)bind(component, view, R.layout.activity_broadcaster);
  }
}
