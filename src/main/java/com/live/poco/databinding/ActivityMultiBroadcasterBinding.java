/*
 * Declares typed handles to the views of the activity_multi_broadcaster layout as public final
 * fields on an abstract ViewDataBinding. A concrete subclass must call the constructor with every
 * view already cast, and the constructor stores each view in its field, so each handle stays fixed
 * for the life of the binding. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. Both
 * fall back to DataBindingUtil's default component when none is passed. Because the class is
 * abstract, callers get an instance only from these factories and then reach views through the
 * fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.live.poco.R;
import com.live.poco.ui.CompatImageView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.skyfishjy.library.RippleBackground;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import tyrantgit.widget.HeartLayout;

public abstract class ActivityMultiBroadcasterBinding extends ViewDataBinding {
  @NonNull
  public final TextView LevelText;

  /**
   * Field names derive from the view ids in the layout. Renaming an id in
   * activity_multi_broadcaster therefore renames the field and breaks code that reads it.
   */
  @NonNull
  public final ConstraintLayout activityBroadcastRootLayout;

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
  public final ImageView activityKurentoPresenterImageViewFire;

  @NonNull
  public final ImageView activityKurentoPresenterImageViewLevel;

  /**
   * This is one of three LottieAnimationView handles, along with chatNotify and webError. The
   * binding never starts or stops playback, so animation state belongs to the code that holds the
   * binding.
   */
  @NonNull
  public final LottieAnimationView activityKurentoPresenterNotify;

  /**
   * The binding assigns no adapter or data to this RecyclerView or to viewsRecycler. Filling them
   * is left to the caller.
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
   * Names can mislead about type. constraintLayout3 and globalGiftConstraintLayout are
   * LinearLayouts, and gameExpandableLinear and onlineGameContainerFrameLayout are CardViews. Go
   * by the declared type when casting layout params or children.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final TextView currentDate;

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
  public final FrameLayout gameContainer;

  @NonNull
  public final CardView gameExpandableLinear;

  @NonNull
  public final Button gameJoinBtn;

  /**
   * gameWebView and onlineGameWebView are two separate WebView handles. Nothing here sets their
   * settings, clients or URLs, so each must be configured on its own.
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
  public final FrameLayout joinChannelContainer;

  @NonNull
  public final ConstraintLayout layoutAuthor;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout levelPointContainer;

  @NonNull
  public final ImageView liveBg;

  /**
   * Only the reference is held here. The base time and the start and stop calls are left to the
   * owner of the binding.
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
   * A TextureView handle. The binding attaches no surface listener, so any rendering into it is
   * set up elsewhere.
   */
  @NonNull
  public final TextureView localVideoView;

  @NonNull
  public final LinearLayout multi9Top2;

  @NonNull
  public final LinearLayout multi9Top5;

  @NonNull
  public final LinearLayout multiSeatLay;

  @NonNull
  public final CardView onlineGameContainerFrameLayout;

  @NonNull
  public final ImageView onlineGameImageButtom;

  @NonNull
  public final WebView onlineGameWebView;

  @NonNull
  public final LinearLayout otherLiveShare;

  @NonNull
  public final ImageView presenterProfileFrame;

  @NonNull
  public final ImageView profileVerifiedIcon;

  /**
   * Here progressLay is typed as a ProgressWheel. The login binding maps a view with the id
   * progress_lay as a plain View, so the fields of the two bindings are not interchangeable.
   */
  @NonNull
  public final ProgressWheel progressLay;

  @NonNull
  public final FrameLayout prolay;

  /**
   * Eight seat images numbered 1 to 8, matching seatPosition1 to seatPosition8 below. Adding a
   * seat needs a new field, a new constructor parameter in the same position and a new assignment.
   */
  @NonNull
  public final CompatImageView seatImage1;

  @NonNull
  public final CompatImageView seatImage2;

  @NonNull
  public final CompatImageView seatImage3;

  @NonNull
  public final CompatImageView seatImage4;

  @NonNull
  public final CompatImageView seatImage5;

  @NonNull
  public final CompatImageView seatImage6;

  @NonNull
  public final CompatImageView seatImage7;

  @NonNull
  public final CompatImageView seatImage8;

  /**
   * Each seatPositionN is followed by seatPositionNRipple with the same number. The constructor
   * takes and stores the pair interleaved in that order.
   */
  @NonNull
  public final RelativeLayout seatPosition1;

  @NonNull
  public final RippleBackground seatPosition1Ripple;

  @NonNull
  public final RelativeLayout seatPosition2;

  @NonNull
  public final RippleBackground seatPosition2Ripple;

  @NonNull
  public final RelativeLayout seatPosition3;

  @NonNull
  public final RippleBackground seatPosition3Ripple;

  @NonNull
  public final RelativeLayout seatPosition4;

  @NonNull
  public final RippleBackground seatPosition4Ripple;

  @NonNull
  public final RelativeLayout seatPosition5;

  @NonNull
  public final RippleBackground seatPosition5Ripple;

  @NonNull
  public final RelativeLayout seatPosition6;

  @NonNull
  public final RippleBackground seatPosition6Ripple;

  @NonNull
  public final RelativeLayout seatPosition7;

  @NonNull
  public final RippleBackground seatPosition7Ripple;

  @NonNull
  public final RelativeLayout seatPosition8;

  @NonNull
  public final RippleBackground seatPosition8Ripple;

  @NonNull
  public final RelativeLayout shareBroadLay;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ConstraintLayout starPointContainer;

  @NonNull
  public final TextView starText;

  @NonNull
  public final FrameLayout svgaAnimFramLayoutBasic;

  @NonNull
  public final ImageButton tglLive;

  @NonNull
  public final ImageView tglSound;

  @NonNull
  public final TextView txtPresenter;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitleUserOnline;

  @NonNull
  public final RecyclerView viewsRecycler;

  /**
   * webCloseBtn is an AppCompatButton while gameJoinBtn is a plain Button. The declared type
   * decides which methods are available without a cast.
   */
  @NonNull
  public final AppCompatButton webCloseBtn;

  @NonNull
  public final LottieAnimationView webError;

  @NonNull
  public final TextView webTxt;

  /**
   * These two fields come after the alphabetical run and use fully qualified types. They are also
   * the last two constructor parameters, so a subclass must pass them last.
   */
  @NonNull
  public final android.widget.ScrollView activityKurentoPresenterConstraintScrollComments;

  @NonNull
  public final android.widget.EditText activityKurentoPresenterContainerInput;

  /**
   * The parameter order is the contract with the concrete subclass, which passes views by
   * position. Many parameters share a type, such as the many ImageView and FrameLayout ones, so
   * two swapped arguments still compile but put the wrong view in each field.
   */
  public ActivityMultiBroadcasterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView LevelText, ConstraintLayout activityBroadcastRootLayout,
      FrameLayout activityBroadcasterFrameMain, ImageButton activityKurentoButtonSend,
      EditText activityKurentoMsg, FrameLayout activityKurentoPresenterCallContainer,
      ConstraintLayout activityKurentoPresenterContainer,
      ConstraintLayout activityKurentoPresenterContainerPoint,
      TextView activityKurentoPresenterGlobalGiftMessageTV,
      ImageView activityKurentoPresenterImageButtonMsg,
      ImageView activityKurentoPresenterImageViewFire,
      ImageView activityKurentoPresenterImageViewLevel,
      LottieAnimationView activityKurentoPresenterNotify,
      RecyclerView activityKurentoPresenterRecyclerViewComment,
      TextView activityKurentoPresenterTextViewLevel, ImageButton activityKurentoViewerImageButtonAdd,
      ImageView activityKurentoViewerImageViewArrow, CardView bannerCard,
      ConstraintLayout bottomLay, ImageView btnStop, FrameLayout bulletMessageFrameLayout,
      FrameLayout chatContainer, FrameLayout chatNotificationLay,
      LottieAnimationView chatNotify, TextView chatNotifyCount, LinearLayout constraintLayout3,
      TextView currentDate, FrameLayout entryEffectFrameLayout,
      ConstraintLayout errorWebContainer, FadingEdgeLayout fadingEdgeLayout,
      FrameLayout frameContainer, LinearLayout gameBoardLinearLayout, FrameLayout gameContainer,
      CardView gameExpandableLinear, Button gameJoinBtn, WebView gameWebView,
      ImageView gameWebViewControl, FrameLayout gamewinner, FrameLayout giftAnimFramLayout,
      FrameLayout giftAnimFramLayoutBasic, FrameLayout giftAnimFramLayoutBasic2,
      FrameLayout giftAnimFramLayoutBasic3, ImageView giftIcon,
      FrameLayout giftLottieFrameLayout, LinearLayout globalGiftConstraintLayout,
      FrameLayout globalGiftContainer, ImageView guestIcon, HeartLayout heartLayout,
      TextView hiveLiveID, LinearLayout hiveShareLive, MaterialProgressBar horizontalProgressbar,
      ImageView hostlevelIcon, ConstraintLayout hourlyLeaderboard,
      ImageView hourlyLeaderboardIcon, TextView hourlyLeaderboardTxt, SliderView imageSlider,
      CircleImageView imgAuthorPic, FrameLayout joinChannelContainer,
      ConstraintLayout layoutAuthor, ConstraintLayout layoutInfo,
      ConstraintLayout levelPointContainer, ImageView liveBg, Chronometer liveChronometer,
      FrameLayout liveCloseFragment, ImageView liveMessage, TextView liveShareTxt,
      TextureView localVideoView, LinearLayout multi9Top2, LinearLayout multi9Top5,
      LinearLayout multiSeatLay, CardView onlineGameContainerFrameLayout,
      ImageView onlineGameImageButtom, WebView onlineGameWebView, LinearLayout otherLiveShare,
      ImageView presenterProfileFrame, ImageView profileVerifiedIcon, ProgressWheel progressLay,
      FrameLayout prolay, CompatImageView seatImage1, CompatImageView seatImage2,
      CompatImageView seatImage3, CompatImageView seatImage4, CompatImageView seatImage5,
      CompatImageView seatImage6, CompatImageView seatImage7, CompatImageView seatImage8,
      RelativeLayout seatPosition1, RippleBackground seatPosition1Ripple,
      RelativeLayout seatPosition2, RippleBackground seatPosition2Ripple,
      RelativeLayout seatPosition3, RippleBackground seatPosition3Ripple,
      RelativeLayout seatPosition4, RippleBackground seatPosition4Ripple,
      RelativeLayout seatPosition5, RippleBackground seatPosition5Ripple,
      RelativeLayout seatPosition6, RippleBackground seatPosition6Ripple,
      RelativeLayout seatPosition7, RippleBackground seatPosition7Ripple,
      RelativeLayout seatPosition8, RippleBackground seatPosition8Ripple,
      RelativeLayout shareBroadLay, ImageView shareIcon, ImageView starIcon,
      ConstraintLayout starPointContainer, TextView starText,
      FrameLayout svgaAnimFramLayoutBasic, ImageButton tglLive, ImageView tglSound,
      TextView txtPresenter, TextView txtStatus, TextView txtTitleUserOnline,
      RecyclerView viewsRecycler, AppCompatButton webCloseBtn, LottieAnimationView webError,
      TextView webTxt, android.widget.ScrollView activityKurentoPresenterConstraintScrollComments, android.widget.EditText activityKurentoPresenterContainerInput) {
    // The base constructor takes the component, the root view and _localFieldCount, which gives
    // the number of observable fields the subclass tracks. Java requires this call before the
    // field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order one for one. Java requires each final field to be
    // assigned exactly once in this constructor, so dropping one is a compile error.
    this.LevelText = LevelText;
    this.activityBroadcastRootLayout = activityBroadcastRootLayout;
    this.activityBroadcasterFrameMain = activityBroadcasterFrameMain;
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
    this.activityKurentoPresenterRecyclerViewComment = activityKurentoPresenterRecyclerViewComment;
    this.activityKurentoPresenterTextViewLevel = activityKurentoPresenterTextViewLevel;
    this.activityKurentoViewerImageButtonAdd = activityKurentoViewerImageButtonAdd;
    this.activityKurentoViewerImageViewArrow = activityKurentoViewerImageViewArrow;
    this.bannerCard = bannerCard;
    this.bottomLay = bottomLay;
    this.btnStop = btnStop;
    this.bulletMessageFrameLayout = bulletMessageFrameLayout;
    this.chatContainer = chatContainer;
    this.chatNotificationLay = chatNotificationLay;
    this.chatNotify = chatNotify;
    this.chatNotifyCount = chatNotifyCount;
    this.constraintLayout3 = constraintLayout3;
    this.currentDate = currentDate;
    this.entryEffectFrameLayout = entryEffectFrameLayout;
    this.errorWebContainer = errorWebContainer;
    this.fadingEdgeLayout = fadingEdgeLayout;
    this.frameContainer = frameContainer;
    this.gameBoardLinearLayout = gameBoardLinearLayout;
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
    this.hiveLiveID = hiveLiveID;
    this.hiveShareLive = hiveShareLive;
    this.horizontalProgressbar = horizontalProgressbar;
    this.hostlevelIcon = hostlevelIcon;
    this.hourlyLeaderboard = hourlyLeaderboard;
    this.hourlyLeaderboardIcon = hourlyLeaderboardIcon;
    this.hourlyLeaderboardTxt = hourlyLeaderboardTxt;
    this.imageSlider = imageSlider;
    this.imgAuthorPic = imgAuthorPic;
    this.joinChannelContainer = joinChannelContainer;
    this.layoutAuthor = layoutAuthor;
    this.layoutInfo = layoutInfo;
    this.levelPointContainer = levelPointContainer;
    this.liveBg = liveBg;
    this.liveChronometer = liveChronometer;
    this.liveCloseFragment = liveCloseFragment;
    this.liveMessage = liveMessage;
    this.liveShareTxt = liveShareTxt;
    this.localVideoView = localVideoView;
    this.multi9Top2 = multi9Top2;
    this.multi9Top5 = multi9Top5;
    this.multiSeatLay = multiSeatLay;
    this.onlineGameContainerFrameLayout = onlineGameContainerFrameLayout;
    this.onlineGameImageButtom = onlineGameImageButtom;
    this.onlineGameWebView = onlineGameWebView;
    this.otherLiveShare = otherLiveShare;
    this.presenterProfileFrame = presenterProfileFrame;
    this.profileVerifiedIcon = profileVerifiedIcon;
    this.progressLay = progressLay;
    this.prolay = prolay;
    // The seat images are stored in numeric order before the interleaved seat positions and
    // ripples, matching the parameter list.
    this.seatImage1 = seatImage1;
    this.seatImage2 = seatImage2;
    this.seatImage3 = seatImage3;
    this.seatImage4 = seatImage4;
    this.seatImage5 = seatImage5;
    this.seatImage6 = seatImage6;
    this.seatImage7 = seatImage7;
    this.seatImage8 = seatImage8;
    this.seatPosition1 = seatPosition1;
    this.seatPosition1Ripple = seatPosition1Ripple;
    this.seatPosition2 = seatPosition2;
    this.seatPosition2Ripple = seatPosition2Ripple;
    this.seatPosition3 = seatPosition3;
    this.seatPosition3Ripple = seatPosition3Ripple;
    this.seatPosition4 = seatPosition4;
    this.seatPosition4Ripple = seatPosition4Ripple;
    this.seatPosition5 = seatPosition5;
    this.seatPosition5Ripple = seatPosition5Ripple;
    this.seatPosition6 = seatPosition6;
    this.seatPosition6Ripple = seatPosition6Ripple;
    this.seatPosition7 = seatPosition7;
    this.seatPosition7Ripple = seatPosition7Ripple;
    this.seatPosition8 = seatPosition8;
    this.seatPosition8Ripple = seatPosition8Ripple;
    this.shareBroadLay = shareBroadLay;
    this.shareIcon = shareIcon;
    this.starIcon = starIcon;
    this.starPointContainer = starPointContainer;
    this.starText = starText;
    this.svgaAnimFramLayoutBasic = svgaAnimFramLayoutBasic;
    this.tglLive = tglLive;
    this.tglSound = tglSound;
    this.txtPresenter = txtPresenter;
    this.txtStatus = txtStatus;
    this.txtTitleUserOnline = txtTitleUserOnline;
    this.viewsRecycler = viewsRecycler;
    this.webCloseBtn = webCloseBtn;
    this.webError = webError;
    this.webTxt = webTxt;
    // The last two assignments match the last two parameters and complete the set of final fields.
    this.activityKurentoPresenterConstraintScrollComments = activityKurentoPresenterConstraintScrollComments;
    this.activityKurentoPresenterContainerInput = activityKurentoPresenterContainerInput;
  }

  /**
   * Delegates with the default component to the overload that inflates with no parent. Without a
   * parent, the root element's layout_ attributes are not applied until the view is added to a
   * container.
   */
  @NonNull
  public static ActivityMultiBroadcasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true and root is not null, the inflated view is added to root. The binding
   * is returned either way.
   */
  @NonNull
  public static ActivityMultiBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These overloads take the component as a plain Object. The overloads that are not deprecated
   * pass DataBindingUtil.getDefaultComponent(), which is null unless the app registered one.
   */
  @Deprecated
  @NonNull
  public static ActivityMultiBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_multi_broadcaster and binds the result. It
    // returns the concrete subclass that the library chooses for this layout, so the generic type
    // argument decides the static return type.
    return ViewDataBinding.<ActivityMultiBroadcasterBinding>inflateInternal(inflater, R.layout.activity_multi_broadcaster, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMultiBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false, so the caller must add
    // the returned root view to a container itself.
    return ViewDataBinding.<ActivityMultiBroadcasterBinding>inflateInternal(inflater, R.layout.activity_multi_broadcaster, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example through setContentView. The default
   * component is used, as in the first inflate overload.
   */
  public static ActivityMultiBroadcasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiBroadcasterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the layout id and casts it to this abstract type. The object
    // actually returned is the concrete subclass created by the library.
    return (ActivityMultiBroadcasterBinding)bind(component, view, R.layout.activity_multi_broadcaster);
  }
}
