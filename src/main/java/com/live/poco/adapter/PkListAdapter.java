/*
 * Shows PK entries with name, picture and accept button from a list the adapter owns and fills
 * through addAll and clearData, with a member-name filter. filteredPkList points at the owned list
 * until a non-empty query publishes a separate filtered list, and an empty query points it back.
 * While it points at the owned list, addAll and clearData change the visible rows directly. Accept
 * taps are reported to the ItemClickListener with the bound position.
 */
package com.live.poco.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.apiV2.models.pk.pklist.PkList;
import com.live.poco.interfaces.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    Context context;
    /**
     * Created empty here and never replaced, so the filter and filteredPkList can rely on it
     * existing.
     */
    private final List<PkList> pkListList = new ArrayList<>();
    private List<PkList> filteredPkList;
    private ItemClickListener<PkList> clickListener = null;

    public PkListAdapter(Context context, ItemClickListener<PkList> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        // Aliasing makes added data visible at once without running a filter.
        this.filteredPkList = pkListList;
    }

    public void addAll(List<PkList> pkLists) {
        // Appends without checking for duplicates. If a filtered copy is currently shown, the new
        // entries only appear after a filter rerun.
        pkListList.addAll(pkLists);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (pkListList != null) {
            // Empties the source. A filtered copy that is currently shown keeps its rows until the
            // filter runs again.
            pkListList.clear();
            notifyDataSetChanged();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Binds from filteredPkList by position; getItemCount counts the same list, so each position
        // is in range.
        PkList pkList = filteredPkList.get(position);
        ((PKListViewholder) holder).onBind(pkList, position, clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pk_online, parent, false);
        return new PKListViewholder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the row's position, so an id follows the slot rather than the PkList in
        // it.
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Same matching as the other PK list. For example, the query "jo" keeps "John" and
                // "JoJo" after lowercasing both sides.
                String charString = charSequence.toString();
                List<PkList> result;
                // An empty query returns the owned list itself, restoring the alias so later
                // addAll calls show again.
                if (charString.isEmpty()) {
                    result = pkListList;
                } else {
                    List<PkList> filteredList = new ArrayList<>();

                    for (PkList pkList : pkListList) {

                        if (pkList.getMemberName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(pkList);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list and redraws every row.
                filteredPkList = (List<PkList>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // No null check here: the constructor and publishResults are the only places that set
        // filteredPkList, and both set a list.
        return filteredPkList.size();
    }

    public static class PKListViewholder extends RecyclerView.ViewHolder {
        public final View root;
        private final TextView txtUserName;
        private final ImageView imgProfile;
        private final AppCompatButton txtAccept;

        public PKListViewholder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            txtAccept = itemView.findViewById(R.id.txtAccept);
        }

        public void onBind(@NonNull PkList pkList, int position, final ItemClickListener<PkList> clickListener) {
            try {
                txtUserName.setText(pkList.getMemberName());

                // Resizes to 40x40 pixels inside the bounds. No placeholder is set, only an error
                // drawable.
                Picasso.get().load(pkList.getMemberPic())
                        .error(R.drawable.defaultplaceholder).resize(40, 40).centerInside().
                        into(imgProfile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Installed outside the try, so the accept button works even if the image request
            // throws.
            txtAccept.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onItemClicked(pkList, position);
                }
            });
        }

    }

}
