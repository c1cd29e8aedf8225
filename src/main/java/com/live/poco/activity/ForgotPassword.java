/*
 * Collects an email address, checks it locally, and sends it through ApiFrogetPassword to request
 * a password reset. The reply is parsed as JSON: its status_message is toasted, and a status of
 * "true" in any case closes the screen. The back button does nothing here, so bck_log is the way
 * out. attachBaseContext applies the saved app language on Android N and above.
 */
package com.live.poco.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.live.poco.R;
import com.live.poco.api.ApiFrogetPassword;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.utils.MyContextWrapper;
import com.live.poco.utils.Preferences;
import com.live.poco.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassword extends BaseNavigableActivity implements View.OnClickListener {

    private static final String TAG = "ForgetPwdActivity";
    private Button bck_log;
    private AppCompatButton submit_txt;
    private EditText email_address;
    RelativeLayout progress_lay;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.sslHandshakeFailedWorkAround(this);
        setContentView(R.layout.activity_forgot_mod);
        Init();
    }


    private void Init() {
        submit_txt = findViewById(R.id.submit_txt);
        bck_log = findViewById(R.id.bck_log);
        email_address = findViewById(R.id.email_address);
        progress_lay = findViewById(R.id.progress_lay);
        submit_txt.setOnClickListener(this);
        bck_log.setOnClickListener(this);
    }

    /**
     * The checks run in order and stop at the first failure, which shows a toast and returns focus
     * to the field. The empty check uses the untrimmed text, so whitespace-only input falls
     * through to Utils.emailValidator, while the request sends the trimmed text.
     */
    public boolean validation() {
        boolean isValid = false;
        if (email_address.getText().toString().isEmpty()) {
            Utils.showToast(getString(R.string.str_toast_pls_enter_email_id));
            email_address.requestFocus();
        } else if (!Utils.emailValidator(email_address.getText().toString())) {
            Utils.showToast(getString(R.string.str_toast_pls_enter_valid_email_id));
            email_address.requestFocus();
        } else {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_txt:
                Utils.hideKeyboard(submit_txt);
                if (validation()) {
                    progress_lay.setVisibility(View.VISIBLE);
                    forgetPasswordAppCall();
                }
                break;
            case R.id.bck_log:
                finish();
                break;
        }

    }

    /**
     * The progress overlay is hidden in each callback: on a response, on an error (which shows no
     * message), and on every progress notification whatever isStarted holds.
     */
    private void forgetPasswordAppCall() {
        progress_lay.setVisibility(View.VISIBLE);
        ApiFrogetPassword apiGetMD5String = new ApiFrogetPassword(email_address.getText().toString().trim());
        apiGetMD5String.makeCall(new ApiCallback() {
            @Override
            public void onApiResponse(String response) {
                progress_lay.setVisibility(View.GONE);
                // A null or empty body is handled like a failure and only asks the user to try
                // again.
                if (response != null && !response.equals("")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // Both keys must be present. If either is missing, getString throws
                        // JSONException, which the catch below logs and reports with a toast.
                        String message = jsonObject.getString("status_message");
                        String status = jsonObject.getString("status");

                        progress_lay.setVisibility(View.GONE);
                        // The comparison ignores case, so "TRUE" also counts as success. Any other
                        // value keeps the screen open for another attempt.
                        if (status.equalsIgnoreCase("true")) {
                            Utils.showToast(message);
                            finish();
                        } else {
                            Utils.showToast(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utils.showToast(getString(R.string.str_toast_please_try_again));
                    }
                } else {
                    Utils.showToast(getString(R.string.str_toast_please_try_again));
                }
            }

            @Override
            public void onApiError(Exception ex) {

                progress_lay.setVisibility(View.GONE);
            }

            @Override
            public void onApiProgress(boolean isStarted) {
                progress_lay.setVisibility(View.GONE);
            }
        });
    }

    /**
     * On Android N and above, the context is wrapped with the language from Preferences before it
     * is attached, so string lookups use the chosen app language. Older versions attach the
     * context unchanged.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Preferences preferences = Preferences.getInstance(newBase);
            newBase = MyContextWrapper.wrap(newBase, preferences.getAppLang().getValue());
            super.attachBaseContext(newBase);
        } else {
            super.attachBaseContext(newBase);
        }
    }
}
