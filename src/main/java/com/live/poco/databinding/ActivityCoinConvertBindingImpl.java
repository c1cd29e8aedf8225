/*
 * Concrete binding for activity_coin_convert: at construction it walks the inflated tree once,
 * collects views into an array by the slot numbers set up in the static block, and hands the typed
 * entries to the parent constructor. The layout declares no variables, so the only tracked state
 * is the included progress dialog binding and a dirty-flag word. invalidateAll, onFieldChange and
 * executeBindings keep that word and the nested binding in step, and executeBindings simply clears
 * the flags and runs the nested binding's pending work.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class ActivityCoinConvertBindingImpl extends ActivityCoinConvertBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 30 is the size of the bindings array: slot 0 is the root, slot 1 the included progress
    // dialog, and slots 2 to 29 the views with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    // The include sits under the root (index 0) and fills slot 1; the tag name, slot and layout id
    // arrays must stay the same length and in matching order.
    sIncludes.setIncludes(0, 
        new String[] {"progress_dialog_"},
        new int[] {1},
        new int[] {R.layout.progress_dialog_});
    // Maps each view id to its array slot so mapBindings can store views that carry no binding
    // tag; every slot here must match the cast further down, for example R.id.coinInput goes to 15
    // and bindings[15] is cast to NoMenuEditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.backToMydata, 3);
    sViewsWithIds.put(R.id.pageName, 4);
    sViewsWithIds.put(R.id.recordBtn, 5);
    sViewsWithIds.put(R.id.totalHives, 6);
    sViewsWithIds.put(R.id.totalHiveCoinLayout, 7);
    sViewsWithIds.put(R.id.hiveCoinImage, 8);
    sViewsWithIds.put(R.id.totalCoins, 9);
    sViewsWithIds.put(R.id.middleLayout, 10);
    sViewsWithIds.put(R.id.coinConvertLayout, 11);
    sViewsWithIds.put(R.id.hiveExchangeText, 12);
    sViewsWithIds.put(R.id.coinConverter, 13);
    sViewsWithIds.put(R.id.imageView4, 14);
    sViewsWithIds.put(R.id.coinInput, 15);
    sViewsWithIds.put(R.id.errorTV, 16);
    sViewsWithIds.put(R.id.coinDetail, 17);
    sViewsWithIds.put(R.id.diamondConvertLayout, 18);
    sViewsWithIds.put(R.id.diamondExchangeText, 19);
    sViewsWithIds.put(R.id.diamondConverter, 20);
    sViewsWithIds.put(R.id.imageView5, 21);
    sViewsWithIds.put(R.id.coinInputforDiamond, 22);
    sViewsWithIds.put(R.id.diamondDetailItem, 23);
    sViewsWithIds.put(R.id.convertButtonLayout, 24);
    sViewsWithIds.put(R.id.rulesCont, 25);
    sViewsWithIds.put(R.id.topHeader, 26);
    sViewsWithIds.put(R.id.pointOne, 27);
    sViewsWithIds.put(R.id.pointTwo, 28);
    sViewsWithIds.put(R.id.pointThree, 29);
  }

  public ActivityCoinConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 30-entry array from root before the private constructor runs, so every
    // cast view already exists when the parent constructor stores it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ActivityCoinConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable slot, id 0, for progressLay. Each bindings
    // index lines up with a parameter of the parent constructor; swapping two indices would give a
    // ClassCastException or a field pointing at the wrong view.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (com.live.poco.utils.NoMenuEditText) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatButton) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (com.live.poco.databinding.ProgressDialogBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the marker tag on the root after mapping; setRootTag below then ties the root to this
    // binding.
    this.mainLayout.setTag(null);
    // Registers progressLay as a child so it knows this binding contains it and its rebinds follow
    // this one's.
    setContainedBinding(this.progressLay);

    setRootTag(root);
    // Sets the initial dirty bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2, the flag with no variable behind it, is set, which is enough to make
        // hasPendingBindings true; bit 0x1 is set only by onChangeProgressLay.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, because its bindings are executed from this class's
    // executeBindings.
    progressLay.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if this binding's own flags are non-zero, or, checked next, if the included
        // binding has work of its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (progressLay.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding so both bindings observe under one lifecycle.
    progressLay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the slot reserved by the 1 passed to the parent constructor; any other id
    // returns false, meaning no rebind is requested.
    switch (localFieldId) {
        case 0 :
            return onChangeProgressLay((com.live.poco.databinding.ProgressDialogBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressLay(com.live.poco.databinding.ProgressDialogBinding ProgressLay, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true, asking the base class to
    // schedule a rebind; a change to a single field of the child returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before work starts, so a change that arrives during the
        // pass sets a fresh bit and triggers another rebind instead of being wiped.
        mDirtyFlags = 0;
    }
    // There are no view expressions here, so the only work is running any pending bindings of the
    // included progress dialog.
    executeBindingsOn(progressLay);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): progressLay
    flag 1 (0x2L): null
    flag mapping end*/
}
