/*
 * Shows achievement images, turning each achievement's image name into a drawable resource in the
 * app's own package. Each row that binds without an error opens WebViewActivity on tap, with a
 * fixed title and URL passed as the "TITLE" and "URL" extras.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.activity.WebViewActivity;
import com.live.poco.model.profileView.ProfileAchievement;

import java.util.List;

public class ProAchievmentAdapter extends RecyclerView.Adapter<ProAchievmentAdapter.ProViewHolder> {

    private final List<ProfileAchievement> profileAchievementLiveList;
    private final Context context;

    public ProAchievmentAdapter(List<ProfileAchievement> profileAchievementLives, Context context) {
        this.profileAchievementLiveList = profileAchievementLives;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ProViewHolder holder, int position) {
        try {
            // The name is built as "@drawable/<name>", the full form that getIdentifier accepts
            // when its type argument is null. For example, badge_gold would resolve to
            // R.drawable.badge_gold if such a drawable exists.
            String resourceName = "@drawable/" + profileAchievementLiveList.get(position).getAchievementImage();
            // getIdentifier returns 0 when no drawable has that name. ContextCompat.getDrawable
            // then throws for 0, and the catch below handles it.
            int imageResId = context.getResources().getIdentifier(resourceName, null, context.getPackageName());

            Drawable drawable = ContextCompat.getDrawable(context, imageResId);

            holder.rowProAchievementImage.setImageDrawable(drawable);

            // The listener is set only after the image resolves, so only rows with a valid image
            // are clickable.
            holder.itemView.setOnClickListener(view -> {

                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("TITLE", "Achievement lists ");
                intent.putExtra("URL", "http://achievements.example/achievementlist");
                context.startActivity(intent);
            });
        } catch (Exception e) {
            // On failure the row is cleared of any image and click listener from its last
            // bind.
            holder.rowProAchievementImage.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ProViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pro_achievement_list, parent, false);
        return new ProViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return profileAchievementLiveList.size();
    }

    public static class ProViewHolder extends RecyclerView.ViewHolder {
        ImageView rowProAchievementImage;

        public ProViewHolder(View itemView) {
            super(itemView);
            rowProAchievementImage = itemView.findViewById(R.id.rowProAchievementImage);
        }
    }
}
