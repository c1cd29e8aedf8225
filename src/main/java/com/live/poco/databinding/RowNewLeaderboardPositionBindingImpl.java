/*
 * Binds a leaderboard row that shows the top three entries. Each of up to three slots gets a name,
 * a picture, a coin label and a visibility, all worked out from the size of the TopThreeList's
 * top3 list. Each slot's container passes clicks to a ClickHandler along with that slot's entry.
 * Setters store a variable, raise a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, works out which slots exist, and writes the views.
 * The click listeners read mTopthree and mClickHandler when the click happens, so changing either
 * one never means reattaching them.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;
import com.live.poco.R;

/**
 * Implements the callback Listener interface so the three click listeners built in the constructor
 * can call back into _internalCallbackOnClick with their numeric id.
 */
public class RowNewLeaderboardPositionBindingImpl extends RowNewLeaderboardPositionBinding implements com.live.poco.generated.callback.OnClickListener.Listener {

    /**
     * Null because this row layout pulls in no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed to slots 14–19 of the 20-slot array
     * that mapBindings fills; the private constructor casts those slots to the crown pillars and
     * crown images.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leaderBoardActivityCrownPilar2, 14);
        sViewsWithIds.put(R.id.top2Crown, 15);
        sViewsWithIds.put(R.id.leaderBoardActivityCrownPilar1, 16);
        sViewsWithIds.put(R.id.top1Crown, 17);
        sViewsWithIds.put(R.id.leaderBoardActivityCrownPilar3, 18);
        sViewsWithIds.put(R.id.top3Crown, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Listener with id 2; executeBindings attaches it to position0, and its click sends entry 0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Listener with id 1; executeBindings attaches it to position1, and its click sends entry 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag: 0x1 topthree, 0x2 clickHandler, 0x8 invalidateAll; higher bits select branches
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The all-ones start value of mDirtyFlags never reaches executeBindings, because the
     * constructor ends with invalidateAll, which replaces it with 0x8. mapBindings walks root and
     * fills 20 slots: slots 0–13 hold tagged bound views and slots 14–19 hold the id-only views
     * from sViewsWithIds.
     */
    public RowNewLeaderboardPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, so no observable fields are tracked and onFieldChange is
     * never relevant.
     */
    private RowNewLeaderboardPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Slot 1 is the only bound view the superclass doesn't take, so it is kept here for the
        // visibility write in executeBindings.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to find bound views, so a later bind of the same
        // views does not mistake them for unmapped ones.
        this.mboundView1.setTag(null);
        this.position0.setTag(null);
        this.position1.setTag(null);
        this.position2.setTag(null);
        this.top1CoinTV.setTag(null);
        this.top1IV.setTag(null);
        this.top1NameTV.setTag(null);
        this.top2CoinTV.setTag(null);
        this.top2IV.setTag(null);
        this.top2NameTV.setTag(null);
        this.top3CoinTV.setTag(null);
        this.top3IV.setTag(null);
        this.top3NameTV.setTag(null);
        this.topThreeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.live.poco.generated.callback.OnClickListener(this, 3);
        // The ids 1, 2 and 3 passed here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback8 = new com.live.poco.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.live.poco.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the click listeners, since those are
        // only set when bit 0x8 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending bits. That is harmless,
                // because 0x8 alone makes executeBindings recompute every slot.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 from setClickHandler, even though
            // no view write depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR variable id. Each cast expects the type its setter takes, so a
        // mismatched object for a known id throws ClassCastException.
        if (BR.topthree == variableId) {
            setTopthree((com.live.poco.apiV2.models.leaderBoard.TopThreeList) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.live.poco.view.leaderboard.LeaderBoardFragment.ClickHandler) variable);
        }
        else if (BR.Utils == variableId) {
            setUtils((com.live.poco.utils.Utils) variable);
        }
        else {
            // Unknown ids are reported back as not handled, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopthree(@Nullable com.live.poco.apiV2.models.leaderBoard.TopThreeList Topthree) {
        // Bit 0x1 makes the next executeBindings recompute all three slots. notifyPropertyChanged
        // and requestRebind only schedule that work; the views are not written here.
        this.mTopthree = Topthree;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topthree);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.live.poco.view.leaderboard.LeaderBoardFragment.ClickHandler ClickHandler) {
        // Bit 0x2 feeds no view write in executeBindings. The new handler takes effect at the next
        // click, because the listeners read mClickHandler when they fire.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setUtils(@Nullable com.live.poco.utils.Utils Utils) {
        // Only stores the value: it raises no dirty bit, requests no rebind and notifies nothing,
        // and executeBindings never reads mUtils.
        this.mUtils = Utils;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so setters that run during this pass raise
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.poco.apiV2.models.leaderBoard.TopThreeList topthree = mTopthree;
        java.util.List<com.live.poco.apiV2.models.leaderBoard.Top3> topthreeTop3 = null;
        int topthreeTop3Size = 0;
        boolean hasTop1 = false;
        boolean hasTop2 = false;
        boolean hasTop3 = false;
        int top1Visibility = 0;
        int top2Visibility = 0;
        int top3Visibility = 0;
        com.live.poco.apiV2.models.leaderBoard.Top3 top1 = null;
        com.live.poco.apiV2.models.leaderBoard.Top3 top2 = null;
        com.live.poco.apiV2.models.leaderBoard.Top3 top3 = null;
        java.lang.Long top1Giftcoin = null;
        java.lang.Long top2Giftcoin = null;
        java.lang.Long top3Giftcoin = null;
        boolean top1GiftcoinIsNull = false;
        boolean top2GiftcoinIsNull = false;
        boolean top3GiftcoinIsNull = false;
        java.lang.String top1GiftcoinString = null;
        java.lang.String top2GiftcoinString = null;
        java.lang.String top3GiftcoinString = null;
        java.lang.String top1ProfilePic = null;
        java.lang.String top2ProfilePic = null;
        java.lang.String top3ProfilePic = null;
        boolean top1ProfilePicIsEmpty = false;
        boolean top2ProfilePicIsEmpty = false;
        boolean top3ProfilePicIsEmpty = false;
        java.lang.String top1Username = null;
        java.lang.String top2Username = null;
        java.lang.String top3Username = null;
        boolean top1UsernameIsEmpty = false;
        boolean top2UsernameIsEmpty = false;
        boolean top3UsernameIsEmpty = false;
        java.lang.String top1ProfilePicOrEmpty = null;
        java.lang.String top2ProfilePicOrEmpty = null;
        java.lang.String top3ProfilePicOrEmpty = null;
        java.lang.String top1UsernameOrEmpty = null;
        java.lang.String top2UsernameOrEmpty = null;
        java.lang.String top3UsernameOrEmpty = null;
        java.lang.String top1CoinOrBlank = null;
        java.lang.String top2CoinOrBlank = null;
        java.lang.String top3CoinOrBlank = null;
        java.lang.String top1Image = null;
        java.lang.String top2Image = null;
        java.lang.String top3Image = null;
        java.lang.String top1Name = null;
        java.lang.String top2Name = null;
        java.lang.String top3Name = null;
        java.lang.String top1Coins = null;
        java.lang.String top2Coins = null;
        java.lang.String top3Coins = null;

        // Mask 0x9 means topthree changed (0x1) or everything was invalidated (0x8). A null
        // topthree or a null list leaves the size at 0, so all three slots count as absent.
        if ((dirtyFlags & 0x9L) != 0) {

                if (topthree != null) {
                    // read topthree.top3
                    topthreeTop3 = topthree.getTop3();
                }

                if (topthreeTop3 != null) {
                    // read topthree.top3.size()
                    topthreeTop3Size = topthreeTop3.size();
                }

                // Slot n exists when the size is greater than n−1. For example, a size of 2 gives
                // hasTop1 and hasTop2 true and hasTop3 false.
                hasTop3 = topthreeTop3Size > 2;
                hasTop2 = topthreeTop3Size > 1;
                hasTop1 = topthreeTop3Size > 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasTop3) {
                        // Each slot sets either a "present" bit group or an "absent" bit group.
                        // The present bits turn on reading that slot's fields below; the absent
                        // bits read nothing. With a size of 2, top3 takes the absent group, so
                        // get(2) is never called.
                        dirtyFlags |= 0x8000L | 0x200000000L | 0x20000000000L | 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x100000000L | 0x10000000000L | 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasTop2) {
                        dirtyFlags |= 0x20L | 0x800000L | 0x2000000L | 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x400000L | 0x1000000L | 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasTop1) {
                        dirtyFlags |= 0x800L | 0x2000L | 0x8000000L | 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000000L | 0x10000000L;
                }
            }

                // Uses INVISIBLE rather than GONE, so an empty slot keeps its space in the row.
                top1Visibility = hasTop1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                top3Visibility = hasTop3 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                top2Visibility = hasTop2 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        // This mask is the union of the present bits of all three slots, so the list is read again
        // only when at least one slot exists.
        if ((dirtyFlags & 0x22022a802020L) != 0) {

                if (topthree != null) {
                    // read topthree.top3
                    topthreeTop3 = topthree.getTop3();
                }

            // Bits 0x8000000, 0x20000000 and 0x2000 are set only when hasTop1 is true, so get(0)
            // runs only on a non-empty list.
            if ((dirtyFlags & 0x28002000L) != 0) {

                    if (topthreeTop3 != null) {
                        // read topthree.top3.get(0)
                        top1 = topthreeTop3.get(0);
                    }

                // A missing entry or a null giftcoin both count as null here. The result selects
                // the toString branch (0x40000000000) or the blank-coin branch (0x80000000000).
                if ((dirtyFlags & 0x8000000L) != 0) {

                        if (top1 != null) {
                            top1Giftcoin = top1.getGiftcoin();
                        }

                        top1GiftcoinIsNull = top1Giftcoin == null;
                    if ((dirtyFlags & 0x8000000L) != 0) {
                        if (top1GiftcoinIsNull) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x20000000L) != 0) {

                        if (top1 != null) {
                            top1ProfilePic = top1.getProfilePic();
                        }

                        // A null picture leaves the empty flag false, so a null string passes
                        // through later unchanged. Only a non-null empty string takes the ""
                        // branch.
                        if (top1ProfilePic != null) {
                            top1ProfilePicIsEmpty = top1ProfilePic.isEmpty();
                        }
                    if ((dirtyFlags & 0x20000000L) != 0) {
                        if (top1ProfilePicIsEmpty) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                }
                // A null username leaves the empty flag false, so a null string passes through
                // later unchanged. Only a non-null empty string takes the "" branch.
                if ((dirtyFlags & 0x2000L) != 0) {

                        if (top1 != null) {
                            top1Username = top1.getUsername();
                        }

                        if (top1Username != null) {
                            top1UsernameIsEmpty = top1Username.isEmpty();
                        }
                    if ((dirtyFlags & 0x2000L) != 0) {
                        if (top1UsernameIsEmpty) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                }
            }
            // Reached only when hasTop2 set its present bits, so get(1) needs at least two
            // entries. Username, picture and coin are then handled the same way as for top1.
            if ((dirtyFlags & 0x2800020L) != 0) {

                    if (topthreeTop3 != null) {
                        // read topthree.top3.get(1)
                        top2 = topthreeTop3.get(1);
                    }

                if ((dirtyFlags & 0x2000000L) != 0) {

                        if (top2 != null) {
                            top2ProfilePic = top2.getProfilePic();
                        }

                        if (top2ProfilePic != null) {
                            top2ProfilePicIsEmpty = top2ProfilePic.isEmpty();
                        }
                    if ((dirtyFlags & 0x2000000L) != 0) {
                        if (top2ProfilePicIsEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {

                        if (top2 != null) {
                            top2Username = top2.getUsername();
                        }

                        if (top2Username != null) {
                            top2UsernameIsEmpty = top2Username.isEmpty();
                        }
                    if ((dirtyFlags & 0x20L) != 0) {
                        if (top2UsernameIsEmpty) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x800000L) != 0) {

                        if (top2 != null) {
                            top2Giftcoin = top2.getGiftcoin();
                        }

                        top2GiftcoinIsNull = top2Giftcoin == null;
                    if ((dirtyFlags & 0x800000L) != 0) {
                        if (top2GiftcoinIsNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
            }
            // Reached only when hasTop3 set its present bits, so get(2) needs at least three
            // entries.
            if ((dirtyFlags & 0x220200000000L) != 0) {

                    if (topthreeTop3 != null) {
                        // read topthree.top3.get(2)
                        top3 = topthreeTop3.get(2);
                    }

                if ((dirtyFlags & 0x20000000000L) != 0) {

                        if (top3 != null) {
                            top3Username = top3.getUsername();
                        }

                        if (top3Username != null) {
                            top3UsernameIsEmpty = top3Username.isEmpty();
                        }
                    if ((dirtyFlags & 0x20000000000L) != 0) {
                        if (top3UsernameIsEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x200000000000L) != 0) {

                        if (top3 != null) {
                            top3ProfilePic = top3.getProfilePic();
                        }

                        if (top3ProfilePic != null) {
                            top3ProfilePicIsEmpty = top3ProfilePic.isEmpty();
                        }
                    if ((dirtyFlags & 0x200000000000L) != 0) {
                        if (top3ProfilePicIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                if ((dirtyFlags & 0x200000000L) != 0) {

                        if (top3 != null) {
                            top3Giftcoin = top3.getGiftcoin();
                        }

                        top3GiftcoinIsNull = top3Giftcoin == null;
                    if ((dirtyFlags & 0x200000000L) != 0) {
                        if (top3GiftcoinIsNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40000000000L) != 0) {

                // Runs only on the non-null branch chosen above. For example, a giftcoin of 1500L
                // becomes "1500".
                if (top1Giftcoin != null) {
                    top1GiftcoinString = top1Giftcoin.toString();
                }
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {

                // Maps an empty picture to "" and leaves any other value, including null, as it
                // is.
                top3ProfilePicOrEmpty = top3ProfilePicIsEmpty ? "" : top3ProfilePic;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {

                top2ProfilePicOrEmpty = top2ProfilePicIsEmpty ? "" : top2ProfilePic;
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {

                top3UsernameOrEmpty = top3UsernameIsEmpty ? "" : top3Username;
        }
        if ((dirtyFlags & 0x100000L) != 0) {

                if (top3Giftcoin != null) {
                    top3GiftcoinString = top3Giftcoin.toString();
                }
        }
        if ((dirtyFlags & 0x20000000L) != 0) {

                top1ProfilePicOrEmpty = top1ProfilePicIsEmpty ? "" : top1ProfilePic;
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (top2Giftcoin != null) {
                    top2GiftcoinString = top2Giftcoin.toString();
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                top1UsernameOrEmpty = top1UsernameIsEmpty ? "" : top1Username;
        }
        if ((dirtyFlags & 0x20L) != 0) {

                top2UsernameOrEmpty = top2UsernameIsEmpty ? "" : top2Username;
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // A missing slot gets "" for its name and picture. For example, with a size of 1,
                // top2Name and top3Name are "", while top1Name is the first entry's username or
                // null.
                top2Name = hasTop2 ? top2UsernameOrEmpty : "";
                top1Name = hasTop1 ? top1UsernameOrEmpty : "";
                top1Image = hasTop1 ? top1ProfilePicOrEmpty : "";
                top2Image = hasTop2 ? top2ProfilePicOrEmpty : "";
                top3Name = hasTop3 ? top3UsernameOrEmpty : "";
                top3Image = hasTop3 ? top3ProfilePicOrEmpty : "";
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                // A present entry whose giftcoin is null shows a single space instead of a number.
                top2CoinOrBlank = top2GiftcoinIsNull ? " " : top2GiftcoinString;
        }
        if ((dirtyFlags & 0x200000000L) != 0) {

                top3CoinOrBlank = top3GiftcoinIsNull ? " " : top3GiftcoinString;
        }
        if ((dirtyFlags & 0x8000000L) != 0) {

                top1CoinOrBlank = top1GiftcoinIsNull ? " " : top1GiftcoinString;
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // A missing slot shows "0". So with a size of 2, top3Coins is "0", while top2Coins
                // is either the giftcoin string or " ".
                top2Coins = hasTop2 ? top2CoinOrBlank : "0";
                top1Coins = hasTop1 ? top1CoinOrBlank : "0";
                top3Coins = hasTop3 ? top3CoinOrBlank : "0";
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Slot 1 controls the row container, position0 and topThreeLayout, so an empty list
            // hides the whole block while keeping its space.
            this.mboundView1.setVisibility(top1Visibility);
            this.position0.setVisibility(top1Visibility);
            this.position1.setVisibility(top2Visibility);
            this.position2.setVisibility(top3Visibility);
            // Every slot's text and image go through the same three BindingUtils adapters, even
            // for missing slots, which pass the "0" and "" fallbacks.
            com.live.poco.utils.BindingUtils.changeNumberToK(this.top1CoinTV, top1Coins);
            com.live.poco.utils.BindingUtils.setLeaderImg(this.top1IV, top1Image);
            com.live.poco.utils.BindingUtils.subStringName(this.top1NameTV, top1Name);
            com.live.poco.utils.BindingUtils.changeNumberToK(this.top2CoinTV, top2Coins);
            com.live.poco.utils.BindingUtils.setLeaderImg(this.top2IV, top2Image);
            com.live.poco.utils.BindingUtils.subStringName(this.top2NameTV, top2Name);
            com.live.poco.utils.BindingUtils.changeNumberToK(this.top3CoinTV, top3Coins);
            com.live.poco.utils.BindingUtils.setLeaderImg(this.top3IV, top3Image);
            com.live.poco.utils.BindingUtils.subStringName(this.top3NameTV, top3Name);
            this.topThreeLayout.setVisibility(top1Visibility);
        }
        // Listeners are attached only on a full invalidation, because they never change. Each one
        // reads the current data when it fires.
        if ((dirtyFlags & 0x8L) != 0) {
            this.position0.setOnClickListener(mCallback8);
            this.position1.setOnClickListener(mCallback7);
            this.position2.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Each case stops without
        // calling onSendClick when the handler, topthree or its list is null. It does not check
        // the list size, so the list must hold the case's index when the click arrives.
        switch(sourceId) {
                // Id 1 belongs to position1, so it sends the entry at index 1.
                case 1 : {

                com.live.poco.apiV2.models.leaderBoard.TopThreeList topthree = mTopthree;

                com.live.poco.view.leaderboard.LeaderBoardFragment.ClickHandler clickHandler = mClickHandler;

                boolean topthreeNullableJavagetClickHandler = false;
                java.util.List<com.live.poco.apiV2.models.leaderBoard.Top3> topthreeTop3 = null;
                boolean javalangObjectNullableJavagetTopthree = false;
                boolean topthreeTop3JavaLangObjectNull = false;
                com.live.poco.apiV2.models.leaderBoard.Top3 topthreeTop3GET1 = null;
                topthreeNullableJavagetClickHandler = ((clickHandler) != (null));
                if (topthreeNullableJavagetClickHandler) {
                    javalangObjectNullableJavagetTopthree = ((topthree) != (null));
                    if (javalangObjectNullableJavagetTopthree) {
                        topthreeTop3 = topthree.getTop3();
                        topthreeTop3JavaLangObjectNull = ((topthreeTop3) != (null));
                        if (topthreeTop3JavaLangObjectNull) {
                            topthreeTop3GET1 = topthreeTop3.get(1);
                            clickHandler.onSendClick(callbackArg_0, topthreeTop3GET1);
                        }
                    }
                }
                break;
            }
            // Id 2 belongs to position0, so it sends the entry at index 0.
            case 2 : {
            com.live.poco.apiV2.models.leaderBoard.TopThreeList topthree = mTopthree;

            com.live.poco.view.leaderboard.LeaderBoardFragment.ClickHandler clickHandler = mClickHandler;

            boolean topthreeNullableJavagetClickHandler = false;
            java.util.List<com.live.poco.apiV2.models.leaderBoard.Top3> topthreeTop3 = null;
            boolean javalangObjectNullableJavagetTopthree = false;
            boolean topthreeTop3JavaLangObjectNull = false;
            com.live.poco.apiV2.models.leaderBoard.Top3 topthreeTop3GET1 = null;
            topthreeNullableJavagetClickHandler = ((clickHandler) != (null));
            if (topthreeNullableJavagetClickHandler) {
                javalangObjectNullableJavagetTopthree = ((topthree) != (null));
                if (javalangObjectNullableJavagetTopthree) {
                    topthreeTop3 = topthree.getTop3();
                    topthreeTop3JavaLangObjectNull = ((topthreeTop3) != (null));
                    if (topthreeTop3JavaLangObjectNull) {
                        topthreeTop3GET1 = topthreeTop3.get(0);
                        clickHandler.onSendClick(callbackArg_0, topthreeTop3GET1);
                    }
                }
            }
            break;
            }
            // Id 3 belongs to position2, so it sends the entry at index 2.
            case 3 : {
            com.live.poco.apiV2.models.leaderBoard.TopThreeList topthree = mTopthree;

            com.live.poco.view.leaderboard.LeaderBoardFragment.ClickHandler clickHandler = mClickHandler;

            boolean topthreeNullableJavagetClickHandler = false;
            java.util.List<com.live.poco.apiV2.models.leaderBoard.Top3> topthreeTop3 = null;
            boolean javalangObjectNullableJavagetTopthree = false;
            boolean topthreeTop3JavaLangObjectNull = false;
            com.live.poco.apiV2.models.leaderBoard.Top3 topthreeTop3GET1 = null;
            topthreeNullableJavagetClickHandler = ((clickHandler) != (null));
            if (topthreeNullableJavagetClickHandler) {
                javalangObjectNullableJavagetTopthree = ((topthree) != (null));
                if (javalangObjectNullableJavagetTopthree) {
                    topthreeTop3 = topthree.getTop3();
                    topthreeTop3JavaLangObjectNull = ((topthreeTop3) != (null));
                    if (topthreeTop3JavaLangObjectNull) {
                        topthreeTop3GET1 = topthreeTop3.get(2);
                        clickHandler.onSendClick(callbackArg_0, topthreeTop3GET1);
                    }
                }
            }
            break;
            }
        }
    }
}
