/*
 * Binds one GameList to its row views. setGame or setVariable stores the game, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears
 * the flags under the lock, then reads the picture and name from the game. Both values are pushed
 * to the views whenever either bit was set.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.poco.BR;
import com.live.poco.data.models.game.GameList;
import com.live.poco.utils.BindingUtils;

/**
 * Binds one GameList: its picture to the image (binding_1) and its name to the text (binding_2).
 */
public class RowGameItemListBindingImpl extends RowGameItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id, so mapBindings locates views 1 and 2 by their binding tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits start set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowGameItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowGameItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything" and is checked by the same 0x3 mask as the
                // game bit.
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
        // An unknown id leaves the binding unchanged and returns false.
        if (BR.game == variableId) {
            setGame((GameList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable GameList Game) {
        this.mGame = Game;
        // The bit is set under the lock because executeBindings may be snapshotting flags at the
        // same time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property listeners that game changed before the views are rebound.
        notifyPropertyChanged(BR.game);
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
            // Copying and clearing in one locked step means a setGame during the view updates sets
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameList game = mGame;
        String gameGameImage = null;
        String gameGameName = null;

        // For example, right after construction the flags are 0x2, so 0x2 & 0x3 = 2 and the views
        // bind even before a game is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null game both strings stay null, and those nulls are passed to the image
                // and text setters.
                if (game != null) {
                    gameGameImage = game.getGameImage();
                    gameGameName = game.getGameName();
                }
        }
        // Uses the same test as the step above, so the views are written only when the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.setGameGlideImg(this.mboundView1, gameGameImage);
            TextViewBindingAdapter.setText(this.mboundView2, gameGameName);
        }
    }
    // flag mapping
        // flag 0 (0x1L): game
        // flag 1 (0x2L): null
    // flag mapping end
}
