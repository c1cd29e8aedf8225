/*
 * Binds one entry-effect data object to a preview screen, showing its thumbnail, its name and four
 * prices labelled "<n> Pocos". The static id table and `mapBindings` fill a 23-slot view array,
 * and the constructor hands that array to the superclass. `setEntryEffectData` stores the object,
 * sets dirty bit 0x1 and asks for a rebind. `executeBindings` later reads and clears the dirty
 * bits under the same lock, reads the data and writes the views. `invalidateAll` sets bit 0x2,
 * which forces a full rebind whether or not data was set.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ActivityEntryPreviewBindingImpl extends ActivityEntryPreviewBinding {

    /**
     * Stays null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. It covers only views that are reached by
     * id and not by a binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 22 are filled by id. Slots 0 to 6 go to the root and to the six views that
        // expressions write, so the highest slot is 22 and the array needs 23 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.toolbar_back, 8);
        sViewsWithIds.put(R.id.scrollView2, 9);
        sViewsWithIds.put(R.id.entry_effect_description, 10);
        sViewsWithIds.put(R.id.effect_chip_layout, 11);
        sViewsWithIds.put(R.id.choiceChipGroup, 12);
        sViewsWithIds.put(R.id.choice_7days, 13);
        sViewsWithIds.put(R.id.entry_effect_price7, 14);
        sViewsWithIds.put(R.id.choice_15days, 15);
        sViewsWithIds.put(R.id.entry_effect_price15, 16);
        sViewsWithIds.put(R.id.choice_30days, 17);
        sViewsWithIds.put(R.id.entry_effect_price30, 18);
        sViewsWithIds.put(R.id.choice_90days, 19);
        sViewsWithIds.put(R.id.entry_effect_price90, 20);
        sViewsWithIds.put(R.id.bottomLayout, 21);
        sViewsWithIds.put(R.id.entry_effect_buy, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEntryPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into a 23-element array, then passes it to the private
        // constructor that does the field setup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEntryPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast and index must line up with the superclass constructor's parameter order and
        // with the slots above. A mismatch gives a ClassCastException or a view in the wrong
        // field. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // These views were located through layout tags rather than ids, so their tags are reset to
        // null once they are mapped.
        this.entryEffectImage.setTag(null);
        this.entryEffectName.setTag(null);
        this.entryEffectPriceText15.setTag(null);
        this.entryEffectPriceText30.setTag(null);
        this.entryEffectPriceText7.setTag(null);
        this.entryEffectPriceText90.setTag(null);
        // The root is held here because the superclass takes no parameter for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first `executeBindings` fills the views even if
        // `setEntryEffectData` is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in `executeBindings`, so a flag set on another thread is seen
        // here.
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
        // Only the `entryEffectData` id is accepted. Any other id returns false and changes
        // nothing.
        if (BR.entryEffectData == variableId) {
            setEntryEffectData((com.live.poco.data.models.entryEffect.EntryEffectData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntryEffectData(@Nullable com.live.poco.data.models.entryEffect.EntryEffectData EntryEffectData) {
        // The field is written outside the lock. Only the flag update has to be atomic with the
        // read-and-clear in `executeBindings`.
        this.mEntryEffectData = EntryEffectData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable changed, then schedules
        // `executeBindings`.
        notifyPropertyChanged(BR.entryEffectData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs sets them again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the data is null. The boxed prices stay null and the int prices stay
        // 0.
        java.lang.Integer entryEffectDataPrice15Days = null;
        java.lang.String entryEffectDataThumbImage = null;
        com.live.poco.data.models.entryEffect.EntryEffectData entryEffectData = mEntryEffectData;
        java.lang.Integer entryEffectDataPrice7Days = null;
        java.lang.String entryEffectDataEffectName = null;
        java.lang.Integer entryEffectDataPrice30Days = null;
        java.lang.Integer entryEffectDataPrice90Days = null;
        java.lang.String entryEffectPrice7DaysString = null;
        java.lang.String entryEffectPrice30DaysString = null;
        java.lang.String entryEffectPrice90DaysString = null;
        java.lang.String entryEffectPrice15DaysString = null;
        int entryEffectPrice15Days = 0;
        int entryEffectPrice7Days = 0;
        int entryEffectPrice30Days = 0;
        int entryEffectPrice90Days = 0;

        // Mask 0x3 covers both flags: the data changed (0x1) or a full invalidation is pending
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every read stays null. `safeUnbox` then turns each null price
                // into 0, so every price label shows "0 Pocos" while the image and the name
                // receive null.
                if (entryEffectData != null) {
                    // read entryEffectData.thumb_image
                    entryEffectDataThumbImage = entryEffectData.getThumb_image();
                    // read entryEffectData.price15Days
                    entryEffectDataPrice15Days = entryEffectData.getPrice15Days();
                    // read entryEffectData.price7Days
                    entryEffectDataPrice7Days = entryEffectData.getPrice7Days();
                    // read entryEffectData.effectName
                    entryEffectDataEffectName = entryEffectData.getEffectName();
                    // read entryEffectData.price30Days
                    entryEffectDataPrice30Days = entryEffectData.getPrice30Days();
                    // read entryEffectData.price90Days
                    entryEffectDataPrice90Days = entryEffectData.getPrice90Days();
                }


                // read safeUnbox(entryEffectData.price15Days)
                entryEffectPrice15Days = androidx.databinding.ViewDataBinding.safeUnbox(entryEffectDataPrice15Days);
                // read safeUnbox(entryEffectData.price7Days)
                entryEffectPrice7Days = androidx.databinding.ViewDataBinding.safeUnbox(entryEffectDataPrice7Days);
                // read safeUnbox(entryEffectData.price30Days)
                entryEffectPrice30Days = androidx.databinding.ViewDataBinding.safeUnbox(entryEffectDataPrice30Days);
                // read safeUnbox(entryEffectData.price90Days)
                entryEffectPrice90Days = androidx.databinding.ViewDataBinding.safeUnbox(entryEffectDataPrice90Days);


                // read String.valueOf(safeUnbox(entryEffectData.price15Days))
                entryEffectPrice15DaysString = java.lang.String.valueOf(entryEffectPrice15Days);
                // read String.valueOf(safeUnbox(entryEffectData.price7Days))
                entryEffectPrice7DaysString = java.lang.String.valueOf(entryEffectPrice7Days);
                // read String.valueOf(safeUnbox(entryEffectData.price30Days))
                entryEffectPrice30DaysString = java.lang.String.valueOf(entryEffectPrice30Days);
                // read String.valueOf(safeUnbox(entryEffectData.price90Days))
                entryEffectPrice90DaysString = java.lang.String.valueOf(entryEffectPrice90Days);


                // read String.valueOf(safeUnbox(entryEffectData.price15Days)) + " Pocos"
                entryEffectPrice15DaysString = entryEffectPrice15DaysString + " Pocos";
                // read String.valueOf(safeUnbox(entryEffectData.price7Days)) + " Pocos"
                entryEffectPrice7DaysString = entryEffectPrice7DaysString + " Pocos";
                // read String.valueOf(safeUnbox(entryEffectData.price30Days)) + " Pocos"
                entryEffectPrice30DaysString = entryEffectPrice30DaysString + " Pocos";
                // read String.valueOf(safeUnbox(entryEffectData.price90Days)) + " Pocos"
                entryEffectPrice90DaysString = entryEffectPrice90DaysString + " Pocos";
            }
        // Uses the same mask as above, so the views are written exactly when the values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the `thumb_image` string, which is null when no data is set.
            com.live.poco.utils.BindingUtils.setDefaultImage(this.entryEffectImage, entryEffectDataThumbImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryEffectName, entryEffectDataEffectName);
            // Example: a `price15Days` of 120 becomes "120" and then "120 Pocos" in the 15-day
            // label. Each duration goes to the label of the same number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryEffectPriceText15, entryEffectPrice15DaysString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryEffectPriceText30, entryEffectPrice30DaysString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryEffectPriceText7, entryEffectPrice7DaysString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryEffectPriceText90, entryEffectPrice90DaysString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entryEffectData
        flag 1 (0x2L): null
    flag mapping end*/
}
