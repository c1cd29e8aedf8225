/*
 * Wraps a data-binding row so an adapter can hand it items and send taps and long presses to one
 * listener by adapter position. The constructor wires the handlers once, and bind then runs for
 * each item the row shows.
 */
package com.live.poco.basecomponents;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row bound through data binding: bind sets the item as the layout's variable. With a
 * listener, a tap or long press on the row reports its position.
 */
public class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;
    private final int variableId;

    public BaseRecyclerViewHolder(@NonNull ViewDataBinding binding, int variableId) {
        this(binding, variableId, null);
    }

    public BaseRecyclerViewHolder(@NonNull ViewDataBinding binding, int variableId,
                                  @Nullable ListItemOnClickListener listItemOnClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.variableId = variableId;
        if (listItemOnClickListener != null) {
            binding.getRoot().setOnClickListener(v -> {
                // The position is read at click time because a recycled holder shows other rows.
                // NO_POSITION means the row is being removed or is not yet laid out, and it is
                // ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listItemOnClickListener.onItemClick(position, v);
                }
            });
            binding.getRoot().setOnLongClickListener(v -> {
                int position = getAdapterPosition();
                // Without a position the listener is never asked, and returning false lets the
                // long press pass on.
                return position != RecyclerView.NO_POSITION
                        && listItemOnClickListener.onItemLongClick(position, v);
            });
        }
    }

    public void bind(T type) {
        binding.setVariable(variableId, type);
        binding.executePendingBindings();
    }
}
