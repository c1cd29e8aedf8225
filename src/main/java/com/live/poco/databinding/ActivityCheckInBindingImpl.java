/*
 * Finds the check-in layout's views and hands them to the parent constructor: 27 slots, the root
 * NestedScrollView plus 26 views found by resource id. It declares no variables and watches no
 * observables, so its dirty flags hold a single bit that invalidateAll sets and executeBindings
 * clears without touching any view. Pending work therefore exists only between those two calls.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCheckInBindingImpl extends ActivityCheckInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every child view is reached by its id through sViewsWithIds.
        sIncludes = null;
        // Slots 1 to 26 follow the layout's ids; slot 0 is left for the root, which is not in this
        // map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.live.poco.R.id.topLayout, 1);
        sViewsWithIds.put(com.live.poco.R.id.imageView, 2);
        sViewsWithIds.put(com.live.poco.R.id.textView2, 3);
        sViewsWithIds.put(com.live.poco.R.id.textWallet, 4);
        sViewsWithIds.put(com.live.poco.R.id.day1RootLinearLayout, 5);
        sViewsWithIds.put(com.live.poco.R.id.day1checkMark, 6);
        sViewsWithIds.put(com.live.poco.R.id.day1Title, 7);
        sViewsWithIds.put(com.live.poco.R.id.day2RootLinearLayout, 8);
        sViewsWithIds.put(com.live.poco.R.id.day2checkMark, 9);
        sViewsWithIds.put(com.live.poco.R.id.day2Title, 10);
        sViewsWithIds.put(com.live.poco.R.id.day3RootLinearLayout, 11);
        sViewsWithIds.put(com.live.poco.R.id.day3checkMark, 12);
        sViewsWithIds.put(com.live.poco.R.id.day3Title, 13);
        sViewsWithIds.put(com.live.poco.R.id.day4RootLinearLayout, 14);
        sViewsWithIds.put(com.live.poco.R.id.day4checkMark, 15);
        sViewsWithIds.put(com.live.poco.R.id.day4Title, 16);
        sViewsWithIds.put(com.live.poco.R.id.day5RootLinearLayout, 17);
        sViewsWithIds.put(com.live.poco.R.id.day5checkMark, 18);
        sViewsWithIds.put(com.live.poco.R.id.day5Title, 19);
        sViewsWithIds.put(com.live.poco.R.id.day6RootLinearLayout, 20);
        sViewsWithIds.put(com.live.poco.R.id.day6checkMark, 21);
        sViewsWithIds.put(com.live.poco.R.id.day6Title, 22);
        sViewsWithIds.put(com.live.poco.R.id.day7RootLinearLayout, 23);
        sViewsWithIds.put(com.live.poco.R.id.day7checkMark, 24);
        sViewsWithIds.put(com.live.poco.R.id.day7Title, 25);
        sViewsWithIds.put(com.live.poco.R.id.checkinBtn, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the root plus the 26 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing here is bound to data; the casts reorder slots into
        // the parent's parameter order, so slot 26, the check-in button, is passed first and slot
        // 1, the toolbar, last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass whose only effect is to clear the flag.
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
            // Reports pending work only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; the views keep whatever the inflated layout
            // gave them.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
