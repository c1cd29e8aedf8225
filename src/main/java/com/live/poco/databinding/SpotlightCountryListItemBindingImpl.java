/*
 * Binds a CountryList to a row that shows its flag in two image views and its name in a text view.
 * The constructor maps five slots, using the id map only for countryLayout, and then invalidateAll
 * schedules the first pass. setCountry stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the dirty bits under the lock and reads the name and flag.
 * It sets a maximum text length of 4 when the name equals "more", ignoring case, and 3 otherwise.
 * It then sends the flag to both images and the length and name to the text view.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;
import com.live.poco.R;

public class SpotlightCountryListItemBindingImpl extends SpotlightCountryListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // countryLayout is the one view located by its id, into slot 4; it receives no data below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.countryLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpotlightCountryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the root LinearLayout, 1 for countryImage, 2 for
        // countryMoreImage, 3 for countryNameTV and 4 for countryLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpotlightCountryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.countryImage.setTag(null);
        this.countryMoreImage.setTag(null);
        this.countryNameTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending item bit, but 0x2 alone passes the 0x3 mask, so
                // all four views are refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this reports pending work before the first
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
        // Any variable id other than country returns false.
        if (BR.country == variableId) {
            setCountry((com.live.poco.data.models.CountryList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.live.poco.data.models.CountryList Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.country);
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
            // The flags are taken and cleared together under the lock, so a concurrent setCountry
            // is not lost.
            mDirtyFlags = 0;
        }
        com.live.poco.data.models.CountryList country = mCountry;
        int countryTextVal_android_maxLength = 0;
        java.lang.String countryFlag = null;
        java.lang.String countryName = null;
        boolean countryTextNameEqualsMore = false;

        // The mask 0x3 covers both the item bit and the invalidate-all bit, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (country != null) {
                    // read country.name
                    countryName = country.getName();
                    // read country.flag
                    countryFlag = country.getFlag();
                }

                // A null item or null name leaves the flag false, so the limit falls back to 3.
                // For example, "More" or "MORE" gives 4, and "India" gives 3.
                if (countryName != null) {
                    // read (country.name).equalsIgnoreCase("more")
                    countryTextNameEqualsMore = countryName.equalsIgnoreCase("more");
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(countryTextNameEqualsMore) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // read (country.name).equalsIgnoreCase("more") ? 4 : 3
            countryTextVal_android_maxLength = countryTextNameEqualsMore ? 4 : 3;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both image views receive the same flag value, and with a null item that value is
            // null.
            com.live.poco.utils.BindingUtils.setCountryImg(this.countryImage, countryFlag);
            com.live.poco.utils.BindingUtils.setCountryImg(this.countryMoreImage, countryFlag);
            // The length limit is set before the text, so the new limit already holds when the
            // name is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.countryNameTV, countryTextVal_android_maxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryNameTV, countryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
        flag 2 (0x4L): (country.name).equalsIgnoreCase("more") ? 4 : 3
        flag 3 (0x8L): (country.name).equalsIgnoreCase("more") ? 4 : 3
    flag mapping end*/
}
