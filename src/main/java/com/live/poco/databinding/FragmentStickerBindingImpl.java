/*
 * Concrete binding for the sticker layout: it looks up its view references once by walking the
 * inflated tree, then tracks pending work in a single dirty-flag word. No variables or observed
 * fields are declared, so setVariable reports success for any id, onFieldChange ignores every
 * change, and executeBindings only clears the flags. The constructor marks the binding dirty and
 * requests a rebind, so hasPendingBindings stays true until executeBindings has run once.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;

public class FragmentStickerBindingImpl extends FragmentStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the eight
        // ids fill slots 1 to 8 and mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_lay, 1);
        sViewsWithIds.put(R.id.stickerListTitle, 2);
        sViewsWithIds.put(R.id.close_imageView, 3);
        sViewsWithIds.put(R.id.stickerListTitleText, 4);
        sViewsWithIds.put(R.id.rvBackground, 5);
        sViewsWithIds.put(R.id.graphicStickerListTitle, 6);
        sViewsWithIds.put(R.id.graphicStickerListTitleText, 7);
        sViewsWithIds.put(R.id.rvSticker, 8);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[9] by those slots. The private
        // constructor then casts each slot to its field type, so if a layout element changes type,
        // construction fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag first. setRootTag(root) then stores this binding on the root, so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is in use; any nonzero value makes hasPendingBindings return true.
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
        synchronized(this) {
            // There is nothing to write into the views, so a rebind amounts to resetting the flags
            // under the same lock the other readers use.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction; invalidateAll
     * then narrows the value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
