/*
 * Concrete binding for fragment_broad_caster_level: a single tree walk finds the fifteen views
 * with ids plus the root, and the constructor hands them to the parent in its field order. With no
 * variables or observable fields, binding state is one dirty flag. Construction and invalidateAll
 * set the flag, and executeBindings clears it; a rebind never writes to any view.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentBroadCasterLevelBindingImpl extends FragmentBroadCasterLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root; fifteen ids give an array of 16, the
        // count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids with underscores still feed the camel-case fields: progress_lay fills progressLay
        // through slot 1, and broadcast_level_img_frame fills broadcastLevelImgFrame through slot
        // 5.
        sViewsWithIds.put(R.id.progress_lay, 1);
        sViewsWithIds.put(R.id.relativeLayout2, 2);
        sViewsWithIds.put(R.id.effectLottieView, 3);
        sViewsWithIds.put(R.id.prolay, 4);
        sViewsWithIds.put(R.id.broadcast_level_img_frame, 5);
        sViewsWithIds.put(R.id.profileFrameIV, 6);
        sViewsWithIds.put(R.id.imguser, 7);
        sViewsWithIds.put(R.id.userLevel, 8);
        sViewsWithIds.put(R.id.progressLayout, 9);
        sViewsWithIds.put(R.id.startLevelText, 10);
        sViewsWithIds.put(R.id.levelProgressBar, 11);
        sViewsWithIds.put(R.id.nextLevelText, 12);
        sViewsWithIds.put(R.id.myXpText, 13);
        sViewsWithIds.put(R.id.part1, 14);
        sViewsWithIds.put(R.id.part2, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBroadCasterLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBroadCasterLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. For example, the third, imguser, is
        // read from slot 7, matching the entry for R.id.imguser. A view whose type differs from
        // its cast throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The root comes from slot 0; its tag is cleared, setRootTag records this binding on root,
        // and invalidateAll queues the first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this keeps this write and the clear in executeBindings from interleaving.
        synchronized(this) {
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
        // Accepts any id and stores nothing, since this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire pass; after it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
