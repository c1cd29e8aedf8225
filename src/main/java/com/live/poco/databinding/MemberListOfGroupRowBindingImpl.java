/*
 * Fills in the abstract member-row binding. The static id map gives each child view a slot,
 * mapBindings walks the inflated root to fill a six-slot array, and the constructor passes those
 * slots to the parent's fields while keeping slot 0 as the root layout. A long dirty flag, guarded
 * by locking on the binding, records a pending rebind. Since no variables are bound,
 * executeBindings only clears it.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberListOfGroupRowBindingImpl extends MemberListOfGroupRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers choose the array index where each view lands. For example, endLayout gets
        // 3, so the constructor reads it from bindings[3].
        sViewsWithIds.put(R.id.profileImgView, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.endLayout, 3);
        sViewsWithIds.put(R.id.groupAdminTV, 4);
        sViewsWithIds.put(R.id.memberRemoveIV, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MemberListOfGroupRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root at index 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MemberListOfGroupRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is kept in a private field because the parent exposes no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this call lowers it to 1
        // and requests a rebind.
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
            // Any nonzero flag counts as pending, including the all-ones starting value.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
