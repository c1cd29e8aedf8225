/*
 * Shows one Reward in the reward details layout. setOffer stores the reward, marks it dirty and
 * schedules a rebind. executeBindings later writes the reward's title into one TextView and its
 * expiry date, prefixed with "Valid Until ", into another. The two views that receive data sit in
 * slots 1 and 2 of the mapBindings array, and the seven id'd views in slots 3 to 9. Bit 0x1 marks
 * a new offer and 0x2 a full invalidation; either one makes executeBindings rewrite both texts.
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

public class FragmentRewardDetailsBindingImpl extends FragmentRewardDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because slots 1 and 2 belong to the two text views that the
        // expressions write. Those are not listed here.
        sViewsWithIds.put(R.id.offerLay, 3);
        sViewsWithIds.put(R.id.offerTitle, 4);
        sViewsWithIds.put(R.id.profileViewClose, 5);
        sViewsWithIds.put(R.id.termsRV, 6);
        sViewsWithIds.put(R.id.termsTitle, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.voucherIcon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRewardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root, the two expression views and the seven id'd views, one above the
        // highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRewardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven id'd views come first, from slots 3 to 9. The two expression views, slots 1
        // and 2, are the last arguments.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags these two views carried for mapBindings, as for the root.
        this.voucherTime.setTag(null);
        this.voucherTitle.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2 and schedules a rebind. The first executeBindings then writes both
        // texts even if setOffer is never called, leaving them empty while the offer is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.offer is handled. A value that is not a Reward throws ClassCastException, and
        // any other id returns false with nothing stored.
        if (BR.offer == variableId) {
            setOffer((com.live.poco.remote.data.reward.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.live.poco.remote.data.reward.Reward Offer) {
        // The field is stored before bit 0x1 is set under the lock. A concurrent executeBindings
        // either sees the new offer or finds the bit still set on its next pass.
        // notifyPropertyChanged then informs listeners registered for BR.offer before the rebind
        // is requested.
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offer);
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
            // Snapshots and clears the flags in one locked step. A setter running during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.poco.remote.data.reward.Reward offer = mOffer;
        java.lang.String offerTitle = null;
        java.lang.String offerExpiryDate = null;
        java.lang.String stringValidUntilOfferExpiryDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null offer both strings stay null. With expiryDate "soon", voucherTime
                // gets "Valid Until soon"; a null expiryDate gives null rather than "Valid Until
                // null".
                if (offer != null) {
                    // read offer.title
                    offerTitle = offer.getTitle();
                    // read offer.expiryDate
                    offerExpiryDate = offer.getExpiryDate();
                    // read "Valid Until " + offer.expiryDate
                    stringValidUntilOfferExpiryDate = offerExpiryDate != null ? "Valid Until " + offerExpiryDate : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together whenever either bit is set; a null string leaves the
            // TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherTime, stringValidUntilOfferExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherTitle, offerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
}
