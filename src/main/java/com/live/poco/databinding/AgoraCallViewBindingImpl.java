/*
 * Binds the views of the agora_call_view layout to the fields of AgoraCallViewBinding. The public
 * constructor lets mapBindings collect the tree into a ten-slot array following the static id
 * table. The private constructor casts each slot, reorders them to the superclass's parameter list
 * and clears the root's tag. After construction a dirty flag, guarded by the instance lock,
 * reports pending bindings until executeBindings resets it, and invalidateAll raises it again and
 * schedules a rebind.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class AgoraCallViewBindingImpl extends AgoraCallViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root. tglLive takes slot 6 and tglCamera slot 7, but the
        // superclass wants tglCamera first, so the constructor passes bindings[7] before
        // bindings[6].
        sViewsWithIds.put(R.id.agoraCallViewFrame, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.seatGuestNameTV, 3);
        sViewsWithIds.put(R.id.layoutControls, 4);
        sViewsWithIds.put(R.id.layoutButtons, 5);
        sViewsWithIds.put(R.id.tglLive, 6);
        sViewsWithIds.put(R.id.tglCamera, 7);
        sViewsWithIds.put(R.id.tglSound, 8);
        sViewsWithIds.put(R.id.callEnd, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public AgoraCallViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 covers the root slot plus nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AgoraCallViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AppCompatImageButton) bindings[9]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[3]
                , (AppCompatImageButton) bindings[7]
                , (AppCompatImageButton) bindings[6]
                , (AppCompatImageButton) bindings[8]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * There are no expressions to evaluate, so only the flag is cleared and the views keep what
     * the layout XML set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
