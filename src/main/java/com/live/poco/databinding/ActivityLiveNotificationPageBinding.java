/*
 * Declares the typed handle for the activity_live_notification_page layout: one final public
 * reference per view, filled once through the constructor, plus static entry points that inflate
 * or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_live_notification_page. The one- and three-argument forms supply
 * DataBindingUtil.getDefaultComponent() as the component and hand off to the forms that take it
 * explicitly. The bind pair works the same way for a view that is already inflated. After that,
 * callers reach each view directly through the fields, with no id lookups.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.live.poco.R;
import com.wang.avi.AVLoadingIndicatorView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract, so it can't be instantiated directly: instances come from inflateInternal or bind,
 * which return a concrete subtype cast to this type.
 */
public abstract class ActivityLiveNotificationPageBinding extends ViewDataBinding {
  /**
   * GifImageView comes from pl.droidsonroids.gif and extends ImageView, so the usual ImageView
   * calls work on it as well as GIF playback.
   */
  @NonNull
  public final GifImageView FirstMainGridRowImageViewFire;

  @NonNull
  public final RelativeLayout achievementLayout;

  @NonNull
  public final RecyclerView achievementRecyclerView;

  @NonNull
  public final TextView achievementText;

  /**
   * A com.wang.avi indicator view. Like every field here it is final and set once in the
   * constructor, so a field can't later be pointed at a different view. Only the view's own state,
   * such as visibility, can change.
   */
  @NonNull
  public final AVLoadingIndicatorView activityProfileProgresbar;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * backBTN and backIV are both ImageView and are adjacent constructor parameters, so passing them
   * in swapped order would still compile and silently wire each field to the other view. The same
   * risk holds for the other runs of same-typed parameters, such as the many TextView ones.
   */
  @NonNull
  public final ImageView backBTN;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView coinDimonText;

  @NonNull
  public final ImageView coinEarningIcon;

  @NonNull
  public final TextView coinEarningText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryTxtValue;

  @NonNull
  public final ImageView dailyTag;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final LinearLayout dimonContainer;

  @NonNull
  public final AppCompatButton editRateButton;

  @NonNull
  public final TextView fanText;

  @NonNull
  public final TextView followTxt;

  @NonNull
  public final TextView followerCnt;

  @NonNull
  public final LinearLayout followersLinear;

  @NonNull
  public final TextView followingCnt;

  @NonNull
  public final LinearLayout followingLinear;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LinearLayout genderbg;

  @NonNull
  public final TextView groupCountText;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final LinearLayout groupsLinear;

  @NonNull
  public final TextView hiveIdTextView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView idCopy;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView languageTV;

  @NonNull
  public final TextView languageTxt;

  /**
   * Declared as plain View, like progressLay, tagview and view2. Only View methods such as
   * setVisibility or setBackground can be called without a cast.
   */
  @NonNull
  public final View languageView;

  @NonNull
  public final LinearLayout leaderBoardTagBg;

  @NonNull
  public final LinearLayout levelBg;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout liveAnimation;

  @NonNull
  public final ImageView livePermissionCheck;

  @NonNull
  public final FrameLayout locationBehavior;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView menuIV;

  @NonNull
  public final TextView messageBg;

  @NonNull
  public final ImageView next3;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout profileRatingContainer;

  @NonNull
  public final View progressLay;

  @NonNull
  public final AppCompatButton rateButton;

  @NonNull
  public final TextView rateCountTextView;

