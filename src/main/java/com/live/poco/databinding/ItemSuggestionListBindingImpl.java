/*
 * Puts a suggestion string into a TextView held in a LinearLayout root. setSuggestText stores the
 * string, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock and, when either bit is set, writes the stored string to the
 * view. Because the variable is a plain String, no field of it is observed and onFieldChange
 * returns false.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;

public class ItemSuggestionListBindingImpl extends ItemSuggestionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ItemSuggestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the suggestion TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSuggestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.itemSuggestionText.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // A first pass then runs even if no text is ever set, which leaves the view with null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still passes the 0x3 mask, so the text is rewritten.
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
        // Any id other than BR.suggestText returns false. A value that is not a String makes the
        // cast throw.
        if (BR.suggestText == variableId) {
            setSuggestText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestText(@Nullable java.lang.String SuggestText) {
        this.mSuggestText = SuggestText;
        synchronized(this) {
            // Raised under the lock that executeBindings takes when it clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suggestText);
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
            // Zeroed in the same locked step as the read, so a later set is not lost.
            mDirtyFlags = 0;
        }
        // The field is read once, so the view gets one consistent value even if a setter runs
        // during this pass.
        java.lang.String suggestText = mSuggestText;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null string is passed on as is; there is no extra null check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSuggestionText, suggestText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestText
        flag 1 (0x2L): null
    flag mapping end*/
}
