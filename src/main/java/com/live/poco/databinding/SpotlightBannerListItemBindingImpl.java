/*
 * Binds an Event's banner image into the image view inside a card. The constructor maps two views,
 * index 0 the card and 1 the image, and then invalidateAll schedules a first pass. setEvent stores
 * the event, sets dirty bit 0x1 and requests another pass. executeBindings takes and clears the
 * bits under the lock, reads bannerImage and hands it to BindingUtils.setBannerImg.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;

public class SpotlightBannerListItemBindingImpl extends SpotlightBannerListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SpotlightBannerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only two slots are needed and there is no id map, because the root card is itself a
        // bound view and is passed to the superclass as spotLightBannerLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SpotlightBannerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.spotLightBannerImage.setTag(null);
        this.spotLightBannerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x2 is kept; a pending 0x1 is dropped, but 0x2 alone
                // makes executeBindings refresh everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value of mDirtyFlags makes this return true before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than event return false and leave the binding untouched.
        if (BR.event == variableId) {
            setEvent((com.live.poco.data.models.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.live.poco.data.models.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means an event set during this pass leaves a new bit and a
            // new rebind request.
            mDirtyFlags = 0;
        }
        com.live.poco.data.models.Event event = mEvent;
        java.lang.String eventBannerImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves eventBannerImage null, and setBannerImg is still called with
                // it.
                if (event != null) {
                    // read event.bannerImage
                    eventBannerImage = event.getBannerImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.live.poco.utils.BindingUtils.setBannerImg(this.spotLightBannerImage, eventBannerImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
