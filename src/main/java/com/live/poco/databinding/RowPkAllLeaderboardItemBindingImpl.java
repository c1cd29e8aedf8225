/*
 * Shows one PK leaderboard entry and forwards clicks on the row to a LeaderboardClickListener.
 * setLeaderBoardUser and setClickHandler store their value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the flags under the lock. When the user bit or the
 * full-invalidate bit is set, it recomputes every display string and visibility from the current
 * AllData and applies them through BindingUtils and TextViewBindingAdapter. The root's click
 * listener is installed only on a full invalidation, and it reads the handler and the user at
 * click time in _internalCallbackOnClick.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class RowPkAllLeaderboardItemBindingImpl extends RowPkAllLeaderboardItemBinding implements com.live.poco.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two views that the binding pass never touches are listed, at 13 and 14; the
        // root sits at 0, and slots 1 to 12 are filled by mapBindings from the views' own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leader_item_layout, 13);
        sViewsWithIds.put(R.id.rootLayout, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public RowPkAllLeaderboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, twelve bound views and the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowPkAllLeaderboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's argument order rather than slot order, for example dailyTag
        // from slot 11 and the profile image from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Each bound view's tag is cleared once the view has been placed in the array.
        this.dailyTag.setTag(null);
        this.genderIcon.setTag(null);
        this.genderText.setTag(null);
        this.genderbg.setTag(null);
        this.leaderBoardActivityCoinTV.setTag(null);
        this.leaderBoardActivityNameTV.setTag(null);
        this.leaderBoardActivityPositionTV.setTag(null);
        this.leaderBoardActivityProfileImage.setTag(null);
        this.leaderBoardTagBg.setTag(null);
        this.levelBg.setTag(null);
        this.levelIcon.setTag(null);
        this.levelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.live.poco.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. It is the only bit that reattaches the click
                // listener, and as part of the 0x6 mask it also forces every value to be
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the two variables return false. A value of the wrong type for a matching
        // id throws ClassCastException at the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.live.poco.interfaces.LeaderboardClickListener) variable);
        }
        else if (BR.leaderBoardUser == variableId) {
            setLeaderBoardUser((com.live.poco.remote.data.pkGlobalLeaderboard.AllData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.live.poco.interfaces.LeaderboardClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setLeaderBoardUser(@Nullable com.live.poco.remote.data.pkGlobalLeaderboard.AllData LeaderBoardUser) {
        this.mLeaderBoardUser = LeaderBoardUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leaderBoardUser);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step; a setter that runs during the pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the user once into a local makes every value in this pass come from the same
        // object.
        com.live.poco.remote.data.pkGlobalLeaderboard.AllData leaderBoardUser = mLeaderBoardUser;
        java.lang.String leaderBoardUserGender = null;
        boolean isMale = false;
        int leaderBoardUserPosition = 0;
        java.lang.String leaderBoardUserUserTag = null;
        java.lang.String leaderBoardUserGender1 = null;
        java.lang.String coinString = null;
        java.lang.String levelString = null;
        int leaderBoardUserLevel = 0;
        java.lang.String positionString = null;
        java.lang.String genderString = null;
        int leaderTagVisibility = 0;
        int leaderBoardUserWinCount = 0;
        java.lang.String leaderBoardUserProfilePic = null;
        java.lang.String leaderBoardUserUsername = null;
        int genderImageBGVisibility = 0;

        // Bit 0x2 (new user) or 0x4 (full invalidation) triggers a full recompute. String.valueOf
        // turns a null gender or user_tag into the text "null", so only an empty string counts as
        // missing. For example, position 3, win_count 12 and level 7 give "3", "12Win" and "7".
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user every local keeps its default: null strings and 0 for position,
                // win count and level.
                if (leaderBoardUser != null) {
                    // read leaderBoardUser.gender
                    leaderBoardUserGender = leaderBoardUser.getGender();
                    // read leaderBoardUser.username
                    leaderBoardUserUsername = leaderBoardUser.getUsername();
                    // read leaderBoardUser.user_tag
                    leaderBoardUserUserTag = leaderBoardUser.getUser_tag();
                    // read leaderBoardUser.position
                    leaderBoardUserPosition = leaderBoardUser.getPosition();
                    // read leaderBoardUser.profile_pic
                    leaderBoardUserProfilePic = leaderBoardUser.getProfile_pic();
                    // read leaderBoardUser.win_count
                    leaderBoardUserWinCount = leaderBoardUser.getWin_count();
                    // read leaderBoardUser.level
                    leaderBoardUserLevel = leaderBoardUser.getLevel();
                }
            // Case is ignored, so "Male" or "MALE" give true; null or any other text leaves isMale
            // false.
            if (leaderBoardUserGender != null) {
                // read leaderBoardUser.gender.equalsIgnoreCase("male")
                isMale = leaderBoardUserGender.equalsIgnoreCase("male");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isMale) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read String.valueOf(leaderBoardUser.gender)
                leaderBoardUserGender1 = java.lang.String.valueOf(leaderBoardUserGender);
                // read String.valueOf(leaderBoardUser.position)
                positionString = java.lang.String.valueOf(leaderBoardUserPosition);
                // read String.valueOf(leaderBoardUser.user_tag)
                leaderBoardUserUserTag = java.lang.String.valueOf(leaderBoardUserUserTag);
                // read String.valueOf(leaderBoardUser.win_count)
                coinString = java.lang.String.valueOf(leaderBoardUserWinCount);
                // read String.valueOf(leaderBoardUser.level)
                levelString = java.lang.String.valueOf(leaderBoardUserLevel);
            // genderString is only ever "Male" or "Female"; a null or unrecognised gender shows
            // "Female".
            if(isMale) {
                    genderString = "Male";
            }
            else {
                    genderString = "Female";
            }
                // read String.valueOf(leaderBoardUser.win_count) + "Win"
                coinString = coinString + "Win";

                // read String.valueOf(leaderBoardUser.gender).equals("")
                genderImageBGVisibility = ((leaderBoardUserGender1.equals(""))) ? (View.GONE) : (View.VISIBLE);
            if((dirtyFlags & 0x6L) != 0) {
                if(((leaderBoardUserGender1.equals("")))) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read String.valueOf(leaderBoardUser.user_tag).equals("")
                leaderTagVisibility = ((leaderBoardUserUserTag.equals(""))) ? (View.GONE) : (View.VISIBLE);
            if((dirtyFlags & 0x6L) != 0) {
                if(((leaderBoardUserUserTag.equals("")))) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Applies the computed values. genderbg and leaderBoardTagBg become GONE only when gender
        // or user_tag is the empty string. The gender text passed to loadBackground is the
        // String.valueOf form, so a null gender arrives as "null".
        if ((dirtyFlags & 0x6L) != 0) {

            com.live.poco.utils.BindingUtils.loadTagBackground(this.dailyTag, leaderBoardUserUserTag);
            com.live.poco.utils.BindingUtils.loadBackground(this.genderIcon, leaderBoardUserGender1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, genderString);
            this.genderbg.setVisibility(genderImageBGVisibility);
            com.live.poco.utils.BindingUtils.loadBackground(this.genderbg, leaderBoardUserGender1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderBoardActivityCoinTV, coinString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderBoardActivityNameTV, leaderBoardUserUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderBoardActivityPositionTV, positionString);
            com.live.poco.utils.BindingUtils.setLeaderShapeImgUrl(this.leaderBoardActivityProfileImage, leaderBoardUserProfilePic);
            this.leaderBoardTagBg.setVisibility(leaderTagVisibility);
            // The same level number drives both levelBg and levelIcon; what each one shows is
            // decided by BindingUtils.loadImage.
            com.live.poco.utils.BindingUtils.loadImage(this.levelBg, leaderBoardUserLevel);
            com.live.poco.utils.BindingUtils.loadImage(this.levelIcon, leaderBoardUserLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, levelString);
        }
        // Only a full invalidation reattaches the listener, so setting a new user or handler
        // leaves the existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Receives clicks routed through mCallback1; sourceId is not read, since this binding has a
     * single callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // leaderBoardUser
        com.live.poco.remote.data.pkGlobalLeaderboard.AllData leaderBoardUser = mLeaderBoardUser;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.live.poco.interfaces.LeaderboardClickListener clickHandler = mClickHandler;


        // The null check and the call use the same local handler, so a setter clearing
        // mClickHandler between them cannot lead to a null call; with no handler the click is
        // ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            // The user may be null if the row is clicked before setLeaderBoardUser is called, and
            // it is passed through as is.
            clickHandler.onItemClick(leaderBoardUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
