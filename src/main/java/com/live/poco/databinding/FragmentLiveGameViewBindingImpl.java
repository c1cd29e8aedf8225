/*
 * Concrete binding for fragment_live_game_view. The constructor fills a fifteen-slot array from
 * the view tree through mapBindings and casts each slot into the matching field. No variables are
 * held and no fields are observed. The rebinding hooks therefore only set mDirtyFlags to 1 and
 * clear it back to 0, leaving every view as inflated.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class FragmentLiveGameViewBindingImpl extends FragmentLiveGameViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table for mapBindings; slot 0 is missing because the top view is found by its tag,
   * not by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewRoot, 1);
    sViewsWithIds.put(R.id.gameWebView, 2);
    sViewsWithIds.put(R.id.activityWebViewProgresbar, 3);
    sViewsWithIds.put(R.id.no_net_lay, 4);
    sViewsWithIds.put(R.id.net, 5);
    sViewsWithIds.put(R.id.noNetText, 6);
    sViewsWithIds.put(R.id.description, 7);
    sViewsWithIds.put(R.id.tryAgain, 8);
    sViewsWithIds.put(R.id.no_data_lay, 9);
    sViewsWithIds.put(R.id.oops, 10);
    sViewsWithIds.put(R.id.wrong, 11);
    sViewsWithIds.put(R.id.title, 12);
    sViewsWithIds.put(R.id.des, 13);
    sViewsWithIds.put(R.id.back, 14);
  }

  /**
   * All bits set at first, so hasPendingBindings reports true until the constructor's
   * invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentLiveGameViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: slot 0 for the top view plus the fourteen ids in sViewsWithIds at slots 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentLiveGameViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the type registered for that slot, e.g. tryAgain is slot 8, so
    // bindings[8] becomes AppCompatButton. mainLayout is slot 0, the top of the tree, while
    // viewRoot is slot 1, an inner LinearLayout.
    super(bindingComponent, root, 0
        , (com.wang.avi.AVLoadingIndicatorView) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.webkit.WebView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[11]
        );
    // Only mainLayout was located by tag, so only its tag is cleared before setRootTag stores this
    // binding on the top view.
    this.mainLayout.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and asks ViewDataBinding to schedule executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock pairs with those in hasPendingBindings and executeBindings, so the flag is never
    // read halfway through a change.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True after invalidateAll and until executeBindings next runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored: the method reports success for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so this is never reached for a real observable and always declines a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting the flag is the whole rebind; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
