/*
 * Binds the views of a layout whose root is a FrameLayout to the typed fields of its parent
 * binding class. A static table gives each view id an array slot, the Data Binding library's
 * mapBindings fills a 74-slot array from the view tree, and the private constructor casts each
 * slot into the parent constructor's parameters. No expressions are bound, so the dirty-flag cycle
 * only marks the binding as pending after construction and clears that mark when executeBindings
 * runs. The order of calls is construction, then invalidateAll asking the library for a rebind,
 * then executeBindings.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

public class ActivityLiveNotificationPageBindingImpl extends ActivityLiveNotificationPageBinding {

    /**
     * Null tells mapBindings that this layout pulls in no included layouts, so only the id table
     * below decides where each view lands.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes from 1 to 73, each used once; slot 0 is
        // kept for the root view. For example, R.id.backIV maps to 5, so the view with that id is
        // stored in bindings[5] and later passed on as an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 1);
        sViewsWithIds.put(R.id.appbar, 2);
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
        sViewsWithIds.put(R.id.followers_linear, 39);
        sViewsWithIds.put(R.id.follower_cnt, 40);
        sViewsWithIds.put(R.id.rowProfileInfoTextViewFollowersLabel, 41);
        sViewsWithIds.put(R.id.following_linear, 42);
        sViewsWithIds.put(R.id.following_cnt, 43);
        sViewsWithIds.put(R.id.rowProfileInfoTextViewFollowingLabel, 44);
        sViewsWithIds.put(R.id.dimonContainer, 45);
        sViewsWithIds.put(R.id.coinDimonText, 46);
        sViewsWithIds.put(R.id.diamondText, 47);
        sViewsWithIds.put(R.id.groups_linear, 48);
        sViewsWithIds.put(R.id.topFansCount, 49);
        sViewsWithIds.put(R.id.rowProfileInfoTextViewGroupsLabel, 50);
        sViewsWithIds.put(R.id.view2, 51);
        sViewsWithIds.put(R.id.bioText, 52);
        sViewsWithIds.put(R.id.icon1, 53);
        sViewsWithIds.put(R.id.fanText, 54);
        sViewsWithIds.put(R.id.topFansRecyclerView, 55);
        sViewsWithIds.put(R.id.icon3, 56);
        sViewsWithIds.put(R.id.groupText, 57);
        sViewsWithIds.put(R.id.groupCountText, 58);
        sViewsWithIds.put(R.id.achievementLayout, 59);
        sViewsWithIds.put(R.id.icon2, 60);
        sViewsWithIds.put(R.id.achievementText, 61);
        sViewsWithIds.put(R.id.achievementRecyclerView, 62);
        sViewsWithIds.put(R.id.next3, 63);
        sViewsWithIds.put(R.id.languageView, 64);
        sViewsWithIds.put(R.id.languageTV, 65);
        sViewsWithIds.put(R.id.language_txt, 66);
        sViewsWithIds.put(R.id.tagview, 67);
        sViewsWithIds.put(R.id.tagTV, 68);
        sViewsWithIds.put(R.id.tagsRecyclerView, 69);
        sViewsWithIds.put(R.id.bottomContainer, 70);
        sViewsWithIds.put(R.id.messageBg, 71);
        sViewsWithIds.put(R.id.followTxt, 72);
        // This is the highest slot, which is why the array built in the public constructor has 74
        // entries.
        sViewsWithIds.put(R.id.frame_container, 73);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLiveNotificationPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 74 covers slots 1 to 73 from the table plus slot 0 for the root; adding a view
        // to the table without raising this count would put its index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands it to the parent so each view is reachable through
     * a typed field.
     */
    private ActivityLiveNotificationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so
        // reordering them would assign views to the wrong fields. The leading 0 is the number of
        // observable local fields, which matches onFieldChange never reacting. Each cast throws
        // ClassCastException if the layout declares a different view type for that id.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[32]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.view.View)bindings[64]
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
            , (android.widget.TextView) bindings[71]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View)bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RatingBar) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.view.View)bindings[67]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.TextView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.view.View)bindings[51]
            );
        // Slot 0 always holds the root, which the layout declares as a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared first, so that setRootTag on the next line can then store this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked as pending right after construction, so hasPendingBindings
        // reports true until executeBindings has run once.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and asks the library to run executeBindings again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses; the
                // instance lock keeps the write ordered with reads in hasPendingBindings and the
                // reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // The request is made outside the lock, after the flag is set, so the scheduled pass sees
        // the binding as dirty.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still outstanding, which is the case between invalidateAll and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so both the starting all-ones value and the
            // single bit set by invalidateAll return true here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable objects are tracked, so a field change never marks the binding dirty or starts
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the library carries out a requested rebind; because nothing is bound, its only
     * effect is resetting the flags.
     */
    @Override
    public void executeBindings() {
        // no bound expressions, only clear the pending flags
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll sets the bit
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
