/*
 * Binds one Reward to an expired-voucher row, showing its title, id and expiry text and sending
 * taps on the terms text to a RewardAdapterClickListener. Each setter stores its value, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the lock,
 * reads the reward's three fields once, turns null fields into empty text and writes the
 * TextViews. Taps go through mCallback5 to _internalCallbackOnClick, which reads the listener and
 * the reward as they are at tap time, not as they were at bind time.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class RowItemExpiredVoucherBindingImpl extends RowItemExpiredVoucherBinding implements com.live.poco.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids listed here are found by id and fill bindings slots 5 to 9; slots 0 to 4 are the
        // root and the four views that carry binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLay, 5);
        sViewsWithIds.put(R.id.offerTitleLay, 6);
        sViewsWithIds.put(R.id.offerDateLay, 7);
        sViewsWithIds.put(R.id.offerValidityLay, 8);
        sViewsWithIds.put(R.id.voucherValidity, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public RowItemExpiredVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 matches the highest slot index plus one (slots 0 to 9), so the array is big
        // enough for both the tagged views and those found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowItemExpiredVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's view parameters, and the slot
        // indexes must match the ones assigned above. The 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The root and the four tagged views have their tags cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerTime.setTag(null);
        this.termsTxt.setTag(null);
        this.voucherCode.setTag(null);
        this.voucherTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.live.poco.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x4, so the first executeBindings writes every text and attaches the terms
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. Bit 0x4 is inside the 0x5 mask, so a
                // full invalidate still recomputes all the text.
                mDirtyFlags = 0x4L;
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
        // The result is false for any id other than expireRowItem or clickListener, so callers can
        // tell whether this layout took the variable.
        boolean variableSet = true;
        if (BR.expireRowItem == variableId) {
            setExpireRowItem((com.live.poco.remote.data.reward.Reward) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.live.poco.view.reward.RewardAdapterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpireRowItem(@Nullable com.live.poco.remote.data.reward.Reward ExpireRowItem) {
        this.mExpireRowItem = ExpireRowItem;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x5, so a new reward makes executeBindings rewrite all three
            // TextViews.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expireRowItem);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.live.poco.view.reward.RewardAdapterClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x2 alone. The listener is read when a tap
            // happens, so a new one applies from the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // binding sets new bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.poco.remote.data.reward.Reward expireRowItem = mExpireRowItem;
        java.lang.String expireRowItemExpiryDate = null;
        java.lang.String expireRowItemId = null;
        java.lang.String expireRowItemTitle = null;
        boolean expiryDateNotNull = false;
        boolean idNotNull = false;
        boolean titleNotNull = false;
        java.lang.String validUntilText = null;
        java.lang.String offerTimeText = null;
        java.lang.String voucherCodeText = null;
        java.lang.String voucherTitleText = null;

        // Mask 0x5 means the reward changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                if (expireRowItem != null) {
                    // read expireRowItem.expiryDate
                    expireRowItemExpiryDate = expireRowItem.getExpiryDate();
                    // read expireRowItem.id
                    expireRowItemId = expireRowItem.getId();
                    // read expireRowItem.title
                    expireRowItemTitle = expireRowItem.getTitle();
                }

                expiryDateNotNull = (expireRowItemExpiryDate) != (null);
                idNotNull = (expireRowItemId) != (null);
                titleNotNull = (expireRowItemTitle) != (null);

            // These blocks record the chosen branch of each null check in bits 0x8 to 0x100. Of
            // those, only 0x10 is read later, to build the validity text only when it is needed.
            if ((dirtyFlags & 0x5L) != 0) {
                if(expiryDateNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(idNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // For example, an expiry value of "X" gives "Valid Until X".
            validUntilText = ("Valid Until " + expireRowItemExpiryDate);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null expiry gives an empty string instead of "Valid Until null". A null id or
            // title likewise shows as empty text.
            offerTimeText = ((expiryDateNotNull) ? (validUntilText) : (""));

            voucherCodeText = ((idNotNull) ? (expireRowItemId) : (""));

            voucherTitleText = ((titleNotNull) ? (expireRowItemTitle) : (""));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTime, offerTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherCode, voucherCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherTitle, voucherTitleText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is fixed for the life of the binding, so it is attached only on a
            // full invalidate, not on each reward change.
            this.termsTxt.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.live.poco.view.reward.RewardAdapterClickListener clickListener = mClickListener;
        // The fields are copied to locals so the null check and the call use the same listener
        // even if a setter runs at the same moment. sourceId is not checked because only callback
        // id 1 exists.
        com.live.poco.remote.data.reward.Reward expireRowItem = mExpireRowItem;
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = ((clickListener) != (null));
        // With no listener set, the tap is ignored. A null reward is still passed through when a
        // listener is present.
        if (clickListenerJavaLangObjectNull) {
            clickListener.rewardItemClick(expireRowItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expireRowItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): expireRowItem.expiryDate != null ? ... : "" (false)
        flag 4 (0x10L): expireRowItem.expiryDate != null ? ... : "" (true)
        flag 5 (0x20L): expireRowItem.title != null ? ... : "" (false)
        flag 6 (0x40L): expireRowItem.title != null ? ... : "" (true)
        flag 7 (0x80L): expireRowItem.id != null ? ... : "" (false)
        flag 8 (0x100L): expireRowItem.id != null ? ... : "" (true)
    flag mapping end*/
}
