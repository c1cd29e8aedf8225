/*
 * Gives typed access to the views of the activity_multi_viewer layout: a viewer screen with chat,
 * gift and entry-effect overlays, eight numbered seats, host and level details, leaderboard and
 * suggested-live panels, and an in-page web game. The static bind and inflate entry points pass
 * the layout id R.layout.activity_multi_viewer to the data binding library, which builds the tree
 * and calls the constructor with each view it found. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * the component explicitly. Every view field is final, so a binding stays tied to the one tree it
 * was built from, and each inflate call yields a fresh tree and a fresh binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.live.poco.R;
import com.live.poco.ui.CompatImageView;
import com.live.poco.ui.CompatTextView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.skyfishjy.library.RippleBackground;
import com.smarteist.autoimageslider.SliderView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import tyrantgit.widget.HeartLayout;

/**
 * Abstract because the data binding library supplies the concrete subclass for this layout id;
 * callers get instances only through bind or inflate, never by calling the constructor themselves.
 */
public abstract class ActivityMultiViewerBinding extends ViewDataBinding {
  /**
   * Not the same field as levelText further down: Java names are case-sensitive, so LevelText and
   * levelText are two separate references, and each may be a different view in the layout.
   */
  @NonNull
  public final TextView LevelText;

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
   * The one EditText in this binding, so it is the only field here that takes typed user input;
   * its text belongs to the view and is not mirrored anywhere in this class.
   */
  @NonNull
  public final EditText activityKurentoViewerMsg;

  @NonNull
  public final TextView activityKurentoViewerTextViewLevel;

  @NonNull
  public final ConstraintLayout activityLiveViewerContainerRoot;

  /**
   * Chronometer is an Android widget that shows the time elapsed since a base set on it. The
   * binding only holds the reference; starting, stopping and setting the base are up to the code
   * that uses it.
   */
  @NonNull
  public final Chronometer activityo2oChronometer;

