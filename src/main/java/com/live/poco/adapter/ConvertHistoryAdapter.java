/*
 * Shows history entries through view binding, with each row showing a coin amount, a diamond
 * amount and a date. The list is supplied at construction and must not be null, because
 * getItemCount calls size on it directly. clearData empties that same list in place.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.apiV2.models.convertHistory.ConvertionHistory;
import com.live.poco.databinding.RowConvertCoinBinding;

import java.util.List;

public class ConvertHistoryAdapter extends RecyclerView.Adapter<ConvertHistoryAdapter.ConvertHistoryHolder> {
    List<ConvertionHistory> convertionHistoryList;
    Context context;
    public ConvertHistoryAdapter(List<ConvertionHistory> convertionHistories,Context context){
        this.convertionHistoryList = convertionHistories;
        this.context = context;
    }

    /**
     * Clears the caller's own list, since the adapter holds that reference, so the owner sees it
     * emptied too; a null list is skipped without a refresh.
     */
    public void clearData(){
        if(convertionHistoryList != null) {
            convertionHistoryList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ConvertHistoryHolder holder, int position) {
        ConvertionHistory convertionHistory = convertionHistoryList.get(position);
        holder.binding.coin.setText(String.valueOf(convertionHistory.getCoin()));
        holder.binding.diamond.setText(String.valueOf(convertionHistory.getDiamond()));
        holder.binding.date.setText(convertionHistory.getDate());
    }

    @NonNull
    @Override
    public ConvertHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so the row gets the RecyclerView's
        // layout params while RecyclerView does the attaching itself.
        return new ConvertHistoryHolder(RowConvertCoinBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public int getItemCount() {
        return convertionHistoryList.size();
    }

    public static class ConvertHistoryHolder extends RecyclerView.ViewHolder{
        /**
         * Keeping the binding lets onBindViewHolder reach the row's views without findViewById on
         * every bind.
         */
        RowConvertCoinBinding binding;
        public ConvertHistoryHolder(RowConvertCoinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
