/*
 * Builds the live-menu binding from an inflated view tree and keeps only rebind bookkeeping, since
 * executeBindings writes nothing into the views. The public constructor walks the tree once
 * through mapBindings, the private one casts each array slot into the base class fields, and
 * invalidateAll then marks the binding dirty and requests a rebind. A later executeBindings pass
 * just clears mDirtyFlags, and hasPendingBindings reports whether that pass is still outstanding.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class AgoraLiveMenuFragmentBindingImpl extends AgoraLiveMenuFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so ids
        // start at 1 and the last one, beautyIcon, takes 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareLayout, 1);
        sViewsWithIds.put(R.id.shareIcon, 2);
        sViewsWithIds.put(R.id.stickerlayout, 3);
        sViewsWithIds.put(R.id.stickerIcon, 4);
        sViewsWithIds.put(R.id.soundLayout, 5);
        sViewsWithIds.put(R.id.soundIcon, 6);
        sViewsWithIds.put(R.id.cameraLayout, 7);
        sViewsWithIds.put(R.id.cameraIcon, 8);
        sViewsWithIds.put(R.id.cameraTxt, 9);
        sViewsWithIds.put(R.id.beautyLayout, 10);
        sViewsWithIds.put(R.id.beautyIcon, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AgoraLiveMenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, the root plus the eleven ids above; for example the view with id
        // cameraTxt lands in bindings[9] and becomes the cameraTxt field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AgoraLiveMenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then records this binding on
        // the root so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags with all bits set; this narrows it to 0x1 and
        // schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the dirty state changes; from here hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
