/*
 * Shows a LevelCrownModel in a crown-level row: its level text, the user image loaded from its
 * URL, and a frame image picked by resource id. setLevelCrown stores the model, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and, if either was set, reads the three model values once and passes them to the
 * image helpers and the text view.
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

public class RowLevelCrowListBindingImpl extends RowLevelCrowListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The card, the frame container and the lock icon are found by id as slots 4, 5 and 6. Slots 1
    // to 3 are the tagged frame image, user image and level text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 4);
    sViewsWithIds.put(R.id.prolay1, 5);
    sViewsWithIds.put(R.id.crown_level_lock, 6);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public RowLevelCrowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root (0), the tagged views (1 to 3) and the views found by id (4 to
    // 6).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowLevelCrowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots map to lock 6, user image 2, level text 3, frame image 1, container 5 and card 4,
    // in the base constructor's order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[4]
        );
    this.imguser1.setTag(null);
    this.levelOneText.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profileFrameIV1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside mask 0x3, so a full invalidate rewrites all three bound views.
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
    boolean variableSet = true;
    // Other ids return false.
    if (BR.levelCrown == variableId) {
      setLevelCrown((com.live.poco.userlevel.models.LevelCrownModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLevelCrown(@Nullable com.live.poco.userlevel.models.LevelCrownModel LevelCrown) {
    this.mLevelCrown = LevelCrown;
    synchronized(this) {
      // Bit 0x1 records a new model, and the model is read again in full at the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.levelCrown);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the bits inside the lock means a setter call during binding sets fresh bits and
      // triggers another pass.
      mDirtyFlags = 0;
    }
    java.lang.String levelCrownLevel = null;
    int levelCrownFrameResourceId = 0;
    java.lang.String levelCrownUserResourceUrl = null;
    com.live.poco.userlevel.models.LevelCrownModel levelCrown = mLevelCrown;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model, the text and URL stay null and the frame id stays 0, and these
        // defaults are still passed to the views below.
        if (levelCrown != null) {
          // read levelCrown.level
          levelCrownLevel = levelCrown.getLevel();
          // read levelCrown.frameResourceId
          levelCrownFrameResourceId = levelCrown.getFrameResourceId();
          // read levelCrown.userResourceUrl
          levelCrownUserResourceUrl = levelCrown.getUserResourceUrl();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      com.live.poco.utils.BindingUtils.setLeaderImg(this.imguser1, levelCrownUserResourceUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelOneText, levelCrownLevel);
      // The frame is chosen by an int resource id, not a URL, so a missing model passes 0.
      com.live.poco.utils.BindingUtils.setStickerImageDrawable(this.profileFrameIV1, levelCrownFrameResourceId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): levelCrown
      flag 1 (0x2L): null
    flag mapping end*/
}
