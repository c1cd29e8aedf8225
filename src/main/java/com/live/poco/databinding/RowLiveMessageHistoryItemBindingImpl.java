/*
 * Builds the message-history row binding. mapBindings collects the root and six id views into a
 * seven-slot array, and the constructor hands them to the base constructor in that type's field
 * order. setVariable accepts only BR.liveMessageHistoryNew and forwards it to the typed setter,
 * which keeps the reference. invalidateAll raises a dirty bit and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, each under the object's lock.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

/**
 * No view reads mLiveMessageHistoryNew (the adapter fills the row itself), so a binding pass only
 * clears the dirty flags.
 */
public class RowLiveMessageHistoryItemBindingImpl extends RowLiveMessageHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the six ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.profileImgView, 2);
        sViewsWithIds.put(R.id.online, 3);
        sViewsWithIds.put(R.id.username, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.lastMessage, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowLiveMessageHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowLiveMessageHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own field order, so each index is looked up
        // rather than counted. lastMessage was put at 6 and receives bindings[6], and username was
        // put at 4 and receives bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's marker tag, already read by mapBindings, so setRootTag can attach
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so a new binding starts at 0x2 with one pass
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout raises bit 0x2, not 0x1. Only the non-zero test in
                // hasPendingBindings reads the value, so any set bit counts as pending.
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
        // Any other id returns false. A non-null value of the wrong type under this id throws
        // ClassCastException.
        if (com.live.poco.BR.liveMessageHistoryNew == variableId) {
            setLiveMessageHistoryNew((com.live.poco.view.chatView.chatHistory.ChatWithUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveMessageHistoryNew(@Nullable com.live.poco.view.chatView.chatHistory.ChatWithUserInfo liveMessageHistoryNew) {
        // Stores the reference only. No bit is raised and no rebind is requested.
        this.mLiveMessageHistoryNew = liveMessageHistoryNew;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set here until invalidateAll in the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
