/*
 * Shows coin packages as a single-choice list, each row with its coin count and its price prefixed
 * by the currency symbol. Selection is kept in two places: each HivesDatum's selected flag, which
 * sets the row background, and selectedPosition and selectedGift, which mark the last tapped
 * package. A tap clears the old flag, sets the new one, redraws both rows and then calls the click
 * listener. Callers fill the list with addAll, empty it with clearData and read the choice with
 * getSelectedGift.
 */
package com.live.poco.agora.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.databinding.RowAgoraPurchaseCoinItemBinding;
import com.live.poco.interfaces.ItemClickListener;
import com.live.poco.wallet.models.HivesDatum;

import java.util.ArrayList;
import java.util.List;

public class AgoraPurchaseCoinAdapter extends RecyclerView.Adapter<AgoraPurchaseCoinAdapter.HiveViewHolder> {

    private final Context context;
    private final ItemClickListener<HivesDatum> clickListener;
    /**
     * The adapter owns this list, which starts empty. addAll appends to it, so callers run
     * clearData before loading a new set of packages.
     */
    public List<HivesDatum> paymentLists = new ArrayList<>();
    public String currencySymbol, paymentUrl, paymentMethod;
    public int paymentType;

    /**
     * -1 means no package has been tapped yet; only the row click handler changes this value.
     */
    private int selectedPosition = -1;
    private HivesDatum selectedGift = null;

    public AgoraPurchaseCoinAdapter(String currencySymbol, Context context, ItemClickListener<HivesDatum> clickListener) {
        this.context = context;
        this.currencySymbol = currencySymbol;
        this.clickListener = clickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addAll(List<HivesDatum> paymentLists) {
        this.paymentLists.addAll(paymentLists);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData(){
        if (paymentLists != null){
            paymentLists.clear();
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemCount() {
        if (paymentLists != null) return paymentLists.size();
        else return 0;
    }

    /**
     * itemPosition must be between 0 and size - 1, otherwise List.set throws
     * IndexOutOfBoundsException. Only that one row is redrawn.
     */
    public void setItemToPosition(HivesDatum hivesDatum, int itemPosition){
        paymentLists.set(itemPosition, hivesDatum);
        notifyItemChanged(itemPosition);
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull HiveViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final HivesDatum hivesDatum = paymentLists.get(position);

        // The background comes from the item's flag, so redrawing a row after its flag changes
        // shows its new selected or plain look.
        holder.binding.root.setBackgroundResource(hivesDatum.isSelected() ? R.drawable.payment_bg_selected : R.drawable.payment_background);
        holder.binding.hivesTxt.setText(hivesDatum.getNoOfCoins().toString());
        // For example, a "$" symbol and a price of 4.99 show as "$ 4.99".
        holder.binding.priceTxt.setText(currencySymbol + " " + hivesDatum.getPackagePrice().toString());

        // Example: with row 1 selected, tapping row 3 clears row 1's flag and redraws it with the
        // plain background, then sets selectedPosition to 3, flags row 3 and redraws it as
        // selected.
        holder.itemView.setOnClickListener(view -> {
            // Deselect the previously selected package before selecting this one
            if (selectedPosition >= 0) {
                if (selectedGift != null)
                    selectedGift.setSelected(false);
                try {
                    notifyItemChanged(selectedPosition);
                }catch (Exception e){
                    notifyDataSetChanged();
                }
            }
            // The position is the one captured when the row was bound, so the listener and
            // selectedPosition use that value.
            selectedPosition = position;
            hivesDatum.setSelected(true);
            selectedGift = hivesDatum;
            try {
                notifyItemChanged(position);
            }catch (Exception e){
                e.getMessage();
            }

            // The listener runs after the selection is stored, so getSelectedGift called inside
            // the callback already returns this package.
            if (clickListener != null)
                clickListener.onItemClicked(hivesDatum, position);
        });
    }

    @NonNull
    @Override
    public HiveViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the context passed to the constructor, not the parent's, and attaches
        // nothing to the parent; RecyclerView adds the row itself.
        RowAgoraPurchaseCoinItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_agora_purchase_coin_item, viewGroup, false);
        return new HiveViewHolder(binding);
    }

    /**
     * Returns null until the first tap; afterwards it returns the package last tapped.
     */
    public HivesDatum getSelectedGift() {
        return selectedGift;
    }

    public static class HiveViewHolder extends RecyclerView.ViewHolder {
        RowAgoraPurchaseCoinItemBinding binding;

        public HiveViewHolder(@NonNull RowAgoraPurchaseCoinItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
