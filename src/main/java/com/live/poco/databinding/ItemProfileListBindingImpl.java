/*
 * Copies a ProfileItem's title text and resource id into a CustomCardItem inside a
 * MaterialCardView root. setItem stores the item, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings reads the flags under the lock and, when either bit is
 * set, calls setImage and then setTitleText on the card. Changes made inside the item are not
 * watched, because onFieldChange returns false.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;

public class ItemProfileListBindingImpl extends ItemProfileListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView boundView0;

    public ItemProfileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the MaterialCardView root and 1 is the CustomCardItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.live.poco.ui.CustomCardItem) bindings[1]
            );
        this.dashboardCardItem.setTag(null);
        this.boundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes the card even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so every bound value is pushed again.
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
        // Only BR.item is accepted; for any other id the method returns false.
        if (BR.item == variableId) {
            setItem((com.live.poco.data.models.ProfileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.live.poco.data.models.ProfileItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Raised under the lock shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing together lets a setter called during binding schedule its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.poco.data.models.ProfileItem item = mItem;
        java.lang.String itemTextTitle = null;
        // Stays 0 when there is no item, so the card then gets setImage(0) and a null title.
        int itemResourceID = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips both reads and leaves the defaults in place.
                if (item != null) {
                    // read item.textTitle
                    itemTextTitle = item.getTextTitle();
                    // read item.resourceID
                    itemResourceID = item.getResourceID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is set before the title; both come from the same item snapshot.
            this.dashboardCardItem.setImage(itemResourceID);
            this.dashboardCardItem.setTitleText(itemTextTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
