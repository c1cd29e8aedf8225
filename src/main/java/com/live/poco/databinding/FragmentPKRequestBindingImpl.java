/*
 * Concrete binding for the request layout. It finds the progress view and the RecyclerView by id,
 * passes them up, and records that a first rebind is due. Slot 0 of the mapped array is the root
 * ConstraintLayout. Since nothing is bound, setVariable and onFieldChange do nothing useful, and
 * executeBindings only clears mDirtyFlags under the instance lock.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;

public class FragmentPKRequestBindingImpl extends FragmentPKRequestBinding {

 /** ---------------------------------- ViewDataBinder  ------------------------------------ */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.progress_lay goes to slot 1, and R.id.pkRequestFragmentRecyclerView goes to slot 2.
        sViewsWithIds = new SparseIntArray();

         sViewsWithIds.put(R.id.progress_lay,1);

         sViewsWithIds.put(R.id.pkRequestFragmentRecyclerView,2);
    }
  
  /** ------------------------------------- DataBinding  */
    private long mDirtyFlags = -1L;
      /**
       * Root from slot 0, held privately.
       */
      @NonNull
    private final ConstraintLayout mboundView0;
  
  /** ------------------------------------- DataBinding Constructors */
    public FragmentPKRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root slot plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
  
    private FragmentPKRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler is taken from slot 2 and the progress view from slot 1, matching the parent
        // parameter order.
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (View) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag claims the root for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until its first executeBindings.
        invalidateAll();
    }
  
  /** ------------------------------------- DataBinding Overrides */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single bit in use, and nonzero means pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
  
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked read, paired with the locked writes elsewhere in this class.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
  
    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        // Reports success for any id while keeping nothing.
        return true;
    }
  
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always no change.
        return false;
    }
  
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions run, so this only resets the flag.
            mDirtyFlags = 0;
        }
    }

}
