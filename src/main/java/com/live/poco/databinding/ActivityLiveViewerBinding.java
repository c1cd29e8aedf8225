/*
 * Holds typed, final references to the views of the activity_live_viewer layout, so screen code
 * can reach each widget without findViewById lookups or casts. The static inflate methods build a
 * new view tree from R.layout.activity_live_viewer through ViewDataBinding.inflateInternal. The
 * bind methods instead attach to a tree that was already inflated from that same layout. The
 * non-deprecated overloads only fill in DataBindingUtil's default component and delegate. Callers
 * must get an instance from one of these factories before reading any field, and the constructor
 * fills every field in one pass.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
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
import com.live.poco.ui.CompatTextView;
import com.live.poco.ui.DragView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.smarteist.autoimageslider.SliderView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import nl.dionsegijn.konfetti.KonfettiView;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import tyrantgit.widget.HeartLayout;

/**
 * Abstract, so it cannot be created with new; the static factories return it typed as this class.
 * Each public field is final and is set only in the constructor, so a field points at the same
 * widget for the whole life of the binding.
 */
public abstract class ActivityLiveViewerBinding extends ViewDataBinding {
  /**
   * Distinct from the levelText field further down. The two names differ only in the case of the
   * first letter, both are TextView, and each is set from its own constructor argument, so an
   * autocomplete slip or rename compiles cleanly but points code at the other widget.
   */
  @NonNull
  public final TextView LevelText;

  @NonNull
  public final FrameLayout activityBroadcasterHostContainer2;

  @NonNull
  public final LinearLayout activityBroadcasterPK;

  /**
   * Typed as ConstraintLayout rather than View, so constraint-specific calls need no cast.
   * Changing the widget type in the layout means changing this declaration and the matching
   * constructor parameter together.
   */
  @NonNull
  public final ConstraintLayout activityBroadcasterPKSeatContainer;

  /**
   * Typed to the Lottie library class, as are chatNotify, liveScreenLoader and webError, so
   * callers reach its playback methods directly. LottieAnimationView extends ImageView, so plain
   * image calls also work on it.
   */
  @NonNull
  public final LottieAnimationView activityKurentoMultiViewerNotify;

  @NonNull
  public final TextView activityKurentoPresenterGlobalGiftMessageTV;

  @NonNull
  public final ImageButton activityKurentoViewerButtonSend;

  @NonNull
  public final FrameLayout activityKurentoViewerCallContainer;

  @NonNull
  public final ConstraintLayout activityKurentoViewerContainer;

  @NonNull
  public final ConstraintLayout activityKurentoViewerContainerPoint;

  @NonNull
  public final ImageButton activityKurentoViewerImageButtonAdd;

  @NonNull
  public final ImageView activityKurentoViewerImageButtonMsg;

  @NonNull
  public final ImageView activityKurentoViewerImageViewArrow;

  @NonNull
  public final ImageView activityKurentoViewerImageViewFire;

  @NonNull
  public final ImageView activityKurentoViewerImageViewLevel;

  /**
   * Kept as EditText, not TextView, so callers can read and edit the typed text and selection
   * without a cast.
   */
  @NonNull
  public final EditText activityKurentoViewerMsg;

  @NonNull
  public final TextView activityKurentoViewerTextViewLevel;

  @NonNull
  public final ConstraintLayout activityLiveViewerContainerRoot;

  @NonNull
  public final FrameLayout activityLiveViewerFrameMain;

  @NonNull
  public final FrameLayout activityLiveViewerHostContainer;

  @NonNull
  public final ImageView activityLiveViewerHostResult;

  @NonNull
  public final ConstraintLayout activityLiveViewerPKMain;

  @NonNull
  public final ImageView activityLiveViewerRemoteHostResult;

  /**
   * Chronometer counts up from the base time given to setBase once start() is called. Nothing in
   * this class sets a base or starts it, so it shows nothing useful until the using code does
   * both.
   */
  @NonNull
  public final Chronometer activityo2oChronometer;

