/*
 * Shows gender labels in a list and reports the tapped label to a GenderPickerListener. Binding
 * only sets the text. The tap handler is attached once per holder and looks up the label by the
 * holder's position at the moment of the tap.
 */
package com.live.poco.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.interfaces.GenderPickerListener;

import java.util.List;

public class GenderListAdapter extends RecyclerView.Adapter<GenderListAdapter.ViewHolder> {
    private final List<String> genders;
    private final GenderPickerListener listener;

    /**
     * The list is stored as passed, not copied. The listener is called without a null check, so it
     * must not be null.
     */
    public GenderListAdapter(final List<String> genders, final GenderPickerListener listener) {
        this.genders = genders;
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // If the lookup or binding throws, the error is logged and a recycled row keeps its old
        // text.
        try {
            final String gender = genders.get(position);
            holder.bind(gender);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gender_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return genders != null ? genders.size() : 0;
    }

    /**
     * Inner class so the tap handler can reach the adapter's genders list and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtGender;

        public ViewHolder(final View itemView) {
            super(itemView);
            txtGender = itemView.findViewById(R.id.rowGenderListName);

            itemView.setOnClickListener((view) -> {
                // Reads the position at tap time instead of capturing it at bind time, so a holder
                // reused for another row reports the right label.
                listener.onSelectGender(genders.get(getAdapterPosition()));
            });
        }

        public void bind(final String gender) {
            txtGender.setText(gender);
        }
    }
}
