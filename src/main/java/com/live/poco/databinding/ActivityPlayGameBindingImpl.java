/*
 * Fills the eighteen view fields of ActivityPlayGameBinding from one pass over the inflated tree.
 * sViewsWithIds assigns each view ID a slot from 1 to 18. mapBindings then builds a 19-slot array
 * with the root at slot 0. The private constructor reads those slots and passes them to the
 * superclass in parameter order, which differs from slot order. The dirty-flag handling matches
 * the pack-list binding: invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without updating any view.
 */
package com.live.poco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.R;

public class ActivityPlayGameBindingImpl extends ActivityPlayGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A slot number here must match the index the constructor reads. For example, R.id.allView
        // goes to slot 4, and the constructor casts bindings[4] to ConstraintLayout for the
        // allView parameter.
        sViewsWithIds.put(R.id.liveBg, 1);
        sViewsWithIds.put(R.id.activityLiveViewerFrameMain, 2);
        sViewsWithIds.put(R.id.btnStop, 3);
        sViewsWithIds.put(R.id.allView, 4);
        sViewsWithIds.put(R.id.onlineGameContainerFrameLayout, 5);
        sViewsWithIds.put(R.id.onlineGameWebView, 6);
        sViewsWithIds.put(R.id.horizontalProgressbar, 7);
        sViewsWithIds.put(R.id.gameCloseImageView, 8);
        sViewsWithIds.put(R.id.layoutInfo, 9);
        sViewsWithIds.put(R.id.layoutAuthor, 10);
        sViewsWithIds.put(R.id.prolay, 11);
        sViewsWithIds.put(R.id.imgAuthorPic, 12);
        sViewsWithIds.put(R.id.viwerProfileFrame, 13);
        sViewsWithIds.put(R.id.txtPresenter, 14);
        sViewsWithIds.put(R.id.activityKurentoViewerImageViewFire, 15);
        sViewsWithIds.put(R.id.txtTitleUserOnline, 16);
        sViewsWithIds.put(R.id.activityKurentoViewerImageButtonAdd, 17);
        sViewsWithIds.put(R.id.progresbar, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlayGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one for the root at slot 0. Adding a view means raising
        // this size and giving the view an unused slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPlayGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which fits onFieldChange always returning
        // false. The casts follow the superclass parameter order. The first one reads bindings[17]
        // for activityKurentoViewerImageButtonAdd because R.id.activityKurentoViewerImageButtonAdd
        // was put at 17. A wrong index throws ClassCastException, or wires the wrong view if the
        // types happen to match.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[18]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            );
        // Slot 0 is always the root, which is why no ID in the table maps to 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers mDirtyFlags from all ones to 1 and schedules the first rebind.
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
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, because no expressions read view
            // values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