  /**
   * Shares a prefix with adminNetCheckHostData and adminNetCheckOwnData below. The three are
   * separate fields with no link in this class, so hiding this container does not clear or reset
   * the two text fields.
   */
  @NonNull
  public final LinearLayout adminNetCheck;

  @NonNull
  public final TextView adminNetCheckHostData;

  @NonNull
  public final TextView adminNetCheckOwnData;

  @NonNull
  public final ConstraintLayout allView;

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

  /**
   * This name, like constraintLayout3 and constraintLayout4, states only the type and no role.
   * Check where it is used before changing or moving it in the layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dragImageView;

  /**
   * DragView comes from the app's ui package; the field keeps that concrete type so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final DragView dragStickerBackgroundLayout;

  @NonNull
  public final TextView dragText;

  @NonNull
  public final FrameLayout entryEffectFrameLayout;

  @NonNull
  public final ConstraintLayout errorWebContainer;

  /**
   * FadingEdgeLayout is a third-party container type. Keeping the library class as the field type,
   * not ViewGroup, exposes its methods, but it also ties this class to that library.
   */
  @NonNull
  public final FadingEdgeLayout fadingEdgeLayout;

  @NonNull
  public final RelativeLayout followContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView gameCloseImageView;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final ImageView gamePlayGiftButton;

  @NonNull
  public final FrameLayout gamewinner;

  /**
   * giftAnimFramLayout, giftAnimFramLayoutBasic, giftAnimFramLayoutBasic2 and
   * giftAnimFramLayoutBasic3 are four independent FrameLayout references. No array or list groups
   * them, so code that picks one by number must name the field itself.
   */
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

  @NonNull
  public final LinearLayout globalGiftConstraintLayout;

  @NonNull
  public final FrameLayout globalGiftContainer;

  @NonNull
  public final ImageView guestIcon;

  /**
   * HeartLayout, MaterialProgressBar, SliderView, KonfettiView, AVLoadingIndicatorView,
   * ProgressWheel and PulsatorLayout fields all use their library types. Any of those widgets
   * changed in the XML needs the field and constructor parameter types changed to match.
   */
  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final LinearLayout hideSuggestedLive;

  @NonNull
  public final TextView hiveLiveID;

  @NonNull
  public final MaterialProgressBar horizontalProgressbar;

  /**
   * AppCompatButton, like webCloseBtn, is the concrete type so AppCompat tinting calls need no
   * cast.
   */
  @NonNull
  public final AppCompatButton hostFollowBtn;

  @NonNull
  public final TextView hostNameTV;

  @NonNull
  public final CircleImageView hostProfileImage;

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
  public final FrameLayout joinChannelContainer;

  @NonNull
  public final ConstraintLayout layoutAuthor;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutPkAuthor;

  @NonNull
  public final LinearLayout layoutSingleVideoGuests;

  @NonNull
  public final LinearLayout levelBg;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ConstraintLayout levelPointContainer;

  /**
   * Lower-case twin of LevelText at the top. Both are TextView, so the compiler cannot catch a
   * mix-up between them.
   */
  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView liveBg;

  @NonNull
  public final ImageView liveMessage;

  @NonNull
  public final LottieAnimationView liveScreenLoader;

  /**
   * localSeat1 to localSeat3 pair by digit with localViewer1Coin to localViewer3Coin and
   * localViewer1Image to localViewer3Image. Only the names tie them, so code that fills seat 2
   * must use the fields that end in 2 for all three.
   */
  @NonNull
  public final LinearLayout localSeat1;

  @NonNull
  public final LinearLayout localSeat2;

  @NonNull
  public final LinearLayout localSeat3;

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
  public final LinearLayout nextLiveContainer;

  @NonNull
  public final ImageView nextLiveIcon;

  /**
   * RecyclerView shows nothing until the calling code sets an adapter and a layout manager.
   * Nothing in this class sets either, and the same holds for recyclerViewChat and viewsRecycler.
   */
  @NonNull
  public final RecyclerView nextLiveShowRecycleView;

