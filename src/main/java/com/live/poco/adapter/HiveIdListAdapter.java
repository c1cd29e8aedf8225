/*
 * Shows purchasable IDs as fixed-width cards, each with the ID, its price and a buy button. The
 * buy button hands the row's LuckyIdData and position to the ItemClickListener. The data lives in
 * a list owned by the adapter that addAll copies entries into and clearData empties, each followed
 * by a full refresh. Binding is delegated to the holder's onBind.
 */
package com.live.poco.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.data.models.entryEffect.LuckyIdData;
import com.live.poco.interfaces.ItemClickListener;
import com.live.poco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HiveIdListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Owned by the adapter and never replaced; entries from the caller's list are copied in by
     * addAll.
     */
    private final List<LuckyIdData> luckyIdDataList = new ArrayList<>();
    /**
     * May be null; the buy handler checks it before calling it.
     */
    private ItemClickListener<LuckyIdData> clickListener = null;
    public HiveIdListAdapter(Context context, ItemClickListener<LuckyIdData> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public void addAll(List<LuckyIdData> luckyIds) {
        luckyIdDataList.addAll(luckyIds);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (luckyIdDataList != null) {
            luckyIdDataList.clear();
            notifyDataSetChanged();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final LuckyIdData data = luckyIdDataList.get(position);


        ((EntryEffectViewholder) holder).onBind(data, position, clickListener);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lucky_hive, parent, false);
        return new EntryEffectViewholder(view);
    }

    @Override
    public int getItemCount() {
        return luckyIdDataList.size();
    }


    /**
     * The item id is the position itself, so an id belongs to a slot in the list, not to a
     * particular LuckyIdData.
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }


    public class EntryEffectViewholder extends RecyclerView.ViewHolder {

        private final TextView hiveIdPriceTV;
        private final TextView buyBTN, hiveIdTV;


        public EntryEffectViewholder(@NonNull View itemView) {
            super(itemView);
            hiveIdTV = itemView.findViewById(R.id.hiveIdTV);
            hiveIdPriceTV = itemView.findViewById(R.id.hiveIdPriceTV);
            buyBTN = itemView.findViewById(R.id.buyBTN);

            // Each item takes half the screen width minus the grid margin
            LinearLayout hiveIdRoot = itemView.findViewById(R.id.hiveIdRoot);
            int[] screenWH = Utils.getScreenWidthHeight();
            // With a 1080-pixel-wide screen and a 16-pixel grid_margin, the card is 540 - 16 = 524
            // pixels wide.
            int finalWidth = (screenWH[0] / 2) - context.getResources().getDimensionPixelSize(R.dimen.grid_margin);

            // The width is written into the inflated layout params before the row is laid out, so
            // the first layout already uses it.
            hiveIdRoot.getLayoutParams().width = finalWidth;
        }

        public void onBind(@NonNull final LuckyIdData luckyIdData, final int position, final ItemClickListener<LuckyIdData> clickListener) {


            int[] screenWH = Utils.getScreenWidthHeight();
            int finalWidth = (screenWH[0] / 2) - context.getResources().getDimensionPixelSize(R.dimen.grid_margin);



            // If reading the price or the ID throws, the error is only logged, the remaining text
            // is left unset, and the buy listener is still attached.
            try {


                hiveIdPriceTV.setText(luckyIdData.getPrice().toString());
                hiveIdTV.setText(luckyIdData.getHiveId());

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The position is captured at bind time and passed to the listener along with the
            // data.
            buyBTN.setOnClickListener(v -> {
                if (clickListener != null)
                    clickListener.onItemClicked(luckyIdData, position);
            });
        }
    }
}
