/*
 * Builds the binding for the friend-list tree from a nine-slot array. Slot 1 is a nested toolbar
 * binding created from the white_toolbar include, and slots 2 to 8 are views located by id. Each
 * lifecycle step is mirrored onto the toolbar: invalidateAll and executeBindings cascade into it,
 * setLifecycleOwner is forwarded, and hasPendingBindings also reports the toolbar's pending state.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.BR;
import com.live.poco.R;
import com.live.poco.view.chatView.friendList.FriendListViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Binds fragment_friend_list. The layout has no expressions of its own; the view model is held
 * for the fragment and rebinds are passed on to the included white toolbar.
 */
public class FragmentFriendListBindingImpl extends FragmentFriendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the white_toolbar include, the rest follow the layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under slot 0, gets binding index 1 and is inflated from white_toolbar;
        // the ids below fill slots 2 to 8.
        sIncludes.setIncludes(0, new String[]{"white_toolbar"}, new int[]{1}, new int[]{R.layout.white_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelText, 2);
        sViewsWithIds.put(R.id.friendListRV, 3);
        sViewsWithIds.put(R.id.list_txtNoData, 4);
        sViewsWithIds.put(R.id.progress_lay, 5);
        sViewsWithIds.put(R.id.progress_wheel_bottom, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.swiperefreshConnectionListActivity, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFriendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFriendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 watches the toolbar binding.
        super(bindingComponent, root, 1
            , (WhiteToolbarBinding) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (ProgressWheel) bindings[6]
            , (SearchView) bindings[7]
            , (SwipeRefreshLayout) bindings[8]
            );
        // Registers the toolbar binding as contained in this one, so the toolbar's rebind requests
        // are handled through this binding.
        setContainedBinding(this.activityFriendListToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4L) and drops any earlier bits, since a full rebind covers
                // them.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar too keeps its pending state in step, so the next
        // executeBindings refreshes both trees.
        activityFriendListToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar also counts, so the result is true when either this binding or the
        // toolbar still has to rebind.
        if (activityFriendListToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.friendListViewModel == variableId) {
            // The cast throws ClassCastException when the value is not a FriendListViewModel. A
            // null passes through and clears the model.
            setFriendListViewModel((FriendListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendListViewModel(@Nullable FriendListViewModel FriendListViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mFriendListViewModel = FriendListViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings observe against one lifecycle.
        activityFriendListToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityFriendListToolbar((WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityFriendListToolbar(WhiteToolbarBinding ActivityFriendListToolbar, int fieldId) {
        // Only a change of the whole toolbar binding (BR._all) marks bit 0. Specific field ids
        // return false and leave the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the toolbar runs its own pending bindings. With flags 0x5
        // (toolbar change plus full invalidation), the outcome is still just a toolbar rebind,
        // because this binding writes no view itself.
        executeBindingsOn(activityFriendListToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityFriendListToolbar
        flag 1 (0x2L): friendListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
