/*
 * Shows a JoinEffectList in a join-entry row: its thumbnail, and a level range worked out from its
 * minimum and maximum levels. setJoinEffect stores the item, sets bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock, and
 * if either was set it recomputes the image source and the text from the current item.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class RowJoinEntryListBindingImpl extends RowJoinEntryListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The card and the lock icon are found by id as slots 3 and 4. The image and the text carry
    // binding tags and fill slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.join_entry_cardView, 3);
    sViewsWithIds.put(R.id.join_entry_lock, 4);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public RowJoinEntryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold the root (0), the tagged views (1 and 2) and the views found by id (3 and
    // 4).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowJoinEntryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts and slot indexes must match the base constructor's order of card, image, lock,
    // text.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.joinEntryImage.setTag(null);
    this.joinEntryText.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 instead of OR-ing with it drops other pending bits. Mask 0x3 in
        // executeBindings still covers it, so every view is rewritten.
        mDirtyFlags = 0x2L;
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
    // Only BR.joinEffect is accepted.
    boolean variableSet = true;
    // Other ids return false.
    if (BR.joinEffect == variableId) {
      setJoinEffect((com.live.poco.userlevel.models.joineffect.JoinEffectList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setJoinEffect(@Nullable com.live.poco.userlevel.models.joineffect.JoinEffectList JoinEffect) {
    this.mJoinEffect = JoinEffect;
    synchronized(this) {
      // Bit 0x1 marks a new item and falls inside mask 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.joinEffect);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so there is nothing
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a setter called mid-bind schedule another pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer levelMax = null;
    java.lang.String levelText = null;
    java.lang.String joinEffectThumbImae = null;
    com.live.poco.userlevel.models.joineffect.JoinEffectList joinEffect = mJoinEffect;
    int levelMaxInt = 0;
    int levelMinInt = 0;
    java.lang.Integer levelMin = null;
    java.lang.String levelMinText = null;
    java.lang.String levelMinLabel = null;
    java.lang.String levelMaxText = null;
    java.lang.String levelRangePrefix = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item, both levels stay null and safeUnbox turns them into 0. The text
        // becomes "LEVEL 0 - LEVEL 0" and the image source stays null. For example, min 3 and max
        // 7 give "LEVEL " + "3" + " - LEVEL " + "7" = "LEVEL 3 - LEVEL 7".
        if (joinEffect != null) {
          // read joinEffect.maxLevel
          levelMax = joinEffect.getMaxLevel();
          // read joinEffect.thumbImae
          joinEffectThumbImae = joinEffect.getThumbImae();
          // read joinEffect.minLevel
          levelMin = joinEffect.getMinLevel();
        }

        // read safeUnbox(joinEffect.maxLevel)
        levelMaxInt = androidx.databinding.ViewDataBinding.safeUnbox(levelMax);
        // read safeUnbox(joinEffect.minLevel)
        levelMinInt = androidx.databinding.ViewDataBinding.safeUnbox(levelMin);

        // read String.valueOf(safeUnbox(joinEffect.minLevel))
        levelMinText = java.lang.String.valueOf(levelMinInt);
        // read String.valueOf(safeUnbox(joinEffect.maxLevel))
        levelMaxText = java.lang.String.valueOf(levelMaxInt);

        // read ("LEVEL "+String.valueOf(safeUnbox(joinEffect.minLevel)))
        levelMinLabel = ("LEVEL " + levelMinText);

        // read ("LEVEL "+String.valueOf(safeUnbox(joinEffect.minLevel)))+(" - LEVEL ")
        levelRangePrefix = (levelMinLabel) + (" - LEVEL ");

        // read (("LEVEL "+String.valueOf(safeUnbox(joinEffect.minLevel)))+(" - LEVEL "))+(String.valueOf(safeUnbox(joinEffect.maxLevel)))
        levelText = (levelRangePrefix) + (levelMaxText);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // The thumbnail string is passed as it is, including null when there is no item.
      com.live.poco.utils.BindingUtils.setGameGlideImg(this.joinEntryImage, joinEffectThumbImae);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinEntryText, levelText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): joinEffect
      flag 1 (0x2L): null
    flag mapping end*/
}
