/*
 * Holds typed references to the widgets of the activity_private_live_viewer layout, so an activity
 * can reach each one without repeated findViewById lookups. The inflate overloads build a new view
 * tree from that layout resource, and the bind overloads wrap a tree that already exists. Both
 * paths end in ViewDataBinding helpers and carry a data binding component, which is the default
 * component unless the caller passes one. The constructor receives every widget at once and stores
 * each in a final public field, so the set of references is fixed for the binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.live.poco.R;
import com.live.poco.ui.CompatTextView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import tyrantgit.widget.HeartLayout;

/**
 * Abstract, so callers get instances from the static factories below rather than from new. The
 * base ViewDataBinding owns the root view, which is reachable through the inherited getRoot(), and
 * tracks observable fields. This class adds only the widget fields and the typed factory methods.
 */
public abstract class ActivityPrivateLiveViewerBinding extends ViewDataBinding {
    /**
     * Java names are case-sensitive, so this field and the lower-case levelText further down are
     * two separate fields filled from two separate constructor arguments. Take care to pick the
     * intended one when editing level display code.
     */
    @NonNull
    public final TextView LevelText;

    /**
     * A Lottie view, driven through calls such as playAnimation and setAnimation. The chatNotify
     * field is a second, independent LottieAnimationView.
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
    public final LinearLayout activityKurentoViewerImageButtonLayout;

    @NonNull
    public final ImageView activityKurentoViewerImageButtonMsg;

    @NonNull
    public final ImageView activityKurentoViewerImageViewArrow;

    @NonNull
    public final ImageView activityKurentoViewerImageViewFire;

    @NonNull
    public final ImageView activityKurentoViewerImageViewLevel;

    /**
     * Text typed here comes back from getText() as an Editable, not a String, so convert it with
     * toString() before comparing or sending it.
     */
    @NonNull
    public final EditText activityKurentoViewerMsg;

    @NonNull
    public final TextView activityKurentoViewerTextViewLevel;

    @NonNull
    public final ConstraintLayout activityLiveViewerContainerRoot;

    @NonNull
    public final FrameLayout activityLiveViewerFrameMain;

    /**
     * The platform Chronometer counts up from the value given to setBase, measured on the
     * SystemClock.elapsedRealtime clock. It only ticks between start() and stop() calls.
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
    public final ConstraintLayout bottomLay;

    /**
     * btnStop and btnStop1 are two distinct ImageView fields, so a listener or visibility change
     * on one does not affect the other.
     */
    @NonNull
    public final ImageView btnStop;

    @NonNull
    public final ImageView btnStop1;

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
    public final ImageView dragImageView;

    @NonNull
    public final LinearLayout dragStickerBackgroundLayout;

    @NonNull
    public final TextView dragText;

    @NonNull
    public final FrameLayout entryEffectFrameLayout;

    @NonNull
    public final FadingEdgeLayout fadingEdgeLayout;

    @NonNull
    public final RelativeLayout followContainer;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView gameCloseImageView;

    @NonNull
    public final FrameLayout gamewinner;

    /**
     * This field and the three giftAnimFramLayoutBasic fields below are four separate FrameLayout
     * containers, each filled from its own constructor argument.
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
     * HeartLayout comes from the tyrantgit widget library, which is imported above.
     */
    @NonNull
    public final HeartLayout heartLayout;

    @NonNull
    public final TextView hiveLiveID;

    /**
     * One of three progress widgets in this binding, each from a different library. The others are
     * progresbar, an AVLoadingIndicatorView, and progressLay, a ProgressWheel.
     */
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
    public final CircleImageView imgAuthorPic;

    @NonNull
    public final FrameLayout joinChannelContainer;

    @NonNull
    public final ConstraintLayout layoutAuthor;

    @NonNull
    public final ConstraintLayout layoutInfo;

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
    public final LinearLayout nextLiveContainer;

    @NonNull
    public final ImageView nextLiveIcon;

