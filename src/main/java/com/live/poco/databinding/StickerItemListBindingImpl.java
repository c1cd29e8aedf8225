/*
 * Shows a sticker's drawable resource in the layout's image view. setSticker sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears those bits
 * under the lock, then passes the resource id to BindingUtils.setStickerImageDrawable; a null
 * sticker gives id 0.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.data.models.StickerModel;
import com.live.poco.utils.BindingUtils;

public class StickerItemListBindingImpl extends StickerItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public StickerItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings fills a one-slot array whose index 0 is
        // the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StickerItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[0]
            );
        this.stickerImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full bind, since executeBindings acts on mask 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sticker == variableId) {
            setSticker((StickerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSticker(@Nullable StickerModel Sticker) {
        this.mSticker = Sticker;
        synchronized(this) {
            // Setting the same sticker again still sets the bit and rebinds, because no equality
            // check is made.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sticker);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so every change report is ignored and
        // false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setSticker call during this pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerModel sticker = mSticker;
        int ResourceId = 0;

        // Mask 0x3 covers both the sticker bit and the invalidateAll bit, so either one recomputes
        // the id.
        if ((dirtyFlags &  0x3L) != 0) {



                // read sticker != null ? sticker.getResourceId() : 0
                ResourceId = ((sticker) != (null)) ? (sticker.getResourceId()) : (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with a null sticker, ResourceId stays 0 and is passed to BindingUtils
            // unchanged.
            BindingUtils.setStickerImageDrawable(this.stickerImageView, ResourceId);
        }
    }
    // flag mapping
        // flag 0 (0x1L): sticker
        // flag 1 (0x2L): null
    // flag mapping end
}
