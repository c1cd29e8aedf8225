/*
 * Concrete binding for the online host layout. It looks up four views by id and passes them to the
 * parent, then treats itself as needing one rebind. A static table assigns each id a slot, and
 * slot 0 holds the root ConstraintLayout. No variables or observables exist, so setVariable and
 * onFieldChange have no effect. executeBindings only resets the flag, which is always read and
 * written under the instance lock.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;

public class FragmentPKOnlineHostBindingImpl extends FragmentPKOnlineHostBinding {

 /** ---------------------------------- ViewDataBinder  ------------------------------------ */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

         // The link between ids and fields is the slot number, not the name. For example,
         // R.id.progress_lay is slot 1, and bindings[1] becomes progressLay.
         sViewsWithIds.put(R.id.progress_lay,1);

         sViewsWithIds.put(R.id.search_view,2);

         sViewsWithIds.put(R.id.viewSeparator,3);

         sViewsWithIds.put(R.id.pkListFragmentRecyclerView,4);
    }
  
  /** ------------------------------------- DataBinding  */
    private long mDirtyFlags = -1L;
      /**
       * The root view from slot 0. It is kept privately because the parent class has no field for
       * it.
       */
      @NonNull
    private final ConstraintLayout mboundView0;
  
  /** ------------------------------------- DataBinding Constructors */
    public FragmentPKOnlineHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
  
    private FragmentPKOnlineHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must match the parent parameter order: the recycler comes from slot 4, the
        // progress view from slot 1, the search view from slot 2 and the separator from slot 3.
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (View) bindings[1]
        , (SearchView) bindings[2]
        , (View) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for a first rebind at the end of construction.
        invalidateAll();
    }
  
  /** ------------------------------------- DataBinding Overrides */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is ever set, and any nonzero value means pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
  
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps this consistent with invalidateAll and executeBindings.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
  
    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        // No variable exists to set, so data is ignored whatever the id.
        return true;
    }
  
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }
  
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

}
