/*
 * Picks the first screen on launch. onCreate checks connectivity, then the stored credentials;
 * only an online, signed-in user triggers the intro request, and both its success and its failure
 * lead to goHome. goHome calls itself again until App's Remote Config defaults are set, then
 * starts WelcomeIntroActivity with the stored intro fields when an intro image is stored,
 * otherwise HomeActivity. The splash finishes on every path, so back never returns to it.
 */
package com.live.poco.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.data.models.IntroResponse;
import com.live.poco.game.NoInternetActivity;
import com.live.poco.utils.MyContextWrapper;
import com.live.poco.utils.NetworkReceiver;
import com.live.poco.utils.Preferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The launcher. Offline it hands over to NoInternetActivity, whose retry comes back here. A
 * signed-in user gets the intro banner fetched and stored, then sees it (WelcomeIntroActivity) or
 * goes straight home with the extras this screen was started with; anyone else goes to sign in.
 */
public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so this is where the activity's own resources
        // get the stored language.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, Preferences.getInstance(newBase).getAppLang().getValue()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Checked before the sign-in test, so an offline user is never sent to the login screen
        // from here.
        if (!NetworkReceiver.isOnline()) {
            startActivity(new Intent(this, NoInternetActivity.class));
            finish();
            return;
        }

        if (!isSignedIn()) {
            startActivity(new Intent(this, LoginMainActivity.class));
            finish();
            return;
        }

        ServiceInterfaceAPI service = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI.class);
        compositeDisposable.add(service.getIntroImage(App.preference().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    storeIntro(response);
                    goHome();
                }, t -> {
                    // The intro stored last time is shown instead.
                    Timber.tag(TAG).e(t);
                    goHome();
                }));
    }

    private boolean isSignedIn() {
        // Both the user id and the access token must be stored; if either is empty the user goes
        // to sign in.
        return !TextUtils.isEmpty(App.preference().getUserId()) && !TextUtils.isEmpty(App.preference().getAccessToken());
    }

    /**
     * A reply without an active intro clears the stored one.
     */
    private void storeIntro(IntroResponse response) {
        // Example: status true with an empty image counts as inactive and clears all four fields,
        // as a null response does.
        boolean active = response != null && Boolean.TRUE.equals(response.getStatus()) && !TextUtils.isEmpty(response.getImage());
        App.preference().setIntroImage(active ? response.getImage() : null);
        App.preference().setIntroType(active ? response.getType() : null);
        App.preference().setIntroUrl(active ? response.getUrl() : null);
        App.preference().setIntroTitle(active ? response.getTitle() : null);
    }

    /**
     * Waits for Remote Config's defaults first, as the home screen reads them at once.
     */
    private void goHome() {
        // The screen may be finishing when a delayed result or the Remote Config callback arrives;
        // nothing more is started then.
        if (isFinishing()) {
            return;
        }
        // Null when Remote Config was never set up, in which case there is nothing to wait for.
        if (App.remoteConfigReady != null && !App.remoteConfigReady.isComplete()) {
            // Scoped to this activity, so the callback is dropped if the activity stops before the
            // task completes.
            App.remoteConfigReady.addOnCompleteListener(this, task -> goHome());
            return;
        }
        Intent intent;
        // The stored intro comes either from this launch's reply or, after a failed request, from
        // an earlier launch.
        if (!App.preference().getIntroImage().isEmpty()) {
            intent = new Intent(this, WelcomeIntroActivity.class);
            intent.putExtra("type", App.preference().getIntroType());
            intent.putExtra("image", App.preference().getIntroImage());
            intent.putExtra("url", App.preference().getIntroUrl());
            intent.putExtra("title", App.preference().getIntroTitle());
        } else {
            intent = new Intent(this, HomeActivity.class);
            // The launch extras are forwarded only to the home screen, not to the intro screen.
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }
}
