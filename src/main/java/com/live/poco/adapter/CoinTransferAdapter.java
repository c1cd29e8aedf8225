/*
 * Lists coin packages that can be gifted to a friend. Each row shows the coin count, the points
 * with an "xp" suffix, and the price prefixed by the rupee or taka string depending on the stored
 * country. The hosting Context must implement GiftToFriendInterface, since the constructor casts
 * it. Tapping a row's send button passes that package's id, price and coin count back through it.
 * The package list is fixed at construction.
 */
package com.live.poco.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.model.coinTransfer.PackageList;

import java.util.List;

public class CoinTransferAdapter extends RecyclerView.Adapter<CoinTransferAdapter.CoinViewHolder> {
    private final Context context;
    private final List<PackageList> packageLists;
    private final GiftToFriendInterface giftToFriendInterface;
    private int lastSelectedPosition = 0;

    public CoinTransferAdapter(Context context, List<PackageList> packageLists) {
        this.context = context;
        this.packageLists = packageLists;
        // A context that does not implement the interface fails here with ClassCastException, at
        // construction rather than on the first tap.
        this.giftToFriendInterface = (GiftToFriendInterface) context;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CoinViewHolder holder, int position) {
        PackageList packageList = packageLists.get(position);
        // Concatenating with an empty string turns the count into text before setText.
        holder.txtAvailCoins.setText("" + packageList.getNoOfCoins());
        holder.txtPointsVal.setText(packageList.getPoints() + "xp");
        // Only the exact string "India" selects the rupee prefix, and any other value shows taka;
        // a null country would throw here.
        if (App.preference().getCountry().equals("India")) {
            holder.txtBonusCoins.setText(context.getString(R.string.Rs) + packageList.getPackagePrice());
        } else {
            holder.txtBonusCoins.setText(context.getString(R.string.taka) + packageList.getPackagePrice());
        }

    }

    @NonNull
    @Override
    public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transfer_coins_item, parent, false);
        return new CoinViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return packageLists.size();
    }

    public interface GiftToFriendInterface {
        void giftByPackageID(int packageID, int packagePrice, long noOfCoins);
    }

    /**
     * An inner, non-static class, so its listener can reach packageLists, lastSelectedPosition and
     * the callback of the adapter that owns it.
     */
    public class CoinViewHolder extends RecyclerView.ViewHolder {

        public TextView txtAvailCoins, txtPointsVal, txtBonusCoins;
        public AppCompatButton btnSend;

        public CoinViewHolder(View itemView) {
            super(itemView);
            txtAvailCoins = itemView.findViewById(R.id.txtAvailCoins);
            txtPointsVal = itemView.findViewById(R.id.txtPointsVal);
            txtBonusCoins = itemView.findViewById(R.id.txtBonusCoins);

            btnSend = itemView.findViewById(R.id.btnSend);

            // The listener is set once per holder, and the position is read at click time, so a
            // recycled holder always sends the package it currently shows.
            btnSend.setOnClickListener(new SingleClickListener() {
                @Override
                public void performClick(View v) {
                    lastSelectedPosition = getAdapterPosition();
                    giftToFriendInterface.giftByPackageID(packageLists.get(lastSelectedPosition).getPackageId(),
                            packageLists.get(lastSelectedPosition).getPackagePrice(),
                            packageLists.get(lastSelectedPosition).getNoOfCoins());
                }
            });


        }
    }
}
