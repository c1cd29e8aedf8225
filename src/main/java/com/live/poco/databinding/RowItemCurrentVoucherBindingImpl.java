/*
 * Fills one current-voucher row from a Reward and routes clicks on its terms text to a listener.
 * Setters record which input changed as bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the Reward once, substitutes empty
 * strings for missing fields and writes four TextViews. The click callback is attached only on a
 * full invalidation, and it calls _internalCallbackOnClick, which reads the current listener and
 * Reward at click time.
 */
package com.live.poco.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.poco.BR;
import com.live.poco.R;
import com.live.poco.remote.data.reward.Reward;

import java.util.List;

public class RowItemCurrentVoucherBindingImpl extends RowItemCurrentVoucherBinding implements com.live.poco.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Layout-only views get fixed slots 6 to 9; slots 1 to 5 belong to the bound TextViews,
        // which the library locates by their tags.
        sViewsWithIds.put(R.id.topLay, 6);
        sViewsWithIds.put(R.id.offerTitleLay, 7);
        sViewsWithIds.put(R.id.offerDateLay, 8);
        sViewsWithIds.put(R.id.offerValidityLay, 9);
    }
    /**
     * Bit 0x1 is the click listener, 0x2 the Reward and 0x4 a full invalidation; bits 0x8 to 0x400
     * appear only on the local copy in executeBindings, to record which null branch each field
     * took.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public RowItemCurrentVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at 0, the five bound TextViews at 1 to 5 and the four layouts
        // at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowItemCurrentVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ConstraintLayout) bindings[8]
                ,(TextView) bindings[3]
                ,(ConstraintLayout) bindings[7]
                ,(ConstraintLayout) bindings[9]
                ,(TextView) bindings[5]
                ,(ConstraintLayout) bindings[6]
                ,(TextView) bindings[2]
                ,(TextView) bindings[1]
                ,(TextView) bindings[4]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerTime.setTag(null);
        this.termsTxt.setTag(null);
        this.voucherCode.setTag(null);
        this.voucherTitle.setTag(null);
        this.voucherValidity.setTag(null);

        setRootTag(root);
        // Must exist before the first executeBindings, which attaches it to termsTxt when bit 0x4
        // is set.
        mCallback6 = new com.live.poco.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a setter that runs during binding
        // sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rewardRowItemTitle = null;
        String rewardRowItemId = null;
        String rewardRowItemExpiryDate = null;
        Reward rewardRowItem = mRewardRowItem;
        boolean hasTitle = false;
        boolean hasId = false;
        boolean hasExpiryDate = false;
        boolean hasFirstTerm = false;
        List<String> rewardRowItemTermsCondition = null;
        String rewardRowItemTermsCondition0 = null;
        String stringValidUntilRewardRowItemExpiryDate = null;
        String offerTimeText = null;

        // 0x6 means the Reward changed or everything was invalidated; a listener change alone
        // (0x1) updates no view, since the listener is read only when a click happens.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null Reward leaves every field null, so all four texts end up empty.
                if (rewardRowItem != null) {
                    // read rewardRowItem.title
                    rewardRowItemTitle = rewardRowItem.getTitle();
                    // read rewardRowItem.id
                    rewardRowItemId = rewardRowItem.getId();
                    // read rewardRowItem.expiryDate
                    rewardRowItemExpiryDate = rewardRowItem.getExpiryDate();
                    // read rewardRowItem.termsCondition
                    rewardRowItemTermsCondition = rewardRowItem.getTermsCondition();
                }


                // read rewardRowItem.title != null
                hasTitle = (rewardRowItemTitle) != (null);
                // read rewardRowItem.id != null
                hasId = (rewardRowItemId) != (null);
                // read rewardRowItem.expiryDate != null
                hasExpiryDate = (rewardRowItemExpiryDate) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasId) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasExpiryDate) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Only the first terms entry is shown; a null or empty list, or a null first
                // entry, yields an empty text.
                if (rewardRowItemTermsCondition != null && !rewardRowItemTermsCondition.isEmpty()) {
                    // read rewardRowItem.termsCondition.get(0)
                    rewardRowItemTermsCondition0 = rewardRowItemTermsCondition.get(0);
                }
                // read rewardRowItem.termsCondition.get(0) != null
                hasFirstTerm = (rewardRowItemTermsCondition0) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasFirstTerm) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // The prefixed text is built only when the expiry date is present, so a null date never
        // becomes "Valid Until null".
        if ((dirtyFlags & 0x40L) != 0) {
                // read "Valid Until " + rewardRowItem.expiryDate
                stringValidUntilRewardRowItemExpiryDate = "Valid Until " + rewardRowItemExpiryDate;
        }

        // Example: title "Gold", id null, expiry date E and an empty terms list give voucherTitle
        // "Gold", voucherCode "", offerTime "Valid Until E" and voucherValidity "".
        if ((dirtyFlags & 0x6L) != 0) {
                rewardRowItemTitle = hasTitle ? rewardRowItemTitle : "";
                rewardRowItemTermsCondition0 = hasFirstTerm ? rewardRowItemTermsCondition0 : "";
                rewardRowItemId = hasId ? rewardRowItemId : "";
                offerTimeText = hasExpiryDate ? stringValidUntilRewardRowItemExpiryDate : "";
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.offerTime, offerTimeText);
            TextViewBindingAdapter.setText(this.voucherCode, rewardRowItemId);
            TextViewBindingAdapter.setText(this.voucherTitle, rewardRowItemTitle);
            TextViewBindingAdapter.setText(this.voucherValidity, rewardRowItemTermsCondition0);
        }
        // Runs only on a full invalidation, such as the one from the constructor, because the same
        // callback object serves whatever listener is later set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.termsTxt.setOnClickListener(mCallback6);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of adding to them; 0x4 alone already makes
            // executeBindings rewrite every text and reattach the callback.
            mDirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable ID; a value of the wrong type for a known ID fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.live.poco.view.reward.RewardAdapterClickListener) variable);
        }
        else if (BR.rewardRowItem == variableId) {
            setRewardRowItem((com.live.poco.remote.data.reward.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardRowItem(@Nullable com.live.poco.remote.data.reward.Reward RewardRowItem) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // Reward; requestRebind schedules executeBindings instead of running it now.
        this.mRewardRowItem = RewardRowItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rewardRowItem);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.live.poco.view.reward.RewardAdapterClickListener ClickListener) {

        // Marks bit 0x1 even though executeBindings does not act on it; clicks pick up the new
        // listener straight from the field.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked because this binding owns only one callback; a null listener drops
     * the click, while a null Reward is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // clickListener
        com.live.poco.view.reward.RewardAdapterClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // rewardRowItem
        com.live.poco.remote.data.reward.Reward rewardRowItem = mRewardRowItem;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.rewardItemClick(rewardRowItem);
        }
    }
}
