/*
 * Shows a list of PK requests, one row per PKModel, with a name, a profile picture, a delete
 * control and an accept control. The list passed in is kept by reference, or an empty list is made
 * when it is null, so removals here also change the caller's list. Delete removes the row locally
 * through removeAt. Accept hands the model, its bind-time position and this adapter to the
 * ActionListener, so the listener can call removeAt itself. Tapping the picture goes to
 * selectListener, which is called only when it is non-null.
 */
package com.live.poco.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.poco.R;
import com.live.poco.data.models.pk.PKModel;
import com.live.poco.interfaces.ItemSelectListener;
import com.live.poco.pk.PKRequestFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class PkRequestAdapter extends RecyclerView.Adapter<PkRequestAdapter.ViewHolder> {
    final PKRequestFragment fragment;
    public static final String TAG = "GuestRequesterAdapter";
    ArrayList<PKModel> data;
    ActionListener listener = null;
    ItemSelectListener<PKModel> selectListener = null;

    public PkRequestAdapter(final PKRequestFragment fragment, final ArrayList<PKModel> users, final ActionListener listener) {
        this.fragment = fragment;
        this.data = users == null ? new ArrayList<>() : users;
        this.listener = listener;
    }

    /**
     * Removes the item, tells RecyclerView the row is gone, then rebinds from that position on so
     * the rows below show their new indices. For example, removing index 2 from 5 items notifies
     * the removal at 2, then a change from 2 with a count of 4. An index outside the list makes
     * ArrayList throw, and that exception is rethrown wrapped in a RuntimeException.
     */
    public void removeAt(int position) {
        try {
            data.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, data.size());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.bind(data.get(position), position);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pk_request, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * The varargs carry extra context for the accept callback; bind passes the adapter itself as
     * the single extra.
     */
    public interface ActionListener {
        void onAcceptClicked(final PKModel model, final int position, Object... object);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View loader;
        CircleImageView imgUser;
        TextView txtUserName;
        ImageView txtDelete;
        TextView txtAccept;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            loader = itemView.findViewById(R.id.imageLoader);
            imgUser = itemView.findViewById(R.id.imgProfile);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtDelete = itemView.findViewById(R.id.txtDelete);
            txtAccept = itemView.findViewById(R.id.txtAccept);
        }

        /**
         * All three click handlers are set again on every bind because the holder is reused for
         * other rows. Glide is tied to the fragment, and the avatar drawable shows while loading
         * and on failure.
         */
        public void bind(final PKModel model, final int position) {
            loader.setVisibility(View.GONE);
            txtUserName.setText(model.getUserName());
            imgUser.setOnClickListener(view -> {
                if (selectListener != null) {
                    selectListener.onItemSelected(model, position);
                }
            });
            Glide.with(fragment)
                    .load(model.getProfileImage())
                    .error(R.drawable.ic_avatar)
                    .placeholder(R.drawable.ic_avatar).into(imgUser);

            txtDelete.setOnClickListener(view -> {

                // removeAt rethrows any failure as a RuntimeException, so catching it here keeps a
                // bad index from crashing the click.
                try {
                    removeAt(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
            txtAccept.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onAcceptClicked(model, position, PkRequestAdapter.this);
                }
            });

        }
    }

}
