/*
 * Binds one nullable String (terms) to a TextView, showing it with a bullet and a space in front,
 * or empty text when it is null. setTerms or setVariable stores the value, sets dirty bit 0x1
 * under the instance lock and requests a rebind. executeBindings later takes and clears the flags
 * in one locked step, builds the text and writes it to terms1. The constructor maps two views from
 * the root, clears their tags and calls invalidateAll, so the first pass runs even if no value is
 * ever set.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;

public class RowRewardsTermsListBindingImpl extends RowRewardsTermsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowRewardsTermsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 must match the indexes read below: bindings[0] is the root
        // ConstraintLayout and bindings[1] the TextView. With no include or id tables, both are
        // found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowRewardsTermsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.terms1.setTag(null);
        setRootTag(root);
        // Forces an initial pass; with terms still null, that pass writes empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; bit 0x2 falls inside executeBindings' 0x3
                // mask, so the next pass recomputes the text as if terms had changed.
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
        // Any other variable id leaves the binding untouched and returns false; a non-String value
        // for BR.terms throws ClassCastException at the cast.
        if (BR.terms == variableId) {
            setTerms((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerms(@Nullable String Terms) {
        this.mTerms = Terms;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.terms);
        // Requests a rebind rather than writing the view here; the text changes only when
        // executeBindings runs.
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
            // Copy and clear in one locked step; bits set after this point start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String terms = mTerms;
        boolean TermsJavaLangObjectNull = false;
        java.lang.String bulletAddTerms = null;
        java.lang.String termsText = null;

        // 0x3 covers both a terms change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (terms != null) {
                    // read terms != null
                    TermsJavaLangObjectNull = true;
                }

            // Records the outcome of the null test as flag 3 (non-null) or flag 2 (null); only
            // flag 3 is read afterwards.
            if ((dirtyFlags & 0x3L) != 0) {
                if(TermsJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Built only on the non-null branch: concatenating null would give the bullet followed by
        // the word null.
        if ((dirtyFlags & 0x8L) != 0) {
                // prefix the term with a bullet
                bulletAddTerms = "\u25cf " + terms;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: terms "Valid once" gives the bullet, a space and "Valid once"; null terms
            // gives "", so no stale text remains.
            termsText = ((TermsJavaLangObjectNull) ? (bulletAddTerms) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terms1, termsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terms
        flag 1 (0x2L): null
        flag 2 (0x4L): terms == null
        flag 3 (0x8L): terms != null
    flag mapping end*/
}
