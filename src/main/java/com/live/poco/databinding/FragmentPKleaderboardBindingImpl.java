/*
 * Concrete binding for the leaderboard layout. It maps eight view ids to fixed slots, casts each
 * slot to the parent's field type, and starts with one rebind pending. Unlike the other layouts
 * here, slot 0, the root, is a FrameLayout. No variables or observed fields exist, so setVariable
 * and onFieldChange have no effect. executeBindings only clears mDirtyFlags, which is guarded by
 * the instance lock.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.live.poco.R;

public class FragmentPKleaderboardBindingImpl extends FragmentPKleaderboardBinding {

 /** ---------------------------------- ViewDataBinder  ------------------------------------ */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot used by the constructor casts. For example,
        // R.id.pkLeaderboardViewPager is slot 8, and bindings[8] becomes pkLeaderboardViewPager.
        sViewsWithIds = new SparseIntArray();

         sViewsWithIds.put(R.id.toolbar,1);

         sViewsWithIds.put(R.id.infoIcon,2);

         sViewsWithIds.put(R.id.title,3);

         sViewsWithIds.put(R.id.closeIV,4);

         sViewsWithIds.put(R.id.view,5);

         sViewsWithIds.put(R.id.pkTabLayout,6);

         sViewsWithIds.put(R.id.view2,7);

         sViewsWithIds.put(R.id.pkLeaderboardViewPager,8);
    }
  
  /** ------------------------------------- DataBinding  */
    private long mDirtyFlags = -1L;
      /**
       * The root is typed FrameLayout. If the layout root were another type, the cast below would
       * throw.
       */
      @NonNull
    private final FrameLayout mboundView0;
  
  /** ------------------------------------- DataBinding Constructors */
    public FragmentPKleaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root in slot 0 plus eight ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
  
    private FragmentPKleaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent parameters, not the table. closeIV comes from slot 4
        // first, and toolbar comes from slot 1 near the end.
        super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (ViewPager2) bindings[8]
        , (TabLayout) bindings[6]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (View) bindings[5]
        , (View) bindings[7]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with the flag set and a rebind requested.
        invalidateAll();
    }
  
  /** ------------------------------------- DataBinding Overrides */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only one used, and any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
  
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so that it agrees with invalidateAll and executeBindings.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
  
    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        // Any id is accepted and the data is dropped.
        return true;
    }
  
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change is ever reported.
        return false;
    }
  
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into the views, so this just clears the pending state.
            mDirtyFlags = 0;
        }
    }

}
