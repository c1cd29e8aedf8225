/*
 * Abstract binding that exposes the views of the fragment_profile_view_dialog layout as final
 * fields, passed in one by one through a single long constructor. Besides platform widgets, it
 * holds CircleImageView and ProgressWheel views from third-party libraries. The inflate methods
 * supply the default binding component and then call ViewDataBinding.inflateInternal with
 * R.layout.fragment_profile_view_dialog; bind wraps an existing root view. This class declares no
 * variables and no observed state.
 */
package com.live.poco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.pnikosis.materialishprogress.ProgressWheel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileViewDialogBinding extends ViewDataBinding {
  /**
   * Fields are listed in character-code order of their names, and the constructor takes them in
   * that same order.
   */
  @NonNull
  public final RecyclerView achievementRecyclerView;

  @NonNull
  public final TextView achievementText;

  @NonNull
  public final LinearLayout allActionLinearLayout;

  @NonNull
  public final TextView blockUserMsg;

  /**
   * Declared as a FrameLayout, as prolay is, so its methods and child LayoutParams are those of
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * The names do not match the types: broadcastLinear and followingLinear are ConstraintLayout,
   * and followersLinear is a RelativeLayout, so cast layout params by the declared type.
   */
  @NonNull
  public final ConstraintLayout broadcastLinear;

  @NonNull
  public final TextView coinDimonText;

  @NonNull
  public final LinearLayout countryContainer;

  @NonNull
  public final ImageView dailyTag;

  @NonNull
  public final ConstraintLayout dimonContainer;

  @NonNull
  public final TextView followTxt;

  @NonNull
  public final RelativeLayout followersLinear;

  @NonNull
  public final ConstraintLayout followingLinear;

  @NonNull
  public final RelativeLayout fragmentDialogProfileContainer;

  @NonNull
  public final LinearLayout fragmentDialogProfileListLayout;

  @NonNull
  public final LinearLayout fragmentProfileInfoContainer;

  @NonNull
  public final TextView fragmentProfileViewBroadcastVal;

  @NonNull
  public final TextView fragmentProfileViewFollowersVal;

  @NonNull
  public final TextView fragmentProfileViewLikesLabel;

  @NonNull
  public final TextView fragmentProfileViewLikesLabelVal;

  @NonNull
  public final TextView fragmentProfileViewTextViewBroadcastLabel;

  @NonNull
  public final TextView fragmentProfileViewTextViewDiamondLabel;

  @NonNull
  public final TextView fragmentProfileViewTextViewFollowersLabel;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LinearLayout genderbg;

  /**
   * imgBckCircle and imguser are CircleImageView instances, which are ImageView subclasses, so
   * ImageView calls work on them directly.
   */
  @NonNull
  public final CircleImageView imgBckCircle;

  @NonNull
  public final ProgressWheel imgProgressWheel;

  @NonNull
  public final RelativeLayout imgProgressWheelLayout;

  @NonNull
  public final CircleImageView imguser;

  @NonNull
  public final LinearLayout leaderBoardTagBg;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView nextIV;

  @NonNull
  public final TextView noAchievement;

  @NonNull
  public final TextView pocoId;

  @NonNull
  public final LinearLayout pro;

  @NonNull
  public final RelativeLayout profImgRela;

  /**
   * pocoId is a TextView and profileFragmentPocoIdCopy an ImageView; this class creates no link
   * between the two.
   */
  @NonNull
  public final ImageView profileCheckUserImage;

  @NonNull
  public final ImageView profileFragmentPocoIdCopy;

  @NonNull
  public final ImageView profileFrameIV;

  @NonNull
  public final TextView profileUserNameTV;

  @NonNull
  public final ImageView profileViewChat;

  @NonNull
  public final LinearLayout profileViewContainerLevel;

  @NonNull
  public final ConstraintLayout profileViewContent;

  @NonNull
  public final ImageView profileViewFlagBlockBtn;

  @NonNull
  public final LinearLayout profileViewFlagBlockLayout;

  @NonNull
  public final LinearLayout profileViewFollow;

  @NonNull
  public final RelativeLayout profileViewFragCardMain;

  @NonNull
  public final ImageView profileViewGuest;

  @NonNull
  public final ImageView profileViewImageViewLevel;

  @NonNull
  public final TextView profileViewTextViewLevel;

  /**
   * Typed as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final FrameLayout prolay;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final ImageView tagsIcon;

  @NonNull
  public final TextView tagsTitle;

  /**
   * Many parameters share a type (TextView, ImageView, LinearLayout), so swapped arguments still
   * compile; each view must be passed in the field order above.
   */
  public FragmentProfileViewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView achievementRecyclerView, TextView achievementText,
      LinearLayout allActionLinearLayout, TextView blockUserMsg, FrameLayout bottomSheet,
      ConstraintLayout broadcastLinear, TextView coinDimonText, LinearLayout countryContainer,
      ImageView dailyTag, ConstraintLayout dimonContainer, TextView followTxt,
      RelativeLayout followersLinear, ConstraintLayout followingLinear,
      RelativeLayout fragmentDialogProfileContainer, LinearLayout fragmentDialogProfileListLayout,
      LinearLayout fragmentProfileInfoContainer, TextView fragmentProfileViewBroadcastVal,
      TextView fragmentProfileViewFollowersVal, TextView fragmentProfileViewLikesLabel,
      TextView fragmentProfileViewLikesLabelVal, TextView fragmentProfileViewTextViewBroadcastLabel,
      TextView fragmentProfileViewTextViewDiamondLabel,
      TextView fragmentProfileViewTextViewFollowersLabel, ImageView genderIcon, TextView genderText,
      LinearLayout genderbg, CircleImageView imgBckCircle, ProgressWheel imgProgressWheel,
      RelativeLayout imgProgressWheelLayout, CircleImageView imguser,
      LinearLayout leaderBoardTagBg, TextView location, ImageView locationIcon, ImageView nextIV,
      TextView noAchievement, TextView pocoId, LinearLayout pro, RelativeLayout profImgRela,
      ImageView profileCheckUserImage, ImageView profileFragmentPocoIdCopy,
      ImageView profileFrameIV, TextView profileUserNameTV, ImageView profileViewChat,
      LinearLayout profileViewContainerLevel, ConstraintLayout profileViewContent,
      ImageView profileViewFlagBlockBtn, LinearLayout profileViewFlagBlockLayout,
      LinearLayout profileViewFollow, RelativeLayout profileViewFragCardMain,
      ImageView profileViewGuest, ImageView profileViewImageViewLevel,
      TextView profileViewTextViewLevel, View progressLay, FrameLayout prolay, TextView reportText,
      LinearLayout tagContainer, ImageView tagsIcon, TextView tagsTitle) {
    // _localFieldCount goes to ViewDataBinding unchanged; the assignments below only copy
    // references and do no lookup or null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementRecyclerView = achievementRecyclerView;
    this.achievementText = achievementText;
    this.allActionLinearLayout = allActionLinearLayout;
    this.blockUserMsg = blockUserMsg;
    this.bottomSheet = bottomSheet;
    this.broadcastLinear = broadcastLinear;
    this.coinDimonText = coinDimonText;
    this.countryContainer = countryContainer;
    this.dailyTag = dailyTag;
    this.dimonContainer = dimonContainer;
    this.followTxt = followTxt;
    this.followersLinear = followersLinear;
    this.followingLinear = followingLinear;
    this.fragmentDialogProfileContainer = fragmentDialogProfileContainer;
    this.fragmentDialogProfileListLayout = fragmentDialogProfileListLayout;
    this.fragmentProfileInfoContainer = fragmentProfileInfoContainer;
    this.fragmentProfileViewBroadcastVal = fragmentProfileViewBroadcastVal;
    this.fragmentProfileViewFollowersVal = fragmentProfileViewFollowersVal;
    this.fragmentProfileViewLikesLabel = fragmentProfileViewLikesLabel;
    this.fragmentProfileViewLikesLabelVal = fragmentProfileViewLikesLabelVal;
    this.fragmentProfileViewTextViewBroadcastLabel = fragmentProfileViewTextViewBroadcastLabel;
    this.fragmentProfileViewTextViewDiamondLabel = fragmentProfileViewTextViewDiamondLabel;
    this.fragmentProfileViewTextViewFollowersLabel = fragmentProfileViewTextViewFollowersLabel;
    this.genderIcon = genderIcon;
    this.genderText = genderText;
    this.genderbg = genderbg;
    this.imgBckCircle = imgBckCircle;
    this.imgProgressWheel = imgProgressWheel;
    this.imgProgressWheelLayout = imgProgressWheelLayout;
    this.imguser = imguser;
    this.leaderBoardTagBg = leaderBoardTagBg;
    this.location = location;
    this.locationIcon = locationIcon;
    this.nextIV = nextIV;
    this.noAchievement = noAchievement;
    this.pocoId = pocoId;
    this.pro = pro;
    this.profImgRela = profImgRela;
    this.profileCheckUserImage = profileCheckUserImage;
    this.profileFragmentPocoIdCopy = profileFragmentPocoIdCopy;
    this.profileFrameIV = profileFrameIV;
    this.profileUserNameTV = profileUserNameTV;
    this.profileViewChat = profileViewChat;
    this.profileViewContainerLevel = profileViewContainerLevel;
    this.profileViewContent = profileViewContent;
    this.profileViewFlagBlockBtn = profileViewFlagBlockBtn;
    this.profileViewFlagBlockLayout = profileViewFlagBlockLayout;
    this.profileViewFollow = profileViewFollow;
    this.profileViewFragCardMain = profileViewFragCardMain;
    this.profileViewGuest = profileViewGuest;
    this.profileViewImageViewLevel = profileViewImageViewLevel;
    this.profileViewTextViewLevel = profileViewTextViewLevel;
    this.progressLay = progressLay;
    this.prolay = prolay;
    this.reportText = reportText;
    this.tagContainer = tagContainer;
    this.tagsIcon = tagsIcon;
    this.tagsTitle = tagsTitle;
  }

  /**
   * Forwards to the four-argument form with DataBindingUtil.getDefaultComponent(); root and
   * attachToRoot pass through unchanged.
   */
  @NonNull
  public static FragmentProfileViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root view is not attached to anything, and the caller must
   * add it.
   */
  @NonNull
  public static FragmentProfileViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the three-argument form: inflateInternal inflates
   * R.layout.fragment_profile_view_dialog and returns its binding, typed by the explicit type
   * argument.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileViewDialogBinding>inflateInternal(inflater, R.layout.fragment_profile_view_dialog, root, attachToRoot, component);
  }

  /**
   * Passes null as the parent and false for attachToRoot, so layout attributes on the layout's
   * root get no parent LayoutParams until the view is added to one.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileViewDialogBinding>inflateInternal(inflater, R.layout.fragment_profile_view_dialog, null, false, component);
  }

  /**
   * Uses the default binding component; the view should be the root of an inflated
   * fragment_profile_view_dialog layout.
   */
  public static FragmentProfileViewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileViewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view comes from, and the result is
    // cast to this type.
    return (FragmentProfileViewDialogBinding)bind(component, view, R.layout.fragment_profile_view_dialog);
  }
}
