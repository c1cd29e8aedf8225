/*
 * Shows followers as rows with an avatar, a name and a checkbox, and lets the user pick several.
 * The selected flag lives on each FollowersListitem rather than in the views, so choices survive
 * row recycling. The three getters gather the picked items, ids or names in list order. The
 * checkbox and a tap on the row both change that flag.
 */
package com.live.poco.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.model.FollowersListitem;
import com.live.poco.ui.CompatImageView;

import java.util.ArrayList;

public class MultiSelectFollowersAdapter extends RecyclerView.Adapter<MultiSelectFollowersAdapter.ViewHolder> {

    ArrayList<FollowersListitem> data;

    public MultiSelectFollowersAdapter(ArrayList<FollowersListitem> data) {
        // A null list becomes an empty one, so the getters never see null; a given list is kept by
        // reference.
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * Joins selected user ids with commas, e.g. ids 5 and 9 give "5,9"; with nothing selected the
     * result is empty.
     */
    public String getSelectedIds() {
        StringBuilder idsBuilder = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                idsBuilder.append(data.get(i).getUser_id());
                idsBuilder.append(",");
            }
        }
        // drop the trailing separator
        if (idsBuilder.length() > 0) {
            idsBuilder.deleteCharAt(idsBuilder.length() - 1);
        }
        return idsBuilder.toString();
    }

    /**
     * Returns a new list holding the selected item objects themselves, so changes to them also
     * change the adapter's data.
     */
    public ArrayList<FollowersListitem> getSelectedList() {
        ArrayList<FollowersListitem> list = new ArrayList<>();
        for (FollowersListitem item : data) {
            if (item.isSelected()) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Same joining as getSelectedIds, applied to names, e.g. two picked names give "A,B".
     */
    public String getSelectedNames() {
        StringBuilder idsBuilder = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                idsBuilder.append(data.get(i).getName());
                idsBuilder.append(",");
            }
        }
        // drop the trailing separator
        if (idsBuilder.length() > 0) {
            idsBuilder.deleteCharAt(idsBuilder.length() - 1);
        }
        return idsBuilder.toString();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broadcast_blocked_repeatitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FollowersListitem selectedBlockedItem = data.get(holder.getAdapterPosition());

        App.getPicasso().load(selectedBlockedItem.getProfile_pic()).fit().centerInside().placeholder(R.drawable.ic_avatar).into(holder.imguser);
        holder.nametxt.setText(selectedBlockedItem.getName());
        // The old listener is removed before setChecked; otherwise a recycled holder's listener,
        // still tied to the item it showed before, would receive this change and overwrite that
        // item's flag.
        holder.checkboxFollowerSelect.setOnCheckedChangeListener(null);
        holder.checkboxFollowerSelect.setChecked(selectedBlockedItem.isSelected());

        // Checkbox taps write straight to the item without rebinding, since the box already shows
        // the new state.
        holder.checkboxFollowerSelect.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> selectedBlockedItem.setSelected(isChecked));

        // A row tap flips the flag and rebinds only this row, which sets the checkbox from the
        // item through the guarded steps above.
        holder.itemView.setOnClickListener(v -> {
            selectedBlockedItem.setSelected(!selectedBlockedItem.isSelected());
            notifyItemChanged(holder.getAdapterPosition());

        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Caches the row's views once; binding sets only the avatar, the name and the checkbox.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout main_rela;
        CircularImageView imguser;
        TextView nametxt;
        CompatImageView follow_unfollow;
        CheckBox checkboxFollowerSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            main_rela = itemView.findViewById(R.id.main_rela);
            imguser = itemView.findViewById(R.id.imguser);
            nametxt = itemView.findViewById(R.id.name_txt);
            follow_unfollow = itemView.findViewById(R.id.follow_unfollow);
            checkboxFollowerSelect = itemView.findViewById(R.id.checkboxFollowerSelect);
        }
    }
}
