/*
 * Shows one gift per category: each row is one category from giftDataList. The row shows the
 * credit label and thumbnail of the gift at index positionValu in that category's gift list. The
 * list is stored as passed, so the caller owns it and its changes.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.poco.R;
import com.live.poco.apiV2.models.gift.GiftCategoryList;

import java.util.List;

public class GiftShowAdapter extends RecyclerView.Adapter<GiftShowAdapter.GiftViewHolder> {

    private final Context context;
    /**
     * The same index is used for every row. Each category's gift list needs more than positionValu
     * entries, or get throws IndexOutOfBoundsException. For example, positionValu 2 needs at least
     * three gifts in every category.
     */
    private final int positionValu;
    private final List<GiftCategoryList> giftDataList;

    public GiftShowAdapter(final List<GiftCategoryList> giftDataList,
                           final int position,
                           final Context context) {
        this.giftDataList = giftDataList;
        this.positionValu = position;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final GiftViewHolder holder, final int position) {
        final GiftCategoryList list = giftDataList.get(position);
        holder.giftCreditTK.setText(list.getGiftData().get(positionValu).getGiftCreditK());
        // centerCrop fills the thumbnail view, trimming edges if needed. The placeholder shows
        // until the load finishes.
        Glide.with(context)
                .load(list.getGiftData().get(positionValu).getGiftThumb())
                .centerCrop()
                .placeholder(R.drawable.defaultplaceholder)
                .into(holder.giftImageThum);

    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_repeatitem, parent, false);
        return new GiftViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // One row per category, whatever the size of each category's gift list.
        return giftDataList.size();
    }

    public static class GiftViewHolder extends RecyclerView.ViewHolder {
        private final TextView giftCreditTK;

        private final ImageView giftImageThum;

        public GiftViewHolder(final View itemView) {
            super(itemView);
            giftCreditTK = itemView.findViewById(R.id.txtCredits);
            giftImageThum = itemView.findViewById(R.id.imgGift);
        }
    }


}
