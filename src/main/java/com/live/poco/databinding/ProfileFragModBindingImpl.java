/*
 * Connects an already inflated profile view tree to the fields of its abstract binding parent. A
 * static table maps 51 view ids to slots 2 through 52, mapBindings fills a 53-slot array from the
 * tree, and the private constructor casts each slot and hands it to the superclass. The binding
 * declares no variables and observes no fields, so a dirty flag is its only state. Construction
 * sets that flag through invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings just clears it. After the field initializer, every read and write of mDirtyFlags
 * happens under the instance lock.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.R;

public class ProfileFragModBindingImpl extends ProfileFragModBinding  {

    /**
     * Null tells mapBindings there are no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes; mapBindings stores each view whose id appears here at that
     * slot of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 hold the swipe refresh root and the
        // coordinator layout, which mapBindings finds by their tags rather than through this
        // table.
        sViewsWithIds.put(R.id.progress_lay, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.profileFragContainerProfile, 5);
        sViewsWithIds.put(R.id.prof_img_Rela, 6);
        sViewsWithIds.put(R.id.imguser, 7);
        sViewsWithIds.put(R.id.img_progress_wheel_layout, 8);
        sViewsWithIds.put(R.id.img_progress_wheel, 9);
        sViewsWithIds.put(R.id.layout1, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.profileFragmentUserName, 12);
        sViewsWithIds.put(R.id.livePermisionStatusIcon, 13);
        sViewsWithIds.put(R.id.icon_edit, 14);
        sViewsWithIds.put(R.id.idLayout, 15);
        sViewsWithIds.put(R.id.profileFragmentHiveId, 16);
        sViewsWithIds.put(R.id.profileFragmentHiveIdCopy, 17);
        sViewsWithIds.put(R.id.infoContainer, 18);
        sViewsWithIds.put(R.id.levelBg, 19);
        sViewsWithIds.put(R.id.levelIcon, 20);
        sViewsWithIds.put(R.id.levelText, 21);
        sViewsWithIds.put(R.id.genderbg, 22);
        sViewsWithIds.put(R.id.genderIcon, 23);
        sViewsWithIds.put(R.id.genderText, 24);
        sViewsWithIds.put(R.id.coinbg, 25);
        sViewsWithIds.put(R.id.coinEarningIcon, 26);
        sViewsWithIds.put(R.id.coinDimonText, 27);
        sViewsWithIds.put(R.id.dimonContainer, 28);
        sViewsWithIds.put(R.id.coinDimonIcon, 29);
        sViewsWithIds.put(R.id.daimonText, 30);
        sViewsWithIds.put(R.id.profileFragCardMain, 31);
        sViewsWithIds.put(R.id.followers_linear, 32);
        sViewsWithIds.put(R.id.follower_cnt, 33);
        sViewsWithIds.put(R.id.rowProfileInfoTextViewFollowersLabel, 34);
        sViewsWithIds.put(R.id.following_linear, 35);
        sViewsWithIds.put(R.id.following_cnt, 36);
        sViewsWithIds.put(R.id.rowProfileInfoTextViewFollowingLabel, 37);
        sViewsWithIds.put(R.id.friendsLay, 38);
        sViewsWithIds.put(R.id.friendCount, 39);
        sViewsWithIds.put(R.id.rowProfileInfoTextViewFriendLabel, 40);
        sViewsWithIds.put(R.id.toolbar, 41);
        sViewsWithIds.put(R.id.imguserT, 42);
        sViewsWithIds.put(R.id.profileFragmentUserNameT, 43);
        sViewsWithIds.put(R.id.icon_editT, 44);
        sViewsWithIds.put(R.id.profileFragCardMenu0, 45);
        sViewsWithIds.put(R.id.itemLayout, 46);
        sViewsWithIds.put(R.id.txtWallet, 47);
        sViewsWithIds.put(R.id.walletTextTV, 48);
        sViewsWithIds.put(R.id.txtLevel, 49);
        sViewsWithIds.put(R.id.levelTextTV, 50);
        sViewsWithIds.put(R.id.profileFragRV, 51);
        // The highest slot is 52, so the array passed to mapBindings must have 53 entries; a view
        // added here needs that count raised to match.
        sViewsWithIds.put(R.id.profile_cont, 52);
    }

    /**
     * This public entry point maps the tree once and forwards the filled array to the private
     * constructor.
     */
    public ProfileFragModBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the array length, one more than the highest slot 52; a smaller count would leave
        // slot 52 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ProfileFragModBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order; for example,
        // slot 3 goes first as the AppBarLayout and slot 0 appears near the end as the
        // SwipeRefreshLayout. A slot holding a different widget type throws ClassCastException
        // here. The 0 is the local field count, consistent with onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[41]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            );
        // Clears the plain tags on the two views that mapBindings found by tag (slots 1 and 0)
        // once mapping no longer needs them.
        this.coordinateLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Records this binding on the root view so a later lookup or bind on the same root can
        // find it.
        setRootTag(root);
        // Starts the first binding pass; hasPendingBindings reports true from here until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single bit 0x1 instead of OR-ing into them, then asks the
     * framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any flag bit is set, including the all-ones starting value that the
     * constructor's invalidateAll narrows to 0x1; there are no child bindings to check.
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
     * The layout has no variables, so the value is never stored; true is returned for every id,
     * including unknown ones.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no change can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0; there are no expressions to evaluate, so the views keep their
     * inflated state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
