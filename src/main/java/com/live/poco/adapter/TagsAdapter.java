/*
 * Shows Channel items as chips that allow a single selection, drawn from each channel's own
 * selected flag. A tap clears the flag at the remembered selectedPosition, sets it on the tapped
 * item, asks for both rows to be rebound, then tells the listener. selectedPosition is the only
 * state the adapter keeps, and setSelectedPosition lets a caller align it with a flag already set
 * in the data.
 */
package com.live.poco.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.interfaces.ItemSelectListener;
import com.live.poco.model.Channel;
import com.live.poco.utils.Utils;

import java.util.ArrayList;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.Views> {
    private final ArrayList<Channel> data;
    private final ItemSelectListener<Channel> listener;
    /**
     * -1 means nothing is selected. Otherwise it must point at the item whose flag is set, or the
     * next tap clears the wrong item.
     */
    private int selectedPosition = -1;

    public TagsAdapter(ArrayList<Channel> data, ItemSelectListener<Channel> listener) {
        // A null list becomes an empty one, so binding and counting never see null.
        this.data = data == null ? new ArrayList<>() : data;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(final Views holder, final int position) {
        holder.bind(data.get(position), position);
    }


    @NonNull
    @Override
    public Views onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tag_item, parent, false);
        return new Views(view);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only moves the index. It neither changes flags nor redraws, so the caller must set the
     * matching channel's flag and notify.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public class Views extends RecyclerView.ViewHolder {
        public final TextView chip;

        public Views(View itemView) {
            super(itemView);
            chip = (TextView) itemView.findViewById(R.id.chip);
        }

        /**
         * A selected channel gets white text and the selected background, and any other channel
         * gets gray text and the normal one.
         */
        public void bind(final Channel channel, final int position) {
            chip.setText(channel.getChannel_name());
            chip.setSelected(channel.isSelected());
            chip.setTextColor(Utils.getColorRes(channel.isSelected() ? R.color.white100 : R.color.gray));
            chip.setBackgroundResource(channel.isSelected() ? R.drawable.bg_rounded_chip_selected : R.drawable.bg_rounded_chip_normal);
            chip.setOnClickListener(v -> {
                // Example: with selectedPosition 2, tapping chip 5 clears item 2, sets item 5 and
                // reports position 5. Tapping the selected chip again clears and resets it, so it
                // stays selected and the listener is still called.
                if (selectedPosition >= 0) {
                    data.get(selectedPosition).setSelected(false);
                    notifyItemChanged(selectedPosition);
                }
                // The position was captured at bind time, so the list must not change without a
                // rebind.
                selectedPosition = position;
                data.get(selectedPosition).setSelected(true);
                notifyItemChanged(selectedPosition);
                if (listener != null)
                    listener.onItemSelected(channel, position);
            });
        }
    }

}
