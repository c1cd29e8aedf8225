/*
 * Concrete binding for row_call_end whose only bound value is the date text. Setting a
 * ChatDetailList, directly or through setVariable with BR.liveEndRowItem, stores it, raises dirty
 * bit 0x1, notifies listeners and requests a rebind. executeBindings then reads the item's date,
 * passes it through NewDateTimeUtils.INSTANCE.changeDateToIndianTimeDifference and writes the
 * result into rowCallEndDate. The constructor's invalidateAll makes this run even before any item
 * is set.
 */
package com.live.poco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.poco.BR;
import com.live.poco.R;

public class RowCallEndBindingImpl extends RowCallEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cardImage and rowCallEndText are listed here. Slot 1, rowCallEndDate, is absent, so
        // mapBindings locates it by its tag rather than its id, and slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.cardImage, 2);
        sViewsWithIds.put(R.id.rowCallEndText, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowCallEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowCallEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag rowCallEndDate carried into mapping, as was done for the root above.
        this.rowCallEndDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveEndRowItem == variableId) {
            setLiveEndRowItem((com.live.poco.data.models.chat.chatDetail.ChatDetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveEndRowItem(@Nullable com.live.poco.data.models.chat.chatDetail.ChatDetailList LiveEndRowItem) {
        // The item is stored before the flag is raised, so a rebind triggered by the flag reads
        // the new item.
        this.mLiveEndRowItem = LiveEndRowItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveEndRowItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a setter that runs during
            // binding raises its bit again and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingConverterConverterStringToStringLiveEndRowItemDate = null;
        java.lang.String liveEndRowItemDate = null;
        com.live.poco.data.models.chat.chatDetail.ChatDetailList liveEndRowItem = mLiveEndRowItem;

        // 0x3L covers both the item bit and the invalidate-all bit. After setLiveEndRowItem the
        // flags are 0x1, and 0x1 & 0x3 = 1. After invalidateAll they are 0x2, and 0x2 & 0x3 = 2.
        // Either case recomputes the text, even when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read liveEndRowItem != null ? liveEndRowItem.getDate() : null
                liveEndRowItemDate = ((liveEndRowItem) != null) ? liveEndRowItem.getDate() : null;
                // read NewDateTimeUtils.INSTANCE.changeDateToIndianTimeDifference(liveEndRowItem != null ? liveEndRowItem.getDate() : null)
                androidxDatabindingConverterConverterStringToStringLiveEndRowItemDate = com.live.poco.utils.NewDateTimeUtils.INSTANCE.changeDateToIndianTimeDifference(liveEndRowItemDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowCallEndDate, androidxDatabindingConverterConverterStringToStringLiveEndRowItemDate);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveEndRowItem
        flag 1 (0x2L): null
    flag mapping end*/
}
