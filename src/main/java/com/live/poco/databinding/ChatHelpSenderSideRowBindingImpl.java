/*
 * Fills the sender-side help row binding from a laid-out row: the five child views are looked up
 * by id into fixed slots and passed to the parent constructor, and the RelativeLayout root is kept
 * from slot 0. The layout declares no variables, so the dirty flag only records that one binding
 * pass is pending: invalidateAll sets it, executeBindings clears it without writing to any view,
 * and hasPendingBindings reports it.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class ChatHelpSenderSideRowBindingImpl extends ChatHelpSenderSideRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a slot of the array built by mapBindings; with slot 0 for the root, the
    // array needs 6 entries, the count passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.userIV, 1);
    sViewsWithIds.put(R.id.chatSenderRow, 2);
    sViewsWithIds.put(R.id.chatDeleteTextRow, 3);
    sViewsWithIds.put(R.id.seen, 4);
    sViewsWithIds.put(R.id.seenTime, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ChatHelpSenderSideRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ChatHelpSenderSideRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the id table; for example, slot 3 becomes chatDeleteTextRow and slot 1 becomes
    // userIV.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind call on the same view returns it.
    setRootTag(root);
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
