/*
 * Shows a list of canned comments. Each bind slides the row up from below over 400 ms and selects
 * its title so a marquee can scroll. Tapping a row sends its title and the current mute flag to
 * the OnItemClick callback. The flag is set from outside through isMuteUnmuteDataPass and read at
 * click time, so a change also applies to rows already bound.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.poco.R;
import com.live.poco.model.CustomCommentModel;

import java.util.List;

public class CustomCommentAdapter extends RecyclerView.Adapter<CustomCommentAdapter.HiveViewHolder> {
    private final List<CustomCommentModel> commentModelList;
    private final OnItemClick mCallback;

    public interface OnItemClick{

      void onClick(String msg, Boolean iMute);

    }

    private int lastPosition = -1;

    private Boolean isMute = false;
    private Context context;

    public CustomCommentAdapter(List<CustomCommentModel> commentModelList, OnItemClick mCallback, Context context){
        this.commentModelList = commentModelList;
        this.mCallback = mCallback;
        this.context = context;
    }

    @NonNull
    @Override
    public HiveViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_custom_comment, viewGroup, false);
        return new HiveViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull HiveViewHolder commentViewHolder, final int position) {
        final CustomCommentModel currentItem = commentModelList.get(position);
        setAnimation(commentViewHolder.itemView, position);
        commentViewHolder.commentTitleTV.setText(currentItem.getCommentTitle());
        // A TextView scrolls a marquee only while selected, so this starts the long title moving.
        commentViewHolder.commentTitleTV.setSelected(true);

        // isMute is read from the field on each click, not copied at bind time.
        commentViewHolder.itemView.setOnClickListener(view -> mCallback.onClick(currentItem.getCommentTitle(), isMute));

    }

    @Override
    public int getItemCount() {
        return commentModelList.size();
    }

    public static class HiveViewHolder extends RecyclerView.ViewHolder {
        final TextView commentTitleTV;

        public HiveViewHolder(@NonNull View itemView) {
            super(itemView);

            commentTitleTV = itemView.findViewById(R.id.row_custom_comment_title);

        }
    }


    private void removeAt(int position) {
        commentModelList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, commentModelList.size());
    }

    private void setAnimation(final View viewToAnimate, int position) {
        // The start offset is the view's current height. A freshly inflated view that is not yet
        // laid out has height 0, so its first bind does not move at all.
        Animation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, viewToAnimate.getHeight(),  //fromYType and fromYValue
                Animation.ABSOLUTE, 0.0f);
        animation.setDuration(400);
        // Fill-after keeps the row at its end offset of 0 once the animation finishes.
        animation.setFillAfter(true);
        viewToAnimate.startAnimation(animation);
        lastPosition = position;
    }

    public void isMuteUnmuteDataPass(Boolean isMute){
        this.isMute = isMute;
    }

}