  /**
   * A platform RatingBar. getRating returns a float whose steps follow the bar's stepSize, not
   * necessarily whole stars.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView rowProfileInfoTextViewFollowersLabel;

  @NonNull
  public final TextView rowProfileInfoTextViewFollowingLabel;

  @NonNull
  public final TextView rowProfileInfoTextViewGroupsLabel;

  @NonNull
  public final TextView tagTV;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final View tagview;

  /**
   * The AppCompat Toolbar, not android.widget.Toolbar. This is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topFansCount;

  @NonNull
  public final RecyclerView topFansRecyclerView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView userNameTextViewT;

  @NonNull
  public final View view2;

  /**
   * Parameters come in the same order as the fields, and each is stored unchanged, so a subclass
   * must pass the views in exactly this order. _localFieldCount is handed straight to
   * ViewDataBinding along with the component and root.
   */
  public ActivityLiveNotificationPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView FirstMainGridRowImageViewFire,
      RelativeLayout achievementLayout, RecyclerView achievementRecyclerView,
      TextView achievementText, AVLoadingIndicatorView activityProfileProgresbar,
      AppBarLayout appbar, ImageView backBTN, ImageView backIV, TextView bioText,
      LinearLayout bottomContainer, TextView coinDimonText, ImageView coinEarningIcon,
      TextView coinEarningText, CollapsingToolbarLayout collapsingToolbar, ImageView countryIcon,
      LinearLayout countryLayout, TextView countryTxtValue, ImageView dailyTag,
      TextView diamondText, LinearLayout dimonContainer, AppCompatButton editRateButton,
      TextView fanText, TextView followTxt, TextView followerCnt, LinearLayout followersLinear,
      TextView followingCnt, LinearLayout followingLinear, FrameLayout frameContainer,
      ImageView genderIcon, TextView genderText, LinearLayout genderbg, TextView groupCountText,
      TextView groupText, LinearLayout groupsLinear, TextView hiveIdTextView, ImageView icon1,
      ImageView icon2, ImageView icon3, ImageView idCopy, LinearLayout infoContainer,
      TextView languageTV, TextView languageTxt, View languageView, LinearLayout leaderBoardTagBg,
      LinearLayout levelBg, ImageView levelIcon, TextView levelText, LinearLayout linearLayout3,
      LinearLayout liveAnimation, ImageView livePermissionCheck, FrameLayout locationBehavior,
      ImageView menu, ImageView menuIV, TextView messageBg, ImageView next3, ImageView profileImage,
      LinearLayout profileRatingContainer, View progressLay, AppCompatButton rateButton,
      TextView rateCountTextView, RatingBar ratingBar, TextView rowProfileInfoTextViewFollowersLabel,
      TextView rowProfileInfoTextViewFollowingLabel, TextView rowProfileInfoTextViewGroupsLabel,
      TextView tagTV, RecyclerView tagsRecyclerView, View tagview, Toolbar toolbar,
      TextView topFansCount, RecyclerView topFansRecyclerView, TextView userNameTextView,
      TextView userNameTextViewT, View view2) {
    // The super call must come first in Java. The assignments after it only store references and
    // do no view lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.FirstMainGridRowImageViewFire = FirstMainGridRowImageViewFire;
    this.achievementLayout = achievementLayout;
    this.achievementRecyclerView = achievementRecyclerView;
    this.achievementText = achievementText;
    this.activityProfileProgresbar = activityProfileProgresbar;
    this.appbar = appbar;
    this.backBTN = backBTN;
    this.backIV = backIV;
    this.bioText = bioText;
    this.bottomContainer = bottomContainer;
    this.coinDimonText = coinDimonText;
    this.coinEarningIcon = coinEarningIcon;
    this.coinEarningText = coinEarningText;
    this.collapsingToolbar = collapsingToolbar;
    this.countryIcon = countryIcon;
    this.countryLayout = countryLayout;
    this.countryTxtValue = countryTxtValue;
    this.dailyTag = dailyTag;
    this.diamondText = diamondText;
    this.dimonContainer = dimonContainer;
    this.editRateButton = editRateButton;
    this.fanText = fanText;
    this.followTxt = followTxt;
    this.followerCnt = followerCnt;
    this.followersLinear = followersLinear;
    this.followingCnt = followingCnt;
    this.followingLinear = followingLinear;
    this.frameContainer = frameContainer;
    this.genderIcon = genderIcon;
    this.genderText = genderText;
    this.genderbg = genderbg;
    this.groupCountText = groupCountText;
    this.groupText = groupText;
    this.groupsLinear = groupsLinear;
    this.hiveIdTextView = hiveIdTextView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.idCopy = idCopy;
    this.infoContainer = infoContainer;
    this.languageTV = languageTV;
    this.languageTxt = languageTxt;
    this.languageView = languageView;
    this.leaderBoardTagBg = leaderBoardTagBg;
    this.levelBg = levelBg;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.linearLayout3 = linearLayout3;
    this.liveAnimation = liveAnimation;
    this.livePermissionCheck = livePermissionCheck;
    this.locationBehavior = locationBehavior;
    this.menu = menu;
    this.menuIV = menuIV;
    this.messageBg = messageBg;
    this.next3 = next3;
    this.profileImage = profileImage;
    this.profileRatingContainer = profileRatingContainer;
    this.progressLay = progressLay;
    this.rateButton = rateButton;
    this.rateCountTextView = rateCountTextView;
    this.ratingBar = ratingBar;
    this.rowProfileInfoTextViewFollowersLabel = rowProfileInfoTextViewFollowersLabel;
    this.rowProfileInfoTextViewFollowingLabel = rowProfileInfoTextViewFollowingLabel;
    this.rowProfileInfoTextViewGroupsLabel = rowProfileInfoTextViewGroupsLabel;
    this.tagTV = tagTV;
    this.tagsRecyclerView = tagsRecyclerView;
    this.tagview = tagview;
    this.toolbar = toolbar;
    this.topFansCount = topFansCount;
    this.topFansRecyclerView = topFansRecyclerView;
    this.userNameTextView = userNameTextView;
    this.userNameTextViewT = userNameTextViewT;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityLiveNotificationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The layout's root view therefore gets no
    // layout parameters from a parent, and whoever receives getRoot() decides where it goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveNotificationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and the caller must attach the view itself. A null root ignores the
    // layout's own root layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveNotificationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly. The non-deprecated three-argument overload calls this one
    // with the default component. The explicit type argument to inflateInternal gives the result
    // its binding type.
    return ViewDataBinding.<ActivityLiveNotificationPageBinding>inflateInternal(inflater, R.layout.activity_live_notification_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveNotificationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false. The one-argument
    // inflate reaches this method with the default component.
    return ViewDataBinding.<ActivityLiveNotificationPageBinding>inflateInternal(inflater, R.layout.activity_live_notification_page, null, false, component);
  }

  public static ActivityLiveNotificationPageBinding bind(@NonNull View view) {
    // For a view already inflated from activity_live_notification_page, for example one inflated
    // elsewhere without data binding. It binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveNotificationPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for the layout id passed with
    // the view, here R.layout.activity_live_notification_page, which is the layout this class
    // declares fields for.
    return (ActivityLiveNotificationPageBinding)bind(component, view, R.layout.activity_live_notification_page);
  }
}
