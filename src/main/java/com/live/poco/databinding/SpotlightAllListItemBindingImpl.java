/*
 * Binds one SpotLightAll item to a card that shows an image and a name. The constructor maps three
 * views from the inflated layout, clears their tags and calls invalidateAll, which marks the
 * binding dirty and schedules a first pass. setSpotLight stores the item, sets its own dirty bit
 * and requests another pass. executeBindings then takes and clears the dirty bits under the lock,
 * reads the author picture and name, and pushes them to the two views. The dirty bits are the only
 * state shared across threads, and every access to them synchronizes on the binding itself.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;

public class SpotlightAllListItemBindingImpl extends SpotlightAllListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public SpotlightAllListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped, matching the casts below: index 0 is the root card, 1 the image
        // and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpotlightAllListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange has nothing to react to
        // and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.spotLightItemImage.setTag(null);
        this.spotLightItemName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending item bit, but 0x2 alone still
                // passes the 0x3 mask in executeBindings, so every view is refreshed, even with no
                // item set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so a binding that has never run reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the spotLight id is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.spotLight == variableId) {
            setSpotLight((com.live.poco.data.models.spotlight.SpotLightAll) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpotLight(@Nullable com.live.poco.data.models.spotlight.SpotLightAll SpotLight) {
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
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setSpotLight that arrives
            // during this pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.poco.data.models.spotlight.SpotLightAll spotLight = mSpotLight;
        java.lang.String spotLightAuthorName = null;
        java.lang.String spotLightAuthorPic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and the null values are still passed to
                // the views below.
                if (spotLight != null) {
                    // read spotLight.authorPic
                    spotLightAuthorPic = spotLight.getAuthorPic();
                    // read spotLight.authorName
                    spotLightAuthorName = spotLight.getAuthorName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.live.poco.utils.BindingUtils.setGlideImg(this.spotLightItemImage, spotLightAuthorPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotLightItemName, spotLightAuthorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spotLight
        flag 1 (0x2L): null
    flag mapping end*/
}
