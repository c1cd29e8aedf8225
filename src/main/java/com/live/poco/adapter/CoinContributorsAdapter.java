/*
 * Shows the ranked list of gift senders. Each row gets a profile image, username, total coins and
 * a level badge, plus either a crown for ranks 1 to 3 or the rank number. setData swaps the list
 * and refreshes every row, and until it runs getItemCount reports zero. Tapping a row opens
 * ProfileViewActivity for that sender with the live flag set. The rank comes from each item's
 * position field, not from its row index.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.activity.ProfileViewActivity;
import com.live.poco.apiV2.models.senderList.GiftListTime;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CoinContributorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<GiftListTime> giftLists;
    public CoinContributorsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates CoinContributorsAdapterVH, so this check passes for
        // every holder this adapter makes.
        if (holder instanceof CoinContributorsAdapterVH){
            CoinContributorsAdapterVH viewHolder = ((CoinContributorsAdapterVH) holder);
            try {
                final GiftListTime giftList = giftLists.get(position);
                // The size is read in pixels from a dimension resource and used for both width and
                // height of the load, with the default thumbnail as placeholder.
                int size = context.getResources().getDimensionPixelSize(R.dimen.coin_row_image_size);
                // An image load failure is caught on its own so the text, level and rank still
                // bind.
                try {
                    Utils.loadUrlImage(context, giftList.getProfilePic(), size, size, viewHolder.userImg, ContextCompat.getDrawable(context, R.drawable.defaultplaceholder_thumb));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                viewHolder.name.setText(giftList.getUsername());
                viewHolder.coin.setText(String.valueOf(giftList.getTotal()));
                String username = giftList.getUsername();
                viewHolder.name.setText(username);
                int level = giftList.getLevel();
                // Background, icon and number of the level badge all come from the same level
                // value, so they stay consistent.
                viewHolder.levelContainer.setBackground(Utils.getLevelBackground(context, level));
                viewHolder.levelImage.setImageDrawable(Utils.getLevelImage(context, level));
                viewHolder.leveltxt.setText(String.valueOf(level));
                int rank = giftList.getPosition();
                // Ranks 1, 2 and 3 get gold, silver and bronze crowns and hide the number. A rank
                // of 0 or below also takes this branch but matches no case, so the crown stays
                // visible with whatever image the recycled holder last had.
                if (rank <= 3) {
                    viewHolder.crown.setVisibility(View.VISIBLE);
                    viewHolder.position.setVisibility(View.GONE);
                    switch (rank) {
                        case 1:
                            viewHolder.crown.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_crown_gold));
                            break;
                        case 2:
                            viewHolder.crown.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_crown_silver));
                            break;
                        case 3:
                            viewHolder.crown.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_crown_bronze));
                            break;
                        default:
                            break;
                    }
                } else {
                    viewHolder.crown.setVisibility(View.GONE);
                    viewHolder.position.setVisibility(View.VISIBLE);
                    // For example, rank 7 hides the crown and shows the text "7".
                    viewHolder.position.setText(String.valueOf(rank));
                }
                // giftList is captured for this bind; rebinding a recycled row replaces the
                // listener, so a tap always opens the user the row currently shows.
                viewHolder.itemView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void performClick(View v) {
                        Intent profileViewIntent = new Intent(context, ProfileViewActivity.class);
                        // The profile is keyed by the sender's user id, and isLive is always true
                        // from this list.
                        profileViewIntent.putExtra("ProfileKey", giftList.getUserId());
                        profileViewIntent.putExtra("isLive", true);
                        context.startActivity(profileViewIntent);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoinContributorsAdapterVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_coin_list,parent,false));
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setData(List<GiftListTime> giftLists) {
        this.giftLists = giftLists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException on size(), which is caught to report zero rows
        // until setData runs.
        try{
            return giftLists.size();
        }catch (NullPointerException e){
            return 0;
        }
    }

    public  static class CoinContributorsAdapterVH extends RecyclerView.ViewHolder {
        ImageView levelImage,crown;
        CircleImageView userImg;
        TextView name,coin,leveltxt,position;
        LinearLayout levelContainer;
        View itemView;

        public CoinContributorsAdapterVH(View itemView) {
            super(itemView);
            crown = itemView.findViewById(R.id.rowCoinListUserCrown);
            userImg = itemView.findViewById(R.id.rowCoinListUserImg);
            name = itemView.findViewById(R.id.rowCoinListName);
            coin = itemView.findViewById(R.id.rowCoinListCoin);
            position = itemView.findViewById(R.id.rowCoinListUserPosition);
            levelContainer = itemView.findViewById(R.id.rowCoinListContainerLevel);
            leveltxt = itemView.findViewById(R.id.rowCoinListTextViewLevel);
            levelImage = itemView.findViewById(R.id.rowCoinListImageViewLevel);
            this.itemView = itemView;
        }
    }

}
