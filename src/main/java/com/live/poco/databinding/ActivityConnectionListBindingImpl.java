/*
 * Binds the connection-list layout and keeps its progress overlay in step with the view model's
 * asyncTaskRunning ObservableBoolean. Setting the view model, a change to that observable, or a
 * change in the included white toolbar binding sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then copies and clears the flags under the lock, re-registers the observable,
 * shows or hides progressLay, and finally rebinds the toolbar. Invalidation, pending-binding
 * checks and the lifecycle owner are all forwarded to the toolbar binding as well.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.poco.BR;
import com.live.poco.R;
import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel;
import com.live.poco.chat.ConnectionViewModel;
import com.live.poco.ui.CompatTextView;

public class ActivityConnectionListBindingImpl extends ActivityConnectionListBinding {

    /**
     * One included layout, white_toolbar, is declared inside the view at slot 0 and stored at slot
     * 2 of a 9-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"white_toolbar"}, new int[]{2}, new int[]{R.layout.white_toolbar});
        // Maps view ids to their slots in the bindings array: slots 1 and 3 to 8 are found by id,
        // slot 0 is the root and slot 2 holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressLay, 1);
        sViewsWithIds.put(R.id.activitySearchView, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.cancelTV, 5);
        sViewsWithIds.put(R.id.swiperefreshConnectionListActivity, 6);
        sViewsWithIds.put(R.id.recyclerview_connection_list_activity, 7);
        sViewsWithIds.put(R.id.list_txtNoData, 8);
    }
    /**
     * Root ConstraintLayout from slot 0; its tag is cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityConnectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-element array whose indices match
        // sIncludes and sViewsWithIds; the private constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityConnectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the toolbar binding and id 1 is the
        // asyncTaskRunning observable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (WhiteToolbarBinding) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            , (CompatTextView) bindings[8]
            , (View) bindings[1]
            , (RecyclerView) bindings[7]
            , (SearchView) bindings[4]
            , (SwipeRefreshLayout) bindings[6]
            );
        // Registers the toolbar as a child binding so that it is rebound together with this one.
        setContainedBinding(this.activityConnectionListToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag mapping's "null" bit. It lies inside the 0xe mask in
                // executeBindings, so a full invalidation still recomputes progressLay visibility.
                mDirtyFlags = 0x8L;
        }
        activityConnectionListToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then the toolbar's; either one being dirty
        // reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityConnectionListToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the connectionViewModel id is accepted; any other id returns false so the caller
        // can tell that the variable was not set.
        if (BR.connectionViewModel == variableId) {
            setConnectionViewModel((ConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectionViewModel(@Nullable ConnectionViewModel ConnectionViewModel) {
        this.mConnectionViewModel = ConnectionViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xe mask, so a new view model re-reads asyncTaskRunning on
            // the next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.connectionViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityConnectionListToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration; id 1 is registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityConnectionListToolbar((WhiteToolbarBinding) object, fieldId);
            case 1 :
                return onChangeConnectionViewModelAsyncTaskRunningObservableBoolean((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityConnectionListToolbar(WhiteToolbarBinding ActivityConnectionListToolbar, int fieldId) {
        // Only a BR._all notification marks the toolbar dirty; any other field id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectionViewModelAsyncTaskRunningObservableBoolean(ObservableBoolean ConnectionViewModelAsyncTaskRunningObservableBoolean, int fieldId) {
        // The observable's change marks bit 0x2, which the 0xe mask in executeBindings picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means changes arriving during this pass set
        // fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseAsyncTaskViewModel connectionViewModel = mConnectionViewModel;
        ObservableBoolean connectionViewModelAsyncTaskRunningObservableBoolean = null;
        boolean connectionViewModelAsyncTaskRunning = false;
        int connectionViewModelAsyncTaskRunningProgressLayAndroidViewVisibilityVisibleViewGONE = 0;

        // 0xe covers bits 0x2, 0x4 and 0x8. For example, if only the toolbar bit 0x1 is set, 0x1 &
        // 0xe is 0, so progressLay is left untouched.
        if ((dirtyFlags & 0xeL) != 0) {

                if (connectionViewModel != null) {
                    // read ConnectionViewModel.asyncTaskRunning
                    connectionViewModelAsyncTaskRunningObservableBoolean = connectionViewModel.asyncTaskRunningObservableBoolean;
                }
                // Swaps the observable watched under id 1. When the view model is null this passes
                // null, which drops the listener on any earlier observable.
                updateRegistration(1, connectionViewModelAsyncTaskRunningObservableBoolean);

                // With a null view model or a null observable, running stays false, so progressLay
                // becomes GONE.
                if (connectionViewModelAsyncTaskRunningObservableBoolean != null) {
                    // read ConnectionViewModel.asyncTaskRunning.get()
                    connectionViewModelAsyncTaskRunning = connectionViewModelAsyncTaskRunningObservableBoolean.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(connectionViewModelAsyncTaskRunning) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ConnectionViewModel.asyncTaskRunning.get() ? View.VISIBLE : View.GONE
                connectionViewModelAsyncTaskRunningProgressLayAndroidViewVisibilityVisibleViewGONE = (connectionViewModelAsyncTaskRunning) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // For example, asyncTaskRunning true gives View.VISIBLE and false gives View.GONE.
            this.progressLay.setVisibility(connectionViewModelAsyncTaskRunningProgressLayAndroidViewVisibilityVisibleViewGONE);
        }
        // The toolbar is bound after this layout's own views.
        executeBindingsOn(activityConnectionListToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityConnectionListToolbar
        flag 1 (0x2L): connectionViewModel.asyncTaskRunning
        flag 2 (0x4L): connectionViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): connectionViewModel.asyncTaskRunning.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): connectionViewModel.asyncTaskRunning.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
