/*
 * Concrete binding for the activity_broadcast_over_view layout. It finds each view by id in an
 * existing tree, hands the views to the parent constructor, and keeps a dirty-flag word that
 * drives rebinding. Because executeBindings applies nothing, a rebind only clears the flags.
 * invalidateAll sets a flag and requests a rebind, and hasPendingBindings reports whether any
 * flags remain; all three access the flags under the instance lock.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.poco.R;

public class ActivityBroadcastOverViewBindingImpl extends ActivityBroadcastOverViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids take slots 1 through 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLay, 1);
        sViewsWithIds.put(R.id.ed_prof_back, 2);
        sViewsWithIds.put(R.id.live_endTV, 3);
        sViewsWithIds.put(R.id.earn_coin_animation, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.todays_liveTV, 6);
        sViewsWithIds.put(R.id.view4, 7);
        sViewsWithIds.put(R.id.view5, 8);
        sViewsWithIds.put(R.id.relativeLayout2, 9);
        sViewsWithIds.put(R.id.startLayout, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.start_timeTV, 12);
        sViewsWithIds.put(R.id.EndLayout, 13);
        sViewsWithIds.put(R.id.endTimeTV, 14);
        sViewsWithIds.put(R.id.relativeLayout, 15);
        sViewsWithIds.put(R.id.icon, 16);
        sViewsWithIds.put(R.id.liveTime, 17);
        sViewsWithIds.put(R.id.durationTV, 18);
        sViewsWithIds.put(R.id.relativeLayout3, 19);
        sViewsWithIds.put(R.id.icon1, 20);
        sViewsWithIds.put(R.id.giftCoin, 21);
        sViewsWithIds.put(R.id.giftCoinTV, 22);
        sViewsWithIds.put(R.id.backToHomeBTN, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBroadcastOverViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the bindings array size: one root slot plus the 23 ids registered above.
        // Adding a view id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityBroadcastOverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order; for example EndLayout, registered at 13,
        // is read from bindings[13] and passed first. A slot changed in the static block must
        // change here too.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (AppCompatButton) bindings[23]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[18]
            , (LottieAnimationView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (ImageView) bindings[16]
            , (ImageView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings uses to recognise the layout, before setRootTag
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with a single bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
        // With a local field count of 0 no fields are observed, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flags is the whole rebind; after it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
