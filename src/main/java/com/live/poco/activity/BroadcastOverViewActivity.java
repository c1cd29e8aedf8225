/*
 * Shows a summary of a finished broadcast from intent extras: start and end time, duration and
 * gift coins. When the DATA extra is "1", each timestamp in "dd-MMM-yyyy hh:mm a" form is shown as
 * its date on one line and its time on the next. Any other DATA value shows fixed placeholder
 * strings instead. Both the back control and the home button only close the screen.
 */
package com.live.poco.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.live.poco.R;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivityBroadcastOverViewBinding;
import com.live.poco.utils.Utils;
import com.live.poco.utils.ViewUtils;

public class BroadcastOverViewActivity extends BaseNavigableActivity implements View.OnClickListener {

    private ActivityBroadcastOverViewBinding activityBroadcastOverViewBinding;
    protected int systemBarHeight;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.LiveTheme);
        activityBroadcastOverViewBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_broadcast_over_view);

        // Adjusts the top layout for the status bar height, given that it is a ConstraintLayout,
        // before the status bar is hidden below.
        ViewUtils.INSTANCE.statusBarHeightMeasurement(getWindow(), this, activityBroadcastOverViewBinding.topLay, true,
                "ConstraintLayout");
        systemBarHeight = Utils.getStatusBarHeight(this);
        Utils.getDisplaySize(this);
        Utils.hideStatusBar(getWindow(), false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String data = extras.getString("DATA");
            String startTime = extras.getString("START");
            String endTime = extras.getString("END");
            String duration = extras.getString("DURATION");
            String coins = extras.getString("GIFTCOIN");

            if (data.equals("1")) {
                // Parses the same start string twice, once keeping only the date and once only the
                // time, and joins the two with a newline.
                String final_start_time = Utils.changeDateFormat("dd-MMM-yyyy hh:mm a", "dd-MMM-yyyy", startTime) + "\n" + Utils.changeDateFormat("dd-MMM-yyyy hh:mm a", "hh:mm a", startTime);
                String final_end_time = Utils.changeDateFormat("dd-MMM-yyyy hh:mm a", "dd-MMM-yyyy", endTime) + "\n" + Utils.changeDateFormat("dd-MMM-yyyy hh:mm a", "hh:mm a", endTime);
                activityBroadcastOverViewBinding.startTimeTV.setText(final_start_time);
                activityBroadcastOverViewBinding.endTimeTV.setText(final_end_time);
                activityBroadcastOverViewBinding.durationTV.setText("" + duration);
                activityBroadcastOverViewBinding.giftCoinTV.setText("" + coins);
            } else {
                activityBroadcastOverViewBinding.startTimeTV.setText(R.string.start_time_int);
                activityBroadcastOverViewBinding.endTimeTV.setText(R.string.end_time_int);
                activityBroadcastOverViewBinding.durationTV.setText(R.string.duration_time);
                activityBroadcastOverViewBinding.giftCoinTV.setText(R.string.gift_coin_int);
            }
        }
        activityBroadcastOverViewBinding.edProfBack.setOnClickListener(this);
        activityBroadcastOverViewBinding.backToHomeBTN.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Every registered click closes the screen, whichever view was tapped.
        finish();
    }
}
