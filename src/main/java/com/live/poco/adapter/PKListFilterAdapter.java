/*
 * Displays PK entries, each with a member name, a picture and an accept button, and filters them
 * by member name. pkListList is the full source the filter searches, and filteredPkList is what
 * the rows actually show. Both start as the same list object. setOnlinePkListData replaces only
 * the shown list, whereas the Filter rebuilds the shown list from pkListList. Taps on accept go to
 * the ItemClickListener along with the bound position.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.poco.R;
import com.live.poco.apiV2.models.pk.pklist.PkList;
import com.live.poco.databinding.RowPkOnlineBinding;
import com.live.poco.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PKListFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    Context context;
    /**
     * Held by reference from the caller and never replaced, so it is always the set the filter
     * searches.
     */
    private final List<PkList> pkListList;
    /**
     * Starts as the same list object as pkListList. Later it is set by setOnlinePkListData or by
     * the filter.
     */
    private List<PkList> filteredPkList;
    private ItemClickListener<PkList> clickListener = null;


    public PKListFilterAdapter(Context context, List<PkList> pkListList, ItemClickListener<PkList> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.pkListList = pkListList;
        this.filteredPkList = pkListList;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // Position indexes the shown list, which is the same list getItemCount measures.
        PkList pkList = filteredPkList.get(position);
        ((PKListViewHolder) holder).onBind(pkList, position, clickListener);
    }

    /**
     * Replaces only the displayed rows. The next filter query still searches pkListList, so
     * entries passed here are not searched unless they are also in that list.
     */
    public void setOnlinePkListData(List<PkList> pkList) {
        this.filteredPkList = pkList;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. Android runs performFiltering on a worker thread and
        // publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<PkList> result;

                // An empty query returns the full source list object itself, not a copy.
                if (charString.isEmpty()) {
                    result = pkListList;
                } else {
                    List<PkList> filteredList = new ArrayList<>();

                    // Case-insensitive substring match. For example, the query "An" keeps "Anna"
                    // and "Ryan", because both names and the query are lowercased.
                    for (PkList pkList : pkListList) {
                        // name match condition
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
                // Swaps in the result and redraws every row.
                filteredPkList = (ArrayList<PkList>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Treats a null list, such as one passed to setOnlinePkListData, as zero rows.
        return filteredPkList == null ? 0 : filteredPkList.size();
    }

    @NonNull
    @Override
    public @NotNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflation is done through the holder's factory via view binding.
        return PKListViewHolder.newHolder(parent);
    }

    public static class PKListViewHolder extends RecyclerView.ViewHolder {
        RowPkOnlineBinding binding;

        public PKListViewHolder(RowPkOnlineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static PKListViewHolder newHolder(@NonNull ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new PKListViewHolder(RowPkOnlineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void onBind(@NonNull PkList pkList, int position, final ItemClickListener<PkList> clickListener) {
            // The try covers only the name and the image. The accept listener below is installed
            // even if these steps throw.
            try {
                binding.txtUserName.setText(pkList.getMemberName());

                // Shows the placeholder while loading and the same thumbnail if the load fails.
                Glide.with(binding.imgProfile.getContext()).load(pkList.getMemberPic()).error(R.drawable.defaultplaceholder_thumb).placeholder(R.drawable.defaultplaceholder_thumb).into(binding.imgProfile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reports the entry together with its position at bind time, not its current adapter
            // position.
            binding.txtAccept.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onItemClicked(pkList, position);
                }
            });
        }

    }

}
