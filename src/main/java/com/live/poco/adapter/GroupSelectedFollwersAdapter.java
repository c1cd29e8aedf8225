/*
 * Renders a display-only list of chosen followers, each row showing picture, name, a gender badge,
 * a level badge and an ID line, with the row's checkbox hidden. The list is the one the caller
 * passed in: addAll appends to it and clearData empties it, and each is followed by a full
 * refresh. Replacing the shown selection therefore takes clearData followed by addAll.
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
import java.util.List;

public class GroupSelectedFollwersAdapter extends RecyclerView.Adapter<GroupSelectedFollwersAdapter.ViewHolder> {

    Context context;
    ArrayList<FollowData> grpSelectedFollowersitems;

    public GroupSelectedFollwersAdapter(Context activity, ArrayList<FollowData> followers){
        context=activity;
        grpSelectedFollowersitems =followers;
    }

    /**
     * Appends to the end with no duplicate check, so a follower passed twice shows twice.
     */
    public void addAll(List<FollowData> followData) {
        grpSelectedFollowersitems.addAll(followData);
        // A full refresh rebinds every visible row, not only the new ones.
        notifyDataSetChanged();
    }

    public void clearData() {
        grpSelectedFollowersitems.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        App.getPicasso().load(grpSelectedFollowersitems.get(position)
                .getProfilePic()).fit().centerInside()
                .placeholder(R.drawable.ic_avatar).into(holder.imguser);

        holder.nametxt.setText(grpSelectedFollowersitems.get(position).getName());

        //gender work
        String gender = "";
        // A null gender becomes an empty string so the checks below can call methods on it without
        // failing.
        if (grpSelectedFollowersitems.get(position).getGender()!=null) {
            gender = grpSelectedFollowersitems.get(position).getGender();
        } else {
            gender = "";
        }
        try {
            // The literal text "null" counts as no gender. A value other than "male" or "female"
            // hides genderBg too.
            if (!gender.isEmpty()
                    && !gender.equals("") && !gender.equals("null")) {
                // Matching is exact and case-sensitive, so "Male" takes the final else branch and
                // hides the badge.
                if (gender.equals("male")) {
                    holder.genderBg.setVisibility(View.VISIBLE);
                    holder.genderText.setText(context.getString(R.string.male));
                    // The same drawable serves as placeholder and error image, so the male icon
                    // shows whether or not Glide's load succeeds.
                    Glide.with(context).load(R.drawable.ic_male_icon_select).placeholder(R.drawable.ic_male_icon_select).error(R.drawable.ic_male_icon_select).into(holder.genderIcon);
                    // The badge background comes from Utils keyed by the gender string, using the
                    // application context.
                    holder.genderBg.setBackground(Utils.getGenderBackground(context.getApplicationContext(), "male"));
                } else if (gender.equals("female")) {
                    holder.genderBg.setVisibility(View.VISIBLE);
                    holder.genderText.setText(context.getString(R.string.female));
                    Glide.with(context).load(R.drawable.ic_female_icon_select).placeholder(R.drawable.ic_female_icon_select).error(R.drawable.ic_female_icon_select).into(holder.genderIcon);
                    holder.genderBg.setBackground(Utils.getGenderBackground(context.getApplicationContext(), "female"));
                } else {
                    holder.genderBg.setVisibility(View.GONE);
                }
            } else {
                holder.genderBg.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure in the gender steps is only logged; the level and ID steps below still run
            // for this row.
            e.printStackTrace();
        }

        //level work
        int level = 0;

        // The level is used only when its text form is not empty; otherwise it stays 0, and 0 is
        // what the level badge then shows.
        if (!grpSelectedFollowersitems.get(position).getLevel().toString().isEmpty()) {
            level = grpSelectedFollowersitems.get(position).getLevel();
        } else {
            level = 0;
        }
        // One level value drives background, icon and text, so level 7 shows "7" with the
        // background and image Utils picks for 7.
        holder.levelBg.setBackground(Utils.getLevelBackground(context.getApplicationContext(), level));
        holder.levelIcon.setImageDrawable(Utils.getLevelImage(context.getApplicationContext(), level));
        holder.levelText.setText(String.valueOf(level));

        //hiveid work
        holder.hiveId.setText("ID: " + grpSelectedFollowersitems.get(position).getHiveId());
        // The checkbox belongs to the followers_repeatitem layout and is hidden on every bind,
        // since these rows take no selection.
        holder.check.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses followers_repeatitem; onBindViewHolder hides the checkbox that layout contains.
        View view = LayoutInflater.from(context).inflate(R.layout.followers_repeatitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return grpSelectedFollowersitems.size();
    }

    /**
     * Holds every badge and text view for a row, looked up once when the row is inflated.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {
        CompatTextView nametxt, hiveId;
        ShapeableImageView imguser;
        CheckBox check;
        TextView genderText, levelText;
        LinearLayout genderBg, levelBg;
        ImageView genderIcon, levelIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            imguser = (ShapeableImageView)itemView.findViewById(R.id.imguser);
            nametxt=(CompatTextView)itemView.findViewById(R.id.name_txt);
            hiveId = itemView.findViewById(R.id.hiveId);
            levelText = itemView.findViewById(R.id.levelText);
            genderText = itemView.findViewById(R.id.genderText);
            genderBg = itemView.findViewById(R.id.genderBg);
            levelBg = itemView.findViewById(R.id.levelBg);
            genderIcon = itemView.findViewById(R.id.genderIcon);
            levelIcon = itemView.findViewById(R.id.levelIcon);
            check=(CheckBox) itemView.findViewById(R.id.check);
        }

    }
}
