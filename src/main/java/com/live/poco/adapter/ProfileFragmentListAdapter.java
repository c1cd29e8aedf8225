/*
 * Shows profile entries, each with a username and an image taken from a local drawable resource
 * ID. Each view holder creates its own SingleClickListener, which reports the row's current
 * adapter position to the RecyclerViewClickListener given at construction.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.poco.R;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.model.ProfileFragListModel;

import java.util.List;

public class ProfileFragmentListAdapter extends RecyclerView.Adapter<ProfileFragmentListAdapter.ViewHolder> {

    private final List<ProfileFragListModel> profileFragListModels;
    private final Context context;
    private final RecyclerViewClickListener listener;

    public ProfileFragmentListAdapter(List<ProfileFragListModel> profileFragListModels, Context context, RecyclerViewClickListener listener) {
        this.profileFragListModels = profileFragListModels;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Bind data to the ViewHolder's views
        holder.profileFragTitle.setText(profileFragListModels.get(position).getUsername());
        // getProfile_pic serves as both the load source and the placeholder, so it is a drawable
        // resource ID. Boxing it into an Integer selects Glide's resource-ID load.
        Glide.with(context)
                .load(Integer.valueOf(profileFragListModels.get(position).getProfile_pic()))
                .placeholder(profileFragListModels.get(position).getProfile_pic())
                .into(holder.profileFragImageView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the item_profile_fragment_list.xml layout for each item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_fragment_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return profileFragListModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView profileFragImageView;
        TextView profileFragTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            profileFragImageView = itemView.findViewById(R.id.profileFragImageView);
            profileFragTitle = itemView.findViewById(R.id.profileFragTitle);

            // clickListener is already set at this point because field initializers run right
            // after super(itemView) and before the rest of the constructor. Registering the
            // listener once per holder works because the handler looks up the position when
            // clicked.
            itemView.setOnClickListener(clickListener);
        }

        SingleClickListener clickListener = new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // getAdapterPosition is read at click time, so it follows moves and removals. It
                // is NO_POSITION (-1) when the holder no longer maps to a row, and that value is
                // passed on as is.
                listener.onClick(v, getAdapterPosition());
            }
        };
    }

    public interface RecyclerViewClickListener {
        void onClick(View v, int position);
    }
}
