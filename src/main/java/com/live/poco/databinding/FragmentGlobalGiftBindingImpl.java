/*
 * Supplies the concrete binding for the global gift layout. A static table maps each of eight view
 * ids to a slot number, mapBindings walks the view tree into a slot array, and the private
 * constructor passes those slots, cast to their view types, to the parent's fields. Rebind state
 * is one dirty-flag long guarded by synchronized(this): invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, executeBindings clears it. The layout has no variables or
 * observed fields, so clearing the flag is all a rebind does.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentGlobalGiftBindingImpl extends FragmentGlobalGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 8 with slot 0 kept for the root, e.g. R.id.giftMessageTv is slot 8, so
        // bindings[8] is cast to TextView and passed as giftMessageTv, the first view argument.
        sViewsWithIds.put(R.id.globalGiftAnimation, 1);
        sViewsWithIds.put(R.id.senderProImage, 2);
        sViewsWithIds.put(R.id.senderName, 3);
        sViewsWithIds.put(R.id.userContainerLevel, 4);
        sViewsWithIds.put(R.id.userLevelBg, 5);
        sViewsWithIds.put(R.id.userLevelTV, 6);
        sViewsWithIds.put(R.id.messageContainer, 7);
        sViewsWithIds.put(R.id.giftMessageTv, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentGlobalGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGlobalGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the layout root, here a FrameLayout, which has no id in the table and so is
        // kept in this class rather than in the parent.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 is enough because there are no variables whose
                // changes would need separate bits.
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
        // False tells the base class nothing changed, consistent with the 0 local field count
        // passed to the parent constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
