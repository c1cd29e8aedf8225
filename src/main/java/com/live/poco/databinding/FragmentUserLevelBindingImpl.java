/*
 * Binds the user level screen. Its 45-slot view array holds the root, 38 id'd views passed to the
 * parent, and six ImageViews kept here in slots 39 to 44. Two list variables drive those six
 * images: the first three EntryEffect items fill slots 39 to 41, and the first three
 * JoinChanelEffect items fill slots 42 to 44. Each setter stores its list, sets its dirty bit and
 * schedules a rebind. executeBindings then loads each item's imageUrl and shows an image only when
 * its list has that many items.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class FragmentUserLevelBindingImpl extends FragmentUserLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 38 follow the order cast in the private constructor. The six effect images in
        // slots 39 to 44 have no entry here because they are not found by id.
        sViewsWithIds.put(R.id.broadcast_level_img_frame, 1);
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.effectLottieView, 3);
        sViewsWithIds.put(R.id.entry_effect_more, 4);
        sViewsWithIds.put(R.id.entryEffectTitle, 5);
        sViewsWithIds.put(R.id.entry_layout, 6);
        sViewsWithIds.put(R.id.imguser, 7);
        sViewsWithIds.put(R.id.imguser1, 8);
        sViewsWithIds.put(R.id.imguser2, 9);
        sViewsWithIds.put(R.id.imguser3, 10);
        sViewsWithIds.put(R.id.join_entry_effect_more, 11);
        sViewsWithIds.put(R.id.join_entry_layout, 12);
        sViewsWithIds.put(R.id.levelCrownMore, 13);
        sViewsWithIds.put(R.id.levelOneText, 14);
        sViewsWithIds.put(R.id.levelProgressBar, 15);
        sViewsWithIds.put(R.id.levelThreeText, 16);
        sViewsWithIds.put(R.id.levelTwoText, 17);
        sViewsWithIds.put(R.id.myXpText, 18);
        sViewsWithIds.put(R.id.nextLevelText, 19);
        sViewsWithIds.put(R.id.part1, 20);
        sViewsWithIds.put(R.id.part2, 21);
        sViewsWithIds.put(R.id.part3, 22);
        sViewsWithIds.put(R.id.profile_decoration_layout, 23);
        sViewsWithIds.put(R.id.profileFrameIV, 24);
        sViewsWithIds.put(R.id.profileFrameIV1, 25);
        sViewsWithIds.put(R.id.profileFrameIV2, 26);
        sViewsWithIds.put(R.id.profileFrameIV3, 27);
        sViewsWithIds.put(R.id.progress_lay, 28);
        sViewsWithIds.put(R.id.progressLayout, 29);
        sViewsWithIds.put(R.id.prolay, 30);
        sViewsWithIds.put(R.id.prolay1, 31);
        sViewsWithIds.put(R.id.prolay2, 32);
        sViewsWithIds.put(R.id.prolay3, 33);
        sViewsWithIds.put(R.id.relativeLayout2, 34);
        sViewsWithIds.put(R.id.startLevelText, 35);
        sViewsWithIds.put(R.id.textView12, 36);
        sViewsWithIds.put(R.id.textView13, 37);
        sViewsWithIds.put(R.id.userLevel, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView39;
    @NonNull
    private final android.widget.ImageView mboundView40;
    @NonNull
    private final android.widget.ImageView mboundView41;
    @NonNull
    private final android.widget.ImageView mboundView42;
    @NonNull
    private final android.widget.ImageView mboundView43;
    @NonNull
    private final android.widget.ImageView mboundView44;

    public FragmentUserLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the root, plus 38 id'd views, plus six effect images. The array must be one larger
        // than the highest slot, 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentUserLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 38 view arguments follow slot order 1 to 38. Inserting a view means renumbering here
        // and in sViewsWithIds together, or the casts will fail or views will land in the wrong
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 39 to 41 are the entry-effect images and 42 to 44 the join-effect images. Each
        // gets its tag cleared so mapBindings' marker does not stay on the view.
        this.mboundView39 = (android.widget.ImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.ImageView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.ImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.ImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.ImageView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.ImageView) bindings[44];
        this.mboundView44.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which is part of both masks 0x5 and 0x6, so the first pass writes all
        // six images. With both lists still null, all six become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The long flag is read under the lock shared with the setters, so a value written on
            // another thread is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the matching setter. Ids other than the two handled here leave
        // variableSet false and store nothing.
        boolean variableSet = true;
        if (BR.entryEffect == variableId) {
            // The list cast is unchecked. A value that is not a List throws ClassCastException
            // here, while a List of another element type passes and fails only when
            // executeBindings reads an element as EntryEffect.
            setEntryEffect((java.util.List<com.live.poco.userlevel.models.EntryEffect>) variable);
        }
        else if (BR.joinEntryEffect == variableId) {
            setJoinEntryEffect((java.util.List<com.live.poco.userlevel.models.JoinChanelEffect>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntryEffect(@Nullable java.util.List<com.live.poco.userlevel.models.EntryEffect> EntryEffect) {
        // Only replacing the list through this setter triggers a rebind. onFieldChange always
        // returns false, so items added to or removed from the same list object show only after a
        // later setter call or invalidateAll.
        this.mEntryEffect = EntryEffect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entryEffect);
        super.requestRebind();
    }

    @Override
    public void setJoinEntryEffect(@Nullable java.util.List<com.live.poco.userlevel.models.JoinChanelEffect> JoinEntryEffect) {
        // Uses bit 0x2. Unless bit 0x1 or 0x4 is also pending, only the join-effect images are
        // rewritten.
        this.mJoinEntryEffect = JoinEntryEffect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.joinEntryEffect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both lists are read once into locals, so the whole pass works on one reference per list
        // even if a setter replaces a field meanwhile.
        java.util.List<com.live.poco.userlevel.models.EntryEffect> entryEffect = mEntryEffect;
        int entryEffectSize = 0;
        java.util.List<com.live.poco.userlevel.models.JoinChanelEffect> joinEntryEffect = mJoinEntryEffect;
        int joinEntryEffectSize = 0;
        com.live.poco.userlevel.models.EntryEffect entryEffectGetInt0 = null;
        java.lang.String entryEffectGetInt0ImageUrl = null;
        boolean entryEffectSizeInt0 = false;
        int entryEffectSizeInt0ViewVISIBLEViewGONE = 0;
        com.live.poco.userlevel.models.EntryEffect entryEffectGetInt1 = null;
        java.lang.String entryEffectGetInt1ImageUrl = null;
        boolean entryEffectSizeInt1 = false;
        int entryEffectSizeInt1ViewVISIBLEViewGONE = 0;
        com.live.poco.userlevel.models.EntryEffect entryEffectGetInt2 = null;
        java.lang.String entryEffectGetInt2ImageUrl = null;
        boolean entryEffectSizeInt2 = false;
        int entryEffectSizeInt2ViewVISIBLEViewGONE = 0;
        com.live.poco.userlevel.models.JoinChanelEffect joinEntryEffectGetInt0 = null;
        java.lang.String joinEntryEffectGetInt0ImageUrl = null;
        boolean joinEntryEffectSizeInt0 = false;
        int joinEntryEffectSizeInt0ViewVISIBLEViewGONE = 0;
        com.live.poco.userlevel.models.JoinChanelEffect joinEntryEffectGetInt1 = null;
        java.lang.String joinEntryEffectGetInt1ImageUrl = null;
        boolean joinEntryEffectSizeInt1 = false;
        int joinEntryEffectSizeInt1ViewVISIBLEViewGONE = 0;
        com.live.poco.userlevel.models.JoinChanelEffect joinEntryEffectGetInt2 = null;
        java.lang.String joinEntryEffectGetInt2ImageUrl = null;
        boolean joinEntryEffectSizeInt2 = false;
        int joinEntryEffectSizeInt2ViewVISIBLEViewGONE = 0;

        // 0x5 is the entry-list bit plus the full-invalidation bit. This block runs when either is
        // set and is skipped when only the join list changed.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null list keeps the size at 0, which hides all three entry images. getFromList
                // returns null for a null list or an index at or past the size, so a two-item list
                // yields null at index 2 instead of throwing.
                if (entryEffect != null) {
                    // read entryEffect.size()
                    entryEffectSize = entryEffect.size();
                }

                // read entryEffect[0]
                entryEffectGetInt0 = getFromList(entryEffect, 0);

                // read entryEffect[1]
                entryEffectGetInt1 = getFromList(entryEffect, 1);

                // read entryEffect[2]
                entryEffectGetInt2 = getFromList(entryEffect, 2);

                // read entryEffect.size() > 0
                entryEffectSizeInt0 = (entryEffectSize) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(entryEffectSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read entryEffect.size() > 1
                entryEffectSizeInt1 = (entryEffectSize) > (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(entryEffectSizeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read entryEffect.size() > 2
                entryEffectSizeInt2 = (entryEffectSize) > (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(entryEffectSizeInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // A null item leaves its URL null while its image can still be VISIBLE, because
                // visibility depends only on the list size.
                if (entryEffectGetInt0 != null) {
                    // read entryEffect[0].imageUrl
                    entryEffectGetInt0ImageUrl = entryEffectGetInt0.getImageUrl();
                }


                if (entryEffectGetInt1 != null) {
                    // read entryEffect[1].imageUrl
                    entryEffectGetInt1ImageUrl = entryEffectGetInt1.getImageUrl();
                }


                // Worked case: for a list of two items the three size tests give true, true,
                // false. Slots 39 and 40 then show items 0 and 1, and slot 41 is GONE with a null
                // URL. With five items only the first three are shown.
                if (entryEffectGetInt2 != null) {
                    // read entryEffect[2].imageUrl
                    entryEffectGetInt2ImageUrl = entryEffectGetInt2.getImageUrl();
                }
                // read entryEffect.size() > 0 ? View.VISIBLE : View.GONE
                entryEffectSizeInt0ViewVISIBLEViewGONE = ((entryEffectSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read entryEffect.size() > 1 ? View.VISIBLE : View.GONE
                entryEffectSizeInt1ViewVISIBLEViewGONE = ((entryEffectSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read entryEffect.size() > 2 ? View.VISIBLE : View.GONE
                entryEffectSizeInt2ViewVISIBLEViewGONE = ((entryEffectSizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 pairs the join-list bit with the full-invalidation bit. This block mirrors the entry
        // block for JoinChanelEffect items and is skipped when only the entry list changed.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null join list keeps the size at 0 and hides all three join images.
                // getFromList below gives null for indexes at or past the size rather than
                // throwing.
                if (joinEntryEffect != null) {
                    // read joinEntryEffect.size()
                    joinEntryEffectSize = joinEntryEffect.size();
                }

                // read joinEntryEffect[0]
                joinEntryEffectGetInt0 = getFromList(joinEntryEffect, 0);

                // read joinEntryEffect[1]
                joinEntryEffectGetInt1 = getFromList(joinEntryEffect, 1);

                // read joinEntryEffect[2]
                joinEntryEffectGetInt2 = getFromList(joinEntryEffect, 2);

                // read joinEntryEffect.size() > 0
                joinEntryEffectSizeInt0 = (joinEntryEffectSize) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(joinEntryEffectSizeInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read joinEntryEffect.size() > 1
                joinEntryEffectSizeInt1 = (joinEntryEffectSize) > (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(joinEntryEffectSizeInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read joinEntryEffect.size() > 2
                joinEntryEffectSizeInt2 = (joinEntryEffectSize) > (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(joinEntryEffectSizeInt2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // A non-null element supplies its imageUrl. A null element keeps the URL null,
                // though its image is still shown once the list has at least that many entries.
                if (joinEntryEffectGetInt0 != null) {
                    // read joinEntryEffect[0].imageUrl
                    joinEntryEffectGetInt0ImageUrl = joinEntryEffectGetInt0.getImageUrl();
                }


                if (joinEntryEffectGetInt1 != null) {
                    // read joinEntryEffect[1].imageUrl
                    joinEntryEffectGetInt1ImageUrl = joinEntryEffectGetInt1.getImageUrl();
                }


                // Worked case: for a one-item join list only slot 42 is VISIBLE. Slots 43 and 44
                // are GONE and receive null URLs.
                if (joinEntryEffectGetInt2 != null) {
                    // read joinEntryEffect[2].imageUrl
                    joinEntryEffectGetInt2ImageUrl = joinEntryEffectGetInt2.getImageUrl();
                }
                // read joinEntryEffect.size() > 0 ? View.VISIBLE : View.GONE
                joinEntryEffectSizeInt0ViewVISIBLEViewGONE = ((joinEntryEffectSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read joinEntryEffect.size() > 1 ? View.VISIBLE : View.GONE
                joinEntryEffectSizeInt1ViewVISIBLEViewGONE = ((joinEntryEffectSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read joinEntryEffect.size() > 2 ? View.VISIBLE : View.GONE
                joinEntryEffectSizeInt2ViewVISIBLEViewGONE = ((joinEntryEffectSizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.live.poco.basedatabindingcomponents.BasicBindingAdapters.loadImage(this.mboundView39, entryEffectGetInt0ImageUrl);
            // Image i of the entry row is visible only when the list size exceeds i. loadImage is
            // called for hidden slots too, with a null URL when the index is past the end.
            this.mboundView39.setVisibility(entryEffectSizeInt0ViewVISIBLEViewGONE);
            com.live.poco.basedatabindingcomponents.BasicBindingAdapters.loadImage(this.mboundView40, entryEffectGetInt1ImageUrl);
            this.mboundView40.setVisibility(entryEffectSizeInt1ViewVISIBLEViewGONE);
            com.live.poco.basedatabindingcomponents.BasicBindingAdapters.loadImage(this.mboundView41, entryEffectGetInt2ImageUrl);
            this.mboundView41.setVisibility(entryEffectSizeInt2ViewVISIBLEViewGONE);
        }
        // Runs independently of the entry block, so a change to the join list alone leaves slots
        // 39 to 41 untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.live.poco.basedatabindingcomponents.BasicBindingAdapters.loadImage(this.mboundView42, joinEntryEffectGetInt0ImageUrl);
            // Same rule as the entry row: image i is visible only when the join list size exceeds
            // i.
            this.mboundView42.setVisibility(joinEntryEffectSizeInt0ViewVISIBLEViewGONE);
            com.live.poco.basedatabindingcomponents.BasicBindingAdapters.loadImage(this.mboundView43, joinEntryEffectGetInt1ImageUrl);
            this.mboundView43.setVisibility(joinEntryEffectSizeInt1ViewVISIBLEViewGONE);
            com.live.poco.basedatabindingcomponents.BasicBindingAdapters.loadImage(this.mboundView44, joinEntryEffectGetInt2ImageUrl);
            // Slot 44 is the third join image, visible only for lists of three or more items.
            this.mboundView44.setVisibility(joinEntryEffectSizeInt2ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entryEffect
        flag 1 (0x2L): joinEntryEffect
        flag 2 (0x4L): null
        flag 3 (0x8L): entryEffect.size() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): entryEffect.size() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): entryEffect.size() > 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): entryEffect.size() > 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): entryEffect.size() > 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): entryEffect.size() > 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): joinEntryEffect.size() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): joinEntryEffect.size() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): joinEntryEffect.size() > 1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): joinEntryEffect.size() > 1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): joinEntryEffect.size() > 2 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): joinEntryEffect.size() > 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
