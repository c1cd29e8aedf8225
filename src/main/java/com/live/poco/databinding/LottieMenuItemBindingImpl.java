/*
 * Binds the menu item layout, which has no variables. The constructor maps the root and one child
 * view into the parent binding's fields. A long dirty flag, read and written while locked on the
 * binding itself, records whether a rebind is pending. invalidateAll sets the flag and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings only clears it because no view takes
 * a bound value.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.poco.R;

public class LottieMenuItemBindingImpl extends LottieMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keying R.id.lmi_menu_item to 1 makes mapBindings put that view at bindings[1], so slot 0
        // is the one cast to the container below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lmi_menu_item, 1);
    }

    public LottieMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array that mapBindings returns: one slot for the container and one
        // for the animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LottieMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The tag is cleared only after mapBindings has already read it while building the array.
        this.menuContainer.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every bit of mDirtyFlags, so this call
        // leaves it at 1 and queues a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
