/*
 * Concrete binding for the online-user row: a static table puts each of the four view ids in a
 * numbered slot, mapBindings fills an array in that order, and the constructor casts each slot
 * into the abstract parent. The layout binds no expressions, so the dirty flag only records
 * whether a rebind is due.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RowPkOnlineBindingImpl extends RowPkOnlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 for the views with ids; slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.imgProfile, 1);
        sViewsWithIds.put(R.id.txtUserName, 2);
        sViewsWithIds.put(R.id.txtAccept, 3);
        sViewsWithIds.put(R.id.viewSeparator, 4);
    }

    /**
     * Starts with every bit set, so a binding counts as pending until it first runs.
     */
    private long mDirtyFlags = -1L;

    public RowPkOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root at index 0 plus the four views from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowPkOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the parent constructor's parameters, not the slot
        // numbers; for example slot 3 goes to txtAccept, before the slot 2 txtUserName.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatButton) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        // Clears the marker tag on the root, then attaches this binding to it so that later bind
        // calls on that view find it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With nothing to bind, running the bindings just resets the dirty flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Marks the binding dirty with a single bit and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidation until executeBindings runs.
     */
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
}