    /**
     * A RecyclerView lays out nothing until it has both a LayoutManager and an adapter. The same
     * rule holds for recyclerViewChat and viewsRecycler.
     */
    @NonNull
    public final RecyclerView nextLiveShowRecycleView;

    @NonNull
    public final FrameLayout onlineGameContainerFrameLayout;

    @NonNull
    public final ImageView onlineGameImageButtom;

    /**
     * JavaScript stays off in a WebView until its WebSettings enable it, so any page loaded here
     * runs without scripts unless that setting is changed.
     */
    @NonNull
    public final WebView onlineGameWebView;

    @NonNull
    public final FrameLayout pkEndAnimationFrameLayout;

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
    public final TextView txtFollowMessage;

    /**
     * CompatTextView is declared in the app's own ui package, not in the platform widget set, so
     * its behaviour is defined there.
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
    public final ImageView viwerProfileFrame;

    /**
     * Takes the binding component, the root view and the local field count first, then one
     * argument per widget in the same order as the field declarations. Adding or removing a widget
     * means changing this parameter list, the field list and every call site together.
     */
    public ActivityPrivateLiveViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView LevelText, LottieAnimationView activityKurentoMultiViewerNotify, TextView activityKurentoPresenterGlobalGiftMessageTV, ImageButton activityKurentoViewerButtonSend, FrameLayout activityKurentoViewerCallContainer, ConstraintLayout activityKurentoViewerContainer, ConstraintLayout activityKurentoViewerContainerPoint, ImageButton activityKurentoViewerImageButtonAdd, LinearLayout activityKurentoViewerImageButtonLayout, ImageView activityKurentoViewerImageButtonMsg, ImageView activityKurentoViewerImageViewArrow, ImageView activityKurentoViewerImageViewFire, ImageView activityKurentoViewerImageViewLevel, EditText activityKurentoViewerMsg, TextView activityKurentoViewerTextViewLevel, ConstraintLayout activityLiveViewerContainerRoot, FrameLayout activityLiveViewerFrameMain, Chronometer activityo2oChronometer, LinearLayout adminNetCheck, TextView adminNetCheckHostData, TextView adminNetCheckOwnData, ConstraintLayout allView, ConstraintLayout bottomLay, ImageView btnStop, ImageView btnStop1, FrameLayout chatContainer, FrameLayout chatNotificationLay, LottieAnimationView chatNotify, TextView chatNotifyCount, ConstraintLayout constraintLayout3, ImageView dragImageView, LinearLayout dragStickerBackgroundLayout, TextView dragText, FrameLayout entryEffectFrameLayout, FadingEdgeLayout fadingEdgeLayout, RelativeLayout followContainer, FrameLayout frameContainer, ImageView gameCloseImageView, FrameLayout gamewinner, FrameLayout giftAnimFramLayout, FrameLayout giftAnimFramLayoutBasic, FrameLayout giftAnimFramLayoutBasic2, FrameLayout giftAnimFramLayoutBasic3, ImageView giftIcon, FrameLayout giftLottieFrameLayout, LinearLayout globalGiftConstraintLayout, FrameLayout globalGiftContainer, ImageView guestIcon, HeartLayout heartLayout, TextView hiveLiveID, MaterialProgressBar horizontalProgressbar, AppCompatButton hostFollowBtn, TextView hostNameTV, CircleImageView hostProfileImage, ImageView hostlevelIcon, ConstraintLayout hourlyLeaderboard, ImageView hourlyLeaderboardIcon, TextView hourlyLeaderboardTxt, CircleImageView imgAuthorPic, FrameLayout joinChannelContainer, ConstraintLayout layoutAuthor, ConstraintLayout layoutInfo, LinearLayout layoutSingleVideoGuests, LinearLayout levelBg, ImageView levelIcon, ConstraintLayout levelPointContainer, TextView levelText, ImageView liveBg, ImageView liveMessage, LinearLayout nextLiveContainer, ImageView nextLiveIcon, RecyclerView nextLiveShowRecycleView, FrameLayout onlineGameContainerFrameLayout, ImageView onlineGameImageButtom, WebView onlineGameWebView, FrameLayout pkEndAnimationFrameLayout, ImageView profileVerifiedIcon, AVLoadingIndicatorView progresbar, ProgressWheel progressLay, FrameLayout prolay, RecyclerView recyclerViewChat, ImageView shareIcon, ImageView starIcon, ConstraintLayout starPointContainer, TextView starText, FrameLayout svgaAnimFramLayoutBasic, TextView txtFollowMessage, CompatTextView txtNoData, TextView txtPresenter, TextView txtStatus, TextView txtTitleUserOnline, RecyclerView viewsRecycler, ImageView viwerProfileFrame) {
        // Must run first, as Java requires for a super call. _localFieldCount tells
        // ViewDataBinding how many observable local fields it has to track.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the reference passed in. The @NonNull annotations on the fields
        // are a contract for callers and tools; nothing here checks the arguments at run time.
        this.LevelText = LevelText;
        this.activityKurentoMultiViewerNotify = activityKurentoMultiViewerNotify;
        this.activityKurentoPresenterGlobalGiftMessageTV = activityKurentoPresenterGlobalGiftMessageTV;
        this.activityKurentoViewerButtonSend = activityKurentoViewerButtonSend;
        this.activityKurentoViewerCallContainer = activityKurentoViewerCallContainer;
        this.activityKurentoViewerContainer = activityKurentoViewerContainer;
        this.activityKurentoViewerContainerPoint = activityKurentoViewerContainerPoint;
        this.activityKurentoViewerImageButtonAdd = activityKurentoViewerImageButtonAdd;
        this.activityKurentoViewerImageButtonLayout = activityKurentoViewerImageButtonLayout;
        this.activityKurentoViewerImageButtonMsg = activityKurentoViewerImageButtonMsg;
        this.activityKurentoViewerImageViewArrow = activityKurentoViewerImageViewArrow;
        this.activityKurentoViewerImageViewFire = activityKurentoViewerImageViewFire;
        this.activityKurentoViewerImageViewLevel = activityKurentoViewerImageViewLevel;
        this.activityKurentoViewerMsg = activityKurentoViewerMsg;
        this.activityKurentoViewerTextViewLevel = activityKurentoViewerTextViewLevel;
        this.activityLiveViewerContainerRoot = activityLiveViewerContainerRoot;
        this.activityLiveViewerFrameMain = activityLiveViewerFrameMain;
        this.activityo2oChronometer = activityo2oChronometer;
        this.adminNetCheck = adminNetCheck;
        this.adminNetCheckHostData = adminNetCheckHostData;
        this.adminNetCheckOwnData = adminNetCheckOwnData;
        this.allView = allView;
        this.bottomLay = bottomLay;
        this.btnStop = btnStop;
        this.btnStop1 = btnStop1;
        this.chatContainer = chatContainer;
        this.chatNotificationLay = chatNotificationLay;
        this.chatNotify = chatNotify;
        this.chatNotifyCount = chatNotifyCount;
        this.constraintLayout3 = constraintLayout3;
        this.dragImageView = dragImageView;
        this.dragStickerBackgroundLayout = dragStickerBackgroundLayout;
        this.dragText = dragText;
        this.entryEffectFrameLayout = entryEffectFrameLayout;
        this.fadingEdgeLayout = fadingEdgeLayout;
        this.followContainer = followContainer;
        this.frameContainer = frameContainer;
        this.gameCloseImageView = gameCloseImageView;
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
        this.horizontalProgressbar = horizontalProgressbar;
        this.hostFollowBtn = hostFollowBtn;
        this.hostNameTV = hostNameTV;
        this.hostProfileImage = hostProfileImage;
        this.hostlevelIcon = hostlevelIcon;
        this.hourlyLeaderboard = hourlyLeaderboard;
        this.hourlyLeaderboardIcon = hourlyLeaderboardIcon;
        this.hourlyLeaderboardTxt = hourlyLeaderboardTxt;
        this.imgAuthorPic = imgAuthorPic;
        this.joinChannelContainer = joinChannelContainer;
        this.layoutAuthor = layoutAuthor;
        this.layoutInfo = layoutInfo;
        this.layoutSingleVideoGuests = layoutSingleVideoGuests;
        this.levelBg = levelBg;
        this.levelIcon = levelIcon;
        this.levelPointContainer = levelPointContainer;
        this.levelText = levelText;
        this.liveBg = liveBg;
        this.liveMessage = liveMessage;
        this.nextLiveContainer = nextLiveContainer;
        this.nextLiveIcon = nextLiveIcon;
        this.nextLiveShowRecycleView = nextLiveShowRecycleView;
        this.onlineGameContainerFrameLayout = onlineGameContainerFrameLayout;
        this.onlineGameImageButtom = onlineGameImageButtom;
        this.onlineGameWebView = onlineGameWebView;
        this.pkEndAnimationFrameLayout = pkEndAnimationFrameLayout;
        this.profileVerifiedIcon = profileVerifiedIcon;
        this.progresbar = progresbar;
        this.progressLay = progressLay;
        this.prolay = prolay;
        this.recyclerViewChat = recyclerViewChat;
        this.shareIcon = shareIcon;
        this.starIcon = starIcon;
        this.starPointContainer = starPointContainer;
        this.starText = starText;
        this.svgaAnimFramLayoutBasic = svgaAnimFramLayoutBasic;
        this.txtFollowMessage = txtFollowMessage;
        this.txtNoData = txtNoData;
        this.txtPresenter = txtPresenter;
        this.txtStatus = txtStatus;
        this.txtTitleUserOnline = txtTitleUserOnline;
        this.viewsRecycler = viewsRecycler;
        this.viwerProfileFrame = viwerProfileFrame;
    }

    /**
     * Use this overload when the layout goes inside a parent. When attachToRoot is false, root is
     * used only to compute layout params and the view is not added to it.
     */
    @NonNull
    public static ActivityPrivateLiveViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent(), which returns whatever component was
        // last set with setDefaultComponent, and delegates to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout params apply. The caller must place getRoot()
     * into the window itself, for example through setContentView.
     */
    @NonNull
    public static ActivityPrivateLiveViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument overload with the default component. That
        // overload fixes root to null and attachToRoot to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the overloads that supply the default component. It remains the path
     * the single-argument inflate uses.
     */
    @NonNull
    @Deprecated
    public static ActivityPrivateLiveViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id is fixed to R.layout.activity_private_live_viewer. The null root and false
        // attach flag mean the inflated tree is returned detached.
        return ViewDataBinding.<ActivityPrivateLiveViewerBinding>inflateInternal(inflater, R.layout.activity_private_live_viewer, null, false, component);
    }

    /**
     * The most general inflate form: the caller chooses the parent, the attach flag and the
     * component. The three overloads above reduce to this one or to its detached sibling.
     */
    @Deprecated
    @NonNull
    public static ActivityPrivateLiveViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil and returns the binding typed as
        // ActivityPrivateLiveViewerBinding, so no cast is needed here.
        return ViewDataBinding.<ActivityPrivateLiveViewerBinding>inflateInternal(inflater, R.layout.activity_private_live_viewer, root, attachToRoot, component);
    }

    public static ActivityPrivateLiveViewerBinding bind(@NonNull View view) {
        // Supplies the default component and defers to the two-argument bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that lets the caller pass an explicit binding component for an existing
     * view.
     */
    @Deprecated
    public static ActivityPrivateLiveViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind returns a general ViewDataBinding for the given layout id. The
        // cast narrows it to this type so that the widget fields are reachable.
        return (ActivityPrivateLiveViewerBinding)bind(component, view, R.layout.activity_private_live_viewer);
    }
}
