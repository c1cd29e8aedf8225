/*
 * Fills one friend-list row from a FriendListNew item: the username text, the profile picture,
 * gender text and backgrounds, level text and images, and a tag badge. setFriendListRowItem stores
 * the item, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock, reads the item once and pushes the derived values into the
 * views. mDirtyFlags is the only state shared between the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and every access to it is synchronized.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class FriendListRowItemBindingImpl extends FriendListRowItemBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id and no binding expression are listed here. The check-user
        // image gets slot 11, and slots 0 to 10 are filled by the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connectionListRowCheckUserImage, 11);
    }

    public FriendListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 12-slot array, indices 0 to 11, that the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FriendListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields. Each cast slot must match the order of
        // the superclass constructor's parameters: for example, slot 0 is the root RelativeLayout
        // and slot 1 is the CircleImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags placed on views during inflation once mapBindings has located
        // them. Only the views that executeBindings writes to are cleared.
        this.dailyTag.setTag(null);
        this.frame.setTag(null);
        this.genderBg.setTag(null);
        this.genderIcon.setTag(null);
        this.genderText.setTag(null);
        this.imageviewNewMessage.setTag(null);
        this.leaderBoardTagBg.setTag(null);
        this.levelBg.setTag(null);
        this.levelIcon.setTag(null);
        this.levelText.setTag(null);
        this.usernameTextviewNewMessage.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view even if no item
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". It replaces, rather than ORs into, any
                // pending bits, because a full rebind covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the all-ones value left by the field initializer, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the friendListRowItem id is accepted. Any other id returns false and changes
        // nothing. A value of the wrong type would fail the cast with ClassCastException.
        if (BR.friendListRowItem == variableId) {
            setFriendListRowItem((com.live.poco.remote.data.friend.FriendListNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendListRowItem(@Nullable com.live.poco.remote.data.friend.FriendListNew FriendListRowItem) {
        this.mFriendListRowItem = FriendListRowItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is ORed so that a pending full refresh (0x2)
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.friendListRowItem);
        // Only schedules a rebind. The views are updated later in executeBindings, not in this
        // call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them inside one lock, so that a setter running at the
            // same time sets fresh bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendListRowItemUserTag = null;
        boolean friendListRowItemUserTagEmpty = false;
        java.lang.String stringValueOfGenderAsModel = null;
        com.live.poco.remote.data.friend.FriendListNew friendListRowItem = mFriendListRowItem;
        int androidxDatabindingViewDataBindingSafeUnboxLevel = 0;
        java.lang.String friendListRowItemGender = null;
        java.lang.String stringValueOfUserTag = null;
        java.lang.String friendListRowItemUsername = null;
        java.lang.String stringValueOfLevel = null;
        java.lang.String genderIsMale = null;
        java.lang.Integer friendListRowItemLevel = null;
        boolean stringValueOfGenderAsModelEquals = false;
        java.lang.String friendListRowItemProfilePic = null;
        int friendListRowItemUserTagEmptyGoneViewGONEViewVISIBLE = 0;
        boolean friendListRowItemGenderEmpty = false;
        int friendListRowItemGenderEmptyGoneViewGONEViewVISIBLE = 0;

        // 0x3 matches either an item change (0x1) or a full refresh (0x2). Without one of these,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every getter result stays null. The steps below then turn
                // those nulls into the string "null", level 0 and "Female".
                if (friendListRowItem != null) {
                    // read friendListRowItem.userTag
                    friendListRowItemUserTag = friendListRowItem.getUserTag();
                    // read friendListRowItem.profilePic
                    friendListRowItemProfilePic = friendListRowItem.getProfilePic();
                    // read friendListRowItem.gender
                    friendListRowItemGender = friendListRowItem.getGender();
                    // read friendListRowItem.username
                    friendListRowItemUsername = friendListRowItem.getUsername();
                    // read friendListRowItem.level
                    friendListRowItemLevel = friendListRowItem.getLevel();
                }


                // read String.valueOf(friendListRowItem.userTag)
                stringValueOfUserTag = java.lang.String.valueOf(friendListRowItemUserTag);
                // read String.valueOf(friendListRowItem.gender)
                stringValueOfGenderAsModel = java.lang.String.valueOf(friendListRowItemGender);
                // read androidx.databinding.ViewDataBinding.safeUnbox(friendListRowItem.level)
                androidxDatabindingViewDataBindingSafeUnboxLevel = androidx.databinding.ViewDataBinding.safeUnbox(friendListRowItemLevel);
            // Case-insensitive match, so "MALE" or "male" yields "Male", while null or any other
            // value yields "Female".
            if (friendListRowItemGender != null) {
                // read friendListRowItem.gender.equalsIgnoreCase("male")
                stringValueOfGenderAsModelEquals = friendListRowItemGender.equalsIgnoreCase("male");
            }
            // Bits 0x40 to 0x80 and 0x4 to 0x20 record which branch each condition took. They are
            // set only on the local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(stringValueOfGenderAsModelEquals) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read String.valueOf(friendListRowItem.userTag).equals("")
            friendListRowItemUserTagEmpty = stringValueOfUserTag.equals("");
            if((dirtyFlags & 0x3L) != 0) {
                if(friendListRowItemUserTagEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read String.valueOf(friendListRowItem.gender).equals("")
            friendListRowItemGenderEmpty = stringValueOfGenderAsModel.equals("");
            if((dirtyFlags & 0x3L) != 0) {
                if(friendListRowItemGenderEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(friendListRowItem.level))
            stringValueOfLevel = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxLevel);


            // read stringValueOfGenderAsModelEquals ? "Male" : "Female"
            genderIsMale = ((stringValueOfGenderAsModelEquals) ? ("Male") : ("Female"));
            // read friendListRowItemUserTagEmpty ? View.GONE : View.VISIBLE
            friendListRowItemUserTagEmptyGoneViewGONEViewVISIBLE = ((friendListRowItemUserTagEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read friendListRowItemGenderEmpty ? View.GONE : View.VISIBLE
            friendListRowItemGenderEmptyGoneViewGONEViewVISIBLE = ((friendListRowItemGenderEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each write happens on the same condition as the computation, so every view receives
        // values from one consistent read of the item.
        if ((dirtyFlags & 0x3L) != 0) {

            // The tag string, possibly "null", drives the badge background through
            // BindingUtils.loadTagBackground, separately from the leaderBoardTagBg visibility set
            // below.
            com.live.poco.utils.BindingUtils.loadTagBackground(this.dailyTag, stringValueOfUserTag);
            this.genderBg.setVisibility(friendListRowItemGenderEmptyGoneViewGONEViewVISIBLE);
            com.live.poco.utils.BindingUtils.loadBackground(this.genderBg, stringValueOfGenderAsModel);
            com.live.poco.utils.BindingUtils.loadBackground(this.genderIcon, stringValueOfGenderAsModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, genderIsMale);
            com.live.poco.basedatabindingcomponents.BasicBindingAdapters.loadImage(this.imageviewNewMessage, friendListRowItemProfilePic);
            this.leaderBoardTagBg.setVisibility(friendListRowItemUserTagEmptyGoneViewGONEViewVISIBLE);
            com.live.poco.utils.BindingUtils.loadImage(this.levelBg, androidxDatabindingViewDataBindingSafeUnboxLevel);
            com.live.poco.utils.BindingUtils.loadImage(this.levelIcon, androidxDatabindingViewDataBindingSafeUnboxLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, stringValueOfLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextviewNewMessage, friendListRowItemUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
