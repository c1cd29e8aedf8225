/*
 * Concrete binding for the bottom dialog layout: it resolves the layout's views once, hands them
 * to the parent constructor, and tracks rebinding with one dirty flag. A static table gives each
 * view id a slot in the array that mapBindings fills, and slot 0 holds the root ConstraintLayout.
 * No variables or observable fields are kept, so setVariable stores nothing, onFieldChange reports
 * no change, and executeBindings only clears the flag. Every read and write of mDirtyFlags happens
 * under the instance lock.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentPKBottomDialogBindingImpl extends FragmentPKBottomDialogBinding {

 /** ---------------------------------- ViewDataBinder  ------------------------------------ */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers tie ids to constructor arguments. For example, R.id.closeBtn gets 4, and
        // bindings[4] later becomes closeBtn.
        sViewsWithIds = new SparseIntArray();

         sViewsWithIds.put(R.id.toolbar,1);

         sViewsWithIds.put(R.id.pkInfoBtn,2);

         sViewsWithIds.put(R.id.title,3);

         sViewsWithIds.put(R.id.closeBtn,4);

         sViewsWithIds.put(R.id.randomPKLay,5);

         sViewsWithIds.put(R.id.randomPKToggle,6);

         sViewsWithIds.put(R.id.invitePKBtn,7);

         sViewsWithIds.put(R.id.randomPKBtn,8);
    }
  
  /** ------------------------------------- DataBinding  */
    private long mDirtyFlags = -1L;
      /**
       * The layout root, taken from slot 0. No public field exposes it.
       */
      @NonNull
    private final ConstraintLayout mboundView0;
  
  /** ------------------------------------- DataBinding Constructors */
    public FragmentPKBottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root in slot 0 plus the eight slots 1 to 8 listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
  
    private FragmentPKBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. The casts follow the
        // slot numbers, not the order in which the table lists the ids.
        super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[5]
        , (ToggleButton) bindings[6]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and asks for a first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }
  
  /** ------------------------------------- DataBinding Overrides */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used. Any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
  
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as the writers, so it sees the latest value set
            // by invalidateAll or executeBindings.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
  
    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        // Accepts any id and ignores the data, since this binding holds no variables.
        return true;
    }
  
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed.
        return false;
    }
  
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into the views, so running the bindings only clears
            // the pending state.
            mDirtyFlags = 0;
        }
    }

}
