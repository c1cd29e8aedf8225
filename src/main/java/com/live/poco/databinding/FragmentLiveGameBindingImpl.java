/*
 * Concrete binding for fragment_live_game: mapBindings collects the inflated views into an array
 * by slot, the constructor casts each slot into its field, and the class implements
 * ViewDataBinding's rebinding hooks. The class stores no variables and observes no fields. As a
 * result, invalidateAll, hasPendingBindings and executeBindings only move mDirtyFlags between
 * nonzero and zero, and a rebind never changes a view.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentLiveGameBindingImpl extends FragmentLiveGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because
   * mapBindings finds those views by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressLay, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.hotTV, 5);
    sViewsWithIds.put(R.id.hotGameRV, 6);
    sViewsWithIds.put(R.id.othersTV, 7);
    sViewsWithIds.put(R.id.othersGameRV, 8);
    sViewsWithIds.put(R.id.list_txtNoData, 9);
    sViewsWithIds.put(R.id.gameLoadContainer, 10);
  }

  /**
   * Starts with all bits set so the binding reads as pending until the constructor's invalidateAll
   * sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentLiveGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array length: slots 0 and 1 plus the nine ids in sViewsWithIds, which fill slots 2
    // through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentLiveGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers must agree with sViewsWithIds; for example close is registered at 4, so
    // bindings[4] is cast to ImageView. Slot 0 is the top FrameLayout (rootLay) and slot 1 the
    // inner ConstraintLayout (root).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.live.poco.ui.CompatTextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    // Clears the tags mapBindings used to find these two views; setRootTag then tags the top view
    // with this binding.
    this.root.setTag(null);
    this.rootLay.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which in this class only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking on the binding keeps this write from interleaving with the reads and resets in
    // hasPendingBindings and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a rebind is still due; only executeBindings sets the flag back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, since the class has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change ever asks for a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty flag; no view property is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
