/*
 * Lists viewers who asked to join as guests, each row with a name, a profile picture and accept
 * and decline buttons. Each row's accept or decline tap calls the matching ActionListener method
 * with the viewer, the row position and the adapter itself as the extra argument, then dismisses
 * the hosting AgoraGuestRequesterFragment. A tap on the picture goes to a separate
 * ItemSelectListener, which can be set after construction with setSelectListener. Any listener
 * left null makes its taps do nothing, except that accept and decline still dismiss the fragment.
 */
package com.live.poco.agora.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.live.poco.R;
import com.live.poco.agora.AgoraGuestRequesterFragment;
import com.live.poco.agora.models.AgoraViewer;
import com.live.poco.interfaces.ItemSelectListener;

import java.util.ArrayList;

public class AgoraGuestRequesterAdapter extends RecyclerView.Adapter<AgoraGuestRequesterAdapter.ViewHolder> {
    public static final String TAG = "GuestRequesterAdapter";

    ArrayList<AgoraViewer> data;
    ActionListener listener = null;
    ItemSelectListener<AgoraViewer> selectListener = null;
    /**
     * Used both as Glide's lifecycle owner for image loads and as the dialog that is closed after
     * accept or decline.
     */
    final AgoraGuestRequesterFragment fragment;

    public AgoraGuestRequesterAdapter(final AgoraGuestRequesterFragment fragment, final ArrayList<AgoraViewer> users, final ActionListener listener) {
        this.fragment = fragment;
        // A null list becomes an empty one, so getItemCount reports 0 rather than failing.
        this.data = users == null ? new ArrayList<>() : users;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AgoraViewer user = data.get(position);
        holder.bind(user, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_guest_requester_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Optional; a row already bound sees the new value because its click handler reads the field
     * when tapped.
     */
    public void setSelectListener(ItemSelectListener<AgoraViewer> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Implementations get this adapter as args[0] from both calls, so they can reach it without
     * holding a reference of their own.
     */
    public interface ActionListener {
        void onAcceptClicked(final AgoraViewer viewer, final int position, Object... args);

        void onDeclineClicked(final AgoraViewer viewer, final int position, Object... args);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View loader;
        CircularImageView imgUser;
        TextView txtUserName, txtDelete, txtAccept;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            loader = itemView.findViewById(R.id.imageLoader);
            imgUser = itemView.findViewById(R.id.imgProfile);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtDelete = itemView.findViewById(R.id.txtDelete);
            txtAccept = itemView.findViewById(R.id.txtAccept);
        }

        public void bind(final AgoraViewer user, final int position) {
            loader.setVisibility(View.GONE);
            txtUserName.setText(user.getName());

            // Set again on each bind, so a recycled row reports the viewer it currently shows.
            imgUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectListener != null)
                        selectListener.onItemSelected(user, position);
                }
            });

            // Tying the load to the fragment lets Glide stop or clear the request with the
            // fragment's lifecycle. The same drawable is shown while loading and on failure.
            Glide.with(fragment)
                    .load(user.getUserImage())
                    .error(R.drawable.defaultplaceholder)
                    .placeholder(R.drawable.defaultplaceholder)
                    .into(imgUser);

            txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before the dismiss, while the fragment is still showing.
                    // The dismiss happens even when no listener is set.
                    if (listener != null)
                        listener.onDeclineClicked(user, position, AgoraGuestRequesterAdapter.this);

                    if (fragment != null)
                        fragment.dismiss();
                }
            });

            txtAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Accept follows the same order as decline: notify the listener first, then
                    // close the fragment.
                    if (listener != null)
                        listener.onAcceptClicked(user, position, AgoraGuestRequesterAdapter.this);

                    if (fragment != null)
                        fragment.dismiss();
                }
            });

        }

    }
}
