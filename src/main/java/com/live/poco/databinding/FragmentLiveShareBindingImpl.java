/*
 * Concrete binding for fragment_live_share. mapBindings walks the inflated tree and fills a
 * thirteen-slot array, and the constructor casts each slot into a field. Slot 1 goes into a
 * private ConstraintLayout that is not exposed. There are no variables or observed fields, so
 * invalidateAll sets mDirtyFlags to 1 and executeBindings only clears it. A rebind therefore
 * changes no view.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentLiveShareBindingImpl extends FragmentLiveShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists the eleven views found by id, at slots 2 to 12; slots 0 and 1 are found by tag instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressLay, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.bar_under_title, 4);
    sViewsWithIds.put(R.id.friends_list_rv, 5);
    sViewsWithIds.put(R.id.progress_wheel_bottom, 6);
    sViewsWithIds.put(R.id.list_txtNoData, 7);
    sViewsWithIds.put(R.id.loadMoreFriendBtn, 8);
    sViewsWithIds.put(R.id.bar_under_friend_list, 9);
    sViewsWithIds.put(R.id.relativeLayout3, 10);
    sViewsWithIds.put(R.id.select_all_checkbox, 11);
    sViewsWithIds.put(R.id.shareToFriendBtn, 12);
  }

  /**
   * The slot-1 ConstraintLayout, kept here rather than in the parent because the parent has no
   * field for it; nothing else in the class reads it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  /**
   * Every bit set before construction finishes; invalidateAll in the constructor narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentLiveShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 = slots 0 and 1 plus the eleven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentLiveShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order: e.g.
    // barUnderFriendList comes first yet is slot 9. bottomSheet is slot 0, the top view.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[4]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.live.poco.ui.CompatTextView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.view.View) bindings[2]
        , (com.pnikosis.materialishprogress.ProgressWheel) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.CheckBox) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag on the top view before setRootTag reuses that view to hold this binding.
    this.bottomSheet.setTag(null);
    // Assigned after super() because the parent constructor takes no argument for slot 1.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Drops the tag that let mapBindings find this view.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked so the flag change is seen consistently by hasPendingBindings and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from invalidateAll until executeBindings resets the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Answers true for every id while keeping nothing, as there are no variable fields to set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets the flag only; the views keep their inflated state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
