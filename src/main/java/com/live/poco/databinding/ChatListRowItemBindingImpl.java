/*
 * Binds a friend row to a FriendListNew item. The constructor maps the views, clears their mapping
 * tags and marks everything dirty. setConnectionRowItem stores the item, sets a dirty bit,
 * notifies observers and requests a rebind. executeBindings then snapshots and clears the bits
 * under the instance lock, derives display strings, visibilities and a level number from the item,
 * and writes them to the views through binding adapters. Reading and resetting the flags together
 * means a setter call made during a rebind raises a bit for the next pass instead of being lost.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;
import com.live.poco.remote.data.friend.FriendListNew;

public class ChatListRowItemBindingImpl extends ChatListRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only frame and connectionListRowCheckUserImage are found by id. Slots 0 to 11 are filled
        // from the binding tags the layout puts on views that carry expressions.
        sViewsWithIds.put(R.id.frame, 12);
        sViewsWithIds.put(R.id.connectionListRowCheckUserImage, 13);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ChatListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: twelve tagged views (root included) plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChatListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast from slots in the parent's parameter order. For example, slot 1 is
        // the avatar image and slot 2 is the name text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.live.poco.ui.CompatTextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tagged views get their mapping tag cleared once they are captured, so the marker does
        // not linger on the view.
        this.dailyTag.setTag(null);
        this.genderBg.setTag(null);
        this.genderIcon.setTag(null);
        this.genderText.setTag(null);
        this.hiveId.setTag(null);
        this.imageviewNewMessage.setTag(null);
        this.leaderBoardTagBg.setTag(null);
        this.levelBg.setTag(null);
        this.levelIcon.setTag(null);
        this.levelText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.usernameTextviewNewMessage.setTag(null);
        // Stores this binding on the root view, which lets a later bind on the same view reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It makes the next executeBindings recompute
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the initial all-ones value, mean a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.connectionRowItem == variableId) {
            setConnectionRowItem((FriendListNew) variable);
        }
        else {
            // Unknown ids report false so the caller knows the variable was not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectionRowItem(@Nullable FriendListNew ConnectionRowItem) {
        this.mConnectionRowItem = ConnectionRowItem;
        synchronized(this) {
            // 0x1 marks the item as changed. The lock keeps this OR from racing with the
            // snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for the connectionRowItem property are told it
        // changed. The rebind itself is only scheduled, not run here.
        notifyPropertyChanged(BR.connectionRowItem);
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
            // The snapshot and reset happen together under the lock. A bit raised after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.poco.remote.data.friend.FriendListNew connectionRowItem = mConnectionRowItem;
        java.lang.String connectionRowItemGender = null;
        java.lang.String connectionRowItemUserName = null;
        java.lang.String connectionRowItemUserImage = null;
        java.lang.String stringValueOfGender = null;
        java.lang.String stringValueOfUserTag = null;
        java.lang.String genderMaleFemale = null;
        java.lang.String idConnectionRowItemHiveId = null;
        java.lang.String stringValueOfLevel = null;
        int connectionRowItemLevel = 0;
        int genderBgVisibility = 0;
        int leaderBoardTagVisibility = 0;

        // 0x3 covers the item bit and the invalidate-all bit. Either one recomputes every derived
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Integer connectionRowItemLevelValue = null;
            java.lang.String connectionRowItemUserTag = null;
            java.lang.String connectionRowItemHiveId = null;

                // With a null item every read stays null. Later steps then yield the string "null"
                // for tag and gender, level 0, and the ID text "ID: null".
                if (connectionRowItem != null) {
                    // read connectionRowItem.gender
                    connectionRowItemGender = connectionRowItem.getGender();
                    // read connectionRowItem.level
                    connectionRowItemLevelValue = connectionRowItem.getLevel();
                    // read connectionRowItem.userTag
                    connectionRowItemUserTag = connectionRowItem.getUserTag();
                    // read connectionRowItem.userName
                    connectionRowItemUserName = connectionRowItem.getUsername();
                    // read connectionRowItem.userImage
                    connectionRowItemUserImage = connectionRowItem.getProfilePic();
                    // read connectionRowItem.hiveId
                    connectionRowItemHiveId = connectionRowItem.getHiveId();
                }

            // The match ignores case, so "MALE" or "male" counts as male. Null or any other value,
            // including "female", gets the Female label below.
            boolean genderIsMale = false;
                if (connectionRowItemGender != null) {
                    // read connectionRowItem.gender.equalsIgnoreCase("male")
                    genderIsMale = connectionRowItemGender.equalsIgnoreCase("male");
                }
                        if ((dirtyFlags & 0x3L) != 0) {
                            if (genderIsMale) {
                                    dirtyFlags |= 0x8L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                            }
                        }
            // String.valueOf turns a null gender into the text "null", which is not empty. A
            // missing gender therefore still leaves the gender badge visible, labelled Female.
            stringValueOfGender = String.valueOf(connectionRowItemGender);
            // safeUnbox maps a null Integer to 0. A missing level shows "0" and loads the level
            // images for 0.
            connectionRowItemLevel = safeUnbox(connectionRowItemLevelValue);
            stringValueOfUserTag = String.valueOf(connectionRowItemUserTag);
            // read "ID: " + connectionRowItem.hiveId
            idConnectionRowItemHiveId = "ID: " + connectionRowItemHiveId;
            genderMaleFemale = genderIsMale ? "Male" : "Female";
            stringValueOfLevel = String.valueOf(connectionRowItemLevel);
            boolean genderEmpty = stringValueOfGender.equals("");
                        if ((dirtyFlags & 0x3L) != 0) {
                            if (genderEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
            boolean userTagEmpty = stringValueOfUserTag.equals("");
                        if ((dirtyFlags & 0x3L) != 0) {
                            if (userTagEmpty) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
            // An empty gender or tag string hides its badge with GONE, so the badge takes no space
            // in the row.
            genderBgVisibility = genderEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            leaderBoardTagVisibility = userTagEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only when a relevant bit was set, using the values computed above.
        // Otherwise they keep their previous content.
        if ((dirtyFlags & 0x3L) != 0) {
            // The stringified tag, possibly "null", goes to the tag image loader even when the tag
            // badge ends up hidden.
            com.live.poco.utils.BindingUtils.loadTagBackground(this.dailyTag, stringValueOfUserTag);
            this.genderBg.setVisibility(genderBgVisibility);
            com.live.poco.utils.BindingUtils.loadBackground(this.genderBg, stringValueOfGender);
            com.live.poco.utils.BindingUtils.loadBackground(this.genderIcon, stringValueOfGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, genderMaleFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hiveId, idConnectionRowItemHiveId);
            // The avatar loader receives the raw profile picture string, which may be null.
            com.live.poco.basedatabindingcomponents.BasicBindingAdapters.loadImage(this.imageviewNewMessage, connectionRowItemUserImage);
            this.leaderBoardTagBg.setVisibility(leaderBoardTagVisibility);
            // Both level views receive the unboxed level, which is never null.
            com.live.poco.utils.BindingUtils.loadImage(this.levelBg, connectionRowItemLevel);
            com.live.poco.utils.BindingUtils.loadImage(this.levelIcon, connectionRowItemLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, stringValueOfLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextviewNewMessage, connectionRowItemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectionRowItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
