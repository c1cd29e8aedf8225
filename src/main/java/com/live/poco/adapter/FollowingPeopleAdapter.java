/*
 * Shows followed users as checkable rows with an avatar, name, gender badge, level badge and ID.
 * The selection flag is kept on each FollowData object rather than in the views. setClearDataList
 * replaces the contents and setDataList appends more, and both refresh every row. The checkbox
 * handler flips the item's flag and refreshes, so a selection survives scrolling and recycling,
 * and the caller can read it from the same objects it passed in.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.models.follow.FollowData;
import com.live.poco.ui.CompatTextView;
import com.live.poco.utils.Utils;

import java.util.ArrayList;

public class FollowingPeopleAdapter extends RecyclerView.Adapter<FollowingPeopleAdapter.ViewHolder> {

    Context context;

    /**
     * Created in the constructor and never replaced. Both setters copy item references into it, so
     * the FollowData objects, and their selection flags, are shared with the caller.
     */
    ArrayList<FollowData> followersListitems;

    public FollowingPeopleAdapter(final Context activity) {
        this.context = activity;
        followersListitems=new ArrayList<>();
    }
    /**
     * Clears first, then adds, so this replaces the current contents instead of appending to them.
     */
    public void setClearDataList(ArrayList<FollowData> local_listitems) {
        followersListitems.clear();
        followersListitems.addAll(local_listitems);
        notifyDataSetChanged();

    }
    /**
     * Appends after the existing items without checking for duplicates.
     */
    public void setDataList(ArrayList<FollowData> local_listitems) {
        followersListitems.addAll(local_listitems);
        notifyDataSetChanged();

    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // All item reads below use this position rather than the position parameter.
        final int adapterPosition = holder.getAdapterPosition();
        App.getPicasso().load(followersListitems.get(adapterPosition).getProfilePic())
                .fit()
                .centerInside()
                .placeholder(R.drawable.ic_avatar)
                .into(holder.imguser);
        holder.nametxt.setText(followersListitems.get(adapterPosition).getName());
        // A null gender becomes an empty string, so the checks below never see null.
        final String gender;
        if (followersListitems.get(adapterPosition).getGender() != null) {
            gender = followersListitems.get(adapterPosition).getGender();
        } else {
            gender = "";
        }
        try {
            // This test reads the null-safe gender above, so a null gender hides genderBg. The
            // literal text "null" counts as no gender.
            if (gender.isEmpty() ||
                    gender.equals("") ||
                    gender.equals("null")) {
                holder.genderBg.setVisibility(View.GONE);
            } else {
                // Only exact, lower-case "male" and "female" fill the badge. Any other value
                // hides the badge.
                if (gender.equals("male")) {
                    holder.genderBg.setVisibility(View.VISIBLE);
                    holder.genderText.setText(context.getString(R.string.male));
                    // Glide uses the same drawable for placeholder and error, so the icon shows
                    // even if the load fails.
                    Glide.with(context)
                            .load(R.drawable.ic_male_icon_select)
                            .placeholder(R.drawable.ic_male_icon_select)
                            .error(R.drawable.ic_male_icon_select)
                            .into(holder.genderIcon);
                    holder.genderBg.setBackground(Utils.getGenderBackground(context.getApplicationContext(), "male"));
                } else if (gender.equals("female")) {
                    holder.genderBg.setVisibility(View.VISIBLE);
                    holder.genderText.setText(context.getString(R.string.female));
                    Glide.with(context)
                            .load(R.drawable.ic_female_icon_select)
                            .placeholder(R.drawable.ic_female_icon_select)
                            .error(R.drawable.ic_female_icon_select)
                            .into(holder.genderIcon);
                    holder.genderBg.setBackground(Utils.getGenderBackground(context.getApplicationContext(), "female"));
                } else {
                    holder.genderBg.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // An exception in the gender badge is only logged. The level badge and the rest of the
            // row are still bound.
            e.printStackTrace();
        }

        // Level 0 is the default, used for the badge background, icon and text when the item's
        // level is empty.
        int level = 0;
        if (!followersListitems.get(adapterPosition).getLevel().toString().isEmpty()) {
            level = followersListitems.get(adapterPosition).getLevel();
        }
        holder.levelBg.setBackground(Utils.getLevelBackground(context.getApplicationContext(), level));
        holder.levelIcon.setImageDrawable(Utils.getLevelImage(context.getApplicationContext(), level));
        // For example, level 12 shows "12", with the background and icon Utils returns for 12.
        holder.levelText.setText(String.valueOf(level));
        holder.hiveId.setText("ID: " + followersListitems.get(adapterPosition).getHiveId());
        // Uses an OnClickListener rather than a checked-change listener, so this setChecked during
        // bind never runs the toggle.
        holder.check.setChecked(followersListitems.get(adapterPosition).isSelected());
        holder.check.setOnClickListener(view -> {
            // Toggles the stored flag instead of trusting the checkbox state. The position is read
            // again at tap time, so the right item changes even if rows have moved since binding.
            if(followersListitems.get(holder.getAdapterPosition()).isSelected()){
                followersListitems.get(holder.getAdapterPosition()).setSelected(false);
                holder.check.setChecked(false);
            }else{
                followersListitems.get(holder.getAdapterPosition()).setSelected(true);
                holder.check.setChecked(true);
            }
            // Rebinds every row, so each checkbox redraws from its item's flag.
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.followers_repeatitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return followersListitems.size();
    }

    /**
     * Static holder. Its fields are package-private so onBindViewHolder can set them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView imguser;
        CompatTextView nametxt;
        CompatTextView hiveId;
        TextView levelText, genderText;
        LinearLayout genderBg, levelBg;
        ImageView genderIcon, levelIcon;
        CheckBox check;

        public ViewHolder(final View itemView) {
            super(itemView);
            imguser = itemView.findViewById(R.id.imguser);
            nametxt = itemView.findViewById(R.id.name_txt);
            hiveId = itemView.findViewById(R.id.hiveId);
            levelText = itemView.findViewById(R.id.levelText);
            genderText = itemView.findViewById(R.id.genderText);
            genderBg = itemView.findViewById(R.id.genderBg);
            levelBg = itemView.findViewById(R.id.levelBg);
            genderIcon = itemView.findViewById(R.id.genderIcon);
            levelIcon = itemView.findViewById(R.id.levelIcon);
            check = itemView.findViewById(R.id.check);
        }
    }
}
