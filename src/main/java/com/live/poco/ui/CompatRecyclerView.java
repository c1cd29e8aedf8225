package com.live.poco.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;

public class CompatRecyclerView extends RecyclerView {

    public static final String TAG = "CompatRecyclerView";
    /**
     * The View to show when the data is empty.
     */
    private View mEmptyView;

    /**
     * Id of the empty view, from the first attribute of R.styleable.CompatRecyclerView. 0 means
     * none. It is resolved in onAttachedToWindow.
     */
    int emptyViewResId = 0;


    public CompatRecyclerView(Context context) {
        super(context);
        init(null);
    }

    public CompatRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CompatRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CompatRecyclerView);
            if (a != null) {
                emptyViewResId = a.getResourceId(0, 0);
                a.recycle();
            }
        }
    }

    /**
     * Fills grid animation parameters (row and column) for children laid out by a GridLayoutManager,
     * so grid layout animations can be used.
     */
    @Override
    public void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
        LayoutManager lm = getLayoutManager();
        if (getAdapter() == null || !(lm instanceof GridLayoutManager)) {
            super.attachLayoutAnimationParameters(child, params, index, count);
            return;
        }

        // Assumes any parameters already attached are grid animation parameters.
        GridLayoutAnimationController.AnimationParameters animParams = (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
        if (animParams == null) {
            // If there are no animation parameters, create new once and attach them to the LayoutParams.
            animParams = new GridLayoutAnimationController.AnimationParameters();
            params.layoutAnimationParameters = animParams;
        }
        animParams.count = count;
        animParams.index = index;

        int columns = ((GridLayoutManager) lm).getSpanCount();
        animParams.columnsCount = columns;
        animParams.rowsCount = (count + columns - 1) / columns;

        // Positions are counted from the last child, so the last item lands in the last column.
        // For count 6 with 3 columns, index 0 gives inverted 5, column 0, row 0. Index 4 gives
        // inverted 1, column 1, row 1.
        final int invertedIndex = count - 1 - index;
        animParams.column = columns - 1 - (invertedIndex % columns);
        animParams.row = animParams.rowsCount - 1 - (invertedIndex / columns);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            if (emptyViewResId != 0) {
                // The empty view is only searched for under the direct parent, so it must sit in
                // the same parent. This waits for attach because the parent is not known while
                // inflating. Any failure, such as a parent that is not a View, is printed and
                // ignored.
                View parent = (View) getParent();
                View empView = parent.findViewById(emptyViewResId);
                setEmptyView(empView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * The ChangeObserver responsible to hide and show the "No data" view.
     */
    final RecyclerView.AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            initEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            initEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            initEmptyView();
        }
    };

    /* ======= View overrides ========= */

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // The old adapter is read before super replaces it, so the observer can be removed from
        // it.
        final Adapter oldAdapter = getAdapter();
        super.setAdapter(adapter);
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
    }

    /* Tells whether the data is empty: true when there is no adapter or it has no items. */

    public boolean isDataEmpty() {
        if (getAdapter() == null) {
            return true;
        }
        if (getAdapter().getItemCount() == 0) {
            return true;
        }
        return false;
    }

    /**
     * false hides with GONE, not INVISIBLE.
     */
    public void setVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
    /**
     * Call this api with view which you have to show / hide based on number of data in adapter.
     *
     * @param emptyView View
     */
    public void setEmptyView(View emptyView) {
        // The empty view is shown or hidden at once from the current data, then kept in step by
        // the observer.
        this.mEmptyView = emptyView;
        initEmptyView();
    }

    private void initEmptyView() {
        if (null != mEmptyView) {
            setEmptyViewVisibility(isDataEmpty());
        }
    }

    public void setEmptyViewVisibility(boolean visibility) {
        if (null != mEmptyView) {
            mEmptyView.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

}
