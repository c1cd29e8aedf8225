/*
 * Holds typed references to the views of the activity_own_profile layout and offers static entry
 * points that either inflate that layout or attach to a view tree already inflated from it. Every
 * entry point ends in the base class's inflateInternal or bind, always with
 * R.layout.activity_own_profile, so the caller cannot reach a different layout through this class.
 * The abstract constructor receives each view already resolved and stores it in a final field, so
 * the fields never change after construction. A subclass supplies those views and implements the
 * rebinding cycle.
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
 * Abstract, so callers get an instance only through the static bind and inflate methods, which
 * hand back a concrete subclass such as ActivityOwnProfileBindingImpl.
 */
public abstract class ActivityOwnProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor; the NonNull annotation
   * records the expectation that the layout provides a view for every one of them.
   */
  @NonNull
  public final GifImageView FirstMainGridRowImageViewFire;

  @NonNull
  public final RelativeLayout achievementLayout;

  @NonNull
  public final RecyclerView achievementRecyclerView;

  @NonNull
  public final TextView achievementText;

  @NonNull
  public final AVLoadingIndicatorView activityProfileProgresbar;

  @NonNull
  public final AppBarLayout appBarLayout;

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
   * Held only as View, like progressLay, tagview and view2, so code that needs anything beyond
   * generic View methods has to cast it.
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
  public final ImageView tagsIcon;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final TextView tagsTitle;

  @NonNull
  public final View tagview;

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
   * Takes the binding component, the root view and the count of observed local fields for the base
   * class, then one view per field in the same order as the declarations. A subclass must pass the
   * views in exactly this order: many arguments share a type, such as the TextViews, so a swapped
   * pair would compile and silently land in the wrong fields.
   */
  public ActivityOwnProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView FirstMainGridRowImageViewFire, RelativeLayout achievementLayout,
      RecyclerView achievementRecyclerView, TextView achievementText,
      AVLoadingIndicatorView activityProfileProgresbar, AppBarLayout appBarLayout,
      ImageView backBTN, ImageView backIV, TextView bioText, LinearLayout bottomContainer,
      TextView coinDimonText, ImageView coinEarningIcon, TextView coinEarningText,
      CollapsingToolbarLayout collapsingToolbar, ImageView countryIcon,
      LinearLayout countryLayout, TextView countryTxtValue, ImageView dailyTag, TextView diamondText,
      LinearLayout dimonContainer, AppCompatButton editRateButton, TextView fanText,
      TextView followTxt, TextView followerCnt, LinearLayout followersLinear,
      TextView followingCnt, LinearLayout followingLinear, FrameLayout frameContainer,
      ImageView genderIcon, TextView genderText, LinearLayout genderbg, TextView groupCountText,
      TextView groupText, LinearLayout groupsLinear, TextView hiveIdTextView, ImageView icon1,
      ImageView icon2, ImageView icon3, ImageView idCopy, LinearLayout infoContainer,
      TextView languageTV, TextView languageTxt, View languageView, LinearLayout leaderBoardTagBg,
      LinearLayout levelBg, ImageView levelIcon, TextView levelText, LinearLayout linearLayout3,
      LinearLayout liveAnimation, ImageView livePermissionCheck, FrameLayout locationBehavior,
      ImageView menu, ImageView menuIV, TextView messageBg, ImageView next3, ImageView profileImage,
      LinearLayout profileRatingContainer, View progressLay, AppCompatButton rateButton,
      TextView rateCountTextView, RatingBar ratingBar,
      TextView rowProfileInfoTextViewFollowersLabel,
      TextView rowProfileInfoTextViewFollowingLabel, TextView rowProfileInfoTextViewGroupsLabel,
      TextView tagTV, ImageView tagsIcon, RecyclerView tagsRecyclerView, TextView tagsTitle,
      View tagview, Toolbar toolbar, TextView topFansCount, RecyclerView topFansRecyclerView,
      TextView userNameTextView, TextView userNameTextViewT, View view2) {
    // The base class is set up first, as Java requires the super call before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.FirstMainGridRowImageViewFire = FirstMainGridRowImageViewFire;
    this.achievementLayout = achievementLayout;
    this.achievementRecyclerView = achievementRecyclerView;
    this.achievementText = achievementText;
    this.activityProfileProgresbar = activityProfileProgresbar;
    this.appBarLayout = appBarLayout;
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
    this.tagsIcon = tagsIcon;
    this.tagsRecyclerView = tagsRecyclerView;
    this.tagsTitle = tagsTitle;
    this.tagview = tagview;
    this.toolbar = toolbar;
    this.topFansCount = topFansCount;
    this.topFansRecyclerView = topFansRecyclerView;
    this.userNameTextView = userNameTextView;
    this.userNameTextViewT = userNameTextViewT;
    this.view2 = view2;
  }

  /**
   * Binds to a tree already inflated from activity_own_profile, using the default component from
   * DataBindingUtil, which is null unless one was set with setDefaultComponent; the view passed
   * should be the layout's root.
   */
  public static ActivityOwnProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh activity_own_profile tree with the default component; with attachToRoot true
   * the new tree is added to root, and with root null the layout root's layout attributes have no
   * parent to be resolved against.
   */
  @NonNull
  public static ActivityOwnProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and this layout's id to the base class bind, then casts the
   * ViewDataBinding it returns; the cast throws ClassCastException if that binding is not an
   * ActivityOwnProfileBinding.
   */
  @Deprecated
  public static ActivityOwnProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOwnProfileBinding)bind(component, view, R.layout.activity_own_profile);
  }

  /**
   * The inflate overloads all end here or in the overload below; inflateInternal always receives
   * the fixed layout id, and root and attachToRoot are passed on unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityOwnProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_own_profile, root, attachToRoot, component);
  }

  /**
   * Shortest form: no parent, no attachment and the default component, so the caller decides where
   * the returned root view goes.
   */
  @NonNull
  public static ActivityOwnProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new tree is detached and its root
   * layout attributes are not applied against any parent until the caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityOwnProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_own_profile, null, false, component);
  }
}