  /**
   * CompatTextView is the app's own text view type, also used by txtNoData.
   */
  @NonNull
  public final CompatTextView nextLiveTxtNoData;

  @NonNull
  public final TextView offlineHostNoticeTV;

  @NonNull
  public final FrameLayout onlineGameContainerFrameLayout;

  @NonNull
  public final ImageView onlineGameImageButtom;

  /**
   * Nothing in this class configures the WebView. JavaScript, clients and loaded content all come
   * from the code that uses this binding.
   */
  @NonNull
  public final WebView onlineGameWebView;

  @NonNull
  public final FrameLayout participantPKFrameLayout;

  @NonNull
  public final FrameLayout pkEndAnimationFrameLayout;

  @NonNull
  public final ImageView pkHostAddImageButton;

  @NonNull
  public final FrameLayout pkHostFrameLayout;

  @NonNull
  public final TextView pkHostNameTV;

  @NonNull
  public final LinearLayout pkHostPkProgressLayout;

  @NonNull
  public final ImageView pkHostProfileFramePk;

  /**
   * pkProgressLeftText and pkProgressRightText are AppCompatTextView, unlike most text fields
   * here, which are plain TextView. Code that swaps one for another must keep the declared type.
   */
  @NonNull
  public final AppCompatTextView pkProgressLeftText;

  @NonNull
  public final AppCompatTextView pkProgressRightText;

  @NonNull
  public final TextView pkScreenSwitch;

  @NonNull
  public final ImageView pkSoundBtn;

  @NonNull
  public final LinearLayout pkTimeBg;

  @NonNull
  public final KonfettiView pkWinningMomentKonfettiView;

  @NonNull
  public final ImageView proBackgroundImage;

  @NonNull
  public final ImageView profileVerifiedIcon;

  @NonNull
  public final AVLoadingIndicatorView progresbar;

  @NonNull
  public final ProgressWheel progressLay;

  @NonNull
  public final FrameLayout prolay;

  @NonNull
  public final FrameLayout prolayPK;

  @NonNull
  public final PulsatorLayout pulsator;

  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final FrameLayout regionView;

  /**
   * Mirrors the localSeat group: remoteSeat1 to remoteSeat3 pair by digit with remoteViewerNCoin
   * and remoteViewerNImage. Keep the digit matched when filling or clearing a seat.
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
  public final ImageView shareIcon;

  @NonNull
  public final CircleImageView showProfileImage;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ConstraintLayout starPointContainer;

  @NonNull
  public final TextView starText;

  @NonNull
  public final ConstraintLayout suggestLiveContainer;

  @NonNull
  public final FrameLayout svgaAnimFramLayoutBasic;

  @NonNull
  public final LinearLayout swipe;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView txtFollowMessage;

  @NonNull
  public final CompatTextView txtNoData;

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
  public final ImageView viwerProfileFrame;

  @NonNull
  public final AppCompatButton webCloseBtn;

  @NonNull
  public final LottieAnimationView webError;

  @NonNull
  public final TextView webTxt;

  /**
   * autoScrollButton, imGameClose, imgClose, nextLiveEndWordsContainer and webLayoutContainer come
   * last in both the field list and the constructor signature. Adding a view means adding its
   * parameter at the matching position and its assignment below.
   */
  @NonNull
  public final ImageView autoScrollButton;

  @NonNull
  public final ImageView imGameClose;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout nextLiveEndWordsContainer;

  @NonNull
  public final ConstraintLayout webLayoutContainer;

