/*
 * Binds the broadcast-end screen's layout. The constructor finds the root and eight views by id
 * through mapBindings and hands them to the base binding. Only one variable, feed, is accepted,
 * and setFeed just stores it. Dirty flags track whether a rebind is due: invalidateAll sets bit 0
 * and requests one, executeBindings clears the flags, and hasPendingBindings reports whether any
 * bit is set.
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

public class ActivityBroadcastEndBindingImpl extends ActivityBroadcastEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 8
        // follow the order in which the base constructor takes the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.broadEndRV, 1);
        sViewsWithIds.put(R.id.broadcastendFollow, 2);
        sViewsWithIds.put(R.id.broadcastendLeaveBtn, 3);
        sViewsWithIds.put(R.id.profileImage, 4);
        sViewsWithIds.put(R.id.profileMessage, 5);
        sViewsWithIds.put(R.id.profileName, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBroadcastEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBroadcastEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty, and requestRebind runs only after the
                // lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings clears the flags, because the
        // constructor's invalidateAll sets bit 0.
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
        // Any other id returns false, so callers can tell that the variable is not part of this
        // layout.
        if (BR.feed == variableId) {
            setFeed((com.live.poco.data.models.feed.FeedResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.live.poco.data.models.feed.FeedResult Feed) {
        // Only stores the value; it sets no dirty flag and requests no rebind, so setting feed
        // changes no view.
        this.mFeed = Feed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the same lock that invalidateAll uses, and no view is
            // written afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
