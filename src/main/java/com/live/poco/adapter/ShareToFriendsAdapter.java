/*
 * Lists friends with a checkbox each and keeps the checked ones in a separate selection list.
 * setData replaces the displayed list and refreshes everything, and updateData sets one item's
 * flag and redraws its row. Each checkbox tap updates the item's flag and the selection list, then
 * passes the whole selection list, the row position and the item to the listener. On bind, the
 * checkbox state is restored from the item's flag.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.poco.R;
import com.live.poco.interfaces.MultiFriendSelectListener;
import com.live.poco.remote.data.friend.FriendListNew;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShareToFriendsAdapter extends RecyclerView.Adapter<ShareToFriendsAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Copy-on-write list, so the listener can iterate over a snapshot while later taps add or
     * remove entries.
     */
    private final List<FriendListNew> selectedFriendList;
    private List<FriendListNew> friendListList;
    private final MultiFriendSelectListener itemSelectListener;

    public ShareToFriendsAdapter(Context context, MultiFriendSelectListener listAdapterListener) {
        this.context = context;
        itemSelectListener = listAdapterListener;
        selectedFriendList = new CopyOnWriteArrayList<>();
    }

    public void setData(List<FriendListNew> data) {
        friendListList = data;
        notifyDataSetChanged();
    }

    /**
     * The position must be the row that shows data, because only that row is redrawn.
     */
    public void updateData(FriendListNew data, int position, Boolean isSelected) {
        data.isSelected = isSelected;
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        FriendListNew fln = friendListList.get(holder.getAdapterPosition());
        holder.friendName.setText(fln.getUsername());
        try {
            Glide.with(context).load(fln.getProfilePic())
                    .placeholder(R.drawable.defaultplaceholder)
                    .error(R.drawable.defaultplaceholder)
                    .into(holder.friendImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // OnClickListener fires only on user taps, so the setChecked call below does not run this
        // handler. By the time it runs, the checkbox has already toggled its own state.
        holder.checkBox.setOnClickListener(view -> {
            if (((CheckBox) view).isChecked()) {
                fln.setSelected(true);
                if (fln.getSelected()) {
                    selectedFriendList.add(fln);
                } else {
                    selectedFriendList.remove(fln);

                }
            } else {
                fln.setSelected(false);
                // Unchecking removes the friend from the selection list and clears the item's flag
                // before the listener is told.
                selectedFriendList.remove(fln);
            }
            itemSelectListener.onItemSelected(selectedFriendList, holder.getAdapterPosition(), fln);
        });

        // Needed because holders are recycled; without it a reused row would keep the previous
        // friend's checkbox state.
        holder.checkBox.setChecked(fln.getSelected());

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_person_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reports 0 until setData has supplied a list.
        return friendListList == null ? 0 : friendListList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView friendName;
        CircleImageView friendImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.select_checkbox);
            friendImage = itemView.findViewById(R.id.friendImage);
            friendName = itemView.findViewById(R.id.friendName);
        }
    }

}
