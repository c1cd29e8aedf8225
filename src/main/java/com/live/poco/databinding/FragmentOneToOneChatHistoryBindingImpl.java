/*
 * Builds the concrete chat-history binding. A single id table tells mapBindings where to put
 * eleven views in a twelve-slot array, with slot 0 holding the root layout. The constructor passes
 * those slots to the superclass as typed fields. There is no include and no observed field, so the
 * rest of the class only sets, checks and clears one dirty bit. invalidateAll at the end of the
 * constructor schedules a first pass.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOneToOneChatHistoryBindingImpl extends FragmentOneToOneChatHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slot holds a nested binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 come from view ids. For example, chatHistoryRV maps to 9, so bindings[9]
        // is the recycler view.
        sViewsWithIds.put(com.live.poco.R.id.toolbar, 1);
        sViewsWithIds.put(com.live.poco.R.id.helpCenter, 2);
        sViewsWithIds.put(com.live.poco.R.id.notification, 3);
        sViewsWithIds.put(com.live.poco.R.id.textView, 4);
        sViewsWithIds.put(com.live.poco.R.id.groupLay, 5);
        sViewsWithIds.put(com.live.poco.R.id.friendListBtn, 6);
        sViewsWithIds.put(com.live.poco.R.id.groupBTN, 7);
        sViewsWithIds.put(com.live.poco.R.id.view, 8);
        sViewsWithIds.put(com.live.poco.R.id.chatHistoryRV, 9);
        sViewsWithIds.put(com.live.poco.R.id.nothing, 10);
        sViewsWithIds.put(com.live.poco.R.id.progress_lay, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneToOneChatHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the eleven id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOneToOneChatHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Arguments follow the superclass's field order, starting
        // with the recycler from slot 9.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was needed only while mapping, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later lookup from the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for no field. It just marks the binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested binding, this flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so a pass only resets the mask to 0, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
