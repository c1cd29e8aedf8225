/*
 * Shows a list of AgoraViewer guests as rows with each guest's name and round profile picture, and
 * reports taps on a picture to an optional ItemSelectListener. RecyclerView calls
 * onCreateViewHolder to inflate a row and look up its views once, then onBindViewHolder to fill
 * that row for a position through ViewHolder.bind. The adapter keeps the caller's list itself
 * rather than a copy, so changes the caller makes to that list appear only after a RecyclerView
 * notify call.
 */
package com.live.poco.agora.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.agora.models.AgoraViewer;
import com.live.poco.interfaces.ItemSelectListener;

import java.util.ArrayList;

public class AgoraGuestListAdapter extends RecyclerView.Adapter<AgoraGuestListAdapter.ViewHolder> {
    public static final String TAG = "GuestListAdapter";

    /**
     * A null list from the constructor is replaced by an empty one, so data is non-null after
     * construction and getItemCount returns 0 for it.
     */
    ArrayList<AgoraViewer> data;
    ItemSelectListener<AgoraViewer> listener = null;

    public AgoraGuestListAdapter(final ArrayList<AgoraViewer> users, final ItemSelectListener<AgoraViewer> listener) {
        this.data = users == null ? new ArrayList<>() : users;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position is passed along so the tap callback can report which row was tapped.
        final AgoraViewer user = data.get(position);
        holder.bind(user, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_guest_item, parent, false);
        return new ViewHolder(view);
    }

    @Override

    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View loader;
        CircularImageView imgUser;
        TextView txtUserName, txtGuestId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            loader = itemView.findViewById(R.id.imageLoader);
            imgUser = itemView.findViewById(R.id.imgProfile);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtGuestId = itemView.findViewById(R.id.txtGuestId);
        }

        /**
         * The click listener is set again on every bind, so a recycled row reports the viewer and
         * position it now shows, not the ones it showed before. The loader and the guest-id text
         * are hidden on every bind.
         */
        public void bind(final AgoraViewer user, final int position) {
            imgUser.setOnClickListener(view -> {
                if (listener != null)
                    listener.onItemSelected(user, position);
            });
            loader.setVisibility(View.GONE);
            txtUserName.setText(user.getName());
            // An empty image string is turned into null, so Picasso starts no request and shows
            // the avatar drawable instead.
            App.getPicasso().load(TextUtils.isEmpty(user.getUserImage()) ? null : user.getUserImage())
                    .error(R.drawable.ic_avatar)
                    .placeholder(R.drawable.ic_avatar).fit().into(imgUser);
            txtGuestId.setVisibility(View.GONE);
        }

    }
}
