/*
 * Concrete binding for the leaderboard rank row: a static table assigns each view id to a numbered
 * slot, mapBindings fills an array in that order, and the constructor hands each slot to the
 * abstract parent with a cast. The layout has no binding expressions, so the dirty-flag methods
 * only track whether a rebind is pending.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RowPkLeaderboradRankItemBindingImpl extends RowPkLeaderboradRankItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 hold the views that have ids; slot 0 is taken by the root view, which is
        // why the array size below is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.leaderBoardPositionTV, 2);
        sViewsWithIds.put(R.id.leaderBoarProfileImage, 3);
        sViewsWithIds.put(R.id.detailsLayout, 4);
        sViewsWithIds.put(R.id.leaderBoardNameTV, 5);
        sViewsWithIds.put(R.id.levelBg, 6);
        sViewsWithIds.put(R.id.levelIcon, 7);
        sViewsWithIds.put(R.id.levelText, 8);
        sViewsWithIds.put(R.id.coinIV, 9);
        sViewsWithIds.put(R.id.leaderBoardCoinTV, 10);
        sViewsWithIds.put(R.id.view, 11);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public RowPkLeaderboradRankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the 11 id slots from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowPkLeaderboradRankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; each cast matches the
        // slot the table gives that view id, for example slot 9 to coinIV.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[4]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[11]
            );
        // Clears the tag that marked the root for mapBindings, and setRootTag then attaches this
        // binding to the root so a later bind call on the same view finds it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit and then schedules a rebind, so hasPendingBindings
                // reports true until that rebind runs.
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
}
