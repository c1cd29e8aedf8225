/*
 * Runs the user settings screen, with toggles for notifications, private profile and in-app
 * sounds, and rows that open password change, language, help, account deletion, the legal pages,
 * logout and the store listing. onCreate creates the binding, the Rx container and the API
 * service, and then Init sets the toggles from stored preferences. onCreate also registers this
 * activity as the click listener for every row. The notification and privacy toggles go through
 * BroadcastApicall, which posts the change to the server. On success it stores the returned values
 * in preferences and copies the notification flag to a Firebase token node. On rejection or
 * failure, Init puts the toggles back to the stored values. The sound toggle is saved only on the
 * device.
 */
package com.live.poco.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.settings.SettingsResponse;
import com.live.poco.apiV2.models.settings.SettingsUserDetails;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivitySettingBinding;
import com.live.poco.fragments.ChangePwdFrag;
import com.live.poco.fragments.LanguageFragment;
import com.live.poco.ui.LogoutDialog;
import com.live.poco.utils.Preferences;
import com.live.poco.utils.Utils;
import com.live.poco.view.chatView.helper.FirebaseUserController;
import com.live.poco.view.deleteAccount.DeleteAccountFragment;
import com.live.poco.view.help_center.HelpCenterFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseNavigableActivity implements View.OnClickListener {
    /**
     * Set in onCreate before Init or any listener runs; every handler reads its views through this
     * binding.
     */
    private ActivitySettingBinding activitySettingBinding;
    /**
     * Holds the settings request subscription; it is disposed in onDestroy so a late response is
     * not delivered to a closed screen.
     */
    private CompositeDisposable compositeDisposable;
    private ServiceInterfaceAPI apiService;

    /**
     * Sends one settings change to the server. Each argument has three states: null becomes an
     * empty string, true becomes "1" and false becomes "0". Example: switching notifications off
     * calls (false, null, null), which sends is_notify "0" and empty strings for is_private and
     * is_auto_group_invite. The callers in this class pass exactly one non-null value.
     */
    private void BroadcastApicall(Boolean isnotify, Boolean isprivate, Boolean isautoinvite) {
        Map<String, String> fields = new HashMap<>();
        fields.put(
                "userid",
                App.preference().getUserId()
        );
        fields.put(
                "is_notify",
                isnotify == null ? "" : isnotify ? "1" : "0"
        );
        fields.put(
                "is_private",
                isprivate == null ? "" : isprivate ? "1" : "0"
        );
        fields.put(
                "is_auto_group_invite",
                isautoinvite == null ? "" : isautoinvite ? "1" : "0"
        );

        // The request runs on the io scheduler and its result is handled on the main thread,
        // because the handlers touch views and show toasts. The progress overlay is shown as soon
        // as the subscription starts.
        compositeDisposable.add(
                apiService.changeBroadCastSettings(fields)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            Utils.showView(activitySettingBinding.progressLay);
                        })
                        .subscribeWith(new DisposableSingleObserver<SettingsResponse>() {

                            @Override
                            public void onSuccess(@NonNull SettingsResponse settingsResponse) {
                                // Only a success status is persisted. The stored values are the
                                // ones the server returns, not the ones requested, and any field
                                // the server omits becomes an empty string.
                                if (settingsResponse.getStatus()) {
                                    try {
                                        //Check for api response
                                        SettingsUserDetails settingsUserDetails = settingsResponse.getDetails();
                                        String isNotify = "";
                                        String isPrivate = "";
                                        String isAutoGroupInvite = "";
                                        if (settingsUserDetails.getIsNotify() != null) {
                                            isNotify = settingsUserDetails.getIsNotify().toString();
                                        }
                                        if (settingsUserDetails.getIsPrivate() != null) {
                                            isPrivate = settingsUserDetails.getIsPrivate().toString();
                                        }
                                        if (settingsUserDetails.getIsAutoGroupInvite() != null) {
                                            isAutoGroupInvite = settingsUserDetails.getIsAutoGroupInvite().toString();
                                        }
                                        // Saves the server's notify and private values as strings;
                                        // Init later reads them back through getIsNotify and
                                        // getIsPrivate.
                                        App.preference().setIsNotify(isNotify);
                                        App.preference().setIsPrivate(isPrivate);
                                        // Copies the notification flag to the current user's child
                                        // under the Firebase token node. updateChildren merges the
                                        // key, so the child's other entries stay as they are.
                                        DatabaseReference tokenref = FirebaseDatabase.getInstance().getReference(FirebaseUserController.tokenDbName());
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("notification", isNotify);
                                        tokenref.child(App.preference().getUserId()).updateChildren(map);
                                        Utils.showToast(settingsResponse.getStatusMessage());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // On rejection, Init resets the toggles to the stored
                                    // preference values, undoing the state the user's tap had
                                    // already set.
                                    Utils.showToast(settingsResponse.getStatusMessage());
                                    Init();
                                }
                                Utils.hideView(activitySettingBinding.progressLay);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // A network or parsing failure rolls back the same way as a
                                // rejection.
                                Utils.showToast(getString(R.string.str_toast_please_try_again));
                                Init();
                                Utils.hideView(activitySettingBinding.progressLay);
                            }
                        })
        );
    }

    /**
     * Sets the toggles from preferences and configures the toolbar. It runs at creation and again
     * as the rollback after a failed change, so the preference store decides what the toggles
     * show.
     */
    private void Init() {
        activitySettingBinding.notifyToggle.setChecked(App.preference().getIsNotify());
        activitySettingBinding.privateToggle.setChecked(App.preference().getIsPrivate());
        activitySettingBinding.messageSoundToggle.setChecked(App.preference().getInAppSounds());

        Utils.setToolbar(activitySettingBinding.settingsActivityToolbar.toolbar, getResources().getString(R.string.str_user_setting_settings), true, this, false);
    }

    /**
     * Opens ReadPrivacyActivity, passing the page title and address in the TITLE and URL extras.
     */
    public void goToWebView(String title, String url) {
        Intent i = new Intent(SettingActivity.this, ReadPrivacyActivity.class);
        i.putExtra("TITLE", title);
        i.putExtra("URL", url);
        startActivity(i);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view; each id here matches a listener registered in
        // onCreate.
        switch (v.getId()) {
            case R.id.chg_pass:
                HomeActivity.loadToMainContainer(getSupportFragmentManager(), new ChangePwdFrag());
                break;


            // The toggle has already flipped when the click arrives, so isChecked holds the value
            // the user is asking for.
            case R.id.notify_toggle: {
                boolean notifyFlag = activitySettingBinding.notifyToggle.isChecked();
                BroadcastApicall(notifyFlag, null, null);
                break;
            }

            // The sound preference is stored only on the device as "1" or "0"; no server call is
            // made.
            case R.id.messageSoundToggle: {
                boolean notifyFlag = activitySettingBinding.messageSoundToggle.isChecked();
                if (notifyFlag) {
                    App.preference().setInAppSounds("1");
                } else {
                    App.preference().setInAppSounds("0");
                }
                break;
            }

            case R.id.private_toggle: {
                boolean notifyFlag = activitySettingBinding.privateToggle.isChecked();
                BroadcastApicall(null, notifyFlag, null);
                break;
            }

            case R.id.terms:
                goToWebView(getString(R.string.terms_amp_condition), "https://static.example/public/terms");
                break;

            case R.id.privacyPolicy:
                goToWebView(getString(R.string.privacy_policy), "https://static.example/public/privacy");
                break;
            // Help and account deletion replace frame_container directly and add the transaction
            // to the back stack, so back returns to settings. Password and language go through
            // HomeActivity.loadToMainContainer instead.
            case R.id.helpCenter:
                HelpCenterFragment fragment = HelpCenterFragment.Companion.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_container, fragment)
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.deleteAccount:
                DeleteAccountFragment deleteAccountFragment = DeleteAccountFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_container, deleteAccountFragment)
                        .addToBackStack(null)
                        .commit();
                break;

            case R.id.layoutLanguage:
                LanguageFragment languageFragment = new LanguageFragment();
                HomeActivity.loadToMainContainer(getSupportFragmentManager(), languageFragment);
                break;
            // Clears the profile API flag before the logout confirmation dialog is shown.
            case R.id.layoutLogout:
                App.preference().setProfileApiCall(false);
                LogoutDialog.newInstance().show(getSupportFragmentManager(), "LogoutDialog");
                break;
            // First tries the market scheme. If no app handles it, it falls back to the web store
            // page for this package, and shows a toast if neither can be opened.
            case R.id.rateApp:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=com.live.poco&hl=en"));
                if (!MyStartActivity(i)) {
                    i.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    if (!MyStartActivity(i))
                        Toast.makeText(this, getString(R.string.could_not_open_android_market_please_install_the_market_app), Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        compositeDisposable = new CompositeDisposable();
        apiService =
                RetrofitRxAPIClient.getClient(this)
                        .create(ServiceInterfaceAPI.class);

        Init();

        // Shows the app version label. A NameNotFoundException for the app's own package leaves
        // the label unchanged.
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
            String version = getString(R.string.app_version) + "  " + info.versionName;
            activitySettingBinding.versionCodeTV.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
        }

        activitySettingBinding.layoutLanguage.setVisibility(View.VISIBLE);
        activitySettingBinding.language.setText(App.preference().getAppLang().getFormatted());

        // Hides the change-password row when the social-login flag equals "yes", ignoring case,
        // and shows it otherwise.
        if (Preferences.getInstance(SettingActivity.this).getIsSocialLogin().equalsIgnoreCase("yes")) {
            activitySettingBinding.chgPass.setVisibility(View.GONE);
        } else
            activitySettingBinding.chgPass.setVisibility(View.VISIBLE);

        //Add click listeners to the view
        activitySettingBinding.chgPass.setOnClickListener(this);
        activitySettingBinding.notifyToggle.setOnClickListener(this);
        activitySettingBinding.messageSoundToggle.setOnClickListener(this);
        activitySettingBinding.privateToggle.setOnClickListener(this);
        activitySettingBinding.terms.setOnClickListener(this);
        activitySettingBinding.privacyPolicy.setOnClickListener(this);
        activitySettingBinding.helpCenter.setOnClickListener(this);
        activitySettingBinding.deleteAccount.setOnClickListener(this);
        activitySettingBinding.layoutLanguage.setOnClickListener(this);
        activitySettingBinding.layoutLogout.setOnClickListener(this);
        activitySettingBinding.rateApp.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Returns false instead of throwing when no activity can handle the intent, which lets rateApp
     * try its fallback.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
