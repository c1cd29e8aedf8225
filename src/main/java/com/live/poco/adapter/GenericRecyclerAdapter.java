/*
 * Reusable adapter that inflates every row from one data-binding layout id. It passes row setup to
 * a ViewSetUpListener and taps to a RecyclerItemClickInterface. setCurrentLayout must be called
 * before rows are created, because onCreateViewHolder inflates currentLayout. The same id goes to
 * setUpView so the listener knows which binding it gets. Items live in a list that is either
 * created empty or taken as given from the caller.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.interfaces.RecyclerItemClickInterface;
import com.live.poco.interfaces.ViewSetUpListener;

import java.util.ArrayList;
import java.util.List;

public class GenericRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> list;
    private final Context context;
    private final ViewSetUpListener viewSetUpListener;
    private final RecyclerItemClickInterface clickInterface;
    /**
     * Starts at 0 until set. getItemViewType is not overridden, so after a change, holders
     * inflated from the earlier layout can still be reused for new rows.
     */
    private int currentLayout;

    public GenericRecyclerAdapter(final Context context, final RecyclerItemClickInterface clickInterface, final ViewSetUpListener viewSetUpListener) {
        this.context = context;
        this.clickInterface = clickInterface;
        this.viewSetUpListener = viewSetUpListener;
        this.list = new ArrayList<>();
    }

    /**
     * The list is used as given, not copied, so the caller's later changes show after a notify
     * call.
     */
    public GenericRecyclerAdapter(final Context context, final RecyclerItemClickInterface clickInterface, final ViewSetUpListener viewSetUpListener, final List<T> list) {
        this.context = context;
        this.clickInterface = clickInterface;
        this.viewSetUpListener = viewSetUpListener;
        this.list = list;
    }

    public void addAll(final List<T> mcList) {
        list.addAll(mcList);
        notifyDataSetChanged();
    }

    public void clearData() {
        // The list is null only if the second constructor was given null.
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    public int getCurrentLayout() {
        return currentLayout;
    }

    public void setCurrentLayout(int currentLayout) {
        this.currentLayout = currentLayout;
    }

    public T getItem(final int pos) {
        return list.get(pos);
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<T> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        String.valueOf(list.size());
        return list.size();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // viewType is ignored, so every row uses the layout from currentLayout.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                currentLayout, parent, false);
        return new CustomViewHolder(binding);

    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ViewDataBinding binding;

        public CustomViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            // Keeps the binding for the root view so setUpView can reach it through getBinding.
            this.binding = DataBindingUtil.bind(binding.getRoot());
            this.binding.executePendingBindings();
            this.binding.getRoot().setOnClickListener(this);

        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(final View v) {
            // Passes the item at the holder's layout position at tap time, untyped, to the click
            // interface.
            clickInterface.onClick(GenericRecyclerAdapter.this.getItem(getLayoutPosition()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 final int position) {
        // Row contents are set entirely by the listener, which also receives the layout id to
        // choose how to cast the binding.
        viewSetUpListener.setUpView(holder, list.get(position), position, currentLayout);
    }
}
