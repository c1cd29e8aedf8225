/*
 * Lists languages as checkable chips and stores the chosen ones in the activity's
 * currentSelectedItems list, not in the adapter. Each bind derives the chip's checked state from
 * membership in that shared list. The chip listener then adds to or removes from the same list,
 * with a cap of three entries. The activity reads its own list later, so the adapter never holds
 * selection state.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.live.poco.R;
import com.live.poco.activity.EditProfileActivity;
import com.live.poco.model.MyLanguageModel;

import java.util.ArrayList;

public class MyLanguageAdapter extends RecyclerView.Adapter<MyLanguageAdapter.MyViewHolder> {

    public ArrayList<MyLanguageModel> item_list;
    /**
     * The activity owns currentSelectedItems and also serves as the Context for the toast.
     */
    public EditProfileActivity editProfileActivity;
    private Context context;

    public MyLanguageAdapter(ArrayList<MyLanguageModel> item_list, EditProfileActivity editProfileActivity) {
        this.item_list = item_list;
        this.editProfileActivity = editProfileActivity;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Any bind error is printed and swallowed, which can leave the row partly bound.
        try {
            final MyLanguageModel myLanguageModel = item_list.get(position);
            holder.item_name.setText(myLanguageModel.getItemName());
            // Clears the recycled chip's listener so that setChecked below doesn't add or remove
            // another row's language.
            holder.item_name.setOnCheckedChangeListener(null);
            // Membership uses MyLanguageModel's equals, so an equal but different instance also
            // counts as selected.
            holder.item_name.setChecked(editProfileActivity.currentSelectedItems.contains(myLanguageModel));

            holder.item_name.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // With three already chosen, checking a fourth calls setChecked(false). That
                    // fires this listener again with isChecked false, and the remove below finds
                    // nothing to remove, so the list stays at three.
                    if (editProfileActivity.currentSelectedItems.size() < 3) {
                        editProfileActivity.currentSelectedItems.add(item_list.get(position));
                    } else {
                        buttonView.setChecked(false);
                        Toast.makeText(editProfileActivity, buttonView.getContext().getString(R.string.cannot_check_more_than_three_languages), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Unchecking removes the language. If it isn't in the list, remove returns
                    // false and changes nothing.
                    editProfileActivity.currentSelectedItems.remove(item_list.get(position));
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_language, parent, false);
        return new MyViewHolder(itemLayoutView);
    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public Chip item_name;

        public MyViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            // The view with id itemChip in row_language must be a Chip, or this cast throws.
            item_name = (Chip) itemLayoutView.findViewById(R.id.itemChip);

        }

        /**
         * Routes a click handler to the whole row view rather than to the chip.
         */
        public void setOnClickListener(View.OnClickListener onClickListener) {
            itemView.setOnClickListener(onClickListener);
        }
    }
}
