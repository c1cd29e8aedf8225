/*
 * Shows a list of entry effects, each row with a thumbnail, a weekly price, a name, an active
 * marker and a buy or renew button. The adapter owns one list: addAll appends to it and clearData
 * empties it, and each then refreshes every row. onCreateViewHolder inflates the row layout.
 * onBindViewHolder passes the item, its position and the listener to EntryEffectViewholder.onBind,
 * which fills the views and sends preview and buy taps back to the listener.
 */
package com.live.poco.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.data.models.entryEffect.EntryEffectData;
import com.live.poco.interfaces.EntryItemClickListener;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class EntryEffectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * May be null. Both tap handlers in onBind check for null first, so with a null listener
     * preview and buy taps do nothing.
     */
    private EntryItemClickListener<EntryEffectData> clickListener = null;

    public EntryEffectListAdapter(Context context, EntryItemClickListener<EntryEffectData> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Final and created here, so addAll and clearData change this one list in place. getItemCount
     * reads its size.
     */
    private final List<EntryEffectData> entryEffectData = new ArrayList<>();

    /**
     * Appends after the current items and keeps duplicates. Passing null makes ArrayList.addAll
     * throw before any refresh happens.
     */
    public void addAll(List<EntryEffectData> effectData) {
        entryEffectData.addAll(effectData);
        notifyDataSetChanged();
    }

    public void clearData() {
        entryEffectData.clear();
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        EntryEffectData data = (entryEffectData.get(position));
        // The cast holds because onCreateViewHolder only creates EntryEffectViewholder instances.
        EntryEffectViewholder entryEffectViewholder = (EntryEffectViewholder) holder;
        entryEffectViewholder.onBind(data, position, clickListener);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_entry_effect, parent, false);
        return new EntryEffectViewholder(view);

    }

    @Override
    public int getItemCount() {
        return entryEffectData.size();

    }

    @Override
    public long getItemId(int position) {
        // RecyclerView reads item ids only when stable ids are enabled. A position is not tied to
        // one item, so ids shift when the list is cleared or refilled.
        return position;
    }


    /**
     * Inner rather than static, so binding can read the outer adapter's context for the
     * grid_margin dimension.
     */
    public class EntryEffectViewholder extends RecyclerView.ViewHolder {

        private final ImageView effectImage;
        private final AppCompatButton renewBTN;

        private final TextView pricePerWeek;
        private final TextView effectName, entryEffectPreview;
        public final TextView buyBTN;
        private final ConstraintLayout activeLayout;

        public EntryEffectViewholder(View itemView) {
            super(itemView);
            buyBTN = itemView.findViewById(R.id.buyBTN);
            effectImage = itemView.findViewById(R.id.effectImage);
            pricePerWeek = itemView.findViewById(R.id.pricePerWeek);
            effectName = itemView.findViewById(R.id.effectName);
            entryEffectPreview = itemView.findViewById(R.id.entry_effect_preview);
            renewBTN = itemView.findViewById(R.id.renewBTN);
            activeLayout = itemView.findViewById(R.id.activeLayout);
            int screenWidth = Utils.getScreenWidthHeight()[0] / 2;
            int margin = context.getResources().getDimensionPixelSize(R.dimen.grid_margin);
        }

        /**
         * Runs on every bind and sets each listener again, which replaces any handler a recycled
         * holder kept from its previous item.
         */
        @SuppressLint("SetTextI18n")
        public void onBind(@NonNull final EntryEffectData effectData, final int position, final EntryItemClickListener<EntryEffectData> clickListener) {

            // For Entry Effect Preview
            entryEffectPreview.setOnClickListener(view -> {
                if (clickListener != null) {
                    effectData.getEffectImage();
                    clickListener.onItemPreviewClicked(effectData, position);
                }
            });

            int screenWidth = Utils.getScreenWidthHeight()[0] / 2;
            int margin = context.getResources().getDimensionPixelSize(R.dimen.grid_margin);

            // Square target size for the thumbnail: half the screen width minus the grid margin.
            // For example, a 1080 px wide screen with a 16 px margin gives 540 − 16 = 524 px.
            int finalSize = screenWidth - margin;
            try {
                String thumb = effectData.getThumb_image();
                if (thumb == null || thumb.trim().isEmpty()) {
                    // Stops any Picasso load still running into this recycled ImageView, so an
                    // earlier row's image cannot arrive later and replace the placeholder.
                    Picasso.get().cancelRequest(effectImage);
                    effectImage.setImageResource(R.drawable.defaultplaceholder);
                } else {
                    // resize plus centerInside keeps the image's aspect ratio inside the square. A
                    // failed load shows the same placeholder as an empty URL.
                    Picasso.get().load(thumb).error(R.drawable.defaultplaceholder).resize(finalSize, finalSize).centerInside().into(effectImage);
                }
                // A null price shows empty text instead of the word null.
                pricePerWeek.setText(effectData.getPrice7Days() != null ? effectData.getPrice7Days().toString() : "");
                effectName.setText(effectData.getEffectName());
                if (effectData.getActive()) {
                    activeLayout.setVisibility(View.VISIBLE);
                    activeLayout.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void performClick(View v) {
                            Utils.showToast(effectData.getStatus_message());
                        }
                    });
                } else activeLayout.setVisibility(View.INVISIBLE);

            } catch (Exception e) {
                // An exception while filling the image, price, name or active marker is only
                // logged. The button setup below still runs.
                e.printStackTrace();
            }


            // Buy or renew label on the button

            if (effectData.getRenewAction()) {
                // Both branches set the background and the label, so a recycled holder never keeps
                // the previous item's Buy or Renew state.
                buyBTN.setBackgroundResource(R.drawable.bg_renew_btn);
                buyBTN.setText("Renew");
            } else {
                buyBTN.setBackgroundResource(R.drawable.bg_coin_search_btn);
                buyBTN.setText("Buy");
            }

            buyBTN.setOnClickListener(view -> {
                // Taps within 1000 ms of the last accepted tap are ignored. For example, taps at
                // 5000 ms and 5600 ms elapsed: the second is dropped, and a tap at 6100 ms passes.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (clickListener != null) {
                    clickListener.onItemBuyClicked(effectData, position);
                    new StringBuilder().append("Buy item").append(effectData.getEffectImage());
                }
            });
        }

        /**
         * Stored per holder, so the debounce applies to each row separately. It survives rebinding
         * because the holder is reused.
         */
        private long mLastClickTime = 0;
    }
}
