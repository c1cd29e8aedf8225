/*
 * Shows a list of tag strings, each on a background filled with a new random opaque colour every
 * time the row binds. A tag's colour therefore changes when it scrolls back into view.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;

import java.util.List;
import java.util.Random;

public class ProfileTagsAdapter extends RecyclerView.Adapter<ProfileTagsAdapter.TagViewHolder> {
    private final List<String> tagList;
    private final Context context;

    public ProfileTagsAdapter(List<String> tagList, Context context) {
        this.tagList = tagList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(TagViewHolder tagViewHolder, int i) {
        String tag = tagList.get(i);

        int color = generateRandomColor();

        // The row background must be a GradientDrawable or this cast throws. mutate gives this
        // view its own drawable state, so setting its colour does not recolour other rows that
        // share the layout's background.
        GradientDrawable shape = (GradientDrawable) tagViewHolder.tagsTV.getBackground().mutate();
        shape.setColor(color);

        tagViewHolder.tagsTV.setText(tag);
    }

    private int generateRandomColor() {
        // Each channel is picked from 0 to 255, with alpha fixed at 255. For example, 12, 200 and
        // 90 give the opaque colour 0xFF0CC85A.
        Random random = new Random();
        int r = random.nextInt(256);
        int g = random.nextInt(256);
        int b = random.nextInt(256);
        return Color.argb(255, r, g, b);
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tags, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {
        private final TextView tagsTV;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagsTV = itemView.findViewById(R.id.tagsTV);
        }
    }
}
