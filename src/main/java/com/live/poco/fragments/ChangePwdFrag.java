/*
 * Lets the user change their password from a full-screen fragment. The inner Views class binds the
 * inflated layout and wires the back and submit buttons. Submit checks the three fields locally,
 * then sends the old and new passwords through ApiChangePass. The callback shows a progress
 * overlay while the call runs. On success it stores the returned access token and clears the
 * fields; otherwise it shows the server's message. At creation the soft keyboard is set to pan and
 * to start hidden, and it is hidden again on pause.
 */
package com.live.poco.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.api.ApiChangePass;
import com.live.poco.api.abstracts.ApiBase;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.ui.CompatImageView;
import com.live.poco.utils.Utils;

import org.json.JSONObject;

public class ChangePwdFrag extends Fragment {
    public static final String TAG = "ChangePwdFrag";
    Views views;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode is set on the host activity's window, not on a view of this fragment, so it
        // stays in effect after this fragment is gone; nothing here restores the previous mode.
        // ADJUST_PAN shifts the window to keep the focused field visible instead of resizing the
        // layout.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Views constructor finds every widget and attaches the listeners, so the root
        // returned here is already fully wired.
        views = new Views(inflater.inflate(R.layout.changepass_dialog, container, false));
        return views.root;
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before pausing so it does not stay open over whatever screen
        // comes next.
        Utils.hideKeyboard(views.root);
        super.onPause();
    }

    /**
     * Holds the widget references for one inflated layout. A new instance is built each time the
     * view is created.
     */
    public class Views {
        public final View root;
        final RelativeLayout progress_lay;
        final CompatImageView pass_popup_back;
        final EditText old_password, new_password, cnfrm_password;
        final AppCompatButton submit_txt;

        public Views(View rootView) {
            root = rootView;
            progress_lay = root.findViewById(R.id.progress_lay);
            pass_popup_back = root.findViewById(R.id.pass_popup_back);
            old_password = root.findViewById(R.id.old_password);
            new_password = root.findViewById(R.id.new_password);
            cnfrm_password = root.findViewById(R.id.cnfrm_password);
            submit_txt = root.findViewById(R.id.submit_txt);

            // init must run after all the findViewById assignments, because the listeners it
            // attaches read these fields.
            init();
        }

        public void init() {
            pass_popup_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.hideKeyboard(pass_popup_back);
                    // Going back pops the top entry from the host activity's support fragment back
                    // stack.
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            });

            submit_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The keyboard is hidden through the clicked button's window token before the
                    // fields are checked.
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                    // Old must be non-empty, new must be at least 6 characters, and confirm must
                    // equal new. For example, new "abc12" fails on length, and "abc123" with
                    // confirm "abc124" fails on equality. If any check fails, the click does
                    // nothing more.
                    if (!old_password.getText().toString().isEmpty()
                            && !new_password.getText().toString().isEmpty()
                            && new_password.getText().toString().length() >= 6
                            && !cnfrm_password.getText().toString().isEmpty()
                            && new_password.getText().toString().equals(cnfrm_password.getText().toString())) {

                        ApiBase apiChangePass = new ApiChangePass(old_password.getText().toString(), new_password.getText().toString());
                        apiChangePass.makeCall(new ApiCallback() {
                            @Override
                            public void onApiProgress(boolean inProgress) {
                                if (inProgress)
                                    progress_lay.setVisibility(View.VISIBLE);
                                else
                                    progress_lay.setVisibility(View.GONE);
                            }

                            @Override
                            public void onApiResponse(String response) {
                                try {
                                    // A null or empty response is ignored without any message.
                                    if (response != null && !response.equals("")) {
                                        JSONObject jsonObject = new JSONObject(response);
                                        // Missing keys count as failure: status stays false, and
                                        // the toast then shows an empty message.
                                        boolean status = false;
                                        String message = "";
                                        if (jsonObject.has("status"))
                                            status = jsonObject.getBoolean("status");

                                        if (jsonObject.has("status_message"))
                                            message = jsonObject.getString("status_message");

                                        if (status) {
                                            String accessToken = "";
                                            if (jsonObject.has("access_token"))
                                                accessToken = jsonObject.getString("access_token");

                                            // The saved token is replaced by the one in the
                                            // response, or by an empty string if the response has
                                            // none.
                                            App.preference().setAccessToken(accessToken);
                                            // Success clears all three fields and shows no toast.
                                            old_password.setText("");
                                            new_password.setText("");
                                            cnfrm_password.setText("");
                                        } else {
                                            Utils.showToast(message);
                                        }
                                    }
                                } catch (Exception ex) {
                                    // Malformed JSON is only printed to the log; the user sees
                                    // nothing.
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onApiError(Exception e) {
                                e.printStackTrace();
                                // Transport or API errors show a generic try-again toast.
                                Utils.showToast(R.string.str_toast_please_try_again);
                            }
                        });
                    }
                }
            });
        }
    }
}
