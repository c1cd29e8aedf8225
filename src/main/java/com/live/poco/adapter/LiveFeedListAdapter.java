/*
 * Binds live-feed entries into cards that show the presenter's avatar and name, a broadcast
 * thumbnail, the title, a status label and the viewer count. Images load through the Picasso
 * instance from App, and Config.getVideoThumbBy derives the thumbnail URL from the broadcast id.
 * Each field is read through holder.getAdapterPosition() rather than the position argument.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.model.LiveFeed;
import com.live.poco.ui.CompatImageView;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.Config;

import java.util.ArrayList;

public class LiveFeedListAdapter extends RecyclerView.Adapter<LiveFeedListAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference; its size is the item count.
     */
    ArrayList<LiveFeed> liveFeedListitems;

    public LiveFeedListAdapter(Context activity, ArrayList<LiveFeed> liveFeedListitems) {
        this.context = activity;
        this.liveFeedListitems = liveFeedListitems;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both images are scaled to fit inside their views, with an avatar or grey placeholder
        // shown until loading ends.
        App.getPicasso().load(liveFeedListitems.get(holder.getAdapterPosition()).getAuthor_pic()).fit().centerInside().placeholder(R.drawable.ic_avatar).into(holder.imgPresenter);
        App.getPicasso().load(Config.getVideoThumbBy(liveFeedListitems.get(holder.getAdapterPosition()).getBroadcast_id())).fit().centerInside().placeholder(R.drawable.rectanglegray).into(holder.imgLiveFeed);

        holder.txtDescription.setText(liveFeedListitems.get(holder.getAdapterPosition()).getBroadcast_name());
        holder.txtPresenter.setText(liveFeedListitems.get(holder.getAdapterPosition()).getAuthor_name());
        // Status matching ignores case; a live broadcast shows its own status text, e.g. "LIVE"
        // stays "LIVE", while any other status shows the completed string. Both branches make the
        // label visible, so a recycled holder always shows it.
        if (liveFeedListitems.get(holder.getAdapterPosition()).getBroadcast_status().equalsIgnoreCase("live")) {
            holder.txtLive.setVisibility(View.VISIBLE);
            holder.txtLive.setText(liveFeedListitems.get(holder.getAdapterPosition()).getBroadcast_status());
        } else {
            holder.txtLive.setText(context.getResources().getString(R.string.str_search_board_completed));
            holder.txtLive.setVisibility(View.VISIBLE);
        }

        // Wraps the count in parentheses, e.g. 42 viewers gives "(42)".
        holder.txtViewersCount.setText("(" + String.valueOf(liveFeedListitems.get(holder.getAdapterPosition()).getViewer_count()) + ")");

        // Looks the entry up at tap time, so it uses the holder's position when clicked rather
        // than when bound.
        holder.itemView.setOnClickListener(view -> {
            LiveFeed alertItem = liveFeedListitems.get(holder.getAdapterPosition());
            if (!alertItem.isInLive()) {
                alertItem.getVideoUrl();
            }
            alertItem.getBroadcast_id();
        });
    }

    @NonNull
    @Override
    public LiveFeedListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.livefeedlist_repeatitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return liveFeedListitems.size();
    }

    /**
     * Caches the card's views once, when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView imgLiveFeed;
        CompatImageView imgPlay;
        CompatTextView txtLive;
        CompatTextView txtViewersCount;
        CompatTextView txtDescription;
        CircularImageView imgPresenter;
        CompatTextView txtPresenter;


        public ViewHolder(View itemView) {
            super(itemView);
            imgLiveFeed = itemView.findViewById(R.id.firstImgLiveFeed);
            imgPlay = itemView.findViewById(R.id.imgPlay);
            txtLive = itemView.findViewById(R.id.txtLive);
            txtViewersCount = itemView.findViewById(R.id.txtViewersCount);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            imgPresenter = itemView.findViewById(R.id.imgPresenter);
            txtPresenter = itemView.findViewById(R.id.txtPresenter);

        }
    }
}
