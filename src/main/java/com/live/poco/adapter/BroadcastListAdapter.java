/*
 * Shows one row per broadcast summary entry in a RecyclerView. setData swaps in a list and redraws
 * every row, and onCreateViewHolder inflates the row layout and caches its four text views in the
 * holder. onBindViewHolder then copies month, gift coins, duration and days from the item at the
 * bound position into those views. Until setData runs the list is null, and the adapter reports
 * zero rows.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.data.models.BroadcastDetailData;

import java.util.List;

public class BroadcastListAdapter extends RecyclerView.Adapter<BroadcastListAdapter.BroadcastListAdapterVH> {
    private Context context;
    private List<BroadcastDetailData> broadcastDetailDataList;
    public BroadcastListAdapter(Context context){
        this.context = context;
    }

    /**
     * Keeps the caller's list reference, not a copy, and notifyDataSetChanged rebinds every row;
     * passing null empties the view through getItemCount.
     */
    public void setData(List<BroadcastDetailData> broadcastDetailDataList) {
        this.broadcastDetailDataList = broadcastDetailDataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BroadcastListAdapterVH holder, int position) {
        try {
            BroadcastDetailData data = broadcastDetailDataList.get(position);
            holder.month.setText(data.getMonth());
            holder.coin.setText(data.getGiftcoin());
            holder.hours.setText(data.getDuration());
            // days goes through String.valueOf, unlike the other three fields, which are handed to
            // setText as they come.
            holder.days.setText(String.valueOf(data.getDays()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public BroadcastListAdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_broadcast_detail_list,parent,false);
        return new BroadcastListAdapterVH(view);
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw NullPointerException, which is caught so the adapter
        // reports zero rows before setData has run.
        try {
            return broadcastDetailDataList.size();
        }catch (NullPointerException e){
            return 0;
        }
    }

    public static class BroadcastListAdapterVH extends RecyclerView.ViewHolder {
        TextView month,coin,hours,days;
        View itemView;
        public BroadcastListAdapterVH(@NonNull View itemView) {
            super(itemView);
            month = itemView.findViewById(R.id.rowBroadcastDetailListMonth);
            coin = itemView.findViewById(R.id.rowBroadcastDetailListCoin);
            hours = itemView.findViewById(R.id.rowBroadcastDetailListHours);
            days = itemView.findViewById(R.id.rowBroadcastDetailListDays);
            this.itemView = itemView;
        }
    }
}
