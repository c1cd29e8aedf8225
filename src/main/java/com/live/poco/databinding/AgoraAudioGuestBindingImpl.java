/*
 * Maps the views of the agora_audio_guest layout into the fields of AgoraAudioGuestBinding. The
 * public constructor has mapBindings walk the tree once into an eight-slot array laid out by the
 * static id table. The private constructor casts each slot and passes it up in the superclass's
 * argument order. A dirty flag under the instance lock marks whether a rebind is pending;
 * invalidateAll sets it and requests one, and executeBindings clears it without touching any view.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgoraAudioGuestBindingImpl extends AgoraAudioGuestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids take slots 1 to 7; imgProfile gets slot 1 yet is the third
        // view argument to the superclass, which is why the constructor reorders slots.
        sViewsWithIds.put(R.id.imgProfile, 1);
        sViewsWithIds.put(R.id.agoraCallViewFrame, 2);
        sViewsWithIds.put(R.id.seatGuestNameTV, 3);
        sViewsWithIds.put(R.id.layoutControls, 4);
        sViewsWithIds.put(R.id.layoutButtons, 5);
        sViewsWithIds.put(R.id.tglSound, 6);
        sViewsWithIds.put(R.id.callEnd, 7);
    }

    /**
     * Unlike the other call layouts, this root is a ConstraintLayout, and slot 0 is cast to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AgoraAudioGuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AgoraAudioGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (AppCompatImageButton) bindings[7]
                , (CircleImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[3]
                , (AppCompatImageButton) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
