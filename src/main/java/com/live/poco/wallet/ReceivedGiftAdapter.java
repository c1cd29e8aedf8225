/*
 * Binds a list of ReceivedGiftItem to rows showing the sender name, send date, coin total, sender
 * avatar and broadcast thumbnail. The adapter stores the caller's list by reference, so a caller
 * who changes that list must notify the adapter. One optional click listener, set through
 * setItemClickListener, is handed to each row when it is bound.
 */
package com.live.poco.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ReceivedGiftAdapter extends RecyclerView.Adapter<ReceivedGiftAdapter.Holder> {

    final List<ReceivedGiftItem> data;
    ItemClickListener<ReceivedGiftItem> itemClickListener = null;

    public ReceivedGiftAdapter(List<ReceivedGiftItem> data) {
        // A null argument becomes an empty list, so data is never null after construction.
        this.data = data != null ? data : new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // The listener is read at bind time, so a listener set later applies only to rows bound
        // after that.
        holder.bind(data.get(position), position, this.itemClickListener);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return Holder.newHolder(parent);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setItemClickListener(ItemClickListener<ReceivedGiftItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView txtUserName;
        public final TextView txtDate;
        public final TextView txtTotalCoins;
        public final ImageView imgUser,imgBroadcast;


        public Holder(View itemView) {
            super(itemView);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtTotalCoins = itemView.findViewById(R.id.txtTotalCoins);
            imgUser = itemView.findViewById(R.id.imgUser);
            imgBroadcast = itemView.findViewById(R.id.imgBroadcast);
        }

        public static Holder newHolder(@NonNull ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_tools_received_gift_item, parent, false));
        }

        public void bind(final ReceivedGiftItem item, final int position, final ItemClickListener<ReceivedGiftItem> itemClickListener) {
            // The getters return an empty string for null, so a missing name or date hides its
            // TextView instead of leaving an empty line.
            txtUserName.setVisibility(!item.getSenderUserName().isEmpty() ? View.VISIBLE : View.GONE);
            txtUserName.setText(item.getSenderUserName());
            txtDate.setVisibility(!item.getSentDate().isEmpty() ? View.VISIBLE : View.GONE);
            txtDate.setText(item.getSentDate());
            txtTotalCoins.setText(item.getTotalCoinsStr());
            try{
                // When there is no sender picture, a non-empty fallback string is passed and the
                // error avatar covers the failed load. Exceptions thrown by Picasso are printed
                // and the row still binds.
                App.getPicasso().load(item.getSenderPic()).placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar).fit().into(imgUser);
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                // The thumbnail URL comes from the broadcast id. The placeholder and error colour
                // keep the slot filled while loading or when no id exists.
                App.getPicasso().load(item.getBroadcastPic()).placeholder(R.color.black10).error(R.color.black10).fit().centerCrop().into(imgBroadcast);
            }catch (Exception e){
                e.printStackTrace();
            }
            itemView.setOnClickListener((view) -> {
                // The position is captured at bind time and passed with the item to the listener.
                if (itemClickListener != null) itemClickListener.onItemClicked(item, position);
            });
        }
    }
}
