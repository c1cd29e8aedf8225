/*
 * Concrete binding for activity_own_profile that resolves the root and all 75 views with ids in
 * one pass and hands them to the abstract parent's constructor. A static table maps each view id
 * to a slot in the array that mapBindings fills, and the private constructor reads those slots
 * back by the same indices. Nothing is observed and no variable is stored, so the rebinding cycle
 * only tracks a dirty flag: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it without touching any view.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

public class ActivityOwnProfileBindingImpl extends ActivityOwnProfileBinding {
  /**
   * Null, so mapBindings is given no included layouts to resolve.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view's resource id to its slot in the bindings array; the ids take slots 1 through 75,
   * and slot 0 holds the root, which the constructor reads back separately.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Each index must match the cast in the private constructor: progress_lay goes to slot 1,
    // which the constructor casts to View and passes as progressLay. Moving an entry without
    // changing the matching cast would put a view into the wrong field or throw
    // ClassCastException.
    sViewsWithIds.put(R.id.progress_lay, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.collapsingToolbar, 3);
    sViewsWithIds.put(R.id.profileImage, 4);
    sViewsWithIds.put(R.id.backIV, 5);
    sViewsWithIds.put(R.id.menuIV, 6);
    sViewsWithIds.put(R.id.userNameTextView, 7);
    sViewsWithIds.put(R.id.live_permission_check, 8);
    sViewsWithIds.put(R.id.liveAnimation, 9);
    sViewsWithIds.put(R.id.FirstMainGridRowImageViewFire, 10);
    sViewsWithIds.put(R.id.hiveIdTextView, 11);
    sViewsWithIds.put(R.id.idCopy, 12);
    sViewsWithIds.put(R.id.location_behavior, 13);
    sViewsWithIds.put(R.id.countryLayout, 14);
    sViewsWithIds.put(R.id.countryIcon, 15);
    sViewsWithIds.put(R.id.countryTxtValue, 16);
    sViewsWithIds.put(R.id.infoContainer, 17);
    sViewsWithIds.put(R.id.leaderBoardTagBg, 18);
    sViewsWithIds.put(R.id.dailyTag, 19);
    sViewsWithIds.put(R.id.levelBg, 20);
    sViewsWithIds.put(R.id.levelIcon, 21);
    sViewsWithIds.put(R.id.levelText, 22);
    sViewsWithIds.put(R.id.genderbg, 23);
    sViewsWithIds.put(R.id.genderIcon, 24);
    sViewsWithIds.put(R.id.genderText, 25);
    sViewsWithIds.put(R.id.coinEarningIcon, 26);
    sViewsWithIds.put(R.id.coinEarningText, 27);
    sViewsWithIds.put(R.id.toolbar, 28);
    sViewsWithIds.put(R.id.backBTN, 29);
    sViewsWithIds.put(R.id.userNameTextViewT, 30);
    sViewsWithIds.put(R.id.menu, 31);
    sViewsWithIds.put(R.id.activityProfileProgresbar, 32);
    sViewsWithIds.put(R.id.linearLayout3, 33);
    sViewsWithIds.put(R.id.profileRatingContainer, 34);
    sViewsWithIds.put(R.id.edit_rate_button, 35);
    sViewsWithIds.put(R.id.rate_button, 36);
    sViewsWithIds.put(R.id.ratingBar, 37);
    sViewsWithIds.put(R.id.rateCountTextView, 38);
    sViewsWithIds.put(R.id.tagsIcon, 39);
    sViewsWithIds.put(R.id.tagsTitle, 40);
    sViewsWithIds.put(R.id.followers_linear, 41);
    sViewsWithIds.put(R.id.follower_cnt, 42);
    sViewsWithIds.put(R.id.rowProfileInfoTextViewFollowersLabel, 43);
    sViewsWithIds.put(R.id.following_linear, 44);
    sViewsWithIds.put(R.id.following_cnt, 45);
    sViewsWithIds.put(R.id.rowProfileInfoTextViewFollowingLabel, 46);
    sViewsWithIds.put(R.id.dimonContainer, 47);
    sViewsWithIds.put(R.id.coinDimonText, 48);
    sViewsWithIds.put(R.id.diamondText, 49);
    sViewsWithIds.put(R.id.groups_linear, 50);
    sViewsWithIds.put(R.id.topFansCount, 51);
    sViewsWithIds.put(R.id.rowProfileInfoTextViewGroupsLabel, 52);
    sViewsWithIds.put(R.id.view2, 53);
    sViewsWithIds.put(R.id.bioText, 54);
    sViewsWithIds.put(R.id.icon1, 55);
    sViewsWithIds.put(R.id.fanText, 56);
    sViewsWithIds.put(R.id.topFansRecyclerView, 57);
    sViewsWithIds.put(R.id.icon3, 58);
    sViewsWithIds.put(R.id.groupText, 59);
    sViewsWithIds.put(R.id.groupCountText, 60);
    sViewsWithIds.put(R.id.achievementLayout, 61);
    sViewsWithIds.put(R.id.icon2, 62);
    sViewsWithIds.put(R.id.achievementText, 63);
    sViewsWithIds.put(R.id.achievementRecyclerView, 64);
    sViewsWithIds.put(R.id.next3, 65);
    sViewsWithIds.put(R.id.languageView, 66);
    sViewsWithIds.put(R.id.languageTV, 67);
    sViewsWithIds.put(R.id.language_txt, 68);
    sViewsWithIds.put(R.id.tagview, 69);
    sViewsWithIds.put(R.id.tagTV, 70);
    sViewsWithIds.put(R.id.tagsRecyclerView, 71);
    sViewsWithIds.put(R.id.bottomContainer, 72);
    sViewsWithIds.put(R.id.messageBg, 73);
    sViewsWithIds.put(R.id.followTxt, 74);
    sViewsWithIds.put(R.id.frame_container, 75);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * mapBindings walks the root's view tree once and returns 76 slots, one for the root plus the 75
   * ids in sViewsWithIds, which the private constructor then unpacks; the size must stay one more
   * than the highest index in the table.
   */
  public ActivityOwnProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 as the local field count since nothing is observed, then each slot cast to the type
   * its field expects, in the parent's parameter order; for example bindings[10] becomes
   * FirstMainGridRowImageViewFire because the table placed that id at 10.
   */
  private ActivityOwnProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (pl.droidsonroids.gif.GifImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[61]
        , (androidx.recyclerview.widget.RecyclerView) bindings[64]
        , (android.widget.TextView) bindings[63]
        , (com.wang.avi.AVLoadingIndicatorView) bindings[32]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[54]
        , (android.widget.LinearLayout) bindings[72]
        , (android.widget.TextView) bindings[48]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[49]
        , (android.widget.LinearLayout) bindings[47]
        , (androidx.appcompat.widget.AppCompatButton) bindings[35]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[74]
        , (android.widget.TextView) bindings[42]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.TextView) bindings[45]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.FrameLayout) bindings[75]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[59]
        , (android.widget.LinearLayout) bindings[50]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[55]
        , (android.widget.ImageView) bindings[62]
        , (android.widget.ImageView) bindings[58]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[68]
        , (android.view.View) bindings[66]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[73]
        , (android.widget.ImageView) bindings[65]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[34]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[36]
        , (android.widget.TextView) bindings[38]
        , (android.widget.RatingBar) bindings[37]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[70]
        , (android.widget.ImageView) bindings[39]
        , (androidx.recyclerview.widget.RecyclerView) bindings[71]
        , (android.widget.TextView) bindings[40]
        , (android.view.View) bindings[69]
        , (androidx.appcompat.widget.Toolbar) bindings[28]
        , (android.widget.TextView) bindings[51]
        , (androidx.recyclerview.widget.RecyclerView) bindings[57]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[30]
        , (android.view.View) bindings[53]
        );
    // Slot 0 is the root, taken as a FrameLayout; the cast throws if the layout's root is of
    // another type.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tag that marked this view as the layout root during mapping is cleared, and setRootTag
    // then attaches this binding to root so a later lookup from the view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, replacing that value with
    // 0x1 and scheduling the first rebind.
    invalidateAll();
  }

  /**
   * Sets the single dirty bit and asks the base class to schedule executeBindings; the flag is
   * read and written only under the binding's own monitor, so concurrent calls see a consistent
   * value.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from an invalidateAll until the next executeBindings clears the flag, false after it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Nothing is stored for any id, and the result is true whatever id or value is passed.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * With a local field count of 0 nothing is observed, so a change callback never leads to a
   * rebind from here.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the dirty flag: no view is updated here, so the views keep whatever values other
   * code set on them directly.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
