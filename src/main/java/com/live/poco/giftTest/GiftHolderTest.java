/*
 * Holds and fills one cell of the gift grid. The holder is inflated from gift_repeatitem, and its
 * root is sized as a square cell. bind draws the selected background from the GiftData flag, loads
 * the thumbnail with Glide into a CustomTarget stored per holder, shows credits and the global and
 * sound badges, and switches between the credit area and a backpack count. All of bind runs inside
 * one try block, so any exception prints a stack trace and leaves the cell partly filled.
 */
package com.live.poco.giftTest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.live.poco.R;
import com.live.poco.apiV2.models.gift.GiftData;
import com.live.poco.utils.Utils;

public class GiftHolderTest extends RecyclerView.ViewHolder {
    /**
     * These view references are looked up once by id in the constructor and reused on every bind.
     */
    public final View root;
    public final View layoutContent;
    public final ImageView imgGift;
    public final TextView giftName;
    public final ImageView soundGift;
    public final ImageView globalGift;
    public final TextView txtCredits;
    public final TextView backpackCount;
    public final LinearLayout creditLayout;
    private Context context;
    /**
     * This is the side length of the square cell in pixels. Integer division applies, so a width
     * of 1081 gives 270.
     */
    private int widthScreen;
    /**
     * The last Glide target is kept so the next bind can clear it before loading a new image.
     */
    private CustomTarget<Bitmap> giftTarget;

    /**
     * The context passed in is later used for resources and Glide, while inflation uses the
     * parent's context.
     */
    public GiftHolderTest(View itemView, Context context) {
        super(itemView);
        this.context = context;

        this.root = itemView.findViewById(R.id.root);
        this.layoutContent = itemView.findViewById(R.id.layoutContent);
        this.imgGift = itemView.findViewById(R.id.imgGift);
        this.giftName = itemView.findViewById(R.id.giftName);
        this.soundGift = itemView.findViewById(R.id.soundGift);
        this.globalGift = itemView.findViewById(R.id.globalGift);
        this.txtCredits = itemView.findViewById(R.id.txtCredits);
        this.backpackCount = itemView.findViewById(R.id.backpackCount);
        this.creditLayout = itemView.findViewById(R.id.creditLayout);
        // four square cells per screen width
        widthScreen = Utils.getScreenWidthHeight()[0] / 4;
        this.root.getLayoutParams().width = widthScreen;
        this.root.getLayoutParams().height = widthScreen;



    }


    public static GiftHolderTest newHolder(@NonNull ViewGroup parent, Context context) {
        // Inflating against the parent with attachToRoot false gives the view layout params from
        // the parent and leaves adding it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_repeatitem, parent, false);
         return  new GiftHolderTest(view, context);
    }

    public void bind(GiftData gift, int position ,View.OnClickListener itemClickListener) {
        try {
            // The selected flag is set by the adapter's click handling; unselected cells get a
            // transparent background.
            this.root.setBackgroundResource(gift.isSelected() ? R.drawable.bg_selected_gift : android.R.color.transparent);

            int imgSize = this.context.getResources().getDimensionPixelSize(R.dimen.gift_img_size);

            // The override makes Glide decode the thumbnail at the gift_img_size dimension in both
            // width and height.
            RequestOptions options = new RequestOptions().override(imgSize, imgSize);

            // Clearing the old target cancels a load that may still be pending for this recycled
            // holder. Without it, a late image from the previous gift could replace the new one.
            if (giftTarget != null) {
                Glide.with(context).clear(giftTarget);
            }
            giftTarget = Glide.with(context).asBitmap().load(gift.getGiftThumb()).apply(options).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    imgGift.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

            // The credit text is hidden whenever getGiftCreditK returns an empty string.
            this.txtCredits.setVisibility(gift.getGiftCreditK().isEmpty() ? View.GONE : View.VISIBLE);
            // A badge is shown only when its flag is exactly 1; any other value hides it.
            this.globalGift.setVisibility(gift.getGlobalGift() == 1 ? View.VISIBLE : View.GONE);
            this.soundGift.setVisibility(gift.getSoundGift() == 1 ? View.VISIBLE : View.GONE);

            this.txtCredits.setText(gift.getGiftCreditK());

            this.giftName.setText(gift.getGiftName());
            // A TextView runs a marquee only while it is selected. This lets a long name scroll if
            // the layout sets marquee ellipsize.
            this.giftName.setSelected(true);


                // A Backpack gift with a positive count shows its count, for example 3 shows "x3".
                // The credit area is made INVISIBLE rather than GONE, so it still keeps its space
                // in the cell.
                if (gift.getCategoryName().equals("Backpack") && gift.getGiftCount() > 0) {

                    creditLayout.setVisibility(View.INVISIBLE);
                    backpackCount.setVisibility(View.VISIBLE);
                    backpackCount.setText("x" + gift.getGiftCount().toString());

                } else {
                    creditLayout.setVisibility(View.VISIBLE);
                    backpackCount.setVisibility(View.GONE);
                }


            // A null listener leaves whatever click listener the recycled view already had.
            if(itemClickListener != null) {
                itemView.setOnClickListener(itemClickListener);
            }
        } catch(Exception err) {
            err.printStackTrace();
        }
    }
}
