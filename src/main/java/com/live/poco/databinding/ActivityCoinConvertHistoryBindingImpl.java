/*
 * Concrete binding for activity_coin_convert_history. It maps the inflated tree into a six-slot
 * array (root, two includes, three views with ids), passes the typed entries up, and tracks one
 * dirty bit per included binding plus one for the initial full pass. Lifecycle, invalidation,
 * pending checks and execution are forwarded to the toolbar binding first and then the progress
 * binding, so both children stay in step with this one.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ActivityCoinConvertHistoryBindingImpl extends ActivityCoinConvertHistoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 and 2 the two includes in the order listed, and 3 to 5 the views
    // in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The arrays line up by position, so white_toolbar fills slot 1 and progress_dialog_ fills
    // slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"white_toolbar", "progress_dialog_"},
        new int[] {1, 2},
        new int[] {R.layout.white_toolbar, R.layout.progress_dialog_});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.historyRecycler, 4);
    sViewsWithIds.put(R.id.txtNoData, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityCoinConvertHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ActivityCoinConvertHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves local field ids 0 and 1 for the toolbar and progress bindings, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (com.live.poco.databinding.WhiteToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.live.poco.databinding.ProgressDialogBinding) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.live.poco.ui.CompatTextView) bindings[5]
        );
    setContainedBinding(this.activityCoinConvertHistoryToolBar);
    // The root ConstraintLayout has no public field, so it is kept privately; clearing its tag
    // removes the marker used during mapping.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.progressLay);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit above the two child flags, so it only signals that a full pass is due and
        // leaves the per-child bits to onFieldChange.
        mDirtyFlags = 0x4L;
    }
    activityCoinConvertHistoryToolBar.invalidateAll();
    progressLay.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Children are checked in turn, so one child with pending work makes this return true even
    // when this binding's flags are 0.
    if (activityCoinConvertHistoryToolBar.hasPendingBindings()) {
        return true;
    }
    if (progressLay.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Always returns true and stores nothing; the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    activityCoinConvertHistoryToolBar.setLifecycleOwner(lifecycleOwner);
    progressLay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow the constructor: 0 is the toolbar, 1 is progressLay, and any other id returns
    // false.
    switch (localFieldId) {
        case 0 :
            return onChangeActivityCoinConvertHistoryToolBar((com.live.poco.databinding.WhiteToolbarBinding) object, fieldId);
        case 1 :
            return onChangeProgressLay((com.live.poco.databinding.ProgressDialogBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivityCoinConvertHistoryToolBar(com.live.poco.databinding.WhiteToolbarBinding ActivityCoinConvertHistoryToolBar, int fieldId) {
    // BR._all signals that the whole child changed; setting 0x1 and returning true asks for a
    // rebind, while a single-field change is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
      return false;
  }
  private boolean onChangeProgressLay(com.live.poco.databinding.ProgressDialogBinding ProgressLay, int fieldId) {
    // Same rule as the toolbar handler, using bit 0x2 for the progress binding.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
      return false;
  }

  @Override
  public void executeBindings() {
    // Clearing first means a change during the pass sets a new bit instead of being lost.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the children's pending bindings in a fixed order, toolbar then progress dialog; this
    // class has no expressions of its own.
    executeBindingsOn(activityCoinConvertHistoryToolBar);
    executeBindingsOn(progressLay);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activityCoinConvertHistoryToolBar
    flag 1 (0x2L): progressLay
    flag mapping end*/
}
