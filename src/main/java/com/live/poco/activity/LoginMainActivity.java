/*
 * Signs a user in with Google or Facebook, turns the provider credential into a Firebase Auth
 * session, and then posts the account data to the backend login endpoint. A button click starts a
 * provider sign-in, and the result returns through onActivityResult. Facebook results go to the
 * callback registered in onCreate, and Google results go to onGooglePlusLoginResult. Each path
 * builds an OAuthData body and a profile photo Uri and passes them to createFirebaseUser, which
 * adds the Firebase uid and calls callOAuth. callOAuth uses isLoginToNextPage to block a repeated
 * request, copies the response into App.preference(), writes the user into the Realtime Database,
 * and opens HomeActivity.
 */
package com.live.poco.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.login.LoginResponseBody;
import com.live.poco.apiV2.models.login.OAuthData;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.databinding.ActivityLoginMainBinding;
import com.live.poco.interfaces.GooglePlusListener;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.utils.AppLog;
import com.live.poco.utils.CustomProgressDialog;
import com.live.poco.utils.GooglePlusController;
import com.live.poco.utils.MyContextWrapper;
import com.live.poco.utils.Preferences;
import com.live.poco.utils.Utils;
import com.live.poco.utils.ViewUtils;
import com.live.poco.utils.netCheck.NetworkUtils;
import com.live.poco.view.chatView.helper.FirebaseUserController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as the GooglePlusListener that gPlusController reports Google results to; Facebook results
 * arrive instead through the FacebookCallback registered on LoginManager in onCreate.
 */
public class LoginMainActivity extends BaseNavigableActivity implements View.OnClickListener, GooglePlusListener {

    private static final String TAG = "LoginMainActivity";

    private ActivityLoginMainBinding activityLoginMainBinding;
    /**
     * Only logs the Firebase signed-in or signed-out state; onStart adds it and onStop removes it.
     */
    private FirebaseAuth.AuthStateListener authStateListener;
    private FirebaseAuth firebaseAuth;
    RelativeLayout root, progress_lay;
    protected int systemBarHeight;
    /**
     * Set to true just before the backend login request is sent and reset to false on each
     * outcome: success, failure status, exception and onError. While it is true, a further
     * callOAuth call sends nothing.
     */
    private Boolean isLoginToNextPage = false;

    /****
     * get facebook result
     ***/
    private CallbackManager callbackManager;
    /**
     * Created in onCreate with this activity as its listener; it needs activity results forwarded
     * from onActivityResult to report a Google sign-in.
     */
    GooglePlusController gPlusController;
    /* For Social Login*/
    String soc_id;
    /**
     * Holds the Facebook email, or the Facebook id string when the Graph response has no email
     * field.
     */
    String sosEmailed;
    String soc_username;
    String soc_firstname;
    String soc_lastname;
    /**
     * ANDROID_ID read in onCreate and saved to preferences; both OAuth bodies set it as the device
     * token first and then replace it with the FCM token.
     */
    private String deviceId;
    /**
     * Shown just before Firebase sign-in starts; the failure branch of createFirebaseUser and the
     * success, failure-status, exception and error branches of callOAuth dismiss it.
     */
    private CustomProgressDialog customProgressDialog;

    /**
     * Static, so it outlives this activity; callOAuth posts "newLogin" with postValue after a
     * successful login, so observers of this LiveData can react once the screen has finished.
     */
    public static MutableLiveData<String> isLogin = new MutableLiveData<>();

