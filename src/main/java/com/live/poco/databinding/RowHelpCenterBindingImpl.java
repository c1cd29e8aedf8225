/*
 * Binds the help-center row layout to its views without any data variables. The constructor maps
 * the inflated hierarchy into a seven-slot array, passes six views to the superclass and keeps the
 * root itself. executeBindings has nothing to push, so it only clears the dirty flags that
 * hasPendingBindings reports.
 */
package com.live.poco.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.live.poco.R;

public class RowHelpCenterBindingImpl extends RowHelpCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view ID with its slot in the array built by mapBindings; slot 0 is left for
        // the root ConstraintLayout, so the IDs take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_latest_message, 1);
        sViewsWithIds.put(R.id.usernameLayout, 2);
        sViewsWithIds.put(R.id.username_textview_latest_message, 3);
        sViewsWithIds.put(R.id.chatHistoryRowCheckUserImage, 4);
        sViewsWithIds.put(R.id.latest_message_textview, 5);
        sViewsWithIds.put(R.id.arrowImage, 6);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must be one more than the highest slot registered above, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();

    }
    private RowHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot number, so each index must match the slot its ID was given
        // in sViewsWithIds; for example, slot 6 is arrowImage.
        super(bindingComponent, root, 0
                ,(ImageView) bindings[6]
                ,(ImageView) bindings[4]
                ,(CircularImageView) bindings[1]
                ,(TextView) bindings[5]
                ,(RelativeLayout) bindings[2]
                ,(TextView) bindings[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
