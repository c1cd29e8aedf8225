/*
 * Holds typed, final references to the views of the profile_frag_mod layout and offers static
 * methods that create or attach the binding. A subclass finds the views and passes them to the
 * constructor, which stores each one in its matching field; after that the references never
 * change. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). They then forward to deprecated overloads that call
 * inflateInternal or the base bind with R.layout.profile_frag_mod and return this type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.live.poco.R;
import com.pnikosis.materialishprogress.ProgressWheel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is abstract, so the static methods below get an instance from the data-binding library
 * rather than constructing one directly.
 */
public abstract class ProfileFragModBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView coinDimonIcon;

  @NonNull
  public final TextView coinDimonText;

  @NonNull
  public final ImageView coinEarningIcon;

  @NonNull
  public final LinearLayout coinbg;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final TextView daimonText;

  @NonNull
  public final LinearLayout dimonContainer;

  @NonNull
  public final TextView followerCnt;

  @NonNull
  public final ConstraintLayout followersLinear;

  @NonNull
  public final TextView followingCnt;

  @NonNull
  public final RelativeLayout followingLinear;

  @NonNull
  public final TextView friendCount;

  @NonNull
  public final ConstraintLayout friendsLay;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LinearLayout genderbg;

  @NonNull
  public final ImageView iconEdit;

  @NonNull
  public final ImageView iconEditT;

  @NonNull
  public final RelativeLayout idLayout;

  /**
   * Typed as ProgressWheel from com.pnikosis.materialishprogress, so callers can use that class's
   * own methods without a cast.
   */
  @NonNull
  public final ProgressWheel imgProgressWheel;

  @NonNull
  public final RelativeLayout imgProgressWheelLayout;

  /**
   * imguser is a plain ImageView, while imguserT below is a CircleImageView. Code that handles
   * both the same way must stay within ImageView's methods.
   */
  @NonNull
  public final ImageView imguser;

  @NonNull
  public final CircleImageView imguserT;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout levelBg;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelTextTV;

  @NonNull
  public final ImageView livePermisionStatusIcon;

  @NonNull
  public final ConstraintLayout profImgRela;

  @NonNull
  public final FrameLayout profileCont;

  @NonNull
  public final LinearLayout profileFragCardMain;

  @NonNull
  public final LinearLayout profileFragCardMenu0;

  @NonNull
  public final ConstraintLayout profileFragContainerProfile;

  /**
   * Only the RecyclerView reference is kept here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView profileFragRV;

  @NonNull
  public final TextView profileFragmentHiveId;

  @NonNull
  public final ImageView profileFragmentHiveIdCopy;

  @NonNull
  public final TextView profileFragmentUserName;

  @NonNull
  public final TextView profileFragmentUserNameT;

  /**
   * Declared as a plain View, so calling any subclass method needs a cast.
   */
  @NonNull
  public final View progressLay;

  @NonNull
  public final TextView rowProfileInfoTextViewFollowersLabel;

  @NonNull
  public final TextView rowProfileInfoTextViewFollowingLabel;

  @NonNull
  public final TextView rowProfileInfoTextViewFriendLabel;

  /**
   * Stored like the other views; this class attaches no refresh listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout title;

  /**
   * This is the androidx.appcompat Toolbar, as the import shows, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout txtLevel;

  @NonNull
  public final RelativeLayout txtWallet;

  @NonNull
  public final TextView walletTextTV;

  /**
   * Parameters follow the field names in case-sensitive ASCII order, so capitals sort before lower
   * case: coinEarningIcon comes before coinbg, and genderText comes before genderbg. A subclass
   * must pass the views in exactly this order. Neighbours of the same type, such as levelText and
   * levelTextTV, would still compile if swapped but would attach the wrong views.
   */
  public ProfileFragModBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView coinDimonIcon, TextView coinDimonText,
      ImageView coinEarningIcon, LinearLayout coinbg, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinateLayout, TextView daimonText, LinearLayout dimonContainer,
      TextView followerCnt, ConstraintLayout followersLinear, TextView followingCnt,
      RelativeLayout followingLinear, TextView friendCount, ConstraintLayout friendsLay,
      ImageView genderIcon, TextView genderText, LinearLayout genderbg, ImageView iconEdit,
      ImageView iconEditT, RelativeLayout idLayout, ProgressWheel imgProgressWheel,
      RelativeLayout imgProgressWheelLayout, ImageView imguser, CircleImageView imguserT,
      ConstraintLayout infoContainer, LinearLayout itemLayout, ConstraintLayout layout1,
      LinearLayout levelBg, ImageView levelIcon, TextView levelText, TextView levelTextTV,
      ImageView livePermisionStatusIcon, ConstraintLayout profImgRela, FrameLayout profileCont,
      LinearLayout profileFragCardMain, LinearLayout profileFragCardMenu0,
      ConstraintLayout profileFragContainerProfile, RecyclerView profileFragRV,
      TextView profileFragmentHiveId, ImageView profileFragmentHiveIdCopy,
      TextView profileFragmentUserName, TextView profileFragmentUserNameT, View progressLay,
      TextView rowProfileInfoTextViewFollowersLabel,
      TextView rowProfileInfoTextViewFollowingLabel, TextView rowProfileInfoTextViewFriendLabel,
      SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout title, Toolbar toolbar,
      RelativeLayout txtLevel, RelativeLayout txtWallet, TextView walletTextTV) {
    // The base class is set up with the component, the root view and the number of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is written exactly once in this constructor and cannot be reassigned later.
    this.appBarLayout = appBarLayout;
    this.coinDimonIcon = coinDimonIcon;
    this.coinDimonText = coinDimonText;
    this.coinEarningIcon = coinEarningIcon;
    this.coinbg = coinbg;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinateLayout = coordinateLayout;
    this.daimonText = daimonText;
    this.dimonContainer = dimonContainer;
    this.followerCnt = followerCnt;
    this.followersLinear = followersLinear;
    this.followingCnt = followingCnt;
    this.followingLinear = followingLinear;
    this.friendCount = friendCount;
    this.friendsLay = friendsLay;
    this.genderIcon = genderIcon;
    this.genderText = genderText;
    this.genderbg = genderbg;
    this.iconEdit = iconEdit;
    this.iconEditT = iconEditT;
    this.idLayout = idLayout;
    this.imgProgressWheel = imgProgressWheel;
    this.imgProgressWheelLayout = imgProgressWheelLayout;
    this.imguser = imguser;
    this.imguserT = imguserT;
    this.infoContainer = infoContainer;
    this.itemLayout = itemLayout;
    this.layout1 = layout1;
    this.levelBg = levelBg;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.levelTextTV = levelTextTV;
    this.livePermisionStatusIcon = livePermisionStatusIcon;
    this.profImgRela = profImgRela;
    this.profileCont = profileCont;
    this.profileFragCardMain = profileFragCardMain;
    this.profileFragCardMenu0 = profileFragCardMenu0;
    this.profileFragContainerProfile = profileFragContainerProfile;
    this.profileFragRV = profileFragRV;
    this.profileFragmentHiveId = profileFragmentHiveId;
    this.profileFragmentHiveIdCopy = profileFragmentHiveIdCopy;
    this.profileFragmentUserName = profileFragmentUserName;
    this.profileFragmentUserNameT = profileFragmentUserNameT;
    this.progressLay = progressLay;
    this.rowProfileInfoTextViewFollowersLabel = rowProfileInfoTextViewFollowersLabel;
    this.rowProfileInfoTextViewFollowingLabel = rowProfileInfoTextViewFollowingLabel;
    this.rowProfileInfoTextViewFriendLabel = rowProfileInfoTextViewFriendLabel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.txtLevel = txtLevel;
    this.txtWallet = txtWallet;
    this.walletTextTV = walletTextTV;
  }

  @NonNull
  public static ProfileFragModBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileFragModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call keyed by the layout id, and the generic argument
    // fixes the return type, so no cast is needed.
    return ViewDataBinding.<ProfileFragModBinding>inflateInternal(inflater, R.layout.profile_frag_mod, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileFragModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ProfileFragModBinding>inflateInternal(inflater, R.layout.profile_frag_mod, null, false, component);
  }

  public static ProfileFragModBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated without inflating it again, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragModBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the given view and this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ProfileFragModBinding)bind(component, view, R.layout.profile_frag_mod);
  }
}
