/*
 * Fills one entry-effect row from an AllEntryResult: its name, thumbnail and price text, and
 * whether the amount block and lock icon are shown. setEntryEffect stores the item, sets a dirty
 * bit under the object's lock and asks for a rebind. executeBindings later takes and clears those
 * bits, reads the item's fields once and writes them into the views. The constructor finds the
 * views in a nine-slot array, passes six of them to the parent and keeps three here. It ends by
 * invalidating everything, so the first pass binds the whole row. mDirtyFlags is the only state
 * that setters and binding passes share.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;
import com.live.poco.R;

public class RowEntryEffectListBindingImpl extends RowEntryEffectListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by their ID get the fixed slots 6, 7 and 8 in the array that
        // mapBindings builds. The lower slots (0–5) are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.entry_cardView, 6);
        sViewsWithIds.put(R.id.entry_renew_layout, 7);
        sViewsWithIds.put(R.id.entry_renew_button, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.ImageView lockIcon;

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll stores 0x2. Bit 0x1 means
     * a new entry effect was set and 0x2 means rebind everything. Bits 0x4 to 0x20 are set only on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public RowEntryEffectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: six tagged slots (0–5) plus the three ID slots (6–8) listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowEntryEffectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Once the views have been found, their binding tags are cleared so each view's tag is
        // free.
        this.entryAmount.setTag(null);
        this.entryImage.setTag(null);
        this.entryName.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.lockIcon = (android.widget.ImageView) bindings[5];
        this.lockIcon.setTag(null);
        // Links the root view to this binding, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3, so this bit or the setter's 0x1 bit triggers
                // a full rebind of all five views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.entryEffect is accepted; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.entryEffect == variableId) {
            setEntryEffect((com.live.poco.userlevel.models.allentryeffect.AllEntryResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so the pass that the rebind schedules reads the
     * new value. A null argument is allowed and clears the name and price.
     */
    public void setEntryEffect(@Nullable com.live.poco.userlevel.models.allentryeffect.AllEntryResult EntryEffect) {
        this.mEntryEffect = EntryEffect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entryEffect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and field changes never
        // cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter called during this pass
        // sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean entryEffectGetEntryLock = null;
        java.lang.String entryEffectGetEntryName = null;
        com.live.poco.userlevel.models.allentryeffect.AllEntryResult entryEffect = mEntryEffect;
        java.lang.String entryEffectGetThumbImage = null;
        java.lang.String stringValueOfEntryEffectGetPrice7Days = null;
        java.lang.String entryEffectPriceText = null;
        boolean javaLangBooleanEntryEffectGetEntryLockBooleanTrue = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the name, image and lock all stay null. safeUnbox then turns
                // the null lock into false, so the row shows as unlocked.
                if (entryEffect != null) {
                    // read entryEffect.entryName
                    entryEffectGetEntryName = entryEffect.getEntryName();
                    // read entryEffect.thumbImage
                    entryEffectGetThumbImage = entryEffect.getThumbImage();
                    // read entryEffect.entryLock
                    entryEffectGetEntryLock = entryEffect.getEntryLock();
                }


                // read entryEffect.entryLock == true
                javaLangBooleanEntryEffectGetEntryLockBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(entryEffectGetEntryLock);
            // Records which way the lock test went: locked sets 0x8 and 0x20, unlocked sets 0x4
            // and 0x10. Only 0x8 is tested below.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangBooleanEntryEffectGetEntryLockBooleanTrue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The price is formatted only for locked items. For example, price7Days 150 gives "150",
        // and a null price unboxes to 0 and gives "0".
        if ((dirtyFlags & 0x8L) != 0) {
            // read String.valueOf(entryEffect.price7Days)
            stringValueOfEntryEffectGetPrice7Days = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(entryEffect != null ? entryEffect.getPrice7Days() : null));
        }

        // A locked item shows its formatted price; an unlocked one always shows "0".
        if ((dirtyFlags & 0x3L) != 0) {

                // read !entryEffect.entryLock ? "0" : String.valueOf(entryEffect.price7Days)
                entryEffectPriceText = (javaLangBooleanEntryEffectGetEntryLockBooleanTrue) ? stringValueOfEntryEffectGetPrice7Days : "0";
        }
        // When locked, the amount block and lock icon are VISIBLE; otherwise they are GONE and
        // take no space. The thumbnail URL goes through BindingUtils.setGameGlideImg, null
        // included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.entryAmount.setVisibility((javaLangBooleanEntryEffectGetEntryLockBooleanTrue) ? android.view.View.VISIBLE : android.view.View.GONE);
            com.live.poco.utils.BindingUtils.setGameGlideImg(this.entryImage, entryEffectGetThumbImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryName, entryEffectGetEntryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, entryEffectPriceText);
            this.lockIcon.setVisibility((javaLangBooleanEntryEffectGetEntryLockBooleanTrue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
