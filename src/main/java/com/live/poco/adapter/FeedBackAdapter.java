/*
 * Lists the user's feedback queries with their reply and date, and opens a detail screen when a
 * row is tapped. The list is stored as passed in and is never changed here, so the caller owns it
 * and must notify the adapter after changing it. Binding hides the reply or date view when that
 * value is null. A tap turns the whole item into JSON with Gson and passes it as the "FEEDBACK"
 * extra to FeedbackReplayActivity.
 */
package com.live.poco.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.FeedbackReplayActivity;
import com.live.poco.data.models.feedback.FeedbackList;

import java.util.List;

public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.FeedbackViewHolder> {

    private final Context context;

    private final List<FeedbackList> feedbackList;

    public FeedBackAdapter(final List<FeedbackList> feedbackList, final Context context) {
        this.feedbackList = feedbackList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final FeedbackViewHolder holder, final int position) {
        final FeedbackList list = feedbackList.get(position);

        // Every row shows the same name, the current user's name from preferences, not a field of
        // the feedback item.
        holder.username.setText(App.preference().getUserName());
        holder.questionTV.setText(list.getQuery());
        // GONE removes the reply view from the layout. Both branches set visibility, because a
        // recycled row may have hidden it earlier.
        if (list.getReplay() == null) {
            holder.ansTV.setVisibility(View.GONE);
        } else {
            holder.ansTV.setVisibility(View.VISIBLE);
            holder.ansTV.setText(context.getString(R.string.reply) + " : " + list.getReplay().toString());
        }
        if (list.getDate() == null) {
            holder.rowFeedbackDate.setVisibility(View.GONE);
        } else {
            holder.rowFeedbackDate.setVisibility(View.VISIBLE);
            holder.rowFeedbackDate.setText(list.getDate().toString());
        }

        // Captures this binding's item. Starting an activity from a context that is not an
        // Activity requires FLAG_ACTIVITY_NEW_TASK, so the adapter expects an Activity context.
        holder.relativeLayout.setOnClickListener((view) -> {
            final Intent intent = new Intent(context, FeedbackReplayActivity.class);
            final Gson gson = new GsonBuilder().create();
            // The receiving screen must read a JSON string under the key "FEEDBACK" and parse it
            // back into a FeedbackList.
            intent.putExtra("FEEDBACK", gson.toJson(list));
            context.startActivity(intent);
        });


    }


    @NonNull
    @Override
    public FeedbackViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feedback_list, parent, false);
        return new FeedbackViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return feedbackList.size();
    }

    /**
     * Static holder that only looks up the row's views once, when the holder is created.
     */
    public static class FeedbackViewHolder extends RecyclerView.ViewHolder {
        private final TextView questionTV;
        private final TextView ansTV;
        private final TextView rowFeedbackDate;
        private final TextView username;

        private final ConstraintLayout relativeLayout;

        public FeedbackViewHolder(final View itemView) {
            super(itemView);
            questionTV = itemView.findViewById(R.id.rowFeedbackQuestion);
            username = itemView.findViewById(R.id.userName);
            ansTV = itemView.findViewById(R.id.rowFeedbackAns);
            rowFeedbackDate = itemView.findViewById(R.id.rowFeedbackDate);
            relativeLayout = itemView.findViewById(R.id.rowFeedback);

        }
    }
}
