/*
 * Connects a friend row layout to its thirteen named child views and its root. The child views go
 * to the base type in slot order 1 to 13. The root ConstraintLayout from slot 0 is not passed on;
 * it is kept in a private field instead. As in the other bindings without variables, invalidateAll
 * sets a dirty flag and schedules a rebind. executeBindings then only clears that flag.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class RowFriendNewItemBindingImpl extends RowFriendNewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 13, and the private constructor casts each slot to that
        // view's type; both lists must stay in the same order.
        sViewsWithIds.put(R.id.connectionListRowCheckUserImage, 1);
        sViewsWithIds.put(R.id.dailyTag, 2);
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.genderIcon, 4);
        sViewsWithIds.put(R.id.genderText, 5);
        sViewsWithIds.put(R.id.genderbg, 6);
        sViewsWithIds.put(R.id.leaderBoardTagBg, 7);
        sViewsWithIds.put(R.id.levelBg, 8);
        sViewsWithIds.put(R.id.levelIcon, 9);
        sViewsWithIds.put(R.id.levelText, 10);
        sViewsWithIds.put(R.id.user_image, 11);
        sViewsWithIds.put(R.id.username, 12);
        // view3 is slot 13, the last one, and is cast to a plain View.
        sViewsWithIds.put(R.id.view3, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowFriendNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root plus 13 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowFriendNewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 is cast to CircleImageView; any change to that view's class in the layout must
        // be matched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Taken from slot 0 after super returns, because the base type has no field for the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that it is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x1, keeping hasPendingBindings true until the first
        // bind.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bind step only zeroes the flag; no view is written.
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
