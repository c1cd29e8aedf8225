/*
 * Connects the group chat history layout to a GroupChatHistoryFragment so that tapping the
 * create-group floating button calls that fragment's onCreateGroup. Setting the fragment or
 * invalidating everything sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits under the object's lock, and when either bit is set it installs or
 * removes the button's click listener. A single cached OnClickListenerImpl is reused across
 * rebinds and pointed at whichever fragment is current.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.poco.BR;
import com.live.poco.R;

public class FragmentGroupChatHistoryBindingImpl extends FragmentGroupChatHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the RecyclerView's view id to slot 2 of the bindings array so that mapBindings can
        // find it by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groups_chat, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.live.poco.databinding.FragmentGroupChatHistoryBindingImpl.OnClickListenerImpl mGroupChatHistoryFragmentOnCreateGroupAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGroupChatHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root ConstraintLayout, slot 1 the
        // floating button, and slot 2 the RecyclerView found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGroupChatHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag that marked the button for lookup, so the view's own tag slot is free
        // again.
        this.floatingActionButtonCreateGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass runs. If no fragment has been set by then,
        // that pass installs a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value. 0x2 still falls inside the 0x3 mask that
                // executeBindings tests, so a pending fragment change is still applied.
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
        // Only the fragment variable is accepted. Any other id returns false and changes nothing.
        if (BR.groupChatHistoryFragment == variableId) {
            setGroupChatHistoryFragment((com.live.poco.view.chatView.history.GroupChatHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupChatHistoryFragment(@Nullable com.live.poco.view.chatView.history.GroupChatHistoryFragment GroupChatHistoryFragment) {
        this.mGroupChatHistoryFragment = GroupChatHistoryFragment;
        synchronized(this) {
            // The bit is set before the rebind request so that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupChatHistoryFragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits together under the lock means a bit set while the pass
            // runs is kept for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.live.poco.view.chatView.history.GroupChatHistoryFragment groupChatHistoryFragment = mGroupChatHistoryFragment;
        com.live.poco.databinding.FragmentGroupChatHistoryBindingImpl.OnClickListenerImpl groupChatHistoryFragmentOnCreateGroupAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment the local listener stays null, so the button loses its
                // click handler.
                if (groupChatHistoryFragment != null) {
                    // read groupChatHistoryFragment::onCreateGroup
                    if (mGroupChatHistoryFragmentOnCreateGroupAndroidViewViewOnClickListener == null) {
                        mGroupChatHistoryFragmentOnCreateGroupAndroidViewViewOnClickListener = new com.live.poco.databinding.FragmentGroupChatHistoryBindingImpl.OnClickListenerImpl();
                    }
                    // setValue hands back the same cached instance whenever the fragment is
                    // non-null.
                    groupChatHistoryFragmentOnCreateGroupAndroidViewViewOnClickListener = mGroupChatHistoryFragmentOnCreateGroupAndroidViewViewOnClickListener.setValue(groupChatHistoryFragment);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setGroupChatHistoryFragment(f) the flags are 0x1, 0x1 & 0x3 is
            // nonzero, and the button gets the listener bound to f.
            this.floatingActionButtonCreateGroup.setOnClickListener(groupChatHistoryFragmentOnCreateGroupAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.live.poco.view.chatView.history.GroupChatHistoryFragment value;
        public OnClickListenerImpl setValue(com.live.poco.view.chatView.history.GroupChatHistoryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings gives out this instance only after
            // setValue received a non-null fragment.
            this.value.onCreateGroup(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): groupChatHistoryFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
