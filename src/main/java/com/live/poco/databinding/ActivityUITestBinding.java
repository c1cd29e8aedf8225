/*
 * Exposes the views of the activity_u_i_test layout as final typed fields, letting callers reach
 * them without lookups by id. The fields cover a message entry row with send and add buttons,
 * several FrameLayout containers for gift, entry-effect, Lottie and SVGA layers, three
 * RecyclerViews, a WebView inside a CardView, three progress indicators from different libraries,
 * eight numbered seat RelativeLayouts, and texts and images for the host. Instances come from the
 * inflate overloads, which build the tree, or from bind, which wraps one already inflated. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated ones, which hand the layout id to ViewDataBinding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.live.poco.R;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import tyrantgit.widget.HeartLayout;

public abstract class ActivityUITestBinding extends ViewDataBinding {
  /**
   * Lottie animation view; like the other Kurento-prefixed fields below, it only holds the
   * reference, and starting or stopping its animation is left to the caller.
   */
  @NonNull
  public final LottieAnimationView activityKurentoMultiViewerNotify;

  /**
   * Send button that sits beside the activityKurentoViewerMsg EditText; nothing here wires the two
   * together, so any click listener and text handling belong to the owning screen.
   */
  @NonNull
  public final ImageButton activityKurentoViewerButtonSend;

  @NonNull
  public final FrameLayout activityKurentoViewerCallContainer;

  @NonNull
  public final ConstraintLayout activityKurentoViewerContainer;

  @NonNull
  public final RelativeLayout activityKurentoViewerContainerPoint;

  @NonNull
  public final ImageButton activityKurentoViewerImageButtonAdd;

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

  /**
   * Text entry field; reading, validating or clearing its content happens outside this class.
   */
  @NonNull
  public final EditText activityKurentoViewerMsg;

  @NonNull
  public final TextView activityKurentoViewerTextViewLevel;

  @NonNull
  public final FrameLayout activityLiveViewerContainerRoot;

  @NonNull
  public final RelativeLayout allView;

  @NonNull
  public final ConstraintLayout bottomLay;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * One of three RecyclerViews here, with recyclerViewChat and viewsRecycler; each shows no items
   * until the caller gives it a LayoutManager and an adapter.
   */
  @NonNull
  public final RecyclerView customCommentRecyclerView;

  @NonNull
  public final FrameLayout entryEffectFrameLayout;

  /**
   * Container from the fadingedgelayout library whose edges fade their children; its fade settings
   * come from the layout or from the caller.
   */
  @NonNull
  public final FadingEdgeLayout fadingEdgeLayout;

  @NonNull
  public final LinearLayout followContainer;

  @NonNull
  public final ImageView followImageView;

  /**
   * giftAnimFramLayout and giftAnimFramLayoutBasic are separate FrameLayouts, so code adding views
   * must pick the right one by name as spelled.
   */
  @NonNull
  public final FrameLayout giftAnimFramLayout;

  @NonNull
  public final FrameLayout giftAnimFramLayoutBasic;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final FrameLayout giftLottieFrameLayout;

  @NonNull
  public final FrameLayout globalGiftContainer;

  @NonNull
  public final ImageButton guestIcon;

  /**
   * HeartLayout from the tyrantgit widget library, held here only as a reference.
   */
  @NonNull
  public final HeartLayout heartLayout;

  /**
   * Horizontal progress bar from the materialprogressbar library, distinct from the two other
   * indicators progresbar and progressLay.
   */
  @NonNull
  public final MaterialProgressBar horizontalProgressbar;

  @NonNull
  public final TextView hostNameTV;

  /**
   * hostProfileImage and imgAuthorPic are both CircleImageView, which draws its image clipped to a
   * circle.
   */
  @NonNull
  public final CircleImageView hostProfileImage;

  @NonNull
  public final CircleImageView imgAuthorPic;

  @NonNull
  public final FrameLayout joinChannelContainer;

  @NonNull
  public final RelativeLayout layoutAuthor;

  @NonNull
  public final LinearLayout layoutSingleVideoGuests;

  @NonNull
  public final LinearLayout multi9Top2;

  @NonNull
  public final LinearLayout multi9Top5;

  /**
   * Held as a CardView; since CardView extends FrameLayout, FrameLayout methods still work on it.
   */
  @NonNull
  public final CardView onlineGameContainerFrameLayout;

  /**
   * Typed as ImageView, while onlineGameImageButtom1 below is an ImageButton, so the two cannot be
   * swapped where a specific type is expected.
   */
  @NonNull
  public final ImageView onlineGameImageButtom;

  @NonNull
  public final ImageButton onlineGameImageButtom1;

  /**
   * WebView whose settings and loaded content are left entirely to the caller.
   */
  @NonNull
  public final WebView onlineGameWebView;

  /**
   * progresbar uses AVLoadingIndicatorView and progressLay uses ProgressWheel, two different
   * libraries with different APIs for showing and hiding progress.
   */
  @NonNull
  public final AVLoadingIndicatorView progresbar;

  @NonNull
  public final ProgressWheel progressLay;

  @NonNull
  public final FrameLayout prolay;

  @NonNull
  public final RecyclerView recyclerViewChat;

  /**
   * First of eight separate RelativeLayout fields, seatPosition1 to seatPosition8; code that walks
   * the seats by index has to gather them into its own array or list.
   */
  @NonNull
  public final RelativeLayout seatPosition1;

  @NonNull
  public final RelativeLayout seatPosition2;

  @NonNull
  public final RelativeLayout seatPosition3;

  @NonNull
  public final RelativeLayout seatPosition4;

  @NonNull
  public final RelativeLayout seatPosition5;

  @NonNull
  public final RelativeLayout seatPosition6;

  @NonNull
  public final RelativeLayout seatPosition7;

  @NonNull
  public final RelativeLayout seatPosition8;

  @NonNull
  public final ImageButton shareIcon;

  /**
   * FrameLayout for SVGA content, separate from the gift and Lottie containers above.
   */
  @NonNull
  public final FrameLayout svgaAnimFramLayoutBasic;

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
   * Parameters are positional and follow the field order; passing two views of the same type in
   * swapped places, such as two ImageButtons, would compile and bind the wrong view to a field.
   */
  public ActivityUITestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView activityKurentoMultiViewerNotify, ImageButton activityKurentoViewerButtonSend,
      FrameLayout activityKurentoViewerCallContainer,
      ConstraintLayout activityKurentoViewerContainer,
      RelativeLayout activityKurentoViewerContainerPoint,
      ImageButton activityKurentoViewerImageButtonAdd,
      LinearLayout activityKurentoViewerImageButtonLayout,
      ImageView activityKurentoViewerImageButtonMsg,
      ImageButton activityKurentoViewerImageViewArrow, ImageView activityKurentoViewerImageViewFire,
      ImageView activityKurentoViewerImageViewLevel, EditText activityKurentoViewerMsg,
      TextView activityKurentoViewerTextViewLevel, FrameLayout activityLiveViewerContainerRoot,
      RelativeLayout allView, ConstraintLayout bottomLay, ImageView btnStop,
      ConstraintLayout constraintLayout3, RecyclerView customCommentRecyclerView,
      FrameLayout entryEffectFrameLayout, FadingEdgeLayout fadingEdgeLayout,
      LinearLayout followContainer, ImageView followImageView, FrameLayout giftAnimFramLayout,
      FrameLayout giftAnimFramLayoutBasic, ImageView giftIcon, FrameLayout giftLottieFrameLayout,
      FrameLayout globalGiftContainer, ImageButton guestIcon, HeartLayout heartLayout,
      MaterialProgressBar horizontalProgressbar, TextView hostNameTV,
      CircleImageView hostProfileImage, CircleImageView imgAuthorPic,
      FrameLayout joinChannelContainer, RelativeLayout layoutAuthor,
      LinearLayout layoutSingleVideoGuests, LinearLayout multi9Top2, LinearLayout multi9Top5,
      CardView onlineGameContainerFrameLayout, ImageView onlineGameImageButtom,
      ImageButton onlineGameImageButtom1, WebView onlineGameWebView,
      AVLoadingIndicatorView progresbar, ProgressWheel progressLay, FrameLayout prolay,
      RecyclerView recyclerViewChat, RelativeLayout seatPosition1, RelativeLayout seatPosition2,
      RelativeLayout seatPosition3, RelativeLayout seatPosition4, RelativeLayout seatPosition5,
      RelativeLayout seatPosition6, RelativeLayout seatPosition7, RelativeLayout seatPosition8,
      ImageButton shareIcon, FrameLayout svgaAnimFramLayoutBasic, TextView txtPresenter,
      TextView txtStatus, TextView txtTitleUserOnline, RecyclerView viewsRecycler,
      ImageView viwerProfileFrame) {
    // Java requires the base constructor first; it receives the binding component, the root view
    // and the local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores one reference with no null check; being final, the fields keep these
    // views for the life of the binding, and a fresh inflate yields a new binding rather than
    // updating this one.
    this.activityKurentoMultiViewerNotify = activityKurentoMultiViewerNotify;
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
    this.allView = allView;
    this.bottomLay = bottomLay;
    this.btnStop = btnStop;
    this.constraintLayout3 = constraintLayout3;
    this.customCommentRecyclerView = customCommentRecyclerView;
    this.entryEffectFrameLayout = entryEffectFrameLayout;
    this.fadingEdgeLayout = fadingEdgeLayout;
    this.followContainer = followContainer;
    this.followImageView = followImageView;
    this.giftAnimFramLayout = giftAnimFramLayout;
    this.giftAnimFramLayoutBasic = giftAnimFramLayoutBasic;
    this.giftIcon = giftIcon;
    this.giftLottieFrameLayout = giftLottieFrameLayout;
    this.globalGiftContainer = globalGiftContainer;
    this.guestIcon = guestIcon;
    this.heartLayout = heartLayout;
    this.horizontalProgressbar = horizontalProgressbar;
    this.hostNameTV = hostNameTV;
    this.hostProfileImage = hostProfileImage;
    this.imgAuthorPic = imgAuthorPic;
    this.joinChannelContainer = joinChannelContainer;
    this.layoutAuthor = layoutAuthor;
    this.layoutSingleVideoGuests = layoutSingleVideoGuests;
    this.multi9Top2 = multi9Top2;
    this.multi9Top5 = multi9Top5;
    this.onlineGameContainerFrameLayout = onlineGameContainerFrameLayout;
    this.onlineGameImageButtom = onlineGameImageButtom;
    this.onlineGameImageButtom1 = onlineGameImageButtom1;
    this.onlineGameWebView = onlineGameWebView;
    this.progresbar = progresbar;
    this.progressLay = progressLay;
    this.prolay = prolay;
    this.recyclerViewChat = recyclerViewChat;
    // The eight seat fields are assigned in ascending order, matching their parameters one to one.
    this.seatPosition1 = seatPosition1;
    this.seatPosition2 = seatPosition2;
    this.seatPosition3 = seatPosition3;
    this.seatPosition4 = seatPosition4;
    this.seatPosition5 = seatPosition5;
    this.seatPosition6 = seatPosition6;
    this.seatPosition7 = seatPosition7;
    this.seatPosition8 = seatPosition8;
    this.shareIcon = shareIcon;
    this.svgaAnimFramLayoutBasic = svgaAnimFramLayoutBasic;
    this.txtPresenter = txtPresenter;
    this.txtStatus = txtStatus;
    this.txtTitleUserOnline = txtTitleUserOnline;
    this.viewsRecycler = viewsRecycler;
    this.viwerProfileFrame = viwerProfileFrame;
  }

  /**
   * Inflates against the given parent; with attachToRoot true the new tree is added to root, and
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUITestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument overload only in that the component is always
    // DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUITestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUITestBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component; the view should be the
    // root of the activity_u_i_test layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUITestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both handing
    // R.layout.activity_u_i_test to inflateInternal, which inflates the tree and returns the
    // binding for it.
    return ViewDataBinding.<ActivityUITestBinding>inflateInternal(inflater, R.layout.activity_u_i_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUITestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with root null and attachToRoot false fixed, so layout parameters on the root
    // element are not applied against any parent.
    return ViewDataBinding.<ActivityUITestBinding>inflateInternal(inflater, R.layout.activity_u_i_test, null, false, component);
  }

  @Deprecated
  public static ActivityUITestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast throws ClassCastException if it is a
    // binding of some other class.
    return (ActivityUITestBinding)bind(component, view, R.layout.activity_u_i_test);
  }
}
