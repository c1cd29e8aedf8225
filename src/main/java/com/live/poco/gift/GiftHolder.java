/*
 * Binds one cell of the gift grid. The constructor makes the cell a square a quarter of the screen
 * wide. bind sets the selected background, loads the gift image as a bitmap through Glide, and
 * shows the credit text. The last Glide target is kept so rebinding a recycled holder cancels the
 * earlier request first; otherwise a late bitmap from the previous gift could land in this cell.
 * Any exception in bind is swallowed, which can leave the cell partly bound.
 */
package com.live.poco.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.live.poco.R;
import com.live.poco.utils.Utils;

public class GiftHolder extends RecyclerView.ViewHolder {

    public final View root;
    public final View layoutContent;
    public final ImageView imgGift;
    public final TextView txtCredits;

    private int widthScreen;
    private Context context;
    private CustomTarget<Bitmap> imgTarget;

    public GiftHolder(@NonNull View itemView, Context c) {
        super(itemView);
        context = c;
        root = itemView.findViewById(R.id.root);
        layoutContent = itemView.findViewById(R.id.layoutContent);
        imgGift = itemView.findViewById(R.id.imgGift);
        txtCredits = itemView.findViewById(R.id.txtCredits);

        // Example: a 1080 px wide screen gives 270 px square cells, four per row.
        widthScreen = Utils.getScreenWidthHeight()[0] / 4;
        root.getLayoutParams().width = widthScreen;
        root.getLayoutParams().height = widthScreen;
    }

    public static GiftHolder newHolder(@NonNull ViewGroup parent, Context c) {
        return new GiftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_repeatitem, parent, false), c);
    }

    public void bind(Gift gift, int position, View.OnClickListener itemClickListener) {
        try {
            root.setBackgroundResource(gift.isSelected() ? R.drawable.bg_selected_gift : android.R.color.transparent);

            // The image is decoded at the gift_img_size dimension on both sides rather than at
            // full size.
            final int img_size = context.getResources().getDimensionPixelSize(R.dimen.gift_img_size);

            // This must run before the new load so the previous request for this holder cannot
            // deliver into imgGift afterwards.
            Glide.with(context).clear(imgTarget);
            imgTarget = Glide.with(context)
                    .asBitmap()
                    .load(gift.getImageUrl())
                    .apply(new RequestOptions().override(img_size, img_size))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imgGift.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {}
                    });

            // getCreditStr turns null into "0", so the label hides only for an explicit empty
            // credit, as set by Gift.empty or by a missing gift_credit key in fromJsonObject.
            txtCredits.setVisibility(gift.getCreditStr().isEmpty() ? View.GONE : View.VISIBLE);
            txtCredits.setText(gift.getCreditStr());
            if (itemClickListener != null) itemView.setOnClickListener(itemClickListener);
        } catch (Exception e) { e.getMessage(); }
    }
}
