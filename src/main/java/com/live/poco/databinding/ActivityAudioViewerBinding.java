/*
 * Holds a typed reference to each view of the activity_audio_viewer layout, so callers reach views
 * as fields instead of looking them up by id. Instances come only from the static bind and inflate
 * factories: bind wraps a view hierarchy that already exists, and inflate builds the layout
 * resource first. The overloads without a component parameter fetch DataBindingUtil's default
 * component and pass it to the deprecated Object-taking overloads. Those then hand off to
 * ViewDataBinding's bind or inflateInternal paths. The constructor sets every view field once and
 * they never change afterwards, so this class keeps no mutable state of its own beyond what
 * ViewDataBinding holds.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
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
import com.live.poco.ui.CompatTextView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.smarteist.autoimageslider.SliderView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import tyrantgit.widget.HeartLayout;

/**
 * Abstract, so code never creates it with new: callers get an instance from a factory below, typed
 * as this class. Everything here is final or static, so the class only carries view references and
 * entry points. Any binding expressions or variables for the layout are handled by the concrete
 * binding that the data binding library resolves for the layout id.
 */
public abstract class ActivityAudioViewerBinding extends ViewDataBinding {
  /**
   * A separate view from the levelText field further down, even though the two names differ only
   * in the case of the first letter. Both have the same TextView type, so using one in place of
   * the other compiles without complaint and silently updates the wrong view.
   */
  @NonNull
  public final TextView LevelText;

  @NonNull
  public final LinearLayout activityBroadcasterPK;

  @NonNull
  public final ConstraintLayout activityBroadcasterPKSeatContainer;

  /**
   * This field and the other LottieAnimationView fields (chatNotify, liveScreenLoader, webError)
   * are independent views. Starting or stopping the animation on one has no effect on the others.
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
   * A platform Chronometer displays time measured from the base set on it, and it only advances
   * while started. This binding only exposes the view and sets neither of those.
   */
  @NonNull
  public final Chronometer activityo2oChronometer;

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

  /**
   * btnStop and btnStop1 are two distinct ImageView fields that share a base name. Callers must
   * pick the one that matches the view they mean, because the shared type cannot catch a mix-up.
   */
  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final ImageView btnStop1;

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
   * constraintLayout, constraintLayout3 and constraintLayout4 are distinct containers that share a
   * type. Nothing in the names separates their roles, so the field name is the only handle to
   * each.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FrameLayout entryEffectFrameLayout;

  @NonNull
  public final ConstraintLayout errorWebContainer;

  @NonNull
  public final FadingEdgeLayout fadingEdgeLayout;

  @NonNull
  public final RelativeLayout followContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout gameBoardLinearLayout;

  @NonNull
  public final ImageView gameCloseImageView;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final CardView gameExpandableLinear;

  @NonNull
  public final Button gameJoinBtn;

  /**
   * One of the two WebView fields here; the other is onlineGameWebView. They are separate view
   * instances, so loading content into one leaves the other unchanged.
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

  @NonNull
  public final LinearLayout globalGiftConstraintLayout;

  @NonNull
  public final FrameLayout globalGiftContainer;

  @NonNull
  public final ImageView guestIcon;

  /**
   * HeartLayout comes from an imported widget library, not from the platform. Its behaviour lives
   * in that library, and this binding only stores the reference.
   */
  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final LinearLayout hideSuggestedLive;

  @NonNull
  public final TextView hiveLiveID;

  @NonNull
  public final MaterialProgressBar horizontalProgressbar;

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

  /**
   * A SliderView from an imported library. Because it is stored as its concrete type, callers can
   * use the slider's own API without a cast.
   */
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

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView liveBg;

  @NonNull
  public final ImageView liveMessage;

  @NonNull
  public final LottieAnimationView liveScreenLoader;

