/*
 * Binds transaction records to list rows, each showing the transaction number, an amount signed
 * and colored by the record's type, and a creation time reformatted for display. The adapter keeps
 * the list it was given and reads it on every bind, so callers change that list and then notify
 * the adapter. The stored click listener is passed to each bind, but bind does not attach it to
 * any view.
 */
package com.live.poco.wallet;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.apiV2.models.transation.TransationData;
import com.live.poco.interfaces.ItemClickListener;
import com.live.poco.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.Holder> {

    final List<TransationData> data;
    ItemClickListener<TransationData> itemClickListener = null;

    public TransactionAdapter(List<TransationData> gifts) {
        // A null list is replaced by an empty one, so counting and binding never dereference null.
        this.data = gifts == null ? new ArrayList<>() : gifts;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Rows are bound from the shared list by adapter position.
        holder.bind(data.get(position), position, itemClickListener);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return Holder.newHolder(parent);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setItemClickListener(ItemClickListener<TransationData> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView txtTranasactionId;
        public final TextView txtTranasactionAmount;
        public final TextView txtTranasactionDate;

        public Holder(View itemView) {
            super(itemView);
            txtTranasactionId = itemView.findViewById(R.id.transactionNumberText);
            txtTranasactionAmount = itemView.findViewById(R.id.coinsAmountText);
            txtTranasactionDate = itemView.findViewById(R.id.transactionDateText);
        }

        public static Holder newHolder(@NonNull ViewGroup parent) {
              return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_transaction_new_repeat_item, parent, false));
        }

        /**
         * Fills the three text views from one record; the position and listener arguments are
         * accepted but not used.
         */
        public void bind(final TransationData item, final int position, final ItemClickListener<TransationData> itemClickListener) {
            String amount;
            // An empty number, a null one, or the literal text "null" is shown as "N/A" instead.
            if(item.getTransactionNo() != null && !item.getTransactionNo().equals("") && !item.getTransactionNo().equals("null")) {
                txtTranasactionId.setText(item.getTransactionNo());
            }else{
                txtTranasactionId.setText("N/A");
            }

            // The type is upper-cased with the root locale so "credited" also matches; credits get
            // a "+ " prefix and debits "- ", each with its own color, and any other type shows the
            // raw amount in a neutral color.
            if (item.getType().toUpperCase(Locale.ROOT).equals("CREDITED")) {
                amount = "+ " + item.getTransactionAmount();
                txtTranasactionAmount.setTextColor(Color.parseColor("#2fc145"));
            } else if (item.getType().toUpperCase(Locale.ROOT).equals("DEBITED")) {
                amount = "- " + item.getTransactionAmount();
                txtTranasactionAmount.setTextColor(Color.parseColor("#ff7676"));
            } else {
                amount = item.getTransactionAmount();
                txtTranasactionAmount.setTextColor(Color.parseColor("#505050"));
            }
            txtTranasactionAmount.setText(amount);

            // The creation time is parsed with "dd-MM-yyyy hh:mm a" twice, once output as "MMM dd"
            // and once as "hh:mm a", and the two are joined with ", ", so a day-month-year time
            // string becomes an abbreviated month and day followed by a 12-hour time.
            String date = Utils.changeDateFormat("dd-MM-yyyy hh:mm a", "MMM dd", item.getCreatedAt())+", "+ Utils.changeDateFormat("dd-MM-yyyy hh:mm a", "hh:mm a", item.getCreatedAt());
            txtTranasactionDate.setText(date);
        }

    }
}
