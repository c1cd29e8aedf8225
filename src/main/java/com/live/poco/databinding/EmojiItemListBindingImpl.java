/*
 * Binds one emoji list item. setEmoji stores the model, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then copies the emoji's code into the TextView. The dirty word has two bits, 0x1
 * for the emoji and 0x2 for invalidate-all. It is read and cleared under the instance lock, so a
 * setter running during a pass is not lost.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;

public class EmojiItemListBindingImpl extends EmojiItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings still fills the 2 slots requested, with the root
        // in 0 and the TextView in 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public EmojiItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmojiItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The TextView is kept privately because the superclass exposes no view fields.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, and executeBindings' mask 0x3 includes it, so the next pass
                // re-reads the emoji even if setEmoji was never called.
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
        // Only the emoji id is accepted; a non-Emoji value fails at the cast, and other ids return
        // false.
        if (BR.emoji == variableId) {
            setEmoji((com.live.poco.model.Emoji) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmoji(@Nullable com.live.poco.model.Emoji Emoji) {
        this.mEmoji = Emoji;
        synchronized(this) {
            // The bit is OR-ed in rather than assigned, so a pending 0x2 from invalidateAll
            // survives; for example, 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // This tells property-change listeners on this binding that emoji changed.
        notifyPropertyChanged(BR.emoji);
        // This schedules executeBindings; repeated setEmoji calls before it runs only add the same
        // bit again.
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
            // The snapshot and the clear happen in one locked step. A setEmoji after this sets a
            // fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mEmoji is read after the lock is released, so the pass uses whichever emoji is current
        // at this point.
        com.live.poco.model.Emoji emoji = mEmoji;
        java.lang.String emojiCode = null;

        // The mask 0x3 covers both bits, so either a new emoji (0x1) or an invalidate-all (0x2)
        // triggers the read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null emoji leaves emojiCode null, and that null is what setText receives.
                if (emoji != null) {
                    // read emoji.code
                    emojiCode = emoji.getCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The write is guarded by the same mask, so a pass with neither bit set leaves the
            // TextView unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, emojiCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emoji
        flag 1 (0x2L): null
    flag mapping end*/
}
