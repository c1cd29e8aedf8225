/*
 * Fills a followers row from a FeedResult: author picture, country and name, plus a live tag that
 * shows only when the broadcast status is exactly "live". setSpotLight stores the item, sets dirty
 * bit 0x1 under the object's lock and requests a rebind. executeBindings then takes and clears the
 * flags, reads four fields once and writes them to the views. The constructor builds an eight-slot
 * view array and ends with invalidateAll, so the first pass binds every view.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;
import com.live.poco.R;

public class RowFollowersItemListBindingImpl extends RowFollowersItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by ID in slots 5–7. Slots 0–4 come from the binding tags of
        // the views that show data.
        sViewsWithIds.put(R.id.firstMainGridRowTextViewTotalViewCount, 5);
        sViewsWithIds.put(R.id.rightTagL, 6);
        sViewsWithIds.put(R.id.firstLinearLayout, 7);
    }

    /**
     * -1 marks everything dirty until invalidateAll stores 0x2. Bit 0x1 means a new spotLight and
     * 0x2 means rebind all; 0x4 and 0x8 are set only on the local copy during a pass.
     */
    private long mDirtyFlags = -1L;
    public RowFollowersItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root at slot 0, the four data views at 1–4 and the three ID views at 5–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowFollowersItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the binding tags on the root and the four data views once they have been found.
        this.firstImgLiveFeed.setTag(null);
        this.firstMainGridRowTextViewLanguage.setTag(null);
        this.firstMainGridRowTextViewName.setTag(null);
        this.leftLiveTag.setTag(null);
        this.topOneContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either this bit or the setter's 0x1 bit passes the 0x3 test in executeBindings,
                // so every bound view is refreshed.
                mDirtyFlags = 0x2L;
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
        // Only BR.spotLight is accepted; any other id returns false. A value that is not a
        // FeedResult fails the cast.
        if (BR.spotLight == variableId) {
            setSpotLight((com.live.poco.data.models.feed.FeedResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed: the texts are cleared, null goes to the image helper and the live
     * tag is hidden.
     */
    public void setSpotLight(@Nullable com.live.poco.data.models.feed.FeedResult SpotLight) {
        this.mSpotLight = SpotLight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.spotLight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a concurrent setSpotLight from being lost;
        // its new bit causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authorCountry = null;
        java.lang.String authorName = null;
        boolean broadcastStatusJavaLangStringLiveBoolean = false;
        java.lang.String broadCastStatus = null;
        com.live.poco.data.models.feed.FeedResult spotLight = mSpotLight;
        java.lang.String authorPic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null spotLight, all four values stay null.
                if (spotLight != null) {
                    // read spotLight.authorCountry
                    authorCountry = spotLight.getAuthorCountry();
                    // read spotLight.broadcastStatus
                    broadCastStatus = spotLight.getBroadcastStatus();
                    // read spotLight.authorPic
                    authorPic = spotLight.getAuthorPic();
                    // read spotLight.authorName
                    authorName = spotLight.getAuthorName();
                }


                // read spotLight.broadcastStatus.equals("live")
                broadcastStatusJavaLangStringLiveBoolean = "live".equals(broadCastStatus);
            // Putting the literal first makes the equals check above null-safe and exact: "live"
            // gives true, while "Live" or null give false. The bits set here are not read again in
            // this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(broadcastStatusJavaLangStringLiveBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Slot 5, the total view count, is not written here. The picture goes through
        // BindingUtils.setGlideImg, and the live tag uses GONE when not live, so it takes no
        // space.
        if ((dirtyFlags & 0x3L) != 0) {

            com.live.poco.utils.BindingUtils.setGlideImg(this.firstImgLiveFeed, authorPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstMainGridRowTextViewLanguage, authorCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstMainGridRowTextViewName, authorName);
            this.leftLiveTag.setVisibility((broadcastStatusJavaLangStringLiveBoolean) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
