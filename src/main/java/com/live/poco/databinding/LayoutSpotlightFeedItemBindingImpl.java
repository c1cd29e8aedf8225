/*
 * Maps the eight views of the spotlight feed item into the fields of its abstract parent and keeps
 * the dirty-flag bookkeeping. It declares no variables, so executeBindings only clears the flags
 * and leaves every view unchanged. Its id map and slot order match the live feed item
 * implementation.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class LayoutSpotlightFeedItemBindingImpl extends LayoutSpotlightFeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids take slots 1 to 7, and the root CardView takes slot 0 through its tag, so
        // mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstImgLiveFeed, 1);
        sViewsWithIds.put(R.id.FirstMainGridRowLinearCountL, 2);
        sViewsWithIds.put(R.id.FirstMainGridRowTextViewTotalViewCount, 3);
        sViewsWithIds.put(R.id.rightTagL, 4);
        sViewsWithIds.put(R.id.nameLayout, 5);
        sViewsWithIds.put(R.id.FirstMainGridRowTextViewName, 6);
        sViewsWithIds.put(R.id.FirstMainGridRowTextViewLanguage, 7);
    }

    public LayoutSpotlightFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSpotlightFeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parameter needs. For example, slot 7 holds
        // FirstMainGridRowTextViewLanguage and goes to the second view parameter.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (CardView) bindings[0]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            );
        // Only the root was located by tag, so only its tag is cleared.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and it keeps hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x1L;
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
            // There are no variables, so any id returns true and the value is ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