  /**
   * localViewer1 to 3 each pair a coin TextView with a CircleImageView. Slot n's text and image
   * are meant to be updated together, so touching only one half of a pair leaves that slot
   * inconsistent.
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

  @NonNull
  public final LinearLayout nextLiveContainer;

  @NonNull
  public final ImageView nextLiveIcon;

  @NonNull
  public final RecyclerView nextLiveShowRecycleView;

  /**
   * Typed as the app's own CompatTextView, unlike the plain TextView fields. Callers can use its
   * extra members directly, with no cast.
   */
  @NonNull
  public final CompatTextView nextLiveTxtNoData;

  @NonNull
  public final CardView onlineGameContainerFrameLayout;

  @NonNull
  public final ImageView onlineGameImageButtom;

  @NonNull
  public final WebView onlineGameWebView;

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
  public final AppCompatTextView pkProgressLeftText;

  @NonNull
  public final AppCompatTextView pkProgressRightText;

  @NonNull
  public final LinearLayout pkTimeBg;

  @NonNull
  public final ImageView proBackgroundImage;

  @NonNull
  public final ImageView profileVerifiedIcon;

  /**
   * progresbar and progressLay come from two different indicator libraries. Their APIs differ, so
   * code written against one will not work unchanged on the other.
   */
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

