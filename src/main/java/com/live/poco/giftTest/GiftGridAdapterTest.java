/*
 * Shows a list of GiftData in a RecyclerView with single selection. Rows are created by
 * GiftHolderTest.newHolder and filled by bind. Selection is tracked in two places: the adapter's
 * selectedPosition/selectedGift pair, and the selected flag on each GiftData, which the holder
 * reads to choose its background. A click clears the previous selection, marks the new gift,
 * refreshes both rows and then notifies the ItemSelectListener. The data list starts null, so
 * setData must run before removeBackPack or setItemToPosition.
 */
package com.live.poco.giftTest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.apiV2.models.gift.GiftData;
import com.live.poco.interfaces.ItemSelectListener;

import java.util.List;

public class GiftGridAdapterTest extends RecyclerView.Adapter<GiftHolderTest> {
    private List<GiftData> data;
    private Context context;
    private Fragment fragment;
    private ItemSelectListener<GiftData> itemSelectListener = null;
    /**
     * A value of -1 means no gift is selected; selectedGiftClear sets it back to this.
     */
    private int selectedPosition = -1;
    private GiftData selectedGift = null;

    public GiftGridAdapterTest(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * After the removal, the rows from itemPosition on are rebound. This matters because each
     * click listener captures the position it was bound with, and those rows have shifted.
     */
    public void removeBackPack(int itemPosition){
        data.remove(itemPosition);
        notifyItemRemoved(itemPosition);
        notifyItemRangeChanged(itemPosition, getItemCount());
    }

    /**
     * This does not reset the old gift's flag itself. The full refresh lets onBindViewHolder clear
     * the flags, because nothing is selected afterwards.
     */
    public void selectedGiftClear() {
        this.selectedPosition = -1;
        this.selectedGift = null;
        notifyDataSetChanged();
    }
    public void setData(List<GiftData> data) {
        this.data = data;

        notifyDataSetChanged();
    }

    public void setItemToPosition(GiftData data, int itemPosition){
        this.data.set(itemPosition, data );
        notifyItemChanged(itemPosition);
    }

    @Override
    public void onBindViewHolder(final GiftHolderTest holder, final int position) {
        // The model is looked up by the holder's adapter position, but the click listener below
        // captures the bound position argument.
        GiftData model = data.get(holder.getAdapterPosition());
        View.OnClickListener listener = view -> {
            // deselect the previously selected gift before selecting this one
            if(selectedPosition >= 0) {
                if(selectedGift != null) {
                    selectedGift.setSelected(false);
                }

                try {
                    // The previously selected row is redrawn so it loses its highlight. If that
                    // notify call fails, a full refresh is done instead.
                    notifyItemChanged(selectedPosition);
                } catch(Exception err) {
                    notifyDataSetChanged();
                }
            }

            // This stores the position captured at bind time, not the current adapter position.
            selectedPosition = position;
            model.setSelected(true);
            selectedGift = model;

            try {
                notifyItemChanged(position);
            } catch(Exception err) { }

            // The listener runs after the selection state has been updated, so getSelectedGift()
            // already returns the new model here.
            if(itemSelectListener != null) {
                itemSelectListener.onItemSelected(model, position);
            }
        };

        try {
            // While nothing is selected, every bound model is forced back to unselected. This
            // clears any flags left over after selectedGiftClear.
            if(selectedPosition < 0 && this.selectedGift == null) {
                model.setSelected(false);
            }
        } catch(Exception err) {
            err.printStackTrace();
        }

        holder.bind(model, position,listener);
    }

    @NonNull
    @Override
    public GiftHolderTest onCreateViewHolder(ViewGroup parent, int viewType) {
        return GiftHolderTest.newHolder(parent, context);
    }

    @Override
    public int getItemCount() {
        try {
            // data is null before setData is called. The resulting NullPointerException is caught
            // and reported as zero items.
            return data.size();
        } catch(NullPointerException err) {
            return 0;
        }
    }

    public String getMsg(){
        return  "hasan";
    }

    /**
     * Returns null when nothing is selected or after selectedGiftClear.
     */
    public GiftData getSelectedGift() {
        return selectedGift;
    }

    public void setItemSelectListener(ItemSelectListener<GiftData> itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
