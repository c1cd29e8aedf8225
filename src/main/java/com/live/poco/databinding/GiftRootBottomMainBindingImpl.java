/*
 * Concrete binding for gift_root_bottom_main. It locates the layout's views by id and hands them
 * to the abstract base class, and it binds no data. A dirty flag is kept only to meet the binding
 * contract: the constructor marks it, and executeBindings clears it without changing any view.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class GiftRootBottomMainBindingImpl extends GiftRootBottomMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 is left for the root ConstraintLayout, which is
        // found through its binding tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.guestListLayout, 2);
        sViewsWithIds.put(R.id.guestListRecyclerView, 3);
        sViewsWithIds.put(R.id.giftGuestListAllText, 4);
        sViewsWithIds.put(R.id.cons, 5);
        sViewsWithIds.put(R.id.giftTap, 6);
        sViewsWithIds.put(R.id.bagLayout, 7);
        sViewsWithIds.put(R.id.bagIcon, 8);
        sViewsWithIds.put(R.id.bagTitle, 9);
        sViewsWithIds.put(R.id.bagCard, 10);
        sViewsWithIds.put(R.id.giftViewPager, 11);
        sViewsWithIds.put(R.id.giftRootMainProgresbar, 12);
        sViewsWithIds.put(R.id.bagContainer, 13);
    }

    public GiftRootBottomMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in slot 0, and 13 id-mapped views in slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GiftRootBottomMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable locals (0). The casts follow the order of the base constructor's
        // parameters, for example slot 10 is bagCard and slot 13 is bagContainer.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.live.poco.ui.NonSwipeableViewPager) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Only the root carries a binding tag to clear, because all other views were found by id.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there is no variable whose changes need their own
                // bit.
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
        // Returns true for every id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false after the first pass. No view
        // is modified.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
