/*
 * Shows one help-center question and its reply, passed in as a JSON string under the FEEDBACK
 * extra and read with Gson into a FeedbackList. The user's profile picture is loaded beside the
 * question. When there is no reply, the answer text and the help-center avatar are hidden.
 */
package com.live.poco.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.data.models.feedback.FeedbackList;
import com.live.poco.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedbackReplayActivity extends BaseNavigableActivity {
    private TextView questionTV, ansTV;
    private Gson gson;
    CircleImageView userIV,helpCenterIV;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.HomeActivityTheme);
        setContentView(R.layout.activity_feedback_replay);

        Utils.setToolbar(findViewById(R.id.activityUrlViewToolbar),getString(R.string.str_user_setting_help_center), true, this, false);

        questionTV = findViewById(R.id.questionFeedbackReplayActivity);
        ansTV = findViewById(R.id.ansFeedbackReplayActivity);
        userIV = findViewById(R.id.userIV);
        helpCenterIV = findViewById(R.id.helpCenterIV);


        // The placeholder and error images are the same drawable, so a failed profile load still
        // shows the default avatar.
        Glide.with(getApplicationContext()).load(App.preference().getProfileImage()).placeholder(R.drawable.defaultplaceholder).error(R.drawable.defaultplaceholder).into(userIV);
        gson = new GsonBuilder().create();
        String jsonString = getIntent().getExtras().getString("FEEDBACK");
        // Gson returns null for a null string. The check below covers that case and leaves the
        // views as laid out.
        FeedbackList cfd = gson.fromJson(jsonString, FeedbackList.class);
        if (cfd != null) {
            questionTV.setText(cfd.getQuery());
            if (cfd.getReplay()!=null)
            ansTV.setText(cfd.getReplay().toString());
            else {
              ansTV.setVisibility(View.GONE);
              helpCenterIV.setVisibility(View.GONE);
            }
        }
    }
}
