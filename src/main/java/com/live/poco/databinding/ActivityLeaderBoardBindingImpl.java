/*
 * Binds the leader-board screen's layout to typed view references that carry no data variables.
 * The static table gives nine views their slots, the constructor collects and casts them, and one
 * dirty flag only records whether a rebind is pending. Construction ends with invalidateAll, which
 * sets the flag and schedules executeBindings; that method does nothing but clear the flag.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class ActivityLeaderBoardBindingImpl extends ActivityLeaderBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 stays free for the root, so
        // the nine ids fill slots 1 to 9 of the ten that mapBindings allocates. For example,
        // R.id.backIV lands in slot 6, which the constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBG, 1);
        sViewsWithIds.put(R.id.effectLottieView, 2);
        sViewsWithIds.put(R.id.activityLeaderViewPager, 3);
        sViewsWithIds.put(R.id.cons, 4);
        sViewsWithIds.put(R.id.lay, 5);
        sViewsWithIds.put(R.id.backIV, 6);
        sViewsWithIds.put(R.id.activityLeaderTabLayout, 7);
        sViewsWithIds.put(R.id.txtNoDataTV, 8);
        sViewsWithIds.put(R.id.activityWebViewProgresbar, 9);
    }

    public ActivityLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view's type and passed in the superclass's parameter order. The
        // zero means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.live.poco.ui.NonSwipeableViewPager) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.live.poco.ui.CompatTextView) bindings[8]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it marks the whole layout stale, so requestRebind
                // leads on to executeBindings.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables or expressions there is nothing to apply, so a rebind only resets the
        // flag, and hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