  /**
   * All arguments are positional and follow field order. Many neighbors share a type, such as runs
   * of TextView, FrameLayout or ImageView, so swapping two of them still compiles but binds each
   * widget to the other field. Each argument is stored in the field with the same name.
   */
  public ActivityLiveViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView LevelText, FrameLayout activityBroadcasterHostContainer2,
      LinearLayout activityBroadcasterPK, ConstraintLayout activityBroadcasterPKSeatContainer,
      LottieAnimationView activityKurentoMultiViewerNotify,
      TextView activityKurentoPresenterGlobalGiftMessageTV,
      ImageButton activityKurentoViewerButtonSend, FrameLayout activityKurentoViewerCallContainer,
      ConstraintLayout activityKurentoViewerContainer,
      ConstraintLayout activityKurentoViewerContainerPoint,
      ImageButton activityKurentoViewerImageButtonAdd, ImageView activityKurentoViewerImageButtonMsg,
      ImageView activityKurentoViewerImageViewArrow, ImageView activityKurentoViewerImageViewFire,
      ImageView activityKurentoViewerImageViewLevel, EditText activityKurentoViewerMsg,
      TextView activityKurentoViewerTextViewLevel,
      ConstraintLayout activityLiveViewerContainerRoot, FrameLayout activityLiveViewerFrameMain,
      FrameLayout activityLiveViewerHostContainer, ImageView activityLiveViewerHostResult,
      ConstraintLayout activityLiveViewerPKMain, ImageView activityLiveViewerRemoteHostResult,
      Chronometer activityo2oChronometer, LinearLayout adminNetCheck, TextView adminNetCheckHostData,
      TextView adminNetCheckOwnData, ConstraintLayout allView, CardView bannerCard,
      ConstraintLayout bottomLay, ImageView btnStop, FrameLayout bulletMessageFrameLayout,
      FrameLayout chatContainer, FrameLayout chatNotificationLay, LottieAnimationView chatNotify,
      TextView chatNotifyCount, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, ImageView dragImageView,
      DragView dragStickerBackgroundLayout, TextView dragText, FrameLayout entryEffectFrameLayout,
      ConstraintLayout errorWebContainer, FadingEdgeLayout fadingEdgeLayout,
      RelativeLayout followContainer, FrameLayout frameContainer, ImageView gameCloseImageView,
      FrameLayout gameContainer, ImageView gamePlayGiftButton, FrameLayout gamewinner,
      FrameLayout giftAnimFramLayout, FrameLayout giftAnimFramLayoutBasic,
      FrameLayout giftAnimFramLayoutBasic2, FrameLayout giftAnimFramLayoutBasic3,
      ImageView giftIcon, FrameLayout giftLottieFrameLayout,
      LinearLayout globalGiftConstraintLayout, FrameLayout globalGiftContainer,
      ImageView guestIcon, HeartLayout heartLayout, LinearLayout hideSuggestedLive,
      TextView hiveLiveID, MaterialProgressBar horizontalProgressbar,
      AppCompatButton hostFollowBtn, TextView hostNameTV, CircleImageView hostProfileImage,
      ImageView hostlevelIcon, ConstraintLayout hourlyLeaderboard, ImageView hourlyLeaderboardIcon,
      TextView hourlyLeaderboardTxt, SliderView imageSlider, CircleImageView imgAuthorPic,
      CircleImageView imgAuthorPicPk, FrameLayout joinChannelContainer,
      ConstraintLayout layoutAuthor, ConstraintLayout layoutInfo, ConstraintLayout layoutPkAuthor,
      LinearLayout layoutSingleVideoGuests, LinearLayout levelBg, ImageView levelIcon,
      ConstraintLayout levelPointContainer, TextView levelText, ImageView liveBg,
      ImageView liveMessage, LottieAnimationView liveScreenLoader, LinearLayout localSeat1,
      LinearLayout localSeat2, LinearLayout localSeat3, TextView localViewer1Coin,
      CircleImageView localViewer1Image, TextView localViewer2Coin,
      CircleImageView localViewer2Image, TextView localViewer3Coin,
      CircleImageView localViewer3Image, LinearLayout nextLiveContainer, ImageView nextLiveIcon,
      RecyclerView nextLiveShowRecycleView, CompatTextView nextLiveTxtNoData,
      TextView offlineHostNoticeTV, FrameLayout onlineGameContainerFrameLayout,
      ImageView onlineGameImageButtom, WebView onlineGameWebView,
      FrameLayout participantPKFrameLayout, FrameLayout pkEndAnimationFrameLayout,
      ImageView pkHostAddImageButton, FrameLayout pkHostFrameLayout, TextView pkHostNameTV,
      LinearLayout pkHostPkProgressLayout, ImageView pkHostProfileFramePk,
      AppCompatTextView pkProgressLeftText, AppCompatTextView pkProgressRightText,
      TextView pkScreenSwitch, ImageView pkSoundBtn, LinearLayout pkTimeBg,
      KonfettiView pkWinningMomentKonfettiView, ImageView proBackgroundImage,
      ImageView profileVerifiedIcon, AVLoadingIndicatorView progresbar, ProgressWheel progressLay,
      FrameLayout prolay, FrameLayout prolayPK, PulsatorLayout pulsator,
      RecyclerView recyclerViewChat, FrameLayout regionView, LinearLayout remoteSeat1,
      LinearLayout remoteSeat2, LinearLayout remoteSeat3, TextView remoteViewer1Coin,
      CircleImageView remoteViewer1Image, TextView remoteViewer2Coin,
      CircleImageView remoteViewer2Image, TextView remoteViewer3Coin,
      CircleImageView remoteViewer3Image, ImageView shareIcon, CircleImageView showProfileImage,
      ImageView starIcon, ConstraintLayout starPointContainer, TextView starText,
      ConstraintLayout suggestLiveContainer, FrameLayout svgaAnimFramLayoutBasic,
      LinearLayout swipe, TextView textViewTime, TextView txtFollowMessage, CompatTextView txtNoData,
      TextView txtPresenter, TextView txtStatus, TextView txtTitleUserOnline,
      FrameLayout userProfileFrameLayout, RecyclerView viewsRecycler, ImageView viwerProfileFrame,
      AppCompatButton webCloseBtn, LottieAnimationView webError, TextView webTxt,
      ImageView autoScrollButton, ImageView imGameClose, ImageView imgClose,
      LinearLayout nextLiveEndWordsContainer, ConstraintLayout webLayoutContainer) {
    // Must come first, as Java requires. It gives ViewDataBinding the binding component, the root
    // view that getRoot() later returns, and the count of local observable fields it tracks for
    // change notices.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments store each reference as given, with no null check and no copy. Every later read
    // returns the exact view passed here.
    this.LevelText = LevelText;
    this.activityBroadcasterHostContainer2 = activityBroadcasterHostContainer2;
    this.activityBroadcasterPK = activityBroadcasterPK;
    this.activityBroadcasterPKSeatContainer = activityBroadcasterPKSeatContainer;
    this.activityKurentoMultiViewerNotify = activityKurentoMultiViewerNotify;
    this.activityKurentoPresenterGlobalGiftMessageTV = activityKurentoPresenterGlobalGiftMessageTV;
    this.activityKurentoViewerButtonSend = activityKurentoViewerButtonSend;
    this.activityKurentoViewerCallContainer = activityKurentoViewerCallContainer;
    this.activityKurentoViewerContainer = activityKurentoViewerContainer;
    this.activityKurentoViewerContainerPoint = activityKurentoViewerContainerPoint;
    this.activityKurentoViewerImageButtonAdd = activityKurentoViewerImageButtonAdd;
    this.activityKurentoViewerImageButtonMsg = activityKurentoViewerImageButtonMsg;
    this.activityKurentoViewerImageViewArrow = activityKurentoViewerImageViewArrow;
    this.activityKurentoViewerImageViewFire = activityKurentoViewerImageViewFire;
    this.activityKurentoViewerImageViewLevel = activityKurentoViewerImageViewLevel;
    this.activityKurentoViewerMsg = activityKurentoViewerMsg;
    this.activityKurentoViewerTextViewLevel = activityKurentoViewerTextViewLevel;
    this.activityLiveViewerContainerRoot = activityLiveViewerContainerRoot;
    this.activityLiveViewerFrameMain = activityLiveViewerFrameMain;
    this.activityLiveViewerHostContainer = activityLiveViewerHostContainer;
    this.activityLiveViewerHostResult = activityLiveViewerHostResult;
    this.activityLiveViewerPKMain = activityLiveViewerPKMain;
    this.activityLiveViewerRemoteHostResult = activityLiveViewerRemoteHostResult;
    this.activityo2oChronometer = activityo2oChronometer;
    this.adminNetCheck = adminNetCheck;
    this.adminNetCheckHostData = adminNetCheckHostData;
    this.adminNetCheckOwnData = adminNetCheckOwnData;
    this.allView = allView;
    this.bannerCard = bannerCard;
    this.bottomLay = bottomLay;
    this.btnStop = btnStop;
    this.bulletMessageFrameLayout = bulletMessageFrameLayout;
    this.chatContainer = chatContainer;
    this.chatNotificationLay = chatNotificationLay;
    this.chatNotify = chatNotify;
    this.chatNotifyCount = chatNotifyCount;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.dragImageView = dragImageView;
    this.dragStickerBackgroundLayout = dragStickerBackgroundLayout;
    this.dragText = dragText;
    this.entryEffectFrameLayout = entryEffectFrameLayout;
    this.errorWebContainer = errorWebContainer;
    this.fadingEdgeLayout = fadingEdgeLayout;
    this.followContainer = followContainer;
    this.frameContainer = frameContainer;
    this.gameCloseImageView = gameCloseImageView;
    this.gameContainer = gameContainer;
    this.gamePlayGiftButton = gamePlayGiftButton;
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
    this.hideSuggestedLive = hideSuggestedLive;
    this.hiveLiveID = hiveLiveID;
    this.horizontalProgressbar = horizontalProgressbar;
    this.hostFollowBtn = hostFollowBtn;
    this.hostNameTV = hostNameTV;
    this.hostProfileImage = hostProfileImage;
    this.hostlevelIcon = hostlevelIcon;
    this.hourlyLeaderboard = hourlyLeaderboard;
    this.hourlyLeaderboardIcon = hourlyLeaderboardIcon;
    this.hourlyLeaderboardTxt = hourlyLeaderboardTxt;
    this.imageSlider = imageSlider;
    this.imgAuthorPic = imgAuthorPic;
    this.imgAuthorPicPk = imgAuthorPicPk;
    this.joinChannelContainer = joinChannelContainer;
    this.layoutAuthor = layoutAuthor;
    this.layoutInfo = layoutInfo;
    this.layoutPkAuthor = layoutPkAuthor;
    this.layoutSingleVideoGuests = layoutSingleVideoGuests;
    this.levelBg = levelBg;
    this.levelIcon = levelIcon;
    this.levelPointContainer = levelPointContainer;
    this.levelText = levelText;
    this.liveBg = liveBg;
    this.liveMessage = liveMessage;
    this.liveScreenLoader = liveScreenLoader;
    this.localSeat1 = localSeat1;
    this.localSeat2 = localSeat2;
    this.localSeat3 = localSeat3;
    this.localViewer1Coin = localViewer1Coin;
    this.localViewer1Image = localViewer1Image;
    this.localViewer2Coin = localViewer2Coin;
    this.localViewer2Image = localViewer2Image;
    this.localViewer3Coin = localViewer3Coin;
    this.localViewer3Image = localViewer3Image;
    this.nextLiveContainer = nextLiveContainer;
    this.nextLiveIcon = nextLiveIcon;
    this.nextLiveShowRecycleView = nextLiveShowRecycleView;
    this.nextLiveTxtNoData = nextLiveTxtNoData;
    this.offlineHostNoticeTV = offlineHostNoticeTV;
    this.onlineGameContainerFrameLayout = onlineGameContainerFrameLayout;
    this.onlineGameImageButtom = onlineGameImageButtom;
    this.onlineGameWebView = onlineGameWebView;
    this.participantPKFrameLayout = participantPKFrameLayout;
    this.pkEndAnimationFrameLayout = pkEndAnimationFrameLayout;
    this.pkHostAddImageButton = pkHostAddImageButton;
    this.pkHostFrameLayout = pkHostFrameLayout;
    this.pkHostNameTV = pkHostNameTV;
    this.pkHostPkProgressLayout = pkHostPkProgressLayout;
    this.pkHostProfileFramePk = pkHostProfileFramePk;
    this.pkProgressLeftText = pkProgressLeftText;
    this.pkProgressRightText = pkProgressRightText;
    this.pkScreenSwitch = pkScreenSwitch;
    this.pkSoundBtn = pkSoundBtn;
    this.pkTimeBg = pkTimeBg;
    this.pkWinningMomentKonfettiView = pkWinningMomentKonfettiView;
    this.proBackgroundImage = proBackgroundImage;
    this.profileVerifiedIcon = profileVerifiedIcon;
    this.progresbar = progresbar;
    this.progressLay = progressLay;
    this.prolay = prolay;
    this.prolayPK = prolayPK;
    this.pulsator = pulsator;
    this.recyclerViewChat = recyclerViewChat;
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
    this.shareIcon = shareIcon;
    this.showProfileImage = showProfileImage;
    this.starIcon = starIcon;
    this.starPointContainer = starPointContainer;
    this.starText = starText;
    this.suggestLiveContainer = suggestLiveContainer;
    this.svgaAnimFramLayoutBasic = svgaAnimFramLayoutBasic;
    this.swipe = swipe;
    this.textViewTime = textViewTime;
    this.txtFollowMessage = txtFollowMessage;
    this.txtNoData = txtNoData;
    this.txtPresenter = txtPresenter;
    this.txtStatus = txtStatus;
    this.txtTitleUserOnline = txtTitleUserOnline;
    this.userProfileFrameLayout = userProfileFrameLayout;
    this.viewsRecycler = viewsRecycler;
    this.viwerProfileFrame = viwerProfileFrame;
    this.webCloseBtn = webCloseBtn;
    this.webError = webError;
    this.webTxt = webTxt;
    this.autoScrollButton = autoScrollButton;
    this.imGameClose = imGameClose;
    this.imgClose = imgClose;
    this.nextLiveEndWordsContainer = nextLiveEndWordsContainer;
    // After this last assignment every final field is set. None can be reassigned, so the binding
    // stays tied to this one view tree.
    this.webLayoutContainer = webLayoutContainer;
  }

  /**
   * In LayoutInflater terms, a non-null root supplies the parent used to build the top view's
   * layout params. When attachToRoot is also true, the new tree is added to root. A null root with
   * true attaches nothing.
   */
  @NonNull
  public static ActivityLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through
    // DataBindingUtil.setDefaultComponent, or null if none was set. That value goes on to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component explicitly instead of using the default.
   * Its parent and attach rules match the three-argument form.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this class to activity_live_viewer. inflateInternal inflates that
    // layout and returns its binding, with the type argument giving the return type.
    return ViewDataBinding.<ActivityLiveViewerBinding>inflateInternal(inflater, R.layout.activity_live_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated two-argument overload with the default component, so both
    // no-parent paths end in the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the tree comes back detached and its
    // top-level layout params are not resolved against any parent. The caller must place getRoot()
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityLiveViewerBinding>inflateInternal(inflater, R.layout.activity_live_viewer, null, false, component);
  }

  /**
   * For a view tree that already exists, so nothing is inflated; only the default component is
   * filled in before delegating.
   */
  public static ActivityLiveViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected static bind returns the base type, so the cast is needed. The
    // view must come from activity_live_viewer, since the layout id passed here selects which
    // binding is made for it.
    return (ActivityLiveViewerBinding)bind(component, view, R.layout.activity_live_viewer);
  }
}
