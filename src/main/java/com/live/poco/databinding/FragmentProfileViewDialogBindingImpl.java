/*
 * Concrete binding for the profile-view dialog layout. The static table gives each view id a slot
 * number. The public constructor has the base class walk the inflated tree and fill a 58-slot
 * array from that table, and the private constructor passes every slot to the superclass fields.
 * The layout declares no variables and observes no fields, so the dirty flags only carry one
 * "rebind everything" bit. The constructor sets that bit through invalidateAll, and
 * executeBindings later clears it without touching any view.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentProfileViewDialogBindingImpl extends FragmentProfileViewDialogBinding {

    /**
     * No included sub-layouts exist, so mapBindings receives null and finds every view through
     * sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are R.id values and values are slot indices 1 through 57 in the bindings array;
        // slot 0 holds the root view, which needs no entry here and reaches the superclass as
        // bottomSheet.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 1);
        sViewsWithIds.put(R.id.profileViewFragCardMain, 2);
        sViewsWithIds.put(R.id.profileViewFlagBlockLayout, 3);
        sViewsWithIds.put(R.id.profileViewFlagBlockBtn, 4);
        sViewsWithIds.put(R.id.reportText, 5);
        sViewsWithIds.put(R.id.profileViewContent, 6);
        sViewsWithIds.put(R.id.pro, 7);
        sViewsWithIds.put(R.id.profileUserNameTV, 8);
        sViewsWithIds.put(R.id.allActionLinearLayout, 9);
        sViewsWithIds.put(R.id.profileViewFollow, 10);
        sViewsWithIds.put(R.id.followTxt, 11);
        sViewsWithIds.put(R.id.profileViewChat, 12);
        sViewsWithIds.put(R.id.profileViewGuest, 13);
        sViewsWithIds.put(R.id.pocoId, 14);
        sViewsWithIds.put(R.id.profileFragmentPocoIdCopy, 15);
        sViewsWithIds.put(R.id.countryContainer, 16);
        sViewsWithIds.put(R.id.locationIcon, 17);
        sViewsWithIds.put(R.id.location, 18);
        sViewsWithIds.put(R.id.leaderBoardTagBg, 19);
        sViewsWithIds.put(R.id.dailyTag, 20);
        sViewsWithIds.put(R.id.profileViewContainerLevel, 21);
        sViewsWithIds.put(R.id.profileViewImageViewLevel, 22);
        sViewsWithIds.put(R.id.profileViewTextViewLevel, 23);
        sViewsWithIds.put(R.id.genderbg, 24);
        sViewsWithIds.put(R.id.genderIcon, 25);
        sViewsWithIds.put(R.id.genderText, 26);
        sViewsWithIds.put(R.id.tagContainer, 27);
        sViewsWithIds.put(R.id.tagsIcon, 28);
        sViewsWithIds.put(R.id.tagsTitle, 29);
        sViewsWithIds.put(R.id.fragmentProfileInfoContainer, 30);
        sViewsWithIds.put(R.id.broadcast_linear, 31);
        sViewsWithIds.put(R.id.fragmentProfileViewBroadcastVal, 32);
        sViewsWithIds.put(R.id.fragmentProfileViewTextViewBroadcastLabel, 33);
        sViewsWithIds.put(R.id.following_linear, 34);
        sViewsWithIds.put(R.id.fragmentProfileViewLikesLabelVal, 35);
        sViewsWithIds.put(R.id.fragmentProfileViewLikesLabel, 36);
        sViewsWithIds.put(R.id.followers_linear, 37);
        sViewsWithIds.put(R.id.fragmentProfileViewFollowersVal, 38);
        sViewsWithIds.put(R.id.fragmentProfileViewTextViewFollowersLabel, 39);
        sViewsWithIds.put(R.id.dimonContainer, 40);
        sViewsWithIds.put(R.id.coinDimonText, 41);
        sViewsWithIds.put(R.id.fragmentProfileViewTextViewDiamondLabel, 42);
        sViewsWithIds.put(R.id.fragmentDialogProfileContainer, 43);
        sViewsWithIds.put(R.id.achievementText, 44);
        sViewsWithIds.put(R.id.no_achievement, 45);
        sViewsWithIds.put(R.id.fragmentDialogProfileListLayout, 46);
        sViewsWithIds.put(R.id.achievementRecyclerView, 47);
        sViewsWithIds.put(R.id.nextIV, 48);
        sViewsWithIds.put(R.id.blockUserMsg, 49);
        sViewsWithIds.put(R.id.prof_img_Rela, 50);
        sViewsWithIds.put(R.id.img_bck_circle, 51);
        sViewsWithIds.put(R.id.prolay, 52);
        sViewsWithIds.put(R.id.imguser, 53);
        sViewsWithIds.put(R.id.profileCheckUserImage, 54);
        sViewsWithIds.put(R.id.profileFrameIV, 55);
        sViewsWithIds.put(R.id.img_progress_wheel_layout, 56);
        sViewsWithIds.put(R.id.img_progress_wheel, 57);
    }

    public FragmentProfileViewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the array length: the root at slot 0 plus the highest table index, 57, so any new
        // entry above 57 means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentProfileViewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, and each cast fixes
        // the view class expected in that slot. If a view's class changes in the layout,
        // construction fails with a ClassCastException. The 0 is the number of observed local
        // fields, which this layout has none of.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[51]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[57]
            , (android.widget.RelativeLayout) bindings[56]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // The root's layout tag is cleared, and setRootTag then ties this binding to the root so
        // later lookups on that view can find it.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Marking everything dirty at construction makes the first scheduled pass run
        // executeBindings at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag, and it means "all", so plain assignment replaces
                // any earlier state instead of ORing into it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it on this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, which may run on
        // different threads. With no child bindings, only this binding's own flags decide the
        // answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; with no binding expressions, views keep whatever values other
        // code sets on them directly.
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
