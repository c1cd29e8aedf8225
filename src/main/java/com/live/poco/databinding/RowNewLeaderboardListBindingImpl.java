/*
 * Fills the leaderboard list row from one AllList entry. The constructor collects 15 view slots,
 * clears their tags and calls invalidateAll, which sets dirty bit 0x2 and asks for a rebind.
 * setLeaderBoardUser stores the entry, sets bit 0x1 and also asks for a rebind. executeBindings
 * then takes and clears the dirty bits under the object's lock, derives display strings and
 * visibilities from the entry, and writes them into the views through BindingUtils and
 * TextViewBindingAdapter. mDirtyFlags is the state these methods share, and every read or write of
 * it happens inside synchronized(this).
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;
import com.live.poco.utils.BindingUtils;

public class RowNewLeaderboardListBindingImpl extends RowNewLeaderboardListBinding {

    /**
     * No included layouts, so the slot map comes from the layout's own views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rootLayout is found by its id rather than by a binding tag, and it lands in slot 14, the
        // last of the 15 slots.
        sViewsWithIds.put(R.id.rootLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView pocoIdText;

    /**
     * mapBindings walks the inflated tree and fills a 15-element array; the count must cover the
     * highest slot index, which is 14.
     */
    public RowNewLeaderboardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are handed to the superclass in its parameter order, so the slot numbers do not follow
     * field order. For example, slot 0 becomes leaderItemLayout and slot 1 becomes the profile
     * image. Slot 12 is kept here as pocoIdText because the superclass has no field for it.
     */
    private RowNewLeaderboardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the row observes nothing on the entry, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Each looked-up view has its tag cleared once its reference is stored in a field.
        this.dailyTag.setTag(null);
        this.genderIcon.setTag(null);
        this.genderText.setTag(null);
        this.genderbg.setTag(null);
        this.leaderBoardActivityCoinTV.setTag(null);
        this.leaderBoardActivityNameTV.setTag(null);
        this.leaderBoardActivityPositionTV.setTag(null);
        this.leaderBoardActivityProfileImage.setTag(null);
        this.leaderBoardTagBg.setTag(null);
        this.leaderItemLayout.setTag(null);
        this.levelBg.setTag(null);
        this.levelIcon.setTag(null);
        this.levelText.setTag(null);
        this.pocoIdText = (android.widget.TextView) bindings[12];
        this.pocoIdText.setTag(null);
        // Links the root view to this binding so a later bind or lookup on the same view finds it.
        setRootTag(root);
        // Field initialisation set mDirtyFlags to all ones; this call replaces that with 0x2 and
        // schedules the first pass, so the views are filled even if no entry is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced. 0x2 falls inside the 0x3 mask
                // in executeBindings, so the next pass recomputes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so the pending state depends only on this binding's own
        // dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.leaderBoardUser is accepted; for any other id it returns false so the caller learns
     * the variable is not part of this layout. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.leaderBoardUser == variableId) {
                setLeaderBoardUser((com.live.poco.apiV2.models.leaderBoard.AllList) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLeaderBoardUser(@Nullable com.live.poco.apiV2.models.leaderBoard.AllList LeaderBoardUser) {
        // The field is written outside the lock; only the dirty bit is set inside it.
        this.mLeaderBoardUser = LeaderBoardUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's leaderBoardUser property are told before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.leaderBoardUser);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter call made during this
            // pass sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long leaderBoardUserPosition = null;
        java.lang.String leaderBoardUserUsername = null;
        java.lang.String leaderBoardUserGender = null;
        java.lang.Long leaderBoardUserGiftcoin = null;
        java.lang.String genderDisplayText = null;
        java.lang.String leaderBoardUserProfilePic = null;
        java.lang.String leaderBoardUserHiveId = null;
        java.lang.String giftcoinString = null;
        com.live.poco.apiV2.models.leaderBoard.AllList leaderBoardUser = mLeaderBoardUser;
        java.lang.String leaderBoardUserUserTag = null;
        java.lang.String userTagString = null;
        int leaderBoardUserLevel = 0;
        java.lang.String positionString = null;
        java.lang.String levelString = null;
        java.lang.String genderString = null;
        java.lang.String pocoIdString = null;
        int userTagVisibility = 0;
        int genderVisibility = 0;

        // Bit 0x1 (new entry) or 0x2 (invalidate all) triggers the full recompute. With a null
        // entry, every getter result stays null or 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // read LeaderBoardUser
            if (leaderBoardUser != null) {
                // read LeaderBoardUser.username
                leaderBoardUserUsername = leaderBoardUser.getUsername();
                // read LeaderBoardUser.position
                leaderBoardUserPosition = leaderBoardUser.getPosition();
                // read LeaderBoardUser.userTag
                leaderBoardUserUserTag = leaderBoardUser.getUserTag();
                // read LeaderBoardUser.level
                leaderBoardUserLevel = leaderBoardUser.getLevel();
                // read LeaderBoardUser.profilePic
                leaderBoardUserProfilePic = leaderBoardUser.getProfilePic();
                // read LeaderBoardUser.gender
                leaderBoardUserGender = leaderBoardUser.getGender();
                // read LeaderBoardUser.hiveId
                leaderBoardUserHiveId = leaderBoardUser.getHiveId();
                // read LeaderBoardUser.giftcoin
                leaderBoardUserGiftcoin = leaderBoardUser.getGiftcoin();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(LeaderBoardUser.position)
            long position = androidx.databinding.ViewDataBinding.safeUnbox(leaderBoardUserPosition);
            // read String.valueOf(LeaderBoardUser.userTag)
            userTagString = java.lang.String.valueOf(leaderBoardUserUserTag);
            // read String.valueOf(LeaderBoardUser.level)
            levelString = java.lang.String.valueOf(leaderBoardUserLevel);
            // read String.valueOf(LeaderBoardUser.gender)
            genderString = java.lang.String.valueOf(leaderBoardUserGender);
            // read ("Poco ID: ") + (LeaderBoardUser.hiveId)
            pocoIdString = ("Poco ID: ") + (leaderBoardUserHiveId);
            // read androidx.databinding.ViewDataBinding.safeUnbox(LeaderBoardUser.giftcoin)
            long giftcoin = androidx.databinding.ViewDataBinding.safeUnbox(leaderBoardUserGiftcoin);
            // read (null != LeaderBoardUser.gender) ? (LeaderBoardUser.getGender().equalsIgnoreCase("male")) : (false)
            boolean genderIsMale = (leaderBoardUserGender != null) ? leaderBoardUserGender.equalsIgnoreCase("male") : false;
        // Records the male or female branch in the local copy only; mDirtyFlags is not changed
        // here.
        if((dirtyFlags & 0x3L) != 0) {
            if(genderIsMale) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(LeaderBoardUser.position))
            positionString = java.lang.String.valueOf(position);
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(LeaderBoardUser.giftcoin))
            giftcoinString = java.lang.String.valueOf(giftcoin);
            // read LeaderBoardUser.getGender().equalsIgnoreCase("male") ? "Male" : "Female"
            genderDisplayText = ((genderIsMale) ? ("Male") : ("Female"));
            // read String.valueOf(LeaderBoardUser.userTag).equals("")
            boolean userTagEmpty = userTagString.equals("");
        // Records which way the user-tag check went, again in the local copy only.
        if((dirtyFlags & 0x3L) != 0) {
            if(userTagEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read String.valueOf(LeaderBoardUser.gender).equals("")
            boolean genderEmpty = genderString.equals("");
        // Records which way the gender check went, again in the local copy only.
        if((dirtyFlags & 0x3L) != 0) {
            if(genderEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read String.valueOf(LeaderBoardUser.userTag).equals("") ? View.GONE : View.VISIBLE
            userTagVisibility = ((userTagEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read String.valueOf(LeaderBoardUser.gender).equals("") ? View.GONE : View.VISIBLE
            genderVisibility = ((genderEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same mask gates the writes, so the views are touched only when something relevant
        // changed. safeUnbox turned null position or giftcoin into 0. String.valueOf turned a null
        // tag or gender into the text "null", which is not empty, so the matching view stays
        // VISIBLE and only a truly empty string gives GONE. A gender of "MALE" shows "Male"; any
        // other value, including null, shows "Female".
        if ((dirtyFlags & 0x3L) != 0) {
            // The tag view gets the text form of userTag, the same string that decided
            // leaderBoardTagBg's visibility.
            BindingUtils.loadTagBackground(this.dailyTag, userTagString);
            BindingUtils.loadBackground(this.genderIcon, genderString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, genderDisplayText);
            // Visibility is set before the background, and the same gender string feeds both
            // genderIcon and genderbg.
            this.genderbg.setVisibility(genderVisibility);
            BindingUtils.loadBackground(this.genderbg, genderString);
            // Coins arrive as a decimal string, for example "0" when giftcoin is null.
            BindingUtils.changeNumberToK(this.leaderBoardActivityCoinTV, giftcoinString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderBoardActivityNameTV, leaderBoardUserUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderBoardActivityPositionTV, positionString);
            BindingUtils.setLeaderShapeImgUrl(this.leaderBoardActivityProfileImage, leaderBoardUserProfilePic);
            this.leaderBoardTagBg.setVisibility(userTagVisibility);
            // Both level views receive the raw int level, which is 0 when the entry is null.
            BindingUtils.loadImage(this.levelBg, leaderBoardUserLevel);
            BindingUtils.loadImage(this.levelIcon, leaderBoardUserLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, levelString);
            // Prefix and hiveId are joined by string concatenation, for example hiveId "1234"
            // gives "Poco ID: 1234".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pocoIdText, pocoIdString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaderBoardUser
        flag 1 (0x2L): null
        flag 2 (0x4L): String.valueOf(leaderBoardUser.userTag).equals("") ? View.GONE : View.VISIBLE
        flag 3 (0x8L): String.valueOf(leaderBoardUser.userTag).equals("") ? View.GONE : View.VISIBLE
        flag 4 (0x10L): String.valueOf(leaderBoardUser.gender).equals("") ? View.GONE : View.VISIBLE
        flag 5 (0x20L): String.valueOf(leaderBoardUser.gender).equals("") ? View.GONE : View.VISIBLE
        flag 6 (0x40L): leaderBoardUser.gender != null ? leaderBoardUser.getGender().equalsIgnoreCase("male") : false
        flag 7 (0x80L): leaderBoardUser.gender != null ? leaderBoardUser.getGender().equalsIgnoreCase("male") : false
    flag mapping end*/
}
