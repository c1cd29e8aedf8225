/*
 * Lists broadcast participants as rows whose check mark can be toggled, so the user can pick
 * several. A tap on a row goes through the one shared itemClickListener, which flips the bean's
 * own selected flag and redraws that row. getSelectedIds later reads those flags to collect user
 * IDs. Selection lives on the beans, not in the adapter, so it survives setData appends and is
 * visible to anyone holding the same list. Instances come only from with(), and setData either
 * appends or replaces.
 */
package com.live.poco.gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.interfaces.ItemClickListener;
import com.live.poco.model.BroadCastParticipantsBean;
import com.live.poco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CastersMultiSelectAdapter extends RecyclerView.Adapter<CastersMultiSelectAdapter.Views> {

    List<BroadCastParticipantsBean> data;

    /**
     * This listener is shared by every row. notifyItemChanged re-runs bind for the toggled row,
     * and bind recolours the check mark from the flag just flipped.
     */
    private final ItemClickListener<BroadCastParticipantsBean> itemClickListener = new ItemClickListener<BroadCastParticipantsBean>() {
        @Override
        public void onItemClicked(BroadCastParticipantsBean item, int position, Object... params) {
            item.setSelected(!item.isSelected());
            notifyItemChanged(position);
        }
    };

    /**
     * The list is kept by reference, not copied, so setData later grows or clears the caller's own
     * list. It must not be null once the adapter is attached, because getItemCount reads its size.
     */
    private CastersMultiSelectAdapter(List<BroadCastParticipantsBean> data) {
        this.data = data;
    }

    /**
     * Returns IDs in list order and an empty list when nothing is flagged. Two selected beans with
     * the same user ID both add it.
     */
    public ArrayList<String> getSelectedIds() {
        final ArrayList<String> selectedIds = new ArrayList<>();
        for (BroadCastParticipantsBean item : data) {
            if (item.isSelected()) selectedIds.add(item.getUserID());
        }
        return selectedIds;
    }

    /**
     * With refresh true, old rows are dropped and the whole list is redrawn. Otherwise the items
     * are appended and only the new range is announced. Example: 5 existing rows plus 3 new gives
     * size 8, so the range starts at 8 - 3 = 5 with count 3.
     */
    public void setData(List<BroadCastParticipantsBean> data, boolean refresh) {
        if (this.data == null) this.data = new ArrayList<>();
        if (refresh) this.data.clear();
        this.data.addAll(data);
        if (refresh) notifyDataSetChanged();
        else notifyItemRangeInserted(this.data.size() - data.size(), data.size());
    }

    public void setData(List<BroadCastParticipantsBean> data) {
        setData(data, false);
    }

    @Override
    public void onBindViewHolder(@NonNull Views holder, int position) {
        holder.bind(data.get(position), position, itemClickListener);
    }

    @NonNull
    @Override
    public Views onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return Views.newHolder(parent);
    }

    public static CastersMultiSelectAdapter with(List<BroadCastParticipantsBean> data) {
        return new CastersMultiSelectAdapter(data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Views extends RecyclerView.ViewHolder {
        final View root;
        final ImageView imgUser;
        final TextView txtName;
        final TextView txtCheck;

        public Views(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            imgUser = root.findViewById(R.id.userImage);
            txtName = root.findViewById(R.id.userName);
            txtCheck = root.findViewById(R.id.txtCheck);
        }

        public static Views newHolder(@NonNull ViewGroup parent) {
            return new Views(LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_user_list_repeat_item, parent, false));
        }

        /**
         * The check mark is always shown; only its colour marks selection, green when selected and
         * white80 otherwise.
         */
        public void bind(BroadCastParticipantsBean item, int position, ItemClickListener<BroadCastParticipantsBean> listener) {
            txtCheck.setVisibility(View.VISIBLE);
            // Picasso's placeholder and error images cover slow or failed loads. The catch handles
            // exceptions thrown right away by the load call, such as Picasso rejecting an empty
            // path, and falls back to the avatar.
            try {
                App.getPicasso().load(item.getUser_pic())
                        .placeholder(R.drawable.ic_avatar)
                        .error(R.drawable.ic_avatar)
                        .centerCrop()
                        .fit()
                        .into(imgUser);
            } catch (Exception exception) {
                imgUser.setImageResource(R.drawable.ic_avatar);
            }
            txtName.setText(item.getUserName());
            txtCheck.setTextColor(Utils.getColorRes(item.isSelected() ? R.color.green : R.color.white80));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured when this row was bound, which the shared
                    // listener uses for notifyItemChanged.
                    if (listener != null) listener.onItemClicked(item, position);
                }
            });
        }
    }
}
