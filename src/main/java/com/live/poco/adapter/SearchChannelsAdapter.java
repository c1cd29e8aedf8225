/*
 * Lists tag-channel search results, one row per TagsResult, showing a rank label, the channel ID,
 * its update time and its count. Rows alternate between gray and white backgrounds. A tap hands
 * the result and its current position to the selection listener when one was given.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.apiV2.models.tags.TagsResult;
import com.live.poco.interfaces.ItemSelectListener;
import com.live.poco.ui.CompatTextView;

import java.util.ArrayList;

public class SearchChannelsAdapter extends RecyclerView.Adapter<SearchChannelsAdapter.ViewHolder> {
    Context context;
    ArrayList<TagsResult> srchchannel_beens;
    ItemSelectListener<TagsResult> channelSelectListener;

    public SearchChannelsAdapter(Context applicationContext, ArrayList<TagsResult> srchchannel_beens, ItemSelectListener<TagsResult> channelSelectListener) {
        this.context = applicationContext;
        this.srchchannel_beens = srchchannel_beens;
        this.channelSelectListener = channelSelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchChannelsAdapter.ViewHolder holder, final int position) {
        // Even positions get gray and odd positions get white, so position 0 is gray, 1 is white
        // and 2 is gray.
        if (position % 2 == 0) {
            holder.relativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.srch_item_bck_gray));
        } else {
            holder.relativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.clr_white));
        }
        // The rank is the one-based position after a literal "#0". Position 0 shows "#01", and
        // position 11 shows "#012".
        holder.num_txt.setText("#0" + (holder.getAdapterPosition() + 1));
        holder.title_txt.setText(srchchannel_beens.get(holder.getAdapterPosition()).getChannelId().toString());
        holder.time_txt.setText(srchchannel_beens.get(holder.getAdapterPosition()).getUpdatedAt());
        holder.user_count_txt.setText(srchchannel_beens.get(holder.getAdapterPosition()).getChannelCount().toString());

        holder.relativeLayout.setOnClickListener(view -> {
            if (channelSelectListener != null) {
                // Reading the position at click time keeps a tap pointing at the right result
                // after the list changes. NO_POSITION means the row no longer maps to an item, so
                // nothing is selected.
                int clickedPosition = holder.getAdapterPosition();
                if (clickedPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                channelSelectListener.onItemSelected(srchchannel_beens.get(clickedPosition), clickedPosition);
            }
        });
    }

    @NonNull
    @Override
    public SearchChannelsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's context and is not attached to parent (false).
        // parent only supplies layout parameters, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.srchbroad_repeatitem, parent, false);
        return new SearchChannelsAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return srchchannel_beens.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CompatTextView num_txt, title_txt, time_txt, user_count_txt;
        ConstraintLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.relativeLayout);
            num_txt = (CompatTextView) itemView.findViewById(R.id.num_txt);
            title_txt = (CompatTextView) itemView.findViewById(R.id.title_txt);
            time_txt = (CompatTextView) itemView.findViewById(R.id.time_txt);
            user_count_txt = (CompatTextView) itemView.findViewById(R.id.user_count_txt);
        }
    }
}
