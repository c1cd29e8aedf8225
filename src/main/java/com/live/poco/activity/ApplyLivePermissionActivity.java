/*
 * Form screen that prefills name, country and gender from the stored profile and posts a request
 * for the right to host. apply runs every required-field check first, so each empty field shows
 * its error in one pass, then requires a gender and builds a LiveRequestResponse body that goes
 * out through the Rx API client. The button stays disabled while the request is in flight and is
 * enabled again on any reply or error. Subscriptions are cleared in onDestroy.
 */
package com.live.poco.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.data.models.liveRequest.LiveRequestResponse;
import com.live.poco.databinding.ActivityApplyLivePermissionBinding;
import com.live.poco.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The form a user without the right to host sends to ask for it: full name, gender, country,
 * WhatsApp number, social media link and talent. A granted request closes the form.
 */
public class ApplyLivePermissionActivity extends BaseNavigableActivity {

    private ActivityApplyLivePermissionBinding binding;
    /**
     * Created with the activity and cleared in onDestroy, so a reply arriving after the screen is
     * gone is not delivered.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_live_permission);
        Utils.setToolbar(binding.activityLiveToolbar.toolbar, getString(R.string.apply_live_title), true, this, false);

        // Stored values are only a starting point; the user can edit them before sending.
        binding.applyFullNameET.setText(App.preference().getUserName());
        binding.applyCountryET.setText(App.preference().getCountry());
        String gender = App.preference().getGENDER();
        // Matched ignoring case; any other stored value leaves no button checked, and "others" is
        // never prechecked.
        if ("male".equalsIgnoreCase(gender)) {
            binding.radioButtonMale.setChecked(true);
        } else if ("female".equalsIgnoreCase(gender)) {
            binding.radioButtonFemale.setChecked(true);
        }

        binding.applyBtn.setOnClickListener(v -> apply());
    }

    /**
     * Every field but the social media link must be filled and a gender chosen.
     */
    private void apply() {
        // &= rather than && so every required() call runs: with name and talent both empty, both
        // fields show their error at once.
        boolean valid = required(binding.applyFullName, binding.applyFullNameET);
        valid &= required(binding.applyCountry, binding.applyCountryET);
        valid &= required(binding.applyWhatsappNo, binding.applyWhatsappNoET);
        valid &= required(binding.applyTalent, binding.applyTalentET);
        String gender;
        if (binding.radioButtonMale.isChecked()) {
            gender = "male";
        } else if (binding.radioButtonFemale.isChecked()) {
            gender = "female";
        } else if (binding.radioButtonOthers.isChecked()) {
            gender = "others";
        } else {
            // Gender is checked before valid, so a missing gender shows only this toast, although
            // field errors were already set above.
            Utils.showToast(R.string.apply_gender_required);
            return;
        }
        if (!valid) {
            return;
        }

        LiveRequestResponse body = new LiveRequestResponse();
        body.setUserId(App.preference().getUserId());
        body.setFullName(text(binding.applyFullNameET));
        body.setGender(gender);
        body.setCountry(text(binding.applyCountryET));
        body.setWhatsappNo(text(binding.applyWhatsappNoET));
        body.setTalent(text(binding.applyTalentET));
        body.setSocialMediaLink(text(binding.applySocialMediaLinkET));

        // Disabled so a second press can't send a duplicate request while this one is pending.
        binding.applyBtn.setEnabled(false);
        ServiceInterfaceAPI service = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI.class);
        compositeDisposable.add(service.postLiveRequest(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    binding.applyBtn.setEnabled(true);
                    // The server's message is shown whether or not the request was granted.
                    if (!TextUtils.isEmpty(response.getStatusMessage())) {
                        Utils.showToast(response.getStatusMessage());
                    }
                    // Only an exact TRUE closes the form; false or null keeps it open for another
                    // try.
                    if (Boolean.TRUE.equals(response.getStatus())) {
                        finish();
                    }
                }, t -> {
                    binding.applyBtn.setEnabled(true);
                    Utils.showToast(getString(R.string.str_toast_please_try_again));
                }));
    }

    private static String text(TextInputEditText editText) {
        // A null text becomes "" and whitespace is trimmed, so a field holding only "   " counts
        // as empty.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private boolean required(TextInputLayout layout, TextInputEditText editText) {
        boolean filled = !text(editText).isEmpty();
        // Setting null clears an error left from an earlier attempt once the field is filled.
        layout.setError(filled ? null : getString(R.string.apply_field_required));
        return filled;
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }
}