  /**
   * adminNetCheck is a LinearLayout, and the two TextViews after it, adminNetCheckHostData and
   * adminNetCheckOwnData, are separate fields; the binding does not state that they sit inside it
   * in the layout.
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

  @NonNull
  public final LinearLayout globalGiftConstraintLayout;

  @NonNull
  public final FrameLayout globalGiftContainer;

  @NonNull
  public final ImageView guestIcon;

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
  public final LinearLayout levelBg;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ConstraintLayout levelPointContainer;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView liveMessage;

  @NonNull
  public final LottieAnimationView liveScreenLoader;

  @NonNull
  public final LinearLayout multi9Top2;

  @NonNull
  public final LinearLayout multi9Top5;

  @NonNull
  public final LinearLayout nextLiveContainer;

  @NonNull
  public final ImageView nextLiveIcon;

  @NonNull
  public final RecyclerView nextLiveShowRecycleView;

  @NonNull
  public final CompatTextView nextLiveTxtNoData;

  @NonNull
  public final CardView onlineGameContainerFrameLayout;

  @NonNull
  public final ImageView onlineGameImageButtom;

  @NonNull
  public final WebView onlineGameWebView;

  @NonNull
  public final ImageView profileVerifiedIcon;

  @NonNull
  public final AVLoadingIndicatorView progresbar;

  @NonNull
  public final ProgressWheel progressLay;

  @NonNull
  public final FrameLayout prolay;

  @NonNull
  public final RecyclerView recyclerViewChat;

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
  public final ImageView shareIcon;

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
  public final TextView txtFollowMessage;

  @NonNull
  public final TextView txtPresenter;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitleUserOnline;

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
   * Every view is passed by position, in the same order as the field declarations. Adding,
   * removing or retyping a view in the layout therefore changes this signature, and every argument
   * after that point moves. _localFieldCount goes straight to ViewDataBinding and is the number of
   * observable variables or fields the binding tracks.
   */
  public ActivityMultiViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView LevelText, LottieAnimationView activityKurentoMultiViewerNotify,
      TextView activityKurentoPresenterGlobalGiftMessageTV,
      ImageButton activityKurentoViewerButtonSend,
      FrameLayout activityKurentoViewerCallContainer,
      ConstraintLayout activityKurentoViewerContainer,
      ConstraintLayout activityKurentoViewerContainerPoint,
      ImageButton activityKurentoViewerImageButtonAdd, ImageView activityKurentoViewerImageButtonMsg,
      ImageView activityKurentoViewerImageViewArrow, ImageView activityKurentoViewerImageViewFire,
      ImageView activityKurentoViewerImageViewLevel, EditText activityKurentoViewerMsg,
      TextView activityKurentoViewerTextViewLevel, ConstraintLayout activityLiveViewerContainerRoot,
      Chronometer activityo2oChronometer, LinearLayout adminNetCheck, TextView adminNetCheckHostData,
      TextView adminNetCheckOwnData, ConstraintLayout allView, CardView bannerCard,
      ConstraintLayout bottomLay, ImageView btnStop, ImageView btnStop1,
      FrameLayout bulletMessageFrameLayout, FrameLayout chatContainer,
      FrameLayout chatNotificationLay, LottieAnimationView chatNotify, TextView chatNotifyCount,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      FrameLayout entryEffectFrameLayout, ConstraintLayout errorWebContainer,
      FadingEdgeLayout fadingEdgeLayout, RelativeLayout followContainer,
      FrameLayout frameContainer, FrameLayout gameContainer, FrameLayout gamewinner,
      FrameLayout giftAnimFramLayout, FrameLayout giftAnimFramLayoutBasic,
      FrameLayout giftAnimFramLayoutBasic2, FrameLayout giftAnimFramLayoutBasic3,
      ImageView giftIcon, FrameLayout giftLottieFrameLayout,
      LinearLayout globalGiftConstraintLayout, FrameLayout globalGiftContainer,
      ImageView guestIcon, HeartLayout heartLayout, LinearLayout hideSuggestedLive,
      TextView hiveLiveID, MaterialProgressBar horizontalProgressbar,
      AppCompatButton hostFollowBtn, TextView hostNameTV, CircleImageView hostProfileImage,
      ImageView hostlevelIcon, ConstraintLayout hourlyLeaderboard, ImageView hourlyLeaderboardIcon,
      TextView hourlyLeaderboardTxt, SliderView imageSlider, CircleImageView imgAuthorPic,
      FrameLayout joinChannelContainer, ConstraintLayout layoutAuthor,
      ConstraintLayout layoutInfo, LinearLayout levelBg, ImageView levelIcon,
      ConstraintLayout levelPointContainer, TextView levelText, ImageView liveMessage,
      LottieAnimationView liveScreenLoader, LinearLayout multi9Top2, LinearLayout multi9Top5,
      LinearLayout nextLiveContainer, ImageView nextLiveIcon, RecyclerView nextLiveShowRecycleView,
      CompatTextView nextLiveTxtNoData, CardView onlineGameContainerFrameLayout,
      ImageView onlineGameImageButtom, WebView onlineGameWebView, ImageView profileVerifiedIcon,
      AVLoadingIndicatorView progresbar, ProgressWheel progressLay, FrameLayout prolay,
      RecyclerView recyclerViewChat, CompatImageView seatImage1, CompatImageView seatImage2,
      CompatImageView seatImage3, CompatImageView seatImage4, CompatImageView seatImage5,
      CompatImageView seatImage6, CompatImageView seatImage7, CompatImageView seatImage8,
      RelativeLayout seatPosition1, RippleBackground seatPosition1Ripple,
      RelativeLayout seatPosition2, RippleBackground seatPosition2Ripple,
      RelativeLayout seatPosition3, RippleBackground seatPosition3Ripple,
      RelativeLayout seatPosition4, RippleBackground seatPosition4Ripple,
      RelativeLayout seatPosition5, RippleBackground seatPosition5Ripple,
      RelativeLayout seatPosition6, RippleBackground seatPosition6Ripple,
      RelativeLayout seatPosition7, RippleBackground seatPosition7Ripple,
      RelativeLayout seatPosition8, RippleBackground seatPosition8Ripple, ImageView shareIcon,
      ImageView starIcon, ConstraintLayout starPointContainer, TextView starText,
      ConstraintLayout suggestLiveContainer, FrameLayout svgaAnimFramLayoutBasic,
      TextView txtFollowMessage, TextView txtPresenter, TextView txtStatus,
      TextView txtTitleUserOnline, RecyclerView viewsRecycler, ImageView viwerProfileFrame,
      AppCompatButton webCloseBtn, LottieAnimationView webError, TextView webTxt) {
    // The superclass has to be set up first with the binding component, the root view and the
    // local field count. Only then are the view references stored, since Java requires the super
    // call to come before anything else in the constructor.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one reference and nothing else. No view is looked up, checked or
    // changed here, so a null passed in ends up in a field marked @NonNull.
    this.LevelText = LevelText;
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
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.entryEffectFrameLayout = entryEffectFrameLayout;
    this.errorWebContainer = errorWebContainer;
    this.fadingEdgeLayout = fadingEdgeLayout;
    this.followContainer = followContainer;
    this.frameContainer = frameContainer;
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
    this.joinChannelContainer = joinChannelContainer;
    this.layoutAuthor = layoutAuthor;
    this.layoutInfo = layoutInfo;
    this.levelBg = levelBg;
    this.levelIcon = levelIcon;
    this.levelPointContainer = levelPointContainer;
    // This assignment to lowercase levelText is a different field from the LevelText set at the
    // top of this list; swapping the two arguments would give no compile error, since both are
    // TextView.
    this.levelText = levelText;
    this.liveMessage = liveMessage;
    this.liveScreenLoader = liveScreenLoader;
    this.multi9Top2 = multi9Top2;
    this.multi9Top5 = multi9Top5;
    this.nextLiveContainer = nextLiveContainer;
    this.nextLiveIcon = nextLiveIcon;
    this.nextLiveShowRecycleView = nextLiveShowRecycleView;
    this.nextLiveTxtNoData = nextLiveTxtNoData;
    this.onlineGameContainerFrameLayout = onlineGameContainerFrameLayout;
    this.onlineGameImageButtom = onlineGameImageButtom;
    this.onlineGameWebView = onlineGameWebView;
    this.profileVerifiedIcon = profileVerifiedIcon;
    this.progresbar = progresbar;
    this.progressLay = progressLay;
    this.prolay = prolay;
    this.recyclerViewChat = recyclerViewChat;
    // The eight seat images are assigned in order from 1 to 8, followed by the seatPosition and
    // ripple pairs, in the same order as the parameters.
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
    this.shareIcon = shareIcon;
    this.starIcon = starIcon;
    this.starPointContainer = starPointContainer;
    this.starText = starText;
    this.suggestLiveContainer = suggestLiveContainer;
    this.svgaAnimFramLayoutBasic = svgaAnimFramLayoutBasic;
    this.txtFollowMessage = txtFollowMessage;
    this.txtPresenter = txtPresenter;
    this.txtStatus = txtStatus;
    this.txtTitleUserOnline = txtTitleUserOnline;
    this.viewsRecycler = viewsRecycler;
    this.viwerProfileFrame = viwerProfileFrame;
    this.webCloseBtn = webCloseBtn;
    this.webError = webError;
    this.webTxt = webTxt;
  }

  /**
   * Binds a view tree that has already been inflated from activity_multi_viewer, using whatever
   * default component DataBindingUtil currently holds, which may be null if none has been set. The
   * view should be the root of that layout, because lookup is done by this layout id.
   */
  public static ActivityMultiViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Standard LayoutInflater rules apply. With a non-null root and attachToRoot true, the new tree
   * is added to root. With attachToRoot false, root is only used to work out layout params for the
   * top view. With a null root, the top view's layout params are not resolved against any parent.
   */
  @NonNull
  public static ActivityMultiViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component form that the one-argument bind delegates to. The data binding library
   * passes component to the binding so it can supply binding adapters, and it picks the concrete
   * class that matches R.layout.activity_multi_viewer.
   */
  @Deprecated
  public static ActivityMultiViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type; the concrete object comes from the data binding
    // library for this layout id.
    return (ActivityMultiViewerBinding)bind(component, view, R.layout.activity_multi_viewer);
  }

  /**
   * All two- and three-argument inflate calls end here. inflateInternal inflates
   * R.layout.activity_multi_viewer with the given root and attach flag and returns the binding for
   * the new tree.
   */
  @Deprecated
  @NonNull
  public static ActivityMultiViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed in this call, so this method can only inflate this one layout. Any
    // other layout would need its own binding class.
    return inflateInternal(inflater, R.layout.activity_multi_viewer, root, attachToRoot, component);
  }

  /**
   * The overload to use when the root view will be handed to something like an activity content
   * view: it passes a null parent and no attaching, through the component overload below. For
   * example, inflate(inflater) becomes inflateInternal(inflater, R.layout.activity_multi_viewer,
   * null, false, default component).
   */
  @NonNull
  public static ActivityMultiViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in the same way as the other component overloads. The null parent and false attach
   * flag are fixed here, so callers who need a parent for layout params should use the
   * four-argument inflate instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMultiViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the top view of the layout gets no layout params from a parent
    // at this point. They are only applied once the root is added to a container.
    return inflateInternal(inflater, R.layout.activity_multi_viewer, null, false, component);
  }
}
