/*
 * Shows a seven-day daily check-in screen where the user can claim a daily coin reward. onCreate
 * inflates the bound layout and creates the shared CompositeDisposable and progress dialog, then
 * calls findView, which asks the server for the user's check-in state. The reply drives
 * checkDayEnable, which greys out earlier days and highlights the current one, and it decides
 * whether the check-in button is active. Tapping the active button calls postCheckin; a successful
 * post shows a toast and calls findView again so the screen reflects the new state. Every request
 * is added to the shared disposable, which onDestroy disposes.
 */
package com.live.poco.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.agora.models.check_in.CheckInPostResponse;
import com.live.poco.agora.models.check_in.CheckInResponseModel;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivityCheckInBinding;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.utils.CustomProgressDialog;
import com.live.poco.utils.Utils;
import com.live.poco.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class CheckInActivity extends BaseNavigableActivity {
    /**
     * Assigned in onCreate by DataBindingUtil; every day-styling method and both request callbacks
     * dereference it, so none of them may run before onCreate sets it.
     */
    private ActivityCheckInBinding activityCheckInBinding;
    /**
     * Set once in onCreate from Utils.getStatusBarHeight; nothing else in this class reads it.
     */
    protected int systemBarHeight;

    /**
     * Holds the in-flight server requests so onDestroy can cancel them all at once; it must exist
     * before findView or postCheckin runs.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Shared by onCreate, which shows it first, and by findView, which shows it on subscribe and
     * dismisses it on every outcome.
     */
    private CustomProgressDialog customProgressDialog;

    /**
     * Builds a success dialog that cannot be cancelled, so the OK button is the only way out. The
     * message joins res, a newline, the you_got string, a space, credit and " coins!". With credit
     * 5, the second line ends in "5 coins!".
     */
    private void showCustomDialog(String res,int credit) {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);
        TextView dialog_title = dialogView.findViewById(R.id.dialogTitle);
        TextView dialog_message = dialogView.findViewById(R.id.dialogMessage);
        ImageView dialog_logo = dialogView.findViewById(R.id.dialog_logo);
        AppCompatButton dialog_menu_ok = dialogView.findViewById(R.id.buttonOk);
            dialog_title.setText(R.string.congratulation);
            dialog_title.setTextColor(Color.parseColor("#1FC796"));
            dialog_logo.setImageResource(R.drawable.uisuccess);
        dialog_message.setText(res + "\n" + getString(R.string.you_got) +" " +credit + " coins!");
        AlertDialog.Builder builder = new AlertDialog.Builder(CheckInActivity.this);
        builder.setCancelable(false);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // OK starts a new CheckInActivity and finishes this one, so the screen reloads and fetches
        // its state again. It then dismisses the dialog.
        dialog_menu_ok.setOnClickListener(view -> {
                    Intent intent = new Intent(CheckInActivity.this, CheckInActivity.class);
                    startActivity(intent);
                    finish();

            alertDialog.dismiss();
        });
    }

    /**
     * Public and takes a View, matching a layout onClick handler; it routes to onBackPressed,
     * which only finishes the activity.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    // Marks the days before the given one as done and highlights the current day.
    public void checkDayEnable(int day) {
        // Values outside 1..7 match no branch and leave the layout untouched. For day 4, days 1 to
        // 3 get the past background, grey text and a visible check mark. Day 4 then gets white
        // text and the selected backgrounds. No branch ever marks day 7 as past.
        if (day == 1) {
            activityCheckInBinding.day1Title.setTextColor(Color.parseColor("#ffffff"));
            activityCheckInBinding.day1RootLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_bg));
            activityCheckInBinding.day1Title.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_text_bg));
        } else if (day == 2) {
            day1Check();
            activityCheckInBinding.day2Title.setTextColor(Color.parseColor("#ffffff"));
            activityCheckInBinding.day2RootLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_bg));
            activityCheckInBinding.day2Title.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_text_bg));
        } else if (day == 3) {
            day1Check();
            day2Check();
            activityCheckInBinding.day3Title.setTextColor(Color.parseColor("#ffffff"));
            activityCheckInBinding.day3RootLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_bg));
            activityCheckInBinding.day3Title.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_text_bg));
        } else if (day == 4) {
            day1Check();
            day2Check();
            day3Check();
            activityCheckInBinding.day4Title.setTextColor(Color.parseColor("#ffffff"));
            activityCheckInBinding.day4RootLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_bg));
            activityCheckInBinding.day4Title.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_text_bg));
        } else if (day == 5) {
            day1Check();
            day2Check();
            day3Check();
            day4Check();
            activityCheckInBinding.day5Title.setTextColor(Color.parseColor("#ffffff"));
            activityCheckInBinding.day5RootLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_bg));
            activityCheckInBinding.day5Title.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_text_bg));

        } else if (day == 6) {
            day1Check();
            day2Check();
            day3Check();
            day4Check();
            day5Check();
            activityCheckInBinding.day6Title.setTextColor(Color.parseColor("#ffffff"));
            activityCheckInBinding.day6RootLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_bg));
            activityCheckInBinding.day6Title.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_text_bg));

        } else if (day == 7) {
            day1Check();
            day2Check();
            day3Check();
            day4Check();
            day5Check();
            day6Check();
            activityCheckInBinding.day7Title.setTextColor(Color.parseColor("#ffffff"));
            activityCheckInBinding.day7RootLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_bg));
            activityCheckInBinding.day7Title.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_select_text_bg));
        }
    }

    /**
     * Applies the completed-day style to day 1: past background, normal title background, grey
     * text and a visible check mark. Days 2 to 6 follow the same four steps.
     */
    public void day1Check() {
        activityCheckInBinding.day1RootLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_past_bg));
        activityCheckInBinding.day1Title.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_normal_text_bg));
        activityCheckInBinding.day1Title.setTextColor(Color.parseColor("#aaaaaa"));
        activityCheckInBinding.day1checkMark.setVisibility(View.VISIBLE);
    }

    public void day2Check() {
        activityCheckInBinding.day2RootLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_past_bg));
        activityCheckInBinding.day2Title.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_normal_text_bg));
        activityCheckInBinding.day2Title.setTextColor(Color.parseColor("#aaaaaa"));
        activityCheckInBinding.day2checkMark.setVisibility(View.VISIBLE);

    }

    public void day3Check() {
        activityCheckInBinding.day3RootLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_past_bg));
        activityCheckInBinding.day3Title.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_normal_text_bg));
        activityCheckInBinding.day3Title.setTextColor(Color.parseColor("#aaaaaa"));
        activityCheckInBinding.day3checkMark.setVisibility(View.VISIBLE);

    }

    public void day4Check() {
        activityCheckInBinding.day4RootLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_past_bg));
        activityCheckInBinding.day4Title.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_normal_text_bg));
        activityCheckInBinding.day4Title.setTextColor(Color.parseColor("#aaaaaa"));
        activityCheckInBinding.day4checkMark.setVisibility(View.VISIBLE);

    }

    public void day5Check() {
        activityCheckInBinding.day5RootLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_past_bg));
        activityCheckInBinding.day5Title.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_normal_text_bg));
        activityCheckInBinding.day5Title.setTextColor(Color.parseColor("#aaaaaa"));
        activityCheckInBinding.day5checkMark.setVisibility(View.VISIBLE);

    }

    public void day6Check() {
        activityCheckInBinding.day6RootLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_past_bg));
        activityCheckInBinding.day6Title.setBackground(ContextCompat.getDrawable(this, R.drawable.checkin_normal_text_bg));
        activityCheckInBinding.day6Title.setTextColor(Color.parseColor("#aaaaaa"));
        activityCheckInBinding.day6checkMark.setVisibility(View.VISIBLE);

    }


    /**
     * Finishes directly instead of calling super, so leaving the screen always just closes this
     * activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Fetches the check-in state for the stored user id. The request runs on the io scheduler and
     * its result is delivered on the main thread, where the views can be touched. The Retrofit
     * client is created anew on every call.
     */
    public void findView() {

        ServiceInterfaceAPI serviceInterfaceAPI;
        serviceInterfaceAPI = RetrofitPayementClient.getClient(this).create(ServiceInterfaceAPI.class);
        compositeDisposable.add(serviceInterfaceAPI.getdailycheckin(App.preference().getUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            // Shows the loading dialog when the request is subscribed. This
                            // matters on the refresh after a successful postCheckin, where nothing
                            // else shows it.
                            customProgressDialog.getDialog().show();
                        })
                        .subscribe(checkInResponseModel -> {
                            // When status is false, no day is marked and the button is left
                            // unchanged; the dialog is still dismissed below.
                            if (checkInResponseModel.getStatus()) {
                                try {
                                    // Styles the days before the dialog is dismissed, so the user
                                    // does not see the layout restyle.
                                    checkDayEnable(checkInResponseModel.getDay());
                                    customProgressDialog.getDialog().dismiss();
                                    // The enable flag decides whether the button works at all.
                                    // When it is false, the button is made unclickable and gets
                                    // the mora_button background.
                                    if (checkInResponseModel.getEnable()) {
                                        activityCheckInBinding.checkinBtn.setClickable(true);
                                        activityCheckInBinding.checkinBtn.setBackgroundResource(R.drawable.square_btn_background);
                                        activityCheckInBinding.checkinBtn.setOnClickListener(new SingleClickListener() {
                                            @Override
                                            public void performClick(View v) {
                                                // The listener keeps this response, so the checkin
                                                // flag is read as of this fetch. If the user has
                                                // already checked in, the click only shows a toast
                                                // instead of posting again.
                                                if (checkInResponseModel.getEnable() && !checkInResponseModel.getCheckin()) {
                                                    postCheckin();
                                                } else {
                                                    ViewUtils.toastInfoWithMessage(CheckInActivity.this, getApplicationContext(), CheckInActivity.this.getString(R.string.you_have_already_check_in));
                                                }

                                            }
                                        });
                                    } else {
                                        activityCheckInBinding.checkinBtn.setClickable(false);
                                        activityCheckInBinding.checkinBtn.setBackgroundResource(R.drawable.mora_button);
                                    }

                                } catch (Exception exception) {
                                    // Errors while styling are only printed; the dismiss after
                                    // this block still runs, so the dialog never stays up.
                                    exception.printStackTrace();
                                }
                            }
                            // Repeats the dismiss for the status-false and exception paths;
                            // dismissing an already dismissed dialog here is expected.
                            customProgressDialog.getDialog().dismiss();
                        }, exception -> {
                            // Any request failure is shown to the user as a lost connection.
                            customProgressDialog.getDialog().dismiss();
                            ViewUtils.toastNoInternet(CheckInActivity.this, getApplicationContext());
                        })
        );
    }

    /**
     * Posts the check-in for the stored user id. This path shows no progress dialog and uses the
     * application context for the client.
     */
    public void postCheckin() {
        ServiceInterfaceAPI serviceInterfaceAPI;
        serviceInterfaceAPI = RetrofitPayementClient.getClient(getApplicationContext()).create(ServiceInterfaceAPI.class);
        compositeDisposable.add(serviceInterfaceAPI.postCheckin(App.preference().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    if(response.getStatus()){
                        try {
                            // Builds the success text from the server message and credit. A
                            // message of "Done" with credit 10 gives "Done You got 10 coins!".
                            String res = response.getMessage() + " You got " +response.getCredit() + " coins!";

                            ViewUtils.toastSuccessWithMessage(CheckInActivity.this, getApplicationContext(), res);
                            // Refetches the state so the days and button reflect the completed
                            // check-in; a later click then sees checkin as true.
                            findView();
                        }catch (Exception exception){
                            exception.printStackTrace();
                        }
                    }else{
                        String res = response.getMessage();
                        // Shows the server's failure message with a leading space, in the dark
                        // failure toast.
                        ViewUtils.toastDarkFailedWithMessage(CheckInActivity.this, getApplicationContext(), " " + res);

                    }

                },throwable -> {
                    // Network errors are logged and reported as a lost connection. The view is not
                    // refreshed.
                    throwable.printStackTrace();
                    ViewUtils.toastNoInternet(CheckInActivity.this, getApplicationContext());


                }));
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme runs before setContentView, so the bound layout inflates with LiveTheme.
        super.onCreate(savedInstanceState);
        setTheme(R.style.LiveTheme);
        systemBarHeight = Utils.getStatusBarHeight(this);
        Utils.getDisplaySize(this);
        Utils.hideStatusBar(getWindow(), false);
        activityCheckInBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_in);

        // Adjusts topLayout for the status bar height after the status bar is hidden and the
        // layout is bound, since it needs both.
        ViewUtils.INSTANCE.statusBarHeightMeasurement(getWindow(), CheckInActivity.this, activityCheckInBinding.topLayout,true,"RelativeLayout");

        // Both objects must exist before findView, which adds its request to the disposable and
        // shows the dialog.
        compositeDisposable = new CompositeDisposable();
        customProgressDialog = new CustomProgressDialog();

        // Shows the loading dialog at once for the first fetch; findView shows and dismisses the
        // same dialog.
        customProgressDialog.show(CheckInActivity.this,getString(R.string.loading));
        findView();

    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy before onCreate assigned the disposable. Disposing stops
        // pending callbacks from touching views of a destroyed activity.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();

    }

    /**
     * Opens the wallet screen on top of this one without finishing it, so going back returns here.
     */
    public void goToWallet(View view) {
        Intent intent = new Intent(CheckInActivity.this, AddToWalletActivity.class);
        startActivity(intent);
    }
}