    /**
     * Holds the backend login subscription; callOAuth assigns a new instance on each call, and
     * onDestroy disposes the current one so a late response is not delivered to a destroyed
     * activity.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Wires both sign-in buttons; each handler checks connectivity first and shows the no-internet
     * toast instead of starting a sign-in when offline.
     */
    private void ClickListener() {

        activityLoginMainBinding.googleLoginLV.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (NetworkUtils.isNetworkAvailable(LoginMainActivity.this)) {
                    // The Google result comes back through onActivityResult to gPlusController,
                    // which then calls onGooglePlusLoginResult.
                    gPlusController.signIn();
                } else {
                    Toast.makeText(LoginMainActivity.this, getString(R.string.no_internet_message), Toast.LENGTH_LONG).show();
                }
            }
        });

        activityLoginMainBinding.fbLoginLV.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (NetworkUtils.isNetworkAvailable(LoginMainActivity.this)) {
                    // Asks for the public profile and email read permissions; the outcome reaches
                    // the FacebookCallback in onCreate through callbackManager.
                    LoginManager.getInstance().logInWithReadPermissions(LoginMainActivity.this, Arrays.asList("public_profile", "email"));
                } else {
                    Toast.makeText(LoginMainActivity.this, getString(R.string.no_internet_message), Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Adds the ANDROID_ID to the body and posts it on the io scheduler, handling the response on
     * the main thread. A true status stores the details, sends the login event, mirrors the user
     * into the Realtime Database and starts HomeActivity. A false status or an error logs out of
     * Facebook, dismisses the dialog and shows a toast.
     */
    private void callOAuth(OAuthData body, Uri profileUrl) {
        @SuppressLint("HardwareIds") final String device = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        compositeDisposable = new CompositeDisposable();
        body.setDeviceId(device);
        ServiceInterfaceAPI serviceInterfaceAPI = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI.class);
        // Only the first call sends a request; the flag stays true until one of the response
        // branches clears it.
        if (!isLoginToNextPage) {
            isLoginToNextPage = true;
            compositeDisposable.add(serviceInterfaceAPI.postLogin(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<LoginResponseBody>() {
                        @Override
                        public void onSuccess(@NonNull LoginResponseBody loginResponseBody) {
                            // Success is decided by the boolean status in the body, not by the
                            // HTTP result; on false the server's status message is shown in the
                            // failure toast.
                            if (loginResponseBody.getStatus()) {
                                try {
                                    ViewUtils.toastSuccessWithMessage(LoginMainActivity.this, getApplicationContext(), loginResponseBody.getStatusMessage());

                                    // Nullable strings fall back to "" and counts fall back to 0
                                    // before they are stored; bio and gender are stored as
                                    // returned. Any exception thrown while reading these fields is
                                    // handled by the catch block below, which shows the retry
                                    // toast.
                                    final String firebaseUid = loginResponseBody.getDetails().getHiveId() != null ? loginResponseBody.getDetails().getHiveId(): "";
                                    final String userId = (!loginResponseBody.getDetails().getUserId().toString().isEmpty()) ? loginResponseBody.getDetails().getUserId().toString() : "";
                                    final String firstName = loginResponseBody.getDetails().getFirstName() != null ? loginResponseBody.getDetails().getFirstName() : "";
                                    final String lastName = loginResponseBody.getDetails().getLastName() != null ? loginResponseBody.getDetails().getLastName() : "";
                                    final String userName = loginResponseBody.getDetails().getUsername() != null ? loginResponseBody.getDetails().getUsername() : "";
                                    final String email = loginResponseBody.getDetails().getEmail() != null ? loginResponseBody.getDetails().getEmail() : "";
                                    final String accessToken = loginResponseBody.getDetails().getAccessToken() != null ? loginResponseBody.getDetails().getAccessToken() : "";
                                    final String countryName = loginResponseBody.getDetails().getCountry() != null ? loginResponseBody.getDetails().getCountry() : "";
                                    final String role = (!loginResponseBody.getDetails().getRole().toString().isEmpty()) ? loginResponseBody.getDetails().getRole().toString() : "";
                                    final String isPrivate = (!loginResponseBody.getDetails().getIsPrivate().toString().isEmpty()) ? loginResponseBody.getDetails().getIsPrivate().toString() : "";
                                    final String isNotify = (!loginResponseBody.getDetails().getIsNotify().toString().isEmpty()) ? loginResponseBody.getDetails().getIsNotify().toString() : "";
                                    final String isAutoInvite = (!loginResponseBody.getDetails().getAutoInvite().toString().isEmpty()) ? loginResponseBody.getDetails().getAutoInvite().toString() : "";
                                    final int followerCount = loginResponseBody.getDetails().getFollowerCount() != null ? loginResponseBody.getDetails().getFollowerCount() : 0;
                                    final int followingCount = loginResponseBody.getDetails().getFollowingCount() != null ? loginResponseBody.getDetails().getFollowingCount() : 0;
                                    final int broadcastCount = loginResponseBody.getDetails().getBroadcastCount() != null ? loginResponseBody.getDetails().getBroadcastCount() : 0;
                                    final int groupCount = loginResponseBody.getDetails().getGroupCount() != null ? loginResponseBody.getDetails().getGroupCount() : 0;
                                    final String profileImage = loginResponseBody.getDetails().getProfilePic() != null ? loginResponseBody.getDetails().getProfilePic() : "";
                                    final String profileImageThumb = loginResponseBody.getDetails().getProfilePicThumb() != null ? loginResponseBody.getDetails().getProfilePicThumb() : "";
                                    final String bio = loginResponseBody.getDetails().getBio();
                                    final String gender = loginResponseBody.getDetails().getGender();
                                    // firebaseUid above holds getHiveId and is stored with
                                    // setHveId, while firebase_uid holds getFirebaseUid and is
                                    // stored with setFirebaseUid.
                                    final String firebase_uid = loginResponseBody.getDetails().getFirebaseUid() != null ? loginResponseBody.getDetails().getFirebaseUid() : "";
                                    App.preference().setFirebaseUid(firebase_uid);
                                    App.preference().setUserId(userId);
                                    App.preference().setHveId(firebaseUid);
                                    App.preference().setAccessToken(accessToken);
                                    App.preference().setUserName(userName);
                                    App.preference().setLivePermission(loginResponseBody.getDetails().getLivePermission());
                                    App.preference().setRole(role);
                                    App.preference().setBIO(bio);
                                    App.preference().setGENDER(gender);
                                    App.preference().setFirstname(firstName);
                                    App.preference().setLastname(lastName);
                                    App.preference().setEmailAddress(email);
                                    App.preference().setCountry(countryName);
                                    App.preference().setIsPrivate(isPrivate);
                                    App.preference().setIsNotify(isNotify);
                                    App.preference().setAutoInvite(isAutoInvite);
                                    App.preference().setFollowerCount(followerCount);
                                    App.preference().setFollowingCount(followingCount);
                                    App.preference().setBroadcastCount(broadcastCount);
                                    App.preference().setGroupCount(groupCount);
                                    App.preference().setProfileImage(profileImage);
                                    App.preference().setProfileImageThumb(profileImageThumb);
                                    // Marks the stored session as one made through social login
                                    // rather than another login route.
                                    App.preference().setIsSocialLogin("yes");
                                    App.preference().setOldAccessToken(loginResponseBody.getDetails().getOldAccessToken());

                                    // Runs after setUserId, so the Mixpanel identify call in
                                    // sendLoginEvent uses the id just stored.
                                    sendLoginEvent(email, gender, body.getAuth_type());

                                    customProgressDialog.dialog.dismiss();

                                    if (!loginResponseBody.getDetails().getIsNotify().toString().isEmpty()) {
                                        loginResponseBody.getDetails().getIsNotify().toString();
                                    }

                                    // The database write happens only when a non-empty user id was
                                    // stored above.
                                    if (!App.preference().getUserId().isEmpty()) {
                                        Map<String, Object> isTyping = new HashMap<>();
                                        // The presence node gets the current time in epoch
                                        // milliseconds as a string and a "no" typing flag.
                                        isTyping.put("last", "" + System.currentTimeMillis());
                                        isTyping.put("typing", "no");

                                        Map<String, Object> userData = new HashMap<>();
                                        userData.put("name", userName);
                                        userData.put("id", userId);
                                        userData.put("photo", profileImageThumb);
                                        userData.put("userStatus", "active");

                                        Map<String, Object> userToken = new HashMap<>();
                                        // Reads the FCM token that the asynchronous fetch in
                                        // onCreate stored in preferences, or an earlier stored
                                        // value if that fetch has not completed yet.
                                        userToken.put("token", App.preference().getFcmToken());
                                        userToken.put("notification", isNotify);
                                        userToken.put("loginStatus", true);

                                        // Builds three paths, the users, status and token nodes
                                        // under the roots from FirebaseUserController, each keyed
                                        // by the user id.
                                        String sob_users = FirebaseUserController.usersDbName() + "/" + App.preference().getUserId();
                                        String sob_presence = FirebaseUserController.userStatus() + "/" + App.preference().getUserId();
                                        String fbn_token = FirebaseUserController.tokenDbName() + "/" + App.preference().getUserId();

                                        Map<String, Object> userProfile = new HashMap<>();
                                        userProfile.put(sob_users, userData);
                                        userProfile.put(sob_presence, isTyping);
                                        userProfile.put(fbn_token, userToken);

                                        // updateChildren with path keys writes all three nodes as
                                        // one multi-path update, so they are applied together or
                                        // not at all. Only success is logged, and the navigation
                                        // below does not wait for this write.
                                        FirebaseDatabase.getInstance().getReference().updateChildren(userProfile).addOnCompleteListener(task1 -> {
                                            if (task1.isSuccessful()) {
                                                Timber.tag("login").e("Successfully create profile");
                                            }
                                        });
                                    }

                                    // Despite the variable name, the target is HomeActivity.
                                    final Intent navigateToProfileCreationPage = new Intent(LoginMainActivity.this, HomeActivity.class);
                                    // Only new users get the provider photo passed on as
                                    // "uploadImageUri", when the account has one (a Google photo
                                    // URL can be null).
                                    if (loginResponseBody.getNewUser() && profileUrl != null) {
                                        navigateToProfileCreationPage.putExtra("uploadImageUri", profileUrl.toString());
                                    }

                                    // After the isLogout flag is cleared and HomeActivity starts,
                                    // the guard is reset, "newLogin" is posted and this screen
                                    // finishes. The Facebook SDK session is logged out last,
                                    // leaving the stored backend token as the session the app
                                    // keeps.
                                    App.instance().isLogout = false;
                                    startActivity(navigateToProfileCreationPage);
                                    isLoginToNextPage = false;
                                    isLogin.postValue("newLogin");
                                    finish();
                                    LoginManager.getInstance().logOut();
                                } catch (Exception e) {
                                    Utils.showToast(getString(R.string.str_toast_please_try_again));
                                    e.printStackTrace();
                                    isLoginToNextPage = false;
                                    customProgressDialog.dialog.dismiss();
                                }
                            } else {
                                // On a false status the Facebook session is logged out, so the
                                // next Facebook tap starts a fresh Facebook login instead of
                                // reusing the current session.
                                LoginManager.getInstance().logOut();
                                customProgressDialog.dialog.dismiss();
                                ViewUtils.toastDarkFailedWithMessage(LoginMainActivity.this, getApplicationContext(), loginResponseBody.getStatusMessage());
                                isLoginToNextPage = false;
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            customProgressDialog.dialog.dismiss();
                            Utils.showToast(getString(R.string.str_toast_please_try_again));
                            LoginManager.getInstance().logOut();
                            isLoginToNextPage = false;
                        }
                    }));
        }
    }

    /**
     * Signs into Firebase with the provider credential. The completion listener is tied to this
     * activity, so it is removed when the activity stops. On success the Firebase uid is put on
     * the body and callOAuth runs; a failed task or a null current user dismisses the dialog,
     * shows a toast and logs out of Facebook.
     */
    private void createFirebaseUser(AuthCredential credential, OAuthData body, Uri profileUrl) {
        try {
            firebaseAuth.signInWithCredential(credential)
                    .addOnCompleteListener(this, task -> {
                        // Sign-in succeeded: attach the Firebase uid and log in at the backend
                        FirebaseUser user = task.isSuccessful() ? firebaseAuth.getCurrentUser() : null;
                        if (user != null) {
                            body.setFirebaseUid(user.getUid());
                            callOAuth(body, profileUrl);
                        } else {
                            Timber.tag(TAG).w(task.getException(), "Firebase sign-in failed");
                            customProgressDialog.dialog.dismiss();
                            Utils.showToast(getString(R.string.str_toast_please_try_again));
                            LoginManager.getInstance().logOut();
                        }

                    });
        } catch (Exception e) {
            // Only a synchronous exception from signInWithCredential lands here, and it is
            // rethrown unchecked rather than handled.
            throw new RuntimeException(e);
        }
    }

    /**
     * Tracks a Mixpanel "login" event with email, gender and auth type, then identifies the user
     * by the stored user id; a failure here only prints a stack trace and does not affect
     * navigation.
     */
    private void sendLoginEvent(String email, String gender, String authType) {
        try {
            JSONObject loginProperties = new JSONObject();
            loginProperties.put("email", email);
            loginProperties.put("gender", gender);
            loginProperties.put("authType",authType);
            App.mixpanel.track("login",loginProperties);
            App.mixpanel.identify(App.preference().getUserId());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // On API 24 and above the base context is wrapped with the saved app language, so
        // resources resolve in that language; older versions keep the original context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final Context ctx = MyContextWrapper.wrap(newBase, Preferences.getInstance(newBase).getAppLang().getValue());
            super.attachBaseContext(ctx);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Opens ReadPrivacyActivity with the privacy title and URL passed as the "TITLE" and "URL"
     * extras.
     */
    public void goToPrivacy(View view) {
        Intent intent = new Intent(this, ReadPrivacyActivity.class);
        intent.putExtra("TITLE", getString(R.string.privacy_policy));
        intent.putExtra("URL", "https://legal.example/public/privacy");
        startActivity(intent);
    }

    /**
     * Same as goToPrivacy, but with the terms title and URL.
     */
    public void goToTerms(View view) {
        Intent intent = new Intent(this, ReadPrivacyActivity.class);
        intent.putExtra("TITLE", getString(R.string.terms_and_service));
        intent.putExtra("URL", "https://legal.example/public/terms");
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both handlers; the Facebook CallbackManager acts only on its own
        // request codes, and the Google result is handled by gPlusController.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        gPlusController.onActivityResult(requestCode, resultCode, data);
    }


    @SuppressLint("HardwareIds")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate but before setContentView, so the layout inflates with this
        // theme.
        setTheme(R.style.AppThemeWithOutAnimation);

        systemBarHeight = Utils.getStatusBarHeight(this);
        Utils.getDisplaySize(this);
        Utils.hideStatusBar(getWindow(), true);

        firebaseAuth = FirebaseAuth.getInstance();
        // The lambda parameter shadows the field of the same name; the listener only logs the
        // current user's uid or the signed-out state.
        authStateListener = firebaseAuth -> {
            FirebaseUser user = firebaseAuth.getCurrentUser();
            if (user != null) {
                // User is signed in
                Timber.tag("FirebasePing").d("onAuthStateChanged:signed_in:" + user.getUid());
            } else {
                // User is signed out
                Timber.tag("FirebasePing").d("onAuthStateChanged:signed_out");
            }
        };

        activityLoginMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_main);

        callbackManager = CallbackManager.Factory.create();
        gPlusController = new GooglePlusController(this, this);
        customProgressDialog = new CustomProgressDialog();

        // Fetches the FCM token asynchronously and stores it in preferences; the OAuth bodies and
        // the token node in callOAuth read it from there. A failed fetch is only logged.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Timber.tag(TAG).w(task.getException(), "Fetching FCM registration token failed");
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();
                    AppLog.e("FcmUpdatedToken", token);
                    App.preference().setFcmToken(token);

                    Timber.tag(TAG).d("token = " + token);

                    Timber.tag("FirebaseToken").d("token = " + token + " local token =" + App.preference().getFcmToken());
                });

        Utils.sslHandshakeFailedWorkAround(this);
        ClickListener();
        // Read again in callOAuth for the body's deviceId; stored here for use elsewhere through
        // preferences.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        App.preference().setDeviceId(deviceId);

        root = findViewById(R.id.root);
        progress_lay = findViewById(R.id.progress_lay);

        // On Facebook success a Graph "me" request fetches the profile, and its callback builds
        // the OAuth body and starts Firebase sign-in.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                /***=====*get response from face book api*=====***/

                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                    // A Graph error shows a generic toast and logs out of Facebook; no progress
                    // dialog has been shown yet at this point.
                    if (response != null && response.getError() != null) {
                        runOnUiThread(() -> Utils.showToast(getString(R.string.txtSomethingWrong)));
                        LoginManager.getInstance().logOut();
                    } else {
                        if (object != null) {
                            try {
                                soc_id = object.getString("id");
                                // With no "email" field, the Facebook id is sent as the email, so
                                // the body's email and auth_id hold the same string.
                                sosEmailed = object.has("email") ? object.getString("email") : soc_id;
                                soc_username = object.getString("name");
                                // getString throws JSONException when a field is absent; the catch
                                // below only prints it, so the login stops before the dialog or
                                // Firebase sign-in starts.
                                soc_firstname = object.getString("first_name");
                                soc_lastname = object.getString("last_name");

                                // The photo URL is built from the Facebook id and travels only as
                                // profileUrl; the body's profile_pic stays "".
                                String soc_profile_photo_url = "http://graph.facebook.com/" + soc_id + "/picture?type=large";
                                Uri profileUrl = Uri.parse(soc_profile_photo_url);
                                OAuthData oAuthData = new OAuthData();
                                oAuthData.setAuth_id(soc_id);
                                oAuthData.setAuth_type("facebook");
                                oAuthData.setDevice_token(deviceId);
                                oAuthData.setProfile_pic("");
                                oAuthData.setDevice_type("Android");
                                oAuthData.setEmail(sosEmailed);
                                oAuthData.setFirst_name(soc_firstname);
                                oAuthData.setLast_name(soc_lastname);
                                oAuthData.setUsername(soc_username);
                                oAuthData.setState("");
                                oAuthData.setCountry("");
                                oAuthData.setProfile_pic("");
                                oAuthData.setDevice_token(App.preference().getFcmToken());

                                customProgressDialog.show(LoginMainActivity.this, "Loading...");
                                // The Firebase credential comes from the same Facebook access
                                // token that the Graph request used.
                                AuthCredential credential = FacebookAuthProvider.getCredential(loginResult.getAccessToken().getToken());

                                createFirebaseUser(credential, oAuthData, profileUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                Bundle parameters = new Bundle();
                // Only id, email, name, first_name and last_name are read from the response;
                // birthday and locale are requested but unused.
                parameters.putString("fields", "id, email, name, first_name, last_name, birthday, locale");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // A cancelled Facebook login does nothing, and the button can be tapped again.
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(@androidx.annotation.NonNull FacebookException error) {
                AppLog.e("FB", error.toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    @Override
    public void onGooglePlusLoginResult(GoogleSignInAccount signInAccount, ApiException e) {
        if (signInAccount != null) {
            String userName;
            // The display name is used first; otherwise the given and family names are joined with
            // no separator, so "Ann" and "Lee" become "AnnLee", and missing parts become "".
            if (!TextUtils.isEmpty(signInAccount.getDisplayName())) {
                userName = signInAccount.getDisplayName();
            } else {
                userName = (signInAccount.getGivenName() != null ? signInAccount.getGivenName() : "")
                        + (signInAccount.getFamilyName() != null ? signInAccount.getFamilyName() : "");
            }

            OAuthData oAuthData = new OAuthData();
            oAuthData.setAuth_id(signInAccount.getId());
            oAuthData.setAuth_type("google");
            oAuthData.setDevice_token(deviceId);
            oAuthData.setDevice_type("Android");
            oAuthData.setEmail(signInAccount.getEmail());
            oAuthData.setFirst_name(signInAccount.getGivenName());
            oAuthData.setLast_name(signInAccount.getFamilyName());
            oAuthData.setUsername(!TextUtils.isEmpty(userName) ? userName : !TextUtils.isEmpty(signInAccount.getEmail()) ? signInAccount.getEmail().split("@")[0] : "");
            oAuthData.setState("");
            oAuthData.setCountry("");
            oAuthData.setDevice_token(App.preference().getFcmToken());
            oAuthData.setProfile_pic("");
            // May be null; callOAuth forwards it to HomeActivity only for new users and only when
            // it is non-null.
            Uri profileUrl = signInAccount.getPhotoUrl();

            customProgressDialog.show(this, "Loading...");

            // Firebase needs the Google ID token here; the access token argument is null.
            AuthCredential credential = GoogleAuthProvider.getCredential(signInAccount.getIdToken(), null);
            createFirebaseUser(credential, oAuthData, profileUrl);
        } else if (e != null) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        // authStateListener is set in onCreate, so each start signs out any existing Firebase
        // session before the listener is added, and a new provider sign-in is required. Adding the
        // listener triggers one callback with the current state.
        super.onStart();
        if(authStateListener != null) {
            FirebaseAuth.getInstance().signOut();
        }
        firebaseAuth.addAuthStateListener(authStateListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (authStateListener != null) {
            firebaseAuth.removeAuthStateListener(authStateListener);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
