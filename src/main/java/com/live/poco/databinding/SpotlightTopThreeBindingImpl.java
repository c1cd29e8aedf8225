/*
 * Binds a list of up to three feed entries to three fixed card slots, filling each slot's author
 * name, picture, speak text and live counters from the entry at index 0, 1 or 2. Setting the list
 * through setTopthree or setVariable sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x4. executeBindings later takes and clears those bits under the object lock and pushes
 * every computed value to the views in one pass. The list size decides which slots are visible and
 * which entries are read, so an entry is only fetched when the list holds it.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.live.poco.BR;
import com.live.poco.R;
import com.live.poco.data.models.feed.FeedResult;
import com.live.poco.utils.BindingUtils;
import com.live.poco.utils.Utils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Concrete binding whose mDirtyFlags bits record what must be redone; bits 0x1 and 0x4 are the
 * only ones set outside executeBindings, and the other bits are scratch bits that exist only
 * within one pass.
 */
public class SpotlightTopThreeBindingImpl extends SpotlightTopThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 19 to 36 of the array
        // mapBindings fills; the lower slots, 0 to 18, hold the views the layout binds directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.FirstMainGridRowImageViewFire, 19);
        sViewsWithIds.put(R.id.leftLiveTag, 20);
        sViewsWithIds.put(R.id.FirstMainGridRowTextViewTotalViewCount, 21);
        sViewsWithIds.put(R.id.rightTag, 22);
        sViewsWithIds.put(R.id.rightTagL, 23);
        sViewsWithIds.put(R.id.firstLinearLayout, 24);
        sViewsWithIds.put(R.id.secondMainGridRowImageViewFire, 25);
        sViewsWithIds.put(R.id.leftLiveTag1, 26);
        sViewsWithIds.put(R.id.secondMainGridRowTextViewTotalViewCount, 27);
        sViewsWithIds.put(R.id.rightTag1, 28);
        sViewsWithIds.put(R.id.rightTag1L, 29);
        sViewsWithIds.put(R.id.secondLinearLayout, 30);
        sViewsWithIds.put(R.id.thirdMainGridRowImageViewFire, 31);
        sViewsWithIds.put(R.id.leftLiveTag2, 32);
        sViewsWithIds.put(R.id.thirdMainGridRowTextViewTotalViewCount, 33);
        sViewsWithIds.put(R.id.rightTag2, 34);
        sViewsWithIds.put(R.id.rightTag2L, 35);
        sViewsWithIds.put(R.id.thirdLinearLayout, 36);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x4, so a
     * binding is pending after construction until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public SpotlightTopThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size, one more than the highest slot index, 36, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private SpotlightTopThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each view to the base class by its slot; each cast must match the view type at
        // that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (GifImageView) bindings[19]
            , (ShimmerFrameLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[21]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[20]
            , (ImageView) bindings[26]
            , (ImageView) bindings[32]
            , (ShimmerFrameLayout) bindings[22]
            , (ShimmerFrameLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (ShimmerFrameLayout) bindings[34]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[23]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[30]
            , (GifImageView) bindings[25]
            , (ShimmerFrameLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[27]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[36]
            , (GifImageView) bindings[31]
            , (ShimmerFrameLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[33]
            , (CardView) bindings[1]
            , (CardView) bindings[13]
            , (CardView) bindings[7]
            );
        // Clears the tags that marked these views for mapping, so none of them keeps its layout
        // tag.
        this.FirstMainGridRowLinearCount.setTag(null);
        this.FirstMainGridRowLinearCountL.setTag(null);
        this.firstImgLiveFeed.setTag(null);
        this.firstMainGridRowTextViewLanguage.setTag(null);
        this.firstMainGridRowTextViewName.setTag(null);
        this.layoutRoot.setTag(null);
        this.secondImgLiveFeed.setTag(null);
        this.secondMainGridRowLinearCount.setTag(null);
        this.secondMainGridRowLinearCountL.setTag(null);
        this.secondMainGridRowTextViewLanguage.setTag(null);
        this.secondMainGridRowTextViewName.setTag(null);
        this.thirdImgLiveFeed.setTag(null);
        this.thirdMainGridRowLinearCount.setTag(null);
        this.thirdMainGridRowLinearCountL.setTag(null);
        this.thirdMainGridRowTextViewLanguage.setTag(null);
        this.thirdMainGridRowTextViewName.setTag(null);
        this.topOneContainer.setTag(null);
        this.topThreeContainer.setTag(null);
        this.topTwoContainer.setTag(null);
        // Stores this binding in the root view's tag, which is how the binding is found again from
        // the view.
        setRootTag(root);
        // Schedules the first full bind; values reach the views only when executeBindings runs
        // later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than adding to them: bit 0x4 alone is enough, because
        // executeBindings redoes every view whenever bit 0x1 or 0x4 is set.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare; the casts throw
        // ClassCastException if the value has the wrong type.
        boolean variableSet = true;
        if (BR.topthree == variableId) {
            setTopthree((List<FeedResult>) variable);
        }
        else if (BR.Utils == variableId) {
            setUtils((Utils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopthree(@Nullable List<FeedResult> Topthree) {
        this.mTopthree = Topthree;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topthree);
        super.requestRebind();
    }
    @Override
    public void setUtils(@Nullable Utils Utils) {
        this.mUtils = Utils;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on the same list even if setTopthree
        // replaces it meanwhile.
        List<FeedResult> topthree = mTopthree;
        boolean topThreeSize1 = false;
        boolean topThreeSize2 = false;
        boolean topThreeSize3 = false;
        int topOneContainerVisibility = 0;
        int topTwoContainerVisibility = 0;
        int topThreeContainerVisibility = 0;

        // Mask 0x5 covers bit 0x1 (list set) and bit 0x4 (invalidateAll), the only outside
        // triggers; every later stage keys off bits derived inside this block.
        if ((dirtyFlags &  0x5L) != 0) {
            int size = 0;
            // A null list counts as empty: size 0, all three flags false, all containers
            // invisible.
            if (topthree != null) {
                size = topthree.size();
            }
            // Example: a list of two entries gives size 2, so topThreeSize1 and topThreeSize2 are
            // true and topThreeSize3 is false; slots one and two show, slot three stays invisible,
            // and index 2 is never read.
            topThreeSize1 = size > 0;
            topThreeSize2 = size > 1;
            topThreeSize3 = size > 2;
            // each item is only read when the list is large enough to hold it
            if((dirtyFlags & 0x5L) != 0) {
                // Of the bits set in this true branch, 0x100, 0x400, 0x40000000, 0x1000000000 and
                // 0x1000000000000 all lie in the mask 0x1001040000500 tested before index 0 is
                // read, and no false-branch bit does.
                if(topThreeSize1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Only this true branch sets bits inside the mask 0x4410100000010 tested before
                // index 1 is read, so a one-entry list never reaches topthree.get(1).
                if(topThreeSize2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Likewise, only a size above 2 sets bits in the mask 0x140000140040 that guards
                // topthree.get(2).
                if(topThreeSize3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
                // containers without an item stay invisible but keep their space
                topOneContainerVisibility = topThreeSize1 ? View.VISIBLE : View.INVISIBLE;
                topTwoContainerVisibility = topThreeSize2 ? View.VISIBLE : View.INVISIBLE;
                topThreeContainerVisibility = topThreeSize3 ? View.VISIBLE : View.INVISIBLE;
        }

        String firstSpeak = null;
        boolean firstSpeakIsNull = false;
        String firstAuthorPic = null;
        String firstAuthorName = null;
        int firstLiveCountVisibility = 0;
        // Entered only when the list has at least one entry; the entry itself may still be null if
        // the list holds a null element, which every read below checks.
        if ((dirtyFlags & 0x1001040000500L) != 0) {
            FeedResult first = null;
            if (topthree != null) {
                first = topthree.get(0);
            }
            if ((dirtyFlags & 0x40000400L) != 0) {
                if (first != null) {
                    firstSpeak = first.getSpeak();
                }
                if ((dirtyFlags & 0x40000000L) != 0 && firstSpeak != null) {
                    firstSpeakIsNull = firstSpeak.equals("null");
                }
            }
            if ((dirtyFlags & 0x1000000000L) != 0 && first != null) {
                firstAuthorPic = first.getAuthorPic();
            }
            // Each field is read only when its own derived bit is set; with a non-empty list, all
            // of these bits are set.
            if ((dirtyFlags & 0x100L) != 0 && first != null) {
                firstAuthorName = first.getAuthorName();
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                String firstBroadcastStatus = null;
                if (first != null) {
                    firstBroadcastStatus = first.getBroadcastStatus();
                }
                // Only a status exactly equal to "live" shows the live counters; any other value,
                // a null status or a null entry hides them with GONE, so they take no space.
                boolean firstIsLive = false;
                if (firstBroadcastStatus != null) {
                    firstIsLive = firstBroadcastStatus.equals("live");
                }
                if (firstIsLive) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
                firstLiveCountVisibility = firstIsLive ? View.VISIBLE : View.GONE;
            }
        }

        String thirdSpeak = null;
        boolean thirdSpeakIsNull = false;
        String thirdAuthorPic = null;
        String thirdAuthorName = null;
        int thirdLiveCountVisibility = 0;
        // Entered only with more than two entries; the sections run first, third, second, which
        // changes nothing because each reads only its own index.
        if ((dirtyFlags & 0x140000140040L) != 0) {
            FeedResult third = null;
            if (topthree != null) {
                third = topthree.get(2);
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                String thirdBroadcastStatus = null;
                if (third != null) {
                    thirdBroadcastStatus = third.getBroadcastStatus();
                }
                boolean thirdIsLive = false;
                if (thirdBroadcastStatus != null) {
                    thirdIsLive = thirdBroadcastStatus.equals("live");
                }
                if (thirdIsLive) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
                // Same rule as the first slot: VISIBLE only for status "live", otherwise GONE.
                thirdLiveCountVisibility = thirdIsLive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x40040L) != 0) {
                if (third != null) {
                    thirdSpeak = third.getSpeak();
                }
                if ((dirtyFlags & 0x40L) != 0 && thirdSpeak != null) {
                    thirdSpeakIsNull = thirdSpeak.equals("null");
                }
            }
            if ((dirtyFlags & 0x100000000000L) != 0 && third != null) {
                thirdAuthorPic = third.getAuthorPic();
            }
            if ((dirtyFlags & 0x100000L) != 0 && third != null) {
                thirdAuthorName = third.getAuthorName();
            }
        }

        String secondSpeak = null;
        boolean secondSpeakIsNull = false;
        String secondAuthorPic = null;
        String secondAuthorName = null;
        int secondLiveCountVisibility = 0;
        // Entered only with at least two entries; it makes the same reads as the first slot, taken
        // from index 1.
        if ((dirtyFlags & 0x4410100000010L) != 0) {
            FeedResult second = null;
            if (topthree != null) {
                second = topthree.get(1);
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                String secondBroadcastStatus = null;
                if (second != null) {
                    secondBroadcastStatus = second.getBroadcastStatus();
                }
                boolean secondIsLive = false;
                if (secondBroadcastStatus != null) {
                    secondIsLive = secondBroadcastStatus.equals("live");
                }
                if (secondIsLive) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
                secondLiveCountVisibility = secondIsLive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x400100000000L) != 0) {
                if (second != null) {
                    secondSpeak = second.getSpeak();
                }
                if ((dirtyFlags & 0x400000000000L) != 0 && secondSpeak != null) {
                    secondSpeakIsNull = secondSpeak.equals("null");
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0 && second != null) {
                secondAuthorPic = second.getAuthorPic();
            }
            if ((dirtyFlags & 0x10L) != 0 && second != null) {
                secondAuthorName = second.getAuthorName();
            }
        }

        int firstLanguageVisibility = 0;
        int secondLanguageVisibility = 0;
        int thirdLanguageVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // missing items fall back to empty text and hidden counters
            if(!topThreeSize1)
            {
                // These overrides run after the reads and replace their defaults; without them, a
                // missing slot would get null text and visibility 0, which is View.VISIBLE.
                firstAuthorName = "";
                firstSpeak = "";
                firstSpeakIsNull = false;
                firstAuthorPic = "";
                firstLiveCountVisibility = View.GONE;
            }
            if(!topThreeSize2)
            {
                secondAuthorName = "";
                secondSpeak = "";
                secondSpeakIsNull = false;
                secondAuthorPic = "";
                secondLiveCountVisibility = View.GONE;
            }
            if(!topThreeSize3)
            {
                thirdAuthorName = "";
                thirdSpeak = "";
                thirdSpeakIsNull = false;
                thirdAuthorPic = "";
                thirdLiveCountVisibility = View.GONE;
            }
            if (thirdSpeakIsNull) {
                    dirtyFlags |= 0x10000000L;
            } else {
                    dirtyFlags |= 0x8000000L;
            }
            if (firstSpeakIsNull) {
                    dirtyFlags |= 0x400000L;
            } else {
                    dirtyFlags |= 0x200000L;
            }
            if (secondSpeakIsNull) {
                    dirtyFlags |= 0x1000000L;
            } else {
                    dirtyFlags |= 0x800000L;
            }
            thirdLanguageVisibility = thirdSpeakIsNull ? View.VISIBLE : View.GONE;
            firstLanguageVisibility = firstSpeakIsNull ? View.VISIBLE : View.GONE;
            secondLanguageVisibility = secondSpeakIsNull ? View.VISIBLE : View.GONE;
        }
        // Every listed view is written on each pass that bit 0x1 or 0x4 triggered, with no
        // per-view skipping, so one list change resets all three slots.
        if ((dirtyFlags & 0x5L) != 0) {

            this.FirstMainGridRowLinearCount.setVisibility(firstLiveCountVisibility);
            this.FirstMainGridRowLinearCountL.setVisibility(firstLiveCountVisibility);
            // A missing slot passes an empty string as the picture; how that is shown is left to
            // BindingUtils.setSpotlightImage.
            BindingUtils.setSpotlightImage(this.firstImgLiveFeed, firstAuthorPic);
            TextViewBindingAdapter.setText(this.firstMainGridRowTextViewLanguage, firstSpeak);
            this.firstMainGridRowTextViewLanguage.setVisibility(firstLanguageVisibility);
            TextViewBindingAdapter.setText(this.firstMainGridRowTextViewName, firstAuthorName);
            BindingUtils.setSpotlightImage(this.secondImgLiveFeed, secondAuthorPic);
            this.secondMainGridRowLinearCount.setVisibility(secondLiveCountVisibility);
            this.secondMainGridRowLinearCountL.setVisibility(secondLiveCountVisibility);
            TextViewBindingAdapter.setText(this.secondMainGridRowTextViewLanguage, secondSpeak);
            this.secondMainGridRowTextViewLanguage.setVisibility(secondLanguageVisibility);
            TextViewBindingAdapter.setText(this.secondMainGridRowTextViewName, secondAuthorName);
            BindingUtils.setSpotlightImage(this.thirdImgLiveFeed, thirdAuthorPic);
            this.thirdMainGridRowLinearCount.setVisibility(thirdLiveCountVisibility);
            this.thirdMainGridRowLinearCountL.setVisibility(thirdLiveCountVisibility);
            TextViewBindingAdapter.setText(this.thirdMainGridRowTextViewLanguage, thirdSpeak);
            this.thirdMainGridRowTextViewLanguage.setVisibility(thirdLanguageVisibility);
            TextViewBindingAdapter.setText(this.thirdMainGridRowTextViewName, thirdAuthorName);
            // Container visibility uses the size flags from the first stage, so a container with
            // no entry is INVISIBLE and its slot stays in the layout.
            this.topOneContainer.setVisibility(topOneContainerVisibility);
            this.topThreeContainer.setVisibility(topThreeContainerVisibility);
            this.topTwoContainer.setVisibility(topTwoContainerVisibility);
        }
    }
    // flag mapping
        // flag 0 (0x1L): topthree
        // flag 2 (0x4L): null
    // flag mapping end
}
