/*
 * Lists TopFan entries where rank is the list index. Each bind resets the profile picture and
 * loads a new one for the first three rows, and it loads a rank-specific crown for those rows or
 * empties the crown view for later ones. The picture work goes from onBindViewHolder through the
 * holder's onBind to setImage. addAll and clearData change the shared list and rebind every row.
 */
package com.live.poco.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.poco.R;
import com.live.poco.data.models.profileModels.TopFan;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Top fan list. Only ranks 0 to 2 load a profile picture and a crown. Later rows load neither, so
 * they show the default placeholder picture and no crown.
 */
public class TopFanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list, changed in place by addAll and clearData, so it must be mutable.
     */
    private final List<TopFan> topFanList;
    Context context;

    public TopFanListAdapter(List<TopFan> topFanList, Context context) {
        this.topFanList = topFanList;
        this.context = context;
    }

    /**
     * All three branches are identical. A null profile picture loads nothing, so the image view
     * shows the default placeholder.
     */
    private void setImage(TopFan topFan, int pos, TopFansViewholder viewholder) {
        // Clearing cancels any load still pending from this recycled view's previous bind, so a
        // late result cannot land on the new row. The explicit image then replaces whatever
        // placeholder the clear left behind.
        Glide.with(context).clear(viewholder.topFansImageView);
        viewholder.topFansImageView.setImageResource(R.drawable.defaultplaceholder);
        if (pos == 0) {
            if (topFan.getProfilePic() != null) {
                // The crown drawable shows while the picture loads, and defaultplaceholder shows
                // if it fails.
                Glide.with(context).load(topFan.getProfilePic()).placeholder(R.drawable.defult_crown).error(R.drawable.defaultplaceholder).into(viewholder.topFansImageView);
            }
        } else if (pos == 1) {
            if (topFan.getProfilePic() != null) {
                Glide.with(context).load(topFan.getProfilePic()).placeholder(R.drawable.defult_crown).error(R.drawable.defaultplaceholder).into(viewholder.topFansImageView);
            }
        } else if (pos == 2) {
            if (topFan.getProfilePic() != null) {
                Glide.with(context).load(topFan.getProfilePic()).placeholder(R.drawable.defult_crown).error(R.drawable.defaultplaceholder).into(viewholder.topFansImageView);
            }
        }
    }

    /**
     * New fans are appended, so their ranks continue after the existing rows. notifyDataSetChanged
     * redraws every row.
     */
    public void addAll(List<TopFan> fans) {
        topFanList.addAll(fans);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (topFanList != null) {
            topFanList.clear();
            notifyDataSetChanged();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TopFan topFan = topFanList.get(position);
        TopFansViewholder viewholder = (TopFansViewholder) holder;
        // Passes the holder to itself, and its onBind forwards to setImage.
        viewholder.onBind(topFan, position, viewholder);


        // Positions 0, 1 and 2 map to ic_fans1, ic_fans2 and ic_fans3 crowns. Each drawable
        // doubles as its own placeholder and error image, so the crown shows either way; for
        // example, position 1 always shows ic_fans2_crown.
        if (position == 0){
            Glide.with(context)
                    .load(R.drawable.ic_fans1_crown)
                    .placeholder(R.drawable.ic_fans1_crown)
                    .error(R.drawable.ic_fans1_crown)
                    .into(viewholder.fanCrown);
        } else if (position == 1){
            Glide.with(context)
                    .load(R.drawable.ic_fans2_crown)
                    .placeholder(R.drawable.ic_fans2_crown)
                    .error(R.drawable.ic_fans2_crown)
                    .into(viewholder.fanCrown);
        } else if (position == 2){
            Glide.with(context)
                    .load(R.drawable.ic_fans3_crown)
                    .placeholder(R.drawable.ic_fans3_crown)
                    .error(R.drawable.ic_fans3_crown)
                    .into(viewholder.fanCrown);
        } else {
            // clear shows the cleared request's placeholder, a top-rank crown, so the view is
            // emptied after it.
            Glide.with(context).clear(viewholder.fanCrown);
            viewholder.fanCrown.setImageDrawable(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_top_fans, parent, false);
        return new TopFansViewholder(view);


    }

    @Override
    public int getItemCount() {
        return topFanList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when fans are added or cleared.
        return position;
    }

    /**
     * Declared as an inner class because onBind calls the adapter's setImage.
     */
    public class TopFansViewholder extends RecyclerView.ViewHolder {
        private final CircleImageView topFansImageView;
        private final ImageView fanCrown;

        public TopFansViewholder(View itemView) {
            super(itemView);
            topFansImageView = itemView.findViewById(R.id.topFansImage);
            fanCrown = itemView.findViewById(R.id.fanCrown);

        }

        public void onBind(@NonNull TopFan topFan, int pos, TopFansViewholder viewholder) {
            setImage(topFan, pos, viewholder);
        }

    }
}
