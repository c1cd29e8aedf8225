/*
 * Lets the user type a help-center message of up to 250 characters and post it to the server as
 * feedback. intView sets up a live character counter, the length cap and the send button's click
 * handler. That handler shows a blocking progress dialog, checks the text through checkValidity,
 * and otherwise posts the trimmed text with the stored user id through the Rx API service. While a
 * post is in flight, the btnClick flag and the button's enabled state are cleared; the success and
 * error callbacks both restore them. onDestroy disposes pending requests and dismisses the dialog.
 */
package com.live.poco.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.api.apiService.ServiceInterface;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivityHelpCenterDetailsBinding;
import com.live.poco.networkutils.NetUtils;
import com.live.poco.utils.Utils;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class HelpCenterDetailsActivity extends BaseNavigableActivity {
    private ActivityHelpCenterDetailsBinding activityHelpCenterDetailsBinding;
    private String feedback;
    private ServiceInterface service;
    private ProgressDialog progressDialog;
    /**
     * True while idle. It is set false when send is clicked and back to true once the post returns
     * a result or an error.
     */
    private boolean btnClick = true;
    private CompositeDisposable compositeDisposable;
    ServiceInterfaceAPI apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.HomeActivityTheme);

        activityHelpCenterDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_help_center_details);

        Utils.setToolbar(activityHelpCenterDetailsBinding.activityUrlViewToolbar.toolbar,getString(R.string.str_user_setting_help_center),true,this,false);

        apiService = RetrofitRxAPIClient.getClient(getApplicationContext()).create(ServiceInterfaceAPI.class);
        compositeDisposable = new CompositeDisposable();

        intView();
    }

    @Override
    public void onDestroy() {
        if (null != compositeDisposable)
            compositeDisposable.dispose();
        // A dialog left showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (null != progressDialog && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();
    }

    private void intView() {
        service = NetUtils.getInstance().getRetrofit().create(ServiceInterface.class);
        // A single dialog instance is reused for every send attempt.
        progressDialog = new ProgressDialog(HelpCenterDetailsActivity.this);

        /*
            text counter logic
         */
        activityHelpCenterDetailsBinding.textCounter.setText(String.valueOf(activityHelpCenterDetailsBinding.editTextHelpCenterDetails.getText().length()));
        // The counter starts at the field's current length and is rewritten after every edit;
        // typing "hello" shows 5.
        activityHelpCenterDetailsBinding.editTextHelpCenterDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                activityHelpCenterDetailsBinding.textCounter.setText(String.valueOf(s.length()));
            }
        });
        // The "/250" suffix sits beside the counter so it reads like "5/250". The LengthFilter
        // enforces the same limit, so pasted text longer than 250 characters is cut to 250.
        activityHelpCenterDetailsBinding.maxTextCounter.setText("/250");
        activityHelpCenterDetailsBinding.editTextHelpCenterDetails.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});

        /* -click to action on feedback btn - and posting the feedback data on server  */
        if (btnClick) {
            activityHelpCenterDetailsBinding.sendBtnHelpCenterDetails.setOnClickListener(v -> {
                // The button is disabled at once so repeated taps cannot post the same message
                // twice while the request is pending.
                btnClick = false;
                activityHelpCenterDetailsBinding.sendBtnHelpCenterDetails.setEnabled(false);
                progressDialog.setMessage(getString(R.string.loading));
                // The dialog cannot be dismissed by the user, so it blocks the screen until the
                // branch below closes it.
                progressDialog.setCancelable(false);
                progressDialog.show();
                // checkValidity returns true when it found an error. In that case only the dialog
                // is closed and no request is sent.
                if (checkValidity()) {
                    progressDialog.dismiss();
                } else {
                    // Validation already ensured the text is non-blank after trimming; only the
                    // trimmed text is sent.
                    feedback = activityHelpCenterDetailsBinding.editTextHelpCenterDetails.getText().toString().trim();
                    compositeDisposable.add(apiService.postFeedback(App.preference().getUserId(), feedback)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(model -> {
                                        if (model.isStatus()) {
                                            try {
                                                progressDialog.dismiss();
                                                // Clearing the field also resets the counter to 0
                                                // through the text watcher.
                                                activityHelpCenterDetailsBinding.editTextHelpCenterDetails.setText("");
                                                Toasty.success(HelpCenterDetailsActivity.this, "" + model.getStatusMessage(), Toast.LENGTH_LONG).show();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            progressDialog.dismiss();
                                            Toasty.error(HelpCenterDetailsActivity.this, "" + model.getStatusMessage(), Toast.LENGTH_LONG).show();
                                        }
                                        // After both server outcomes the send button becomes
                                        // usable again.
                                        btnClick = true;
                                        activityHelpCenterDetailsBinding.sendBtnHelpCenterDetails.setEnabled(true);
                                    }, throwable -> {
                                        // Any thrown error, whatever its cause, is reported to the
                                        // user as a connection problem.
                                        progressDialog.dismiss();
                                        Toasty.error(HelpCenterDetailsActivity.this, getString(R.string.check_your_net_connection), Toast.LENGTH_LONG).show();
                                        btnClick = true;
                                        activityHelpCenterDetailsBinding.sendBtnHelpCenterDetails.setEnabled(true);
                                    })
                    );
                }
            });
        }
    }

    /**
     * Returns true when the message is blank and marks the field with an error hint; returns false
     * when the text may be sent.
     */
    public boolean checkValidity() {
        boolean error = false;
        if (isEmpty(activityHelpCenterDetailsBinding.editTextHelpCenterDetails)) {
            activityHelpCenterDetailsBinding.editTextHelpCenterDetails.setError(getString(R.string.enter_your_message));
            error = true;
        }
        // The button is re-enabled in both cases, so after a blank-input rejection the user can
        // tap send again.
        activityHelpCenterDetailsBinding.sendBtnHelpCenterDetails.setEnabled(true);
        return error;
    }

    public boolean isEmpty(EditText editText) {
        // Blank means zero characters after trimming, so "   " counts as empty.
        return editText.getText().toString().trim().length() <= 0;
    }
}