  /**
   * remoteViewer1 to 3 mirror the localViewer fields one for one: a coin TextView and a
   * CircleImageView for each slot.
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
  public final TextView textViewTime;

  @NonNull
  public final TextView txtFollowMessage;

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
   * Takes three leading values for ViewDataBinding, then one view for each field, in the same
   * order as the fields are declared. Many parameters share a type (TextView, ImageView,
   * FrameLayout), so swapping two arguments of the same type still compiles and binds the fields
   * to the wrong views. Whatever calls this constructor has to keep that order exactly.
   */
  public ActivityAudioViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView LevelText, LinearLayout activityBroadcasterPK,
      ConstraintLayout activityBroadcasterPKSeatContainer,
      LottieAnimationView activityKurentoMultiViewerNotify,
      TextView activityKurentoPresenterGlobalGiftMessageTV,
      ImageButton activityKurentoViewerButtonSend, FrameLayout activityKurentoViewerCallContainer,
      ConstraintLayout activityKurentoViewerContainer,
      ConstraintLayout activityKurentoViewerContainerPoint,
      ImageButton activityKurentoViewerImageButtonAdd,
      ImageView activityKurentoViewerImageButtonMsg, ImageView activityKurentoViewerImageViewArrow,
      ImageView activityKurentoViewerImageViewFire,
      ImageView activityKurentoViewerImageViewLevel, EditText activityKurentoViewerMsg,
      TextView activityKurentoViewerTextViewLevel, ConstraintLayout activityLiveViewerContainerRoot,
      FrameLayout activityLiveViewerFrameMain, FrameLayout activityLiveViewerHostContainer,
      ImageView activityLiveViewerHostResult, ConstraintLayout activityLiveViewerPKMain,
      ImageView activityLiveViewerRemoteHostResult, Chronometer activityo2oChronometer,
      LinearLayout adminNetCheck, TextView adminNetCheckHostData, TextView adminNetCheckOwnData,
      ConstraintLayout allView, CardView bannerCard, ConstraintLayout bottomLay, ImageView btnStop,
      ImageView btnStop1, FrameLayout bulletMessageFrameLayout, FrameLayout chatContainer,
      FrameLayout chatNotificationLay, LottieAnimationView chatNotify, TextView chatNotifyCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, FrameLayout entryEffectFrameLayout,
      ConstraintLayout errorWebContainer, FadingEdgeLayout fadingEdgeLayout,
      RelativeLayout followContainer, FrameLayout frameContainer,
      LinearLayout gameBoardLinearLayout, ImageView gameCloseImageView,
      FrameLayout gameContainer, CardView gameExpandableLinear, Button gameJoinBtn,
      WebView gameWebView, ImageView gameWebViewControl, FrameLayout gamewinner,
      FrameLayout giftAnimFramLayout, FrameLayout giftAnimFramLayoutBasic,
      FrameLayout giftAnimFramLayoutBasic2, FrameLayout giftAnimFramLayoutBasic3,
      ImageView giftIcon, FrameLayout giftLottieFrameLayout,
      LinearLayout globalGiftConstraintLayout, FrameLayout globalGiftContainer,
      ImageView guestIcon, HeartLayout heartLayout, LinearLayout hideSuggestedLive,
      TextView hiveLiveID, MaterialProgressBar horizontalProgressbar,
      AppCompatButton hostFollowBtn, TextView hostNameTV, CircleImageView hostProfileImage,
      ImageView hostlevelIcon, ConstraintLayout hourlyLeaderboard,
      ImageView hourlyLeaderboardIcon, TextView hourlyLeaderboardTxt, SliderView imageSlider,
      CircleImageView imgAuthorPic, CircleImageView imgAuthorPicPk,
      FrameLayout joinChannelContainer, ConstraintLayout layoutAuthor,
      ConstraintLayout layoutInfo, ConstraintLayout layoutPkAuthor,
      LinearLayout layoutSingleVideoGuests, LinearLayout levelBg, ImageView levelIcon,
      ConstraintLayout levelPointContainer, TextView levelText, ImageView liveBg,
      ImageView liveMessage, LottieAnimationView liveScreenLoader, TextView localViewer1Coin,
      CircleImageView localViewer1Image, TextView localViewer2Coin, CircleImageView localViewer2Image,
      TextView localViewer3Coin, CircleImageView localViewer3Image,
      LinearLayout nextLiveContainer, ImageView nextLiveIcon,
      RecyclerView nextLiveShowRecycleView, CompatTextView nextLiveTxtNoData,
      CardView onlineGameContainerFrameLayout, ImageView onlineGameImageButtom,
      WebView onlineGameWebView, FrameLayout participantPKFrameLayout,
      ImageButton pkHostAddImageButton, FrameLayout pkHostFrameLayout, TextView pkHostNameTV,
      LinearLayout pkHostPkProgressLayout, ImageView pkHostProfileFramePk,
      AppCompatTextView pkProgressLeftText, AppCompatTextView pkProgressRightText,
      LinearLayout pkTimeBg, ImageView proBackgroundImage, ImageView profileVerifiedIcon,
      AVLoadingIndicatorView progresbar, ProgressWheel progressLay, FrameLayout prolay,
      FrameLayout prolayPK, PulsatorLayout pulsator, RecyclerView recyclerViewChat,
      TextView remoteViewer1Coin, CircleImageView remoteViewer1Image, TextView remoteViewer2Coin,
      CircleImageView remoteViewer2Image, TextView remoteViewer3Coin,
      CircleImageView remoteViewer3Image, ImageView shareIcon, CircleImageView showProfileImage,
      ImageView starIcon, ConstraintLayout starPointContainer, TextView starText,
      ConstraintLayout suggestLiveContainer, FrameLayout svgaAnimFramLayoutBasic,
      TextView textViewTime, TextView txtFollowMessage, TextView txtPresenter, TextView txtStatus,
      TextView txtTitleUserOnline, FrameLayout userProfileFrameLayout,
      RecyclerView viewsRecycler, ImageView viwerProfileFrame, AppCompatButton webCloseBtn,
      LottieAnimationView webError, TextView webTxt) {
    // Java requires the superclass constructor to run first. This passes the binding component,
    // the root view and the local field count up to ViewDataBinding, which keeps them for its own
    // binding work.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes into the field of the same name. Every field is final, so each one must
    // be assigned exactly once in this constructor or the class fails to compile. Adding a field
    // therefore also means adding a parameter and an assignment here.
    this.LevelText = LevelText;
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
    this.btnStop1 = btnStop1;
    this.bulletMessageFrameLayout = bulletMessageFrameLayout;
    this.chatContainer = chatContainer;
    this.chatNotificationLay = chatNotificationLay;
    this.chatNotify = chatNotify;
    this.chatNotifyCount = chatNotifyCount;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.entryEffectFrameLayout = entryEffectFrameLayout;
    this.errorWebContainer = errorWebContainer;
    this.fadingEdgeLayout = fadingEdgeLayout;
    this.followContainer = followContainer;
    this.frameContainer = frameContainer;
    this.gameBoardLinearLayout = gameBoardLinearLayout;
    this.gameCloseImageView = gameCloseImageView;
    this.gameContainer = gameContainer;
    this.gameExpandableLinear = gameExpandableLinear;
    this.gameJoinBtn = gameJoinBtn;
    this.gameWebView = gameWebView;
    this.gameWebViewControl = gameWebViewControl;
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
    this.onlineGameContainerFrameLayout = onlineGameContainerFrameLayout;
    this.onlineGameImageButtom = onlineGameImageButtom;
    this.onlineGameWebView = onlineGameWebView;
    this.participantPKFrameLayout = participantPKFrameLayout;
    this.pkHostAddImageButton = pkHostAddImageButton;
    this.pkHostFrameLayout = pkHostFrameLayout;
    this.pkHostNameTV = pkHostNameTV;
    this.pkHostPkProgressLayout = pkHostPkProgressLayout;
    this.pkHostProfileFramePk = pkHostProfileFramePk;
    this.pkProgressLeftText = pkProgressLeftText;
    this.pkProgressRightText = pkProgressRightText;
    this.pkTimeBg = pkTimeBg;
    this.proBackgroundImage = proBackgroundImage;
    this.profileVerifiedIcon = profileVerifiedIcon;
    this.progresbar = progresbar;
    this.progressLay = progressLay;
    this.prolay = prolay;
    this.prolayPK = prolayPK;
    this.pulsator = pulsator;
    this.recyclerViewChat = recyclerViewChat;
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
    this.textViewTime = textViewTime;
    this.txtFollowMessage = txtFollowMessage;
    this.txtPresenter = txtPresenter;
    this.txtStatus = txtStatus;
    this.txtTitleUserOnline = txtTitleUserOnline;
    this.userProfileFrameLayout = userProfileFrameLayout;
    this.viewsRecycler = viewsRecycler;
    this.viwerProfileFrame = viwerProfileFrame;
    this.webCloseBtn = webCloseBtn;
    this.webError = webError;
    this.webTxt = webTxt;
  }

  /**
   * Wraps a view that has already been inflated. The call runs bind(view) to bind(view, default
   * component) to ViewDataBinding.bind(component, view, layout id), and the result is cast to this
   * type. The view should come from the activity_audio_viewer layout, because the binding is
   * resolved for that layout id.
   */
  public static ActivityAudioViewerBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent returns the component last given to setDefaultComponent,
    // or null if none was set. A null here simply travels on to the Object-taking overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and returns its binding. When root is non-null, the root's layout params
   * are applied to the new view; with attachToRoot true the view is also added to root, and with
   * false the caller must add binding.getRoot() itself.
   */
  @NonNull
  public static ActivityAudioViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that this overload and the deprecated one share a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAudioViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result needs this cast. If the binding
    // resolved for this layout id were not an ActivityAudioViewerBinding, the cast would throw
    // ClassCastException.
    return (ActivityAudioViewerBinding)bind(component, view, R.layout.activity_audio_viewer);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAudioViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in its return type, so the compiler infers
    // ActivityAudioViewerBinding here and no explicit cast is written. The layout id is fixed, so
    // this overload can only inflate this one layout.
    return inflateInternal(inflater, R.layout.activity_audio_viewer, root, attachToRoot, component);
  }

  /**
   * A shortcut for callers that have no parent at hand, for example when the root view will be
   * passed to setContentView.
   */
  @NonNull
  public static ActivityAudioViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then continues through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAudioViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. LayoutInflater therefore returns the new view
    // unattached and does not apply the layout params declared on the layout's root element. The
    // caller must place binding.getRoot() into the hierarchy itself.
    return inflateInternal(inflater, R.layout.activity_audio_viewer, null, false, component);
  }
}
