/*
 * Shows gifts in a grid where at most one can be selected at a time. Selection is tracked twice:
 * as selectedPosition and selectedGift here, and as the flag on the Gift itself, which GiftHolder
 * reads for the row background. A click clears the old gift's flag, refreshes the old and new
 * rows, then tells the listener.
 */
package com.live.poco.gift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.interfaces.ItemSelectListener;

import java.util.List;

public class GiftGridAdapter extends RecyclerView.Adapter<GiftHolder> {

    private List<Gift> data;
    private ItemSelectListener<Gift> itemSelectListener = null;
    /**
     * -1 means nothing has been selected yet.
     */
    private int selectedPosition = -1;
    private Context context;

    private Gift selectedGift = null;

    public GiftGridAdapter(final Context c) {
        context = c;
    }

    /**
     * The selection fields are not reset, so the next click still clears the earlier gift's flag
     * and refreshes its old index in the new list.
     */
    public void setData(List<Gift> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final GiftHolder holder, final int position) {
        final Gift gift = data.get(position);
        holder.bind(gift, position, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the old flag before rebinding its row reverts its background. Tapping
                // the already-selected gift clears it and sets it again, so it stays selected.
                if (selectedPosition >= 0) {
                    if (selectedGift != null) selectedGift.setSelected(false);
                    try {
                        notifyItemChanged(selectedPosition);
                    } catch (Exception e) {
                        notifyDataSetChanged();
                    }
                }
                selectedPosition = position;
                gift.setSelected(true);
                selectedGift = gift;
                try { notifyItemChanged(position); } catch (Exception e) {}
                if (itemSelectListener != null) itemSelectListener.onItemSelected(gift, position);
            }
        });
    }

    @NonNull
    @Override
    public GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GiftHolder.newHolder(parent, context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        try {
            return data.size();
        } catch (NullPointerException e) {}
        return 0;
    }

    public Gift getSelectedGift() {
        return selectedGift;
    }

    public void setItemSelectListener(ItemSelectListener<Gift> itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
