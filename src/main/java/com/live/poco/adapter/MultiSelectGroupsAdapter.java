/*
 * Shows a list of groups as rows with a name and a check box, and keeps each group's selected flag
 * inside its GlobalGroupResult object instead of in the adapter. onBindViewHolder sets the box
 * from that flag and installs a listener that writes the flag back. When a box is checked, the
 * listener clears the row recorded in selectedPos and redraws it. Callers read the outcome
 * afterwards through getSelectedIds, getSelectedNames or getSelectedList, which all scan the same
 * flags in list order.
 */
package com.live.poco.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.apiV2.models.globalGroup.GlobalGroupResult;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class MultiSelectGroupsAdapter extends RecyclerView.Adapter<MultiSelectGroupsAdapter.ViewHolder> {

    /**
     * Holds the caller's list by reference, so selection flags set here are visible on the
     * caller's own objects.
     */
    public ArrayList<GlobalGroupResult> data;
    /**
     * Adapter position of the row last checked through a check box, or NO_POSITION (-1). Only the
     * listener sets it; flags that are already true when the list arrives are not recorded here.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    public MultiSelectGroupsAdapter(ArrayList<GlobalGroupResult> groups) {
        // A null list becomes an empty one, so the count and the selection getters return 0 or
        // empty instead of throwing.
        data = groups != null ? groups : new ArrayList<>();
    }

    /**
     * Joins the ids of selected groups with commas in list order. For example, groups 4 and 7
     * selected gives "4,7", and nothing selected gives "".
     */
    public String getSelectedIds() {
        StringBuilder selectedIds = new StringBuilder();

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                selectedIds.append(data.get(i).getGroupId());
                selectedIds.append(",");
            }
        }
        // Drops the trailing comma; the length check keeps an empty builder from throwing.
        if (selectedIds.length() > 0) selectedIds.deleteCharAt(selectedIds.length() - 1);

        return selectedIds.toString();
    }

    public ArrayList<GlobalGroupResult> getSelectedList() {
        // Returns a new ArrayList of the same selected objects in list order, so removing from it
        // leaves data untouched.
        return data.stream().filter(GlobalGroupResult::isSelected).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Same comma join as getSelectedIds but with group names. For example, "A" and "B" selected
     * gives "A,B".
     */
    public String getSelectedNames() {
        StringBuilder selectedNames = new StringBuilder();

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                selectedNames.append(data.get(i).getGroupName());
                selectedNames.append(",");
            }
        }
        if (selectedNames.length() > 0) selectedNames.deleteCharAt(selectedNames.length() - 1);
        return selectedNames.toString();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        GlobalGroupResult globalGroupResult = data.get(holder.getAdapterPosition());

        holder.nametxt.setText(globalGroupResult.getGroupName());

        // The old listener must be removed before setChecked; otherwise the state change on a
        // recycled holder would fire the previous row's listener and alter the wrong model.
        holder.groupCheckBox.setOnCheckedChangeListener(null);

        // Removes any row click handler left on a recycled view; none is set again here.
        holder.itemView.setOnClickListener(null);

        holder.groupCheckBox.setChecked(globalGroupResult.isSelected());

        // single selection: checking an item unchecks the previously selected one
        holder.groupCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Example: row 2 was checked earlier (selectedPos 2) and the user checks row 5. Item
            // 2's flag becomes false, and notifyItemChanged(2) rebinds it so its box shows
            // unchecked without firing a listener.
            if (selectedPos >= 0 && holder.getAdapterPosition() != selectedPos) {
                data.get(selectedPos).setSelected(Boolean.FALSE);
                notifyItemChanged(selectedPos);
            }

            // Unchecking leaves no tracked selection.
            selectedPos = isChecked ? holder.getAdapterPosition() : RecyclerView.NO_POSITION;
            // The model flag is what the three selection getters read, so it must be updated here
            // and not only on the view.
            globalGroupResult.setSelected(isChecked);

        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.broadcast_groups_repeatitem, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // data is a public field and can be reassigned, so a null list counts as zero rows.
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the row's views once per holder so binding doesn't repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox groupCheckBox;
        RelativeLayout main_rela;
        TextView nametxt;

        public ViewHolder(View itemView) {
            super(itemView);
            main_rela = itemView.findViewById(R.id.main_rela);
            nametxt = itemView.findViewById(R.id.name_txt);
            groupCheckBox = itemView.findViewById(R.id.groupCheckBox);
        }


    }
}
