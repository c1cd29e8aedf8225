/*
 * Runs the signed-in main screen. A custom bottom bar swaps home, explore, chat and profile
 * fragments into one container. A centre button leads through location permission, a location fix
 * and a server live-permission check before it opens the pre-broadcast screen. onCreate checks the
 * session and then starts a batch of background calls (gifts, country list, crown and version
 * data, private-message info, profile). Their disposables share one CompositeDisposable, which
 * onDestroy disposes. Location moves from a last-known fix through a settings check to a
 * one-reading update callback, and country and coordinates end up in App.preference().
 */
package com.live.poco.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.activity.preLive.PreBroadcastActivity;
import com.live.poco.agora.live_msg.LiveMessageHistoryBottomDialogFragment;
import com.live.poco.api.ApiNotificationUpdate;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.api.apiClient.RetrofitPingClient;
import com.live.poco.api.apiService.ServiceInterface;
import com.live.poco.apiV2.apiClients.RetrofitClientWithoutCache;
import com.live.poco.apiV2.apiClients.RetrofitPayementClient;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.profile.ProfileDetailsResponse;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.data.repos.CountryRepo;
import com.live.poco.data.repos.UserRepo;
import com.live.poco.fragments.ProfileFrag;
import com.live.poco.fragments.ReadPrivacyFragment;
import com.live.poco.fragments.bottombar.PeopleFragment;
import com.live.poco.model.giftDownload.Gift;
import com.live.poco.model.giftDownload.GiftResponse;
import com.live.poco.ui.bottomnav.SpaceItem;
import com.live.poco.ui.bottomnav.SpaceOnClickListener;
import com.live.poco.ui.lottinavview.ILottieBottomNavCallback;
import com.live.poco.utils.AppLog;
import com.live.poco.utils.FileUploader;
import com.live.poco.utils.ForceUpdateChecker;
import com.live.poco.utils.HasanToast;
import com.live.poco.utils.LocationTrack;
import com.live.poco.utils.LocationUtils;
import com.live.poco.utils.MyContextWrapper;
import com.live.poco.utils.PermissionHelper;
import com.live.poco.utils.PermissionUtils;
import com.live.poco.utils.Preferences;
import com.live.poco.utils.Utils;
import com.live.poco.utils.country_code_picker.CountryList;
import com.live.poco.utils.download.DownloadTask;
import com.live.poco.view.bottombar.ExploreFragment;
import com.live.poco.view.bottombar.HomeFragment;
import com.live.poco.view.chatView.chatHistory.OneToOneChatHistoryFragment;
import com.live.poco.view.chatView.groupChat.chat.MultiChatFragment;
import com.live.poco.view.chatView.helper.FirebaseUserController;
import com.live.poco.view.chatView.singleChat.SingleChatFragment;
import com.live.poco.wallet.WalletTabsFragment;

import cz.msebera.android.httpclient.Header;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

import timber.log.Timber;

public class HomeActivity extends BaseNavigableActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, ForceUpdateChecker.OnUpdateNeededListener, OnSuccessListener<Location>, OnFailureListener, ILottieBottomNavCallback {
    /**
     * Every fragment the loader helpers below add or replace gets this tag, so onBackPressed can
     * look one up with findFragmentByTag(TAG).
     */
    public static final String TAG = "HomeActivity";

    /**
     * Static, so the one-second guard on the centre button holds across every instance of this
     * activity.
     */
    private static long mLastClickTime = 0;
    /**
     * Request code for the fine and coarse location request in checkGps;
     * onRequestPermissionsResult handles it in its own branch.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;

    private SharedPreferences sharedPreferences;
    private CompositeDisposable compositeDisposable;
    private boolean isLiveClick = true;
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Set by the centre button and cleared by getPermissionAPI before the server call. Each tap
     * therefore produces at most one live-permission request, even when several permission paths
     * reach getPermissionAPI.
     */
    private Boolean isLiveButtonClick = false;
    private String countryName;
    private String lattitude;
    private String longtitude;
    private String checkIsFirstTime;
    private int messageCount = 0;
    private BottomNavigationView bottomNavigationView;
    private BadgeDrawable badge;
    /**
     * Flags that other screens can set before this activity resumes; onResume reads each one and
     * clears it when it is set.
     */
    public static boolean reloadFeed = false;
    public static boolean loadWallet = false;
    public static boolean isFirstResume = false;
    public Views views;
    /**
     * onResume compares this with "otherProfile" to let a resume pass while the in-live preference
     * is "yes"; the normal resume path resets it to null.
     */
    public String pushId;
    /**
     * Built in onCreate after the session check. Every network call below goes through these or
     * through compositeDisposable, so none may run before they exist.
     */
    private ServiceInterfaceAPI service, paymentService, serviceWithoutCache;
    private ServiceInterface pingService;
    private com.live.poco.ui.bottomnav.BottomNavigationView bottomBar;
    private FragmentManager fragmentManager;
    private int MY_REQUEST_CODE = 535;
    private int APP_UPDATE_CODE = 3004;
    private ResolvableApiException exception;
    private long lastClickTime = 0;
    private final Handler delayHandler = new Handler();
    /**
     * Reschedules itself through pingBroadcast. Once runPing posts it, the task comes back every
     * 10 seconds on the main thread until onPause or onDestroy removes it from delayHandler.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            pingBroadcast(this);
        }
    };

    private View progressbar;
    public RelativeLayout resumeLay;
    TextView resumeTask;

    /**
     * Settings dialog for permanently denied permissions; getPermissionAPI dismisses it when the
     * live permission is granted.
     */
    AlertDialog dialog;
    /**
     * Non-cancelable permission prompt built by ShowPermissionForBradcast; the permission and
     * live-permission paths dismiss it once they can continue.
     */
    Dialog permission_dialog;
    Context context;
    FusedLocationProviderClient fusedLocationProviderClient;
    private LocationRequest locationRequest;
    /**
     * Records whether requestLocationUpdates registered locationCallback, so removedLocationUpdate
     * unregisters at most once and onDestroy can call it without checking.
     */
    private boolean isLocationUpdatesRequested = false;
    LocationTrack locationTrack;
    private ArrayList<String> permissionsToRequest;
    private final ArrayList<String> permissionsRejected = new ArrayList<>();
    private final ArrayList<String> permissions = new ArrayList<>();
    PermissionHelper locationPermission = null;

    private AppUpdateManager appUpdateManager;
    private static final int IMMEDIATE_APP_UPDATE_REQ_CODE = 124;
    /**
     * Set by the first getLocation call. After that the permission paths skip the location lookup
     * and go straight to getPermissionAPI, even when no country was stored.
     */
    private boolean isLocationFetchTried = false;

    /**
     * Both listeners are final fields, so they are built here rather than in onCreate. The
     * settings listener turns a passed location-settings check into live updates. The callback
     * keeps only the first non-null fix of a batch, stores it with setCountryLocation and then
     * unregisters, so each request yields one reading.
     */
    public HomeActivity() {
        this.responseOnSuccessListener = response -> requestLocationUpdates();
        this.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // A null result returns before the removal step, so updates stay registered until
                // a later batch or onDestroy.
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        setCountryLocation(location);
                        break;
                    }
                }
                removedLocationUpdate();
            }
        };
    }

    /**
     * Sends the given notification id through ApiNotificationUpdate. The reply is only parsed as
     * JSON, a parse failure is printed, and API errors and progress are ignored.
     */
    private void NotificationUpdate(String notification_id) {
        new ApiNotificationUpdate(notification_id).makeCall(new ApiCallback() {
            @Override
            public void onApiResponse(String response) {
                try {
                    new JSONObject(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onApiError(Exception ex) {

            }

            @Override
            public void onApiProgress(boolean isStarted) {

            }
        });
    }

    private void downloadFile() {
        // Fetches the user's gift list. Each gift whose file is not yet in the app-private "gifts"
        // directory gets a DownloadTask built from its name and URL. Gifts already on disk are
        // skipped, so later launches only fetch new ones. A false status or a request error
        // changes nothing.
        compositeDisposable.add(service.getGift(App.preference().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<GiftResponse>() {
                    @Override
                    public void onSuccess(GiftResponse giftResponse) {
                        try {
                            if (giftResponse.isStatus()) {
                                List<Gift> giftList = giftResponse.getGifts();
                                try {
                                    for (int i = 0; i < giftList.size(); i++) {
                                        // The per-gift try means one failing entry does not stop
                                        // the rest of the loop.
                                        try {
                                            ContextWrapper cw = new ContextWrapper(getApplicationContext());
                                            // getDir creates the directory when it is missing, so
                                            // the exists check works on the first run too.
                                            File directory = cw.getDir("gifts", Context.MODE_PRIVATE);
                                            File file = new File(directory, giftList.get(i).getGiftName());
                                            if (!file.exists()) {
                                                new DownloadTask(getApplicationContext(), giftList.get(i).getGiftName(), giftList.get(i).getGiftUrl());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                    }
                }));
    }

    private void runPing() {
        // Queues the repeating task 10 seconds ahead; onCreate and onResume both call this.
        delayHandler.postDelayed(runnable, 10000);

    }

    public void pingBroadcast(Runnable r) {
        // Posts the given task to delayHandler 10 seconds ahead; runnable passes itself here to
        // keep the cycle going.
        delayHandler.postDelayed(r, 10000);
    }

    private boolean canMakeSmores() {
        // True on API levels above 22 (LOLLIPOP_MR1), which is where runtime permission checks
        // apply.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    @Override
    public void attachBaseContext(Context base) {
        Context context = base;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String lang = Preferences.getInstance(base).getAppLang().getValue();
            context = MyContextWrapper.wrap(base, lang);
        }
        super.attachBaseContext(context);
    }

    /**
     * Has no body; the bar's items and listeners are set up in setBottomNavigationView.
     */
    private void setupBottomNav() {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    /**
     * Builds the screen in a fixed order: theme and layout, then a session check, then fragments
     * and the bottom bar, then the network services, and only then the calls that need those
     * services and compositeDisposable. The session check logs out and returns early when no
     * Firebase uid is stored. On that early return compositeDisposable stays null, which is why
     * onDestroy checks it.
     */
    @SuppressLint({"NonConstantResourceId", "ClickableViewAccessibility"})
    @SuppressWarnings("enum")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTheme(R.style.HomeActivityTheme);
        Utils.sslHandshakeFailedWorkAround(this);
        setContentView(R.layout.activity_home_mod);

        App.preference().setLiveStatus(false);
        // On a background thread, reads the user's status node once. Only when no node exists and
        // a user id is stored does it write one, with "last" as the current time in milliseconds
        // and "typing" as "no". An existing node is left alone, and a cancelled read is ignored.
        AsyncTask.execute(() -> {
            FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus()).child(App.preference().getUserId()).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (!snapshot.exists() && !App.preference().getUserId().isEmpty()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("last", "" + System.currentTimeMillis());
                        map.put("typing", "no");
                        FirebaseDatabase.getInstance().getReference(FirebaseUserController.userStatus()).child(App.preference().getUserId()).setValue(map);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        });

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Runs before the session check, so an outdated install sees the update dialog even when
        // the session has expired.
        checkAppVersion(firebaseRemoteConfig);

        // An optional "uploadImageUri" extra names an image to fetch and upload; a missing or
        // empty extra skips this step.
        String uploadImageUriStr = getIntent().getStringExtra("uploadImageUri");
        if (uploadImageUriStr != null && !uploadImageUriStr.isEmpty()) {
            serverUploadImage(Uri.parse(uploadImageUriStr));
        }

        if (App.preference().getFirebaseUid().isEmpty() || App.preference().getFirebaseUid() == null) {
            Toasty.info(getApplicationContext(), "Your session has expired, please login", Toast.LENGTH_LONG).show();
            App.logout(HomeActivity.this);
            return;
        }

        // The location check runs one second after creation. When permissions are missing it shows
        // the permission dialog instead.
        new Handler().postDelayed(this::getCountryLocation, 1000);

        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());

        App.preference().setPkGift(false);

        boolean msgPush = getIntent().getBooleanExtra("argMsgPush", false);

        views = new Views(this, savedInstanceState);

        // A message push opens chat history in place of the home feed. Both are added without a
        // back-stack entry, so back does not leave an empty container.
        if (msgPush) {
            OneToOneChatHistoryFragment medicationDoseFragment = OneToOneChatHistoryFragment.Companion.newInstance(false, "");
            replaceToMainContainer(getSupportFragmentManager(), medicationDoseFragment, false);
        } else {
            // With saved state the fragment manager restores the earlier fragments, so the home
            // fragment is only added on a fresh start.
            if (savedInstanceState == null) {
                replaceToMainContainer(getSupportFragmentManager(), new HomeFragment(), false);
            }
        }

        resumeLay = findViewById(R.id.resumeLay);
        resumeTask = findViewById(R.id.resumeTask);

        bottomBar = findViewById(R.id.bottomBar);
        bottomBar.initWithSaveInstanceState(savedInstanceState);

        setBottomNavigationView();

        App.preference().getFcmToken();
        // The count goes up before showRateAppDialogIfNeeded reads it, so the third launch is the
        // first to see 3.
        App.preference().incrementLaunchCount();
        showRateAppDialogIfNeeded();
        progressbar = findViewById(R.id.progress_lay);
        resumeTask.setTypeface(App.fonts().getPoppinsRegular());
        fragmentManager = getSupportFragmentManager();

        setupBottomNav();
        // The disposable container and the four services must exist before any of the calls that
        // follow.
        compositeDisposable = new CompositeDisposable();
        service = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI.class);
        serviceWithoutCache = RetrofitClientWithoutCache.getClient(this).create(ServiceInterfaceAPI.class);
        pingService = RetrofitPingClient.getRetrofitInstance().create(ServiceInterface.class);
        paymentService = RetrofitPayementClient.getClient(this).create(ServiceInterfaceAPI.class);

        getCountryList();
        runPing();
        observeNewMsg();
        getCrown();
        // The checker reports back through onUpdateNeeded or onAlreadyUpdated on this activity.
        new ForceUpdateChecker(this, this).check();
        getPrivateMessageInfo();
        //Show hash key for development
        Utils.showHashKey(this);

        downloadFile();
        try {
            // Stores the installed version name for other screens; a missing package entry is only
            // printed.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA).versionName;
            App.preference().setAppVersion(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The profile request runs only while the stored flag says it has not yet succeeded.
        if (!App.preference().getProfileApiCall()) {
            getProfileInfo();
        }

        // A stored user id opens any chat named by the launch extras. An empty id sends the user
        // to login in a cleared task and finishes this activity.
        if (!App.preference().getUserId().isEmpty()) {
            getNotificationData();
        } else {
            Intent intent = new Intent(this, LoginMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /* *
     * Downloads the image at the given uri, stores it locally and uploads it
     * */
    private void serverUploadImage(Uri uri) {
        if (uri == null) {
            return;
        }
        // The fetch runs in doInBackground off the main thread; saving and uploading happen in
        // onPostExecute on the main thread.
        new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... urls) {
                String url = urls[0];
                Bitmap bitmap = null;
                AbstractHttpClient client;
                HttpRequestBase getRequest;
                // If the client or GET request can't be built, the task returns null right away.
                try {
                    client = new DefaultHttpClient();
                    getRequest = new HttpGet(url);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                try {
                    HttpResponse response = client.execute(getRequest);
                    // Any status other than HTTP 200, or a response without a body, gives a null
                    // bitmap.
                    if (response.getStatusLine().getStatusCode() != 200) {
                        return null;
                    }
                    HttpEntity entity = response.getEntity();
                    if (entity == null) {
                        return null;
                    }
                    InputStream stream = null;
                    // The finally block closes the stream and consumes the entity even when
                    // decoding throws.
                    try {
                        stream = entity.getContent();
                        bitmap = BitmapFactory.decodeStream(stream);
                    } finally {
                        if (stream != null) {
                            stream.close();
                        }
                        entity.consumeContent();
                    }
                } catch (Exception e) {
                    // A failure while executing or decoding aborts the request and leaves bitmap
                    // as it was, normally null.
                    try {
                        getRequest.abort();
                    } catch (Exception abortError) {
                        abortError.printStackTrace();
                    }
                }
                return bitmap;
            }

            @Override
            @SuppressLint("WrongThread")
            protected void onPostExecute(Bitmap image) {
                super.onPostExecute(image);
                // Writes the bitmap as a PNG at quality 100 to a fixed file in an app-private
                // directory, replacing any earlier copy. It then uploads the file and deletes it
                // when the upload finishes or fails. A null bitmap throws inside this try and is
                // dropped silently, so nothing is written or uploaded.
                try {
                    File directory = getDir("poco", Context.MODE_PRIVATE);
                    directory.mkdir();
                    File file = new File(directory, "poco_img.png");
                    FileOutputStream outputStream = new FileOutputStream(file);
                    image.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                    File imageFile = new File(file.getAbsolutePath());
                    FileUploader.instance(new FileUploader.UploadListener() {
                        @Override
                        public void onDone(String fileUrl) {
                            imageFile.delete();
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
                            imageFile.delete();
                        }

                        @Override
                        public void onProgress(float percentage) {

                        }

                        @Override
                        public void onStart() {

                        }
                    }).upload(imageFile);
                } catch (Exception e) {
                }
            }
        }.execute(uri.toString());
    }


    private void getProfileInfo() {
        // Fetches the user's profile without cache. On a true status it stores the details and
        // sets the profile flag, so later onCreate calls skip the request until onBackPressed
        // clears the flag. Errors are ignored and leave the flag false.
        compositeDisposable.add(serviceWithoutCache.getProfileInfoDetails(App.preference().getUserId(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ProfileDetailsResponse>() {
                    @Override
                    public void onSuccess(@NonNull ProfileDetailsResponse profileInfoResponse) {
                        try {
                            if (profileInfoResponse.getStatus()) {
                                App.preference().setProfileApiCall(true);
                                App.preference().setProfileResponseBody(profileInfoResponse.getDetails());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                }));
    }

    private void getNotificationData() {
        // Reads chat extras from the launching intent. A groupId that is present, non-empty and
        // not "0" loads that group's chat history without a back-stack entry. Otherwise a
        // non-empty id opens a single chat with id, photo and groupId as arguments, on the back
        // stack by default. With neither, nothing changes.
        Intent data = getIntent();
        String id = data.getStringExtra("id");
        String photo = data.getStringExtra("photo");
        String groupID = data.getStringExtra("groupId");
        if (groupID != null && !groupID.isEmpty() && !groupID.equals("0")) {
            Fragment fragment = new MultiChatFragment();
            Bundle bundle = new Bundle();
            bundle.putString("groupId", groupID);
            fragment.setArguments(bundle);
            replaceToBottomContainer(fragmentManager, OneToOneChatHistoryFragment.Companion.newInstance(true, groupID), false);

        } else if (id != null && !id.isEmpty()) {
            Fragment fragment = new SingleChatFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("photo", photo);
            bundle.putString("groupId", groupID);
            fragment.setArguments(bundle);
            replaceToBottomContainer(getSupportFragmentManager(), fragment);
        }
    }

    private void getCrown() {
        try {
            // Loads the user's crown and related settings. Only a true status is stored; request
            // errors are ignored.
            compositeDisposable.add(UserRepo.getCrown(App.preference().getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.isStatus()) {
                            try {
                                // Null fields fall back to an empty string, 0 or false before they
                                // are stored.
                                App.preference().setCrown(response.getCrownImage() != null ? response.getCrownImage() : "");
                                App.preference().setEntryEffect(response.getEntryEffect() != null ? response.getEntryEffect() : "");
                                App.preference().setRewardTag(response.getRewardTag() != null ? response.getRewardTag() : "");
                                App.preference().setChatRequiredLevel(response.getChatRequiredLevel() != null ? response.getChatRequiredLevel() : 0);
                                App.preference().setPrivateLiveCallCharge(response.getPrivateCallCharge() != null ? response.getPrivateCallCharge() : 0);
                                App.preference().setHasChatPermission(response.getHasChatPermission() != null ? response.getHasChatPermission() : false);

                                // Both versions lose their dots and are compared as whole numbers:
                                // app "1.0.5" becomes 105 and server "1.0.6" becomes 106, and 105
                                // < 106 counts as an update. A null server version throws here,
                                // and the catch below skips the update check.
                                String latestVersion = Utils.getAppVersion(this).replace(".", "");
                                String appVersion = response.getApp_version().replace(".", "");

                                // Two seconds later, a forced update opens UpdateAppActivity and
                                // finishes this screen. An optional update does the same only
                                // while the in-app-update preference is set. An app that is not
                                // behind clears that preference.
                                new Handler().postDelayed(() -> {
                                    if (Integer.parseInt(latestVersion) < Integer.parseInt(appVersion)) {
                                        if (response.getInforceUpdate()) {
                                            Intent intent = new Intent(getBaseContext(), UpdateAppActivity.class);
                                            intent.putExtra("URL", "https://play.google.com/store/apps/details?id=com.live.poco");
                                            intent.putExtra("VERSION", response.getApp_version());
                                            intent.putExtra("APP_SIZE", "68");
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            if(App.preference().getInAppUpdate()){
                                                Intent intent = new Intent(getBaseContext(), UpdateAppActivity.class);
                                                intent.putExtra("URL", "https://play.google.com/store/apps/details?id=com.live.poco");
                                                intent.putExtra("VERSION", response.getApp_version());
                                                intent.putExtra("APP_SIZE", "68");
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    } else {
                                        App.preference().setInAppUpdate(false);
                                    }
                                }, 2000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, throwable -> {

                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getCountryList() {
        // On a true status, stores the server's country list in the static
        // CountryList.countryList. A false status or an error keeps the previous value.
        compositeDisposable.add(CountryRepo.getCountryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        if (response.isStatus()) {
                            CountryList.countryList = response.getData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {

                }));
    }

    private void getPrivateMessageInfo() {
        try {
            // Stores the private-message pricing response from the payment service when its status
            // is true; errors are printed only.
            compositeDisposable.add(paymentService.getMessageInfo(App.preference().getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.getStatus()) {
                            App.preference().setPrivateMessageResponse(response);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every observer here is tied to this activity's lifecycle, so it stops delivering once the
     * activity is destroyed.
     */
    private void observeNewMsg() {
        /* *
         * Observe First Login
         */
        App.isFirstLogin.observe(this, isShowBadge -> {
            Timber.tag("notification").e("Notification on " + isShowBadge);
            if (isShowBadge) {
                // The delay gives the bottom bar time to finish setting up before a badge is drawn
                // on it.
                new Handler().postDelayed(this::showMessageBadge, 2000);
            } else {
                removeBadge();
            }
        });

        // Checked once during setup: if a single chat already fills the main container, the bottom
        // bar is hidden.
        if (getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof SingleChatFragment) {
            bottomBar.setVisibility(View.GONE);
        }
        /*
         *   Get Home Page message
         */
        getBroadcastStatusLiveData().observe(this, notice -> {
            if (notice != null) {
                HasanToast.getInstance().showCustomDialog(this, notice);
            }
        });
        /* *
         * Observe New Message Event
         */
        App.newHistoryModel.observe(this, historyModel -> {
            // While a chat or message screen is open, or when the model is null, badges are
            // cleared instead of counted.
            if (isInMessageFragment() || (historyModel == null)) {
                removeBadge();
                return;
            }
            try {
                App.preference().setNotificationList(historyModel);
                showMessageBadge();
                Timber.tag("notification").e("Notification count app" + App.preference().getNotificationList().size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Shows the stored notification count on bottom-bar index 2, the CHAT item, in red. An empty
     * list leaves the badges as they are, and an exception clears them all.
     */
    private void showMessageBadge() {
        try {
            if (App.preference().getNotificationList().size() > 0) {
                Timber.tag("RESETNOTI").i("Notifi HOme size = " + App.preference().getNotificationList().size());
                bottomBar.showBadgeAtIndex(2, App.preference().getNotificationList().size(), getResources().getColor(R.color.red));
            }
        } catch (Exception e) {
            e.printStackTrace();
            removeBadge();
        }
    }

    /**
     * Hides every badge on the bar. The unread count is only logged; it is not reset here.
     */
    private void removeBadge() {
        try {
            bottomBar.hideAllBadges();
            Timber.tag("notification").e("Notification count remove" + App.preference().getNotifUnreadCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when chat history or a single chat is in the main container, or a single chat or live
     * message history is in frame_container. Any exception during the lookup counts as false.
     */
    private boolean isInMessageFragment() {
        try {
            return getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof OneToOneChatHistoryFragment
                    || getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof SingleChatFragment
                    || getSupportFragmentManager().findFragmentById(R.id.mainMenuContainer) instanceof SingleChatFragment
                    || getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof LiveMessageHistoryBottomDialogFragment;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onMenuSelected(int oldIndex, int navIndex, @NonNull com.live.poco.ui.lottinavview.MenuItem menuItem) {
        // Index 2 and any unknown index fall to default, which shares the home branch, and index 3
        // opens chat history. Every switch replaces the main container without a back-stack entry.
        switch (navIndex) {
            default:
            case 0:
                HomeActivity.replaceToBottomBarMenuContainer(fragmentManager, new HomeFragment(), false);
                break;
            case 1:
                HomeActivity.replaceToBottomBarMenuContainer(fragmentManager, ExploreFragment.Companion.newInstance(), false);
                break;
            case 3:
                HomeActivity.replaceToBottomBarMenuContainer(fragmentManager, OneToOneChatHistoryFragment.Companion.newInstance(false, ""), false);
                try {
                    if (badge.isVisible()) {
                        removeBadge();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                HomeActivity.replaceToBottomBarMenuContainer(fragmentManager, ProfileFrag.newInstance("own", "", App.preference().getUserName(), "", ""), false);
                break;

        }


    }

    /**
     * These animation callbacks need no work on this screen.
     */
    @Override
    public void onAnimationCancel(int i, @NonNull com.live.poco.ui.lottinavview.MenuItem menuItem) {

    }

    @Override
    public void onAnimationEnd(int i, @NonNull com.live.poco.ui.lottinavview.MenuItem menuItem) {

    }

    @Override
    public void onAnimationStart(int i, @NonNull com.live.poco.ui.lottinavview.MenuItem menuItem) {

    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onClick(View view) {
    }

    /* *
     * Bottom Navigation OnClick listener
     * */

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Unknown item ids change nothing, but true is still returned, so the bar marks the item
        // as selected.
        switch (item.getItemId()) {
            case R.id.navMainMenuHome:
                replaceToBottomBarMenuContainer(fragmentManager, new HomeFragment(), false);
                break;
            case R.id.navMainMenuGame:
                replaceToBottomBarMenuContainer(fragmentManager, ExploreFragment.Companion.newInstance(), false);
                break;
            case R.id.navMainMenuNotification:
                replaceToBottomBarMenuContainer(fragmentManager, OneToOneChatHistoryFragment.Companion.newInstance(false, ""), false);

                try {
                    if (badge.isVisible()) {
                        removeBadge();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.navMainMenuProfile:
                replaceToBottomBarMenuContainer(fragmentManager, ProfileFrag.newInstance("own", "", App.preference().getUserName(), "", ""), false);

                break;
        }
        return true;

    }

    private void setBottomNavigationView() {
        // The order of these four calls fixes the indices: 0 home, 1 explore, 2 chat, 3 profile.
        // onItemClick, onItemReselected and showMessageBadge all depend on it.
        bottomBar.addSpaceItem(new SpaceItem("HOME", R.drawable.ic_iconly_broken_home));
        bottomBar.addSpaceItem(new SpaceItem("EXPLORE", R.drawable.ic_iconly_broken_discovery));
        bottomBar.addSpaceItem(new SpaceItem("CHAT", R.drawable.ic_iconly_broken_chat));
        bottomBar.addSpaceItem(new SpaceItem("PROFILE", R.drawable.ic_iconly_broken_profile));

        bottomBar.setSpaceOnClickListener(new SpaceOnClickListener() {
            @Override
            public void onCentreButtonClick() {
                // A tap within 1000 ms of the last accepted one is dropped. For example, after a
                // tap at 4500 ms, a tap at 5300 ms is ignored and one at 5600 ms goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                sharedPreferences = getSharedPreferences("Prefs", MODE_PRIVATE);
                checkIsFirstTime = sharedPreferences.getString("checkIsFirstTime", "");
                isLiveButtonClick = true;
                // Only the stored value "checkIsFirstTime" goes to the permission flow. Any other
                // value, including the empty default, shows the privacy sheet first.
                if (checkIsFirstTime.equals("checkIsFirstTime")) {
                    getPermission();
                } else {
                    readPrivacy();
                }
            }

            @Override
            public void onItemClick(int itemIndex, String itemName) {
                // Each tab replaces the main container without a back-stack entry; unknown indices
                // fall back to home.
                switch (itemIndex) {
                    default:
                    case 0:
                        HomeActivity.replaceToBottomBarMenuContainer(fragmentManager, new HomeFragment(), false);
                        break;
                    case 1:
                        HomeActivity.replaceToBottomBarMenuContainer(fragmentManager, ExploreFragment.Companion.newInstance(), false);
                        break;
                    case 2:
                        HomeActivity.replaceToBottomBarMenuContainer(fragmentManager, OneToOneChatHistoryFragment.Companion.newInstance(false, ""), false);

                        // The badge check is guarded so that a failure there cannot stop the tab
                        // switch; removeBadge then runs again regardless.
                        try {
                            if (badge.isVisible()) {
                                removeBadge();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        removeBadge();

                        break;

                    case 3:
                        HomeActivity.replaceToBottomBarMenuContainer(fragmentManager, ProfileFrag.newInstance("own", "", App.preference().getUserName(), "", ""), false);
                        break;
                }
            }

            @Override
            public void onItemReselected(int itemIndex, String itemName) {
                // Reselecting a tab rebuilds its fragment exactly as a first selection does.
                switch (itemIndex) {
                    default:
                    case 0:
                        HomeActivity.replaceToBottomBarMenuContainer(fragmentManager, new HomeFragment(), false);
                        break;
                    case 1:
                        HomeActivity.replaceToBottomBarMenuContainer(fragmentManager, ExploreFragment.Companion.newInstance(), false);
                        break;
                    case 2:
                        HomeActivity.replaceToBottomBarMenuContainer(fragmentManager, OneToOneChatHistoryFragment.Companion.newInstance(false, ""), false);

                        try {
                            if (badge.isVisible()) {
                                removeBadge();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        removeBadge();

                        break;

                    case 3:
                        HomeActivity.replaceToBottomBarMenuContainer(fragmentManager, ProfileFrag.newInstance("own", "", App.preference().getUserName(), "", ""), false);
                        break;
                }
            }
        });
    }

    private void readPrivacy() {
        // Shows the privacy sheet as a dialog fragment over this screen.
        ReadPrivacyFragment readPrivacyFragment = ReadPrivacyFragment.newInstance();
        readPrivacyFragment.show(getSupportFragmentManager(), readPrivacyFragment.getTag());
    }


    /* *
     * Show Rate App Dialog if needed
     * */

    private void showRateAppDialogIfNeeded() {
        // Only the launch whose count equals exactly 3 shows the dialog, and only while the rate
        // flag is still set.
        boolean showRateApp = App.preference().getAppRate();
        int appLaunchCount = App.preference().getLaunchCount();
        if (showRateApp && appLaunchCount == 3) {
            createAppRatingDialogView(
                    getString(R.string.rate_app_title),
                    getString(R.string.rate_app_message)
            );
        }
    }


    /* *
     *  App Rating Dialog View
     * */


    private void createAppRatingDialogView(String title, String message) {
        // Every button clears the rate flag, so after any choice the dialog does not appear again.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setPositiveButton(getString(R.string.dialog_app_rate), (dialog, which) -> {
                    rating();
                    App.preference().setAppRate(false);

                })
                .setNegativeButton(getString(R.string.dialog_your_feedback), (dialog, which) -> {
                    openFeedback(this);
                    App.preference().setAppRate(false);
                })
                .setNeutralButton(getString(R.string.dialog_ask_later), (dialog, which) -> {
                    dialog.dismiss();
                    App.preference().setAppRate(false);

                })
                .setMessage(message)
                .setTitle(title)
                .create();
        alertDialog.show();
        // AlertDialog buttons exist only after show(), so their colours are set after it.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.colorPrimary));

    }

    /* *
     * Opens an e-mail client with device details for feedback
     * */
    public static void openFeedback(Context context) {
        // Builds an e-mail intent whose body lists OS version, app version, brand, model and
        // manufacturer, and shows a chooser. A failure to read package info or to start the
        // chooser is swallowed.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
        intent.putExtra(Intent.EXTRA_CC, "");
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Your Android App");
            intent.putExtra(Intent.EXTRA_TEXT, "\n\n----------------------------------\n Device OS: Android \n Device OS version: "
                    + Build.VERSION.RELEASE + "\n App Version: " + versionName + "\n Device Brand: " + Build.BRAND
                    + "\n Device Model: " + Build.MODEL + "\n Device Manufacturer: " + Build.MANUFACTURER);
            intent.setType("message/rfc822");
            context.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /* *
     * App Rating by Play Store
     * */


    public void rating() {
        // Tries the store app's market URI first and the web store page second. A toast appears
        // only when neither has a handler.
        String szCmd = "market://details?id=com.live.poco&hl=en";
        Intent aIntent = new Intent(Intent.ACTION_VIEW);
        aIntent.setData(Uri.parse(szCmd));
        if (!MyStartActivity(aIntent)) {
            szCmd = "http://play.google.com/store/apps/details?id=" + getPackageName();
            aIntent.setData(Uri.parse(szCmd));
            if (!MyStartActivity(aIntent))
                Toast.makeText(this, this.getString(R.string.could_not_open_android_market_please_install_the_market_app), Toast.LENGTH_SHORT).show();
        }
    }

    private boolean MyStartActivity(Intent aIntent) {
        // Reports whether an activity handled the intent, turning ActivityNotFoundException into
        // false.
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /* *
     * Check Permission
     * */

    private boolean hasPermission(String permission) {
        // canMakeSmores holds from API 23 up, so on those devices the answer comes from
        // checkSelfPermission; on older devices every permission counts as held.
        if (canMakeSmores()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
            checkGps();
        }
        return true;
    }


    public void checkGps() {

        // Requests fine and coarse location under ALL_PERMISSIONS_RESULT when they are not held.
        // It then creates the fused location client and runs getLocationGPS one second later.
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        permissionsToRequest = findUnAskedPermissions(permissions);
        //get the permissions we have asked for before but are not granted..
        //we will store this in a global list to access later.


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (permissionsToRequest.size() > 0)
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        new Handler().postDelayed(this::getLocationGPS, 1000);

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onSuccess(Location location) {
        // Receives the last known location. A fix is stored at once. With none, a high-accuracy
        // request built from 10000 ms and 5000 ms goes through a settings check. A passed check
        // starts live updates through responseOnSuccessListener, and a failed one comes back to
        // onFailure.
        try {
            if (location != null) {
                setCountryLocation(location);
            } else {
                locationRequest = LocationUtils.createLocationRequest(10000L, 5000L, LocationRequest.PRIORITY_HIGH_ACCURACY);
                LocationUtils.checkLocationSetting(locationRequest, this, responseOnSuccessListener, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCountryLocation(Location location) {
        // Reverse-geocodes the coordinates. When no address is found, the previously stored
        // country is written back unchanged, while latitude and longitude are always replaced by
        // the new fix.
        try {
            Address locationInfo = Utils.getAddress(location.getLatitude(), location.getLongitude(), this);
            if (locationInfo == null) {
                countryName = App.preference().getCountryLocation();
            } else {
                countryName = locationInfo.getCountryName();
            }
            App.preference().setCountryLocation(countryName);
            lattitude = String.valueOf(location.getLatitude());
            longtitude = String.valueOf(location.getLongitude());
            App.preference().setLATITUDE_MAP(lattitude);
            App.preference().setLONG_MAP(longtitude);
            App.preference().setUSER_COUNTRY(countryName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Marks the fetch as tried before asking LocationUtils for the last known location; the
     * activity's onSuccess and onFailure take the outcome.
     */
    @SuppressLint("MissingPermission")
    public void getLocation() {
        isLocationFetchTried = true;
        LocationUtils.getLastLocation(this, this);
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        // Only a resolvable settings error is kept and shown to the user; any other failure ends
        // the location attempt without a message.
        if (exception instanceof ResolvableApiException) {
            this.exception = (ResolvableApiException) exception;
            showLocationScreen();
        }
    }

    private void showLocationScreen() {
        // Launches the system's resolution screen with request code 101. onActivityResult then
        // starts updates on OK or moves on to getPermissionAPI on cancel. Launch errors are
        // ignored.
        try {
            startIntentSenderForResult(exception.getResolution().getIntentSender(), 101, null, 0, 0, 0, null);
        } catch (Exception ex) {
        }
    }

    private void checkAppVersion(FirebaseRemoteConfig firebaseRemoteConfig) {
        // Compares the installed version with force_update_current_version from remote config,
        // with dots removed: "2.3.1" against "2.4.0" gives 231 < 240. The store dialog with the
        // remote URL appears only when force_update_required is also true. A version with other
        // characters left after stripping makes parseInt throw, and that is rethrown as a
        // RuntimeException out of onCreate.
        try {
            String forceUpdateCurrentVersion = firebaseRemoteConfig.getString("force_update_current_version");
            boolean isForceUpdateRequired = firebaseRemoteConfig.getBoolean("force_update_required");
            String forceUpdateStoreUrl = firebaseRemoteConfig.getString("force_update_store_url");

            String latestVersion = Utils.getAppVersion(this);
            latestVersion = latestVersion.replace(".", "");
            forceUpdateCurrentVersion = forceUpdateCurrentVersion.replace(".", "");
            int appVersion = Integer.parseInt(latestVersion);
            int remoteVersion = Integer.parseInt(forceUpdateCurrentVersion);

            if (appVersion < remoteVersion && isForceUpdateRequired) {
                HasanToast.getInstance().showAppUpdateDialog(this, forceUpdateStoreUrl,
                        "Your current Poco version is outdated and needs an update to the latest version to improve your user experience and access to the latest features.");
            }
        } catch (NumberFormatException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpdateNeeded(final String updateUrl, final String currentVersion, final String appSize) {
        Intent intent = new Intent(getBaseContext(), UpdateAppActivity.class);
        intent.putExtra("URL", updateUrl);
        intent.putExtra("VERSION", currentVersion);
        intent.putExtra("APP_SIZE", appSize);
        startActivity(intent);
        finish();

    }

    private void redirectStore(String updateUrl) {
        // Opens the given store URL in a new task.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted) {
        // Returns the wanted permissions that hasPermission reports as not held, in input order;
        // an empty result means there is nothing to request.
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    /**
     * Adds the fragment on top of the container's current content, tagged TAG, with no animation.
     * With no flag given it goes on the back stack. A null fragment does nothing. Java picks this
     * overload when a caller forwards its boolean varargs array, as loadToMainContainer and
     * loadToSubContainer do.
     */
    private static void loadFragment(FragmentManager manager, Fragment fragment, int mainMenuContainter, final boolean... isAddToBackStack) {
        final boolean isAddToBack = isAddToBackStack.length > 0 ? isAddToBackStack[0] : true;
        if (fragment != null) {
            FragmentTransaction transaction;
            transaction = manager.beginTransaction();
            transaction.add(mainMenuContainter, fragment, TAG);

            if (isAddToBack) {
                transaction.addToBackStack(null);
            }
            transaction.commit();
        }
    }

    /**
     * addToStack chooses between replace (true) and add (false); it does not control the back
     * stack. The trailing flag does, and it defaults to true. The slide animations are set before
     * the add or replace because custom animations apply only to operations added after them.
     */
    private static void loadFragment(FragmentManager manager, Fragment fragment, int mainMenuContainter, boolean addToStack, final boolean... isAddToBackStack) {
        final boolean isAddToBack = isAddToBackStack.length > 0 ? isAddToBackStack[0] : true;
        if (fragment != null) {
            FragmentTransaction transaction;
            transaction = manager.beginTransaction();
            if (addToStack) {
                transaction.setCustomAnimations(
                        R.anim.activity_slide_in_right,
                        R.anim.activity_slide_out_left,
                        R.anim.activity_slide_in_left,
                        R.anim.activity_slide_out_right
                );
                transaction.replace(mainMenuContainter, fragment, TAG);
            } else {

                transaction.setCustomAnimations(
                        R.anim.activity_slide_in_right,
                        R.anim.activity_slide_out_left,
                        R.anim.activity_slide_in_left,
                        R.anim.activity_slide_out_right
                );

                transaction.add(mainMenuContainter, fragment, TAG);
            }

            if (isAddToBack) {
                transaction.setCustomAnimations(
                        R.anim.activity_slide_in_right,
                        R.anim.activity_slide_out_left,
                        R.anim.activity_slide_in_left,
                        R.anim.activity_slide_out_right
                );
                transaction.addToBackStack(null);
            }
            transaction.commit();
        }
    }

    /**
     * Makes the same replace-or-add and back-stack choices as the animated loadFragment, but with
     * no animations, so tab switches happen instantly.
     */
    private static void loadBottomFragment(@NonNull FragmentManager manager, Fragment fragment, int mainMenuContainter, boolean addToStack, final boolean... isAddToBackStack) {
        final boolean isAddToBack = isAddToBackStack.length > 0 ? isAddToBackStack[0] : true;
        if (fragment != null) {
            FragmentTransaction transaction;
            transaction = manager.beginTransaction();
            if (addToStack) {
                transaction.replace(mainMenuContainter, fragment, TAG);
            } else {
                transaction.add(mainMenuContainter, fragment, TAG);
            }

            if (isAddToBack) {
                transaction.addToBackStack(null);
            }
            transaction.commit();
        }
    }

    /**
     * Follows the same steps as loadBottomFragment; replaceToBottomContainer goes through it.
     */
    private static void loadBottomPageFragment(@NonNull FragmentManager manager, Fragment fragment, int mainMenuContainter, boolean addToStack, final boolean... isAddToBackStack) {
        final boolean isAddToBack = isAddToBackStack.length > 0 ? isAddToBackStack[0] : true;
        if (fragment != null) {
            FragmentTransaction transaction;
            transaction = manager.beginTransaction();
            if (addToStack) {
                transaction.replace(mainMenuContainter, fragment, TAG);
            } else {
                transaction.add(mainMenuContainter, fragment, TAG);
            }

            if (isAddToBack) {
                transaction.addToBackStack(null);
            }
            transaction.commit();
        }
    }

    @Override
    public void onAlreadyUpdated() {

    }

    /**
     * Holds the root and sub-menu container views found through the outer activity. It must be
     * built after setContentView, as onCreate does.
     */
    public class Views {

        public final View layoutRoot;
        public final FrameLayout subMenuContainer;

        public Views(HomeActivity activity, Bundle savedInstanceState) {
            layoutRoot = findViewById(R.id.layoutRoot);

            subMenuContainer = findViewById(R.id.subMenuContainer);

        }
    }

    /**
     * Adds on top in the main container without animation, on the back stack unless false is
     * passed.
     */
    public static void loadToMainContainer(@NonNull FragmentManager manager, Fragment fragment, boolean... isAddToBackStack) {
        loadFragment(manager, fragment, R.id.mainMenuContainer, isAddToBackStack);
    }

    /**
     * Adds on top in the main container without animation; the back stack follows the optional
     * flag, defaulting to true.
     */
    public static void addToMainContainer(@NonNull FragmentManager manager, Fragment fragment, boolean... isAddToBackStack) {
        loadBottomFragment(manager, fragment, R.id.mainMenuContainer, false, isAddToBackStack);
    }

    /**
     * Replaces the main container's content with slide animations. It goes on the back stack
     * unless false is passed; the first fragment uses false so back can't pop it and leave the
     * container empty.
     */
    public static void replaceToMainContainer(@NonNull FragmentManager manager, Fragment fragment, boolean... isAddToBackStack) {
        loadFragment(manager, fragment, R.id.mainMenuContainer, true, isAddToBackStack);
    }

    /**
     * Tab switches use this: an instant replace of the main container.
     */
    public static void replaceToBottomBarMenuContainer(@NonNull FragmentManager manager, Fragment fragment, boolean... isAddToBackStack) {
        loadBottomFragment(manager, fragment, R.id.mainMenuContainer, true, isAddToBackStack);
    }

    /**
     * Instant replace of the main container, on the back stack unless false is passed; used when a
     * push opens a chat.
     */
    public static void replaceToBottomContainer(@NonNull FragmentManager manager, Fragment fragment, boolean... isAddToBackStack) {
        loadBottomPageFragment(manager, fragment, R.id.mainMenuContainer, true, isAddToBackStack);
    }

    public static void loadToSubContainer(@NonNull FragmentManager manager, Fragment fragment, boolean... isAddToBackStack) {
        loadFragment(manager, fragment, R.id.subMenuContainer, isAddToBackStack);
    }

    public static void addToSubContainer(@NonNull FragmentManager manager, Fragment fragment, boolean... isAddToBackStack) {
        // Passing false as addToStack selects add in the animated overload, so the sub container
        // keeps what it already shows beneath the new fragment.
        loadFragment(manager, fragment, R.id.subMenuContainer, false, isAddToBackStack);
    }

    public static void replaceToSubContainer(@NonNull FragmentManager manager, Fragment fragment, boolean... isAddToBackStack) {
        // Animated replace of the sub container's content.
        loadFragment(manager, fragment, R.id.subMenuContainer, true, isAddToBackStack);
    }

    @Override
    public void onBackPressed() {
        // With back-stack entries, back pops the top one. With none, the first press only shows a
        // toast and opens a 2-second window, and a second press inside it performs the default
        // back. Each press that goes through clears the profile flag, so the next onCreate fetches
        // the profile again.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(TAG);
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        AppLog.e(TAG, "backStackEntryCount :" + backStackEntryCount + " fragment: " + currentFragment);
        if (doubleBackToExitPressedOnce || backStackEntryCount > 0) {
            super.onBackPressed();
            App.preference().setProfileApiCall(false);
        } else {
            doubleBackToExitPressedOnce = true;
            Utils.showToast(getString(R.string.str_exit_confirmation));
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An immediate in-app update that returns neither OK nor cancelled is checked and started
        // again.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMMEDIATE_APP_UPDATE_REQ_CODE) {
            // Retry the update when it neither succeeded nor was cancelled
            if (resultCode != RESULT_CANCELED && resultCode != RESULT_OK) {
                checkUpdate();
            }
        }

        switch (requestCode) {
            // Result of the location-settings resolution. It uses the same number as
            // ALL_PERMISSIONS_RESULT, but it arrives here rather than in the permission callback.
            case 101:
                switch (resultCode) {
                    case RESULT_OK:
                        requestLocationUpdates();
                        break;
                    case RESULT_CANCELED:
                        getPermissionAPI();
                        break;
                    default:
                        break;
                }
                break;
        }


    }

    private void requestLocationUpdates() {
        // Needs locationRequest, which onSuccess sets before the settings check whose success or
        // resolution leads here.
        LocationUtils.requestLocationUpdates(this, locationRequest, locationCallback);
        isLocationUpdatesRequested = true;
    }

    private final LocationCallback locationCallback;

    private void removedLocationUpdate() {
        // Unregisters the callback only when it was registered, then resets the flag so a second
        // call does nothing.
        if (isLocationUpdatesRequested) {
            LocationUtils.removeLocationUpdates(this, locationCallback);
            isLocationUpdatesRequested = false;
        }
    }

    private final OnSuccessListener<LocationSettingsResponse> responseOnSuccessListener;


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to locationPermission when one is set, then handles each request
        // code this activity issues.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (locationPermission != null) {
            locationPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        try {
            // Code 1 comes from the permission dialog's allow button. When granted, it fetches a
            // location if no country is stored and none has been tried; otherwise it continues to
            // the live-permission check.
            if (requestCode == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (App.preference().getCountryLocation().equals("") && !isLocationFetchTried) {
                        getLocation();
                    } else {
                        getPermissionAPI();
                    }
                    if (permission_dialog != null) {
                        permission_dialog.dismiss();
                    }
                }
            } else if (requestCode == 300) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (App.preference().getCountryLocation().equals("") && !isLocationFetchTried) {
                        getLocation();
                    }
                    if (permission_dialog != null) {
                        permission_dialog.dismiss();
                    }
                }
            } else if (requestCode == ALL_PERMISSIONS_RESULT) {
                // Each permission from checkGps that is still missing is appended to
                // permissionsRejected.
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                    }
                }
                if (permissionsRejected.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // When the system allows a rationale for the first rejected permission, a
                        // dialog explains it and re-requests every rejected one on OK. The return
                        // skips the permanently-denied check below.
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            showMessageOKCancel(getString(R.string.these_permissions_are_mandatory_for_the_application_please_allow_access),
                                    (dialog, which) -> {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(permissionsRejected.toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                        }
                                    });
                            return;
                        }
                    }
                }

            } else {
                // Any other request code that is granted opens the people screen in the main
                // container, on the back stack.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PeopleFragment peopleFragment = PeopleFragment.newInstance("", "", "", "");
                    loadToMainContainer(getSupportFragmentManager(), peopleFragment, true);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs for every request code; an empty result array counts as all granted.
        boolean allGranted = true;
        if (grantResults.length > 0) {
            for (int results : grantResults) {
                if (results != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
        }

        if (!allGranted) {
            boolean somePermissionsForeverDenied = false;
            for (String permission : permissions) {
                // A permission with no rationale allowed that is still not granted counts as
                // permanently denied. Only then does the settings dialog appear, with a button
                // that opens this app's details page.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        somePermissionsForeverDenied = true;
                    }
                }
            }
            if (somePermissionsForeverDenied) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permissions Required")
                        .setMessage("You have forcefully denied some of the required permissions " +
                                "for this action. Please open settings, go to permissions and allow them.")
                        .setPositiveButton("Settings", (dialogInterface, i) -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        });
                dialog = builder.create();
                // Button colours are set in the show listener because the buttons exist only once
                // the dialog is shown.
                dialog.setOnShowListener(dialogInterface -> {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.clr_black));
                });
                dialog.show();
            }
        }

    }


    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {

        // Cancel just closes the dialog; only OK runs the given listener.
        new AlertDialog.Builder(HomeActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    public void getLocationGPS() {
        // Creates a LocationTrack for this activity and shows its settings alert when it reports
        // that no location can be obtained.
        locationTrack = new LocationTrack(HomeActivity.this);

        if (!locationTrack.canGetLocation()) {
            locationTrack.showSettingsAlert();
        }

    }

    private void getPermission() {
        getLocationPermissionLocal();
    }

    private void getLocationPermissionLocal() {
        // The centre-button path: without the permission set it shows the dialog. Otherwise it
        // fetches a location when none is stored and none has been tried, or goes straight to the
        // live-permission check.
        if (!PermissionUtils.hasPermissions(Utils.setPermissionArray(), this)) {
            ShowPermissionForBradcast();
            return;
        }

        if (App.preference().getCountryLocation().equals("") && !isLocationFetchTried) {
            getLocation();
        } else {
            getPermissionAPI();
        }
    }

    private void getCountryLocation() {
        // The launch-time path. Unlike getLocationPermissionLocal it never reaches
        // getPermissionAPI, so opening the app alone does not query live permission.
        if (!PermissionUtils.hasPermissions(Utils.setPermissionArray(), this)) {
            ShowPermissionForBradcast();
            return;
        }

        if (App.preference().getCountryLocation().equals("")) {
            if (!isLocationFetchTried) {
                getLocation();
            }
        }
    }

    private void getPermissionAPI() {
        // Ends at the permission dialog when permissions are missing. It does nothing unless the
        // centre button set isLiveButtonClick, which it clears before the request.
        if (!PermissionUtils.hasPermissions(Utils.setPermissionArray(), this)) {
            ShowPermissionForBradcast();
            return;
        }
        if (isLiveButtonClick) {
            isLiveButtonClick = false;

            // The progress view is shown on subscribe and hidden on success or error. A non-empty
            // socket URL is saved. Permission 1 dismisses any open dialogs and opens the
            // pre-broadcast screen. Any other value, or a false status, opens the apply-for-live
            // screen. A request error shows the no-internet message.
            compositeDisposable.add(UserRepo.getLivePermission(App.preference().getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> progressbar.setVisibility(View.VISIBLE))
                    .subscribe(response -> {
                        try {
                            if (response.isStatus()) {
                                App.preference().setLivePermission(response.getPermission());
                                if (response.getSocketUrl() != null && !response.getSocketUrl().equals("")) {
                                    App.preference().setSocketUrl(response.getSocketUrl());
                                }
                                if (response.getPermission() == 1) {
                                    isLiveClick = true;
                                    // check condition for dialog is open or not

                                    if (permission_dialog != null) {
                                        permission_dialog.dismiss();
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    startActivity(PreBroadcastActivity.getArgIntent(this));
                                } else {
                                    Intent livePermissionActivity = new Intent(this, ApplyLivePermissionActivity.class);
                                    isLiveClick = true;
                                    startActivity(livePermissionActivity);
                                }
                            } else {
                                Intent livePermissionActivity = new Intent(this, ApplyLivePermissionActivity.class);
                                isLiveClick = true;
                                startActivity(livePermissionActivity);

                            }
                        } catch (Exception e) {
                        }
                        progressbar.setVisibility(View.GONE);
                    }, throwable -> {
                        progressbar.setVisibility(View.GONE);
                        isLiveClick = true;
                        Toasty.info(this, getString(R.string.no_internet_message)).show();
                    }));
        }
    }

    public void ShowPermissionForBradcast() {
        // Builds a non-cancelable, centred dialog of content size, with the activity dimmed to 0.7
        // behind it.
        permission_dialog = new Dialog(this, R.style.NewDialog);
        permission_dialog.setContentView(R.layout.permission_dialog);
        permission_dialog.setCancelable(false);
        Window window = permission_dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        permission_dialog.getWindow().getAttributes().dimAmount = 0.7f;
        permission_dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TextView txtAllowPermission = permission_dialog.findViewById(R.id.txtAllowPermission);
        // When permissions are still missing, requests them with code 1 and lets
        // onRequestPermissionsResult continue. When they are held, continues straight to location
        // or the live-permission check. The dialog closes in both cases.
        txtAllowPermission.setOnClickListener(view -> {
            if (!PermissionUtils.hasPermissions(Utils.setPermissionArray(), this)) {
                ActivityCompat.requestPermissions(this, Utils.setPermissionArray(), 1);
            } else {

                if (App.preference().getCountryLocation().equals("") && !isLocationFetchTried) {
                    getLocation();
                } else {
                    getPermissionAPI();
                }
                permission_dialog.dismiss();
            }
            permission_dialog.dismiss();
        });
        permission_dialog.show();
    }

    private void checkUpdate() {
        // Checks that the platform will allow the specified type of update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    // For a flexible update, use AppUpdateType.FLEXIBLE
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // Request the update.
                startUpdateFlow(appUpdateInfo);
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                startUpdateFlow(appUpdateInfo);
            }
        });

    }

    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        // The result comes back to onActivityResult under IMMEDIATE_APP_UPDATE_REQ_CODE; a failure
        // to send the intent is only printed.
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, IMMEDIATE_APP_UPDATE_REQ_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Refreshes the chat badge, restarts the repeating task and resets the live status and
        // user type. It then handles pending flags in order: loadWallet opens the wallet and
        // stops, and isFirstResume skips the rest once.
        super.onResume();
        showMessageBadge();
        runPing();
        App.preference().setLiveStatus(false);
        Utils.userType = 0;

        if (reloadFeed) {
            reloadFeed = false;
        }
        if (loadWallet) {
            WalletTabsFragment walletTabsFragment = WalletTabsFragment.newInstance();
            replaceToMainContainer(fragmentManager, walletTabsFragment);
            loadWallet = false;
            return;
        }
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        // While the in-live preference is "yes" and the push id is not "otherProfile", the
        // permission dialog appears if permissions are missing. The method then returns without
        // clearing pushId.
        if (Preferences.getInstance(this).getIsInLive().equalsIgnoreCase("yes")) {
            if (pushId == null || !pushId.equalsIgnoreCase("otherProfile")) {
                if (!PermissionUtils.hasPermissions(Utils.setPermissionArray(), this)) {
                    ShowPermissionForBradcast();
                }
                return;
            }
        }
        pushId = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes every queued copy of the repeating task so it does not run while the screen is
        // hidden; onResume queues it again.
        delayHandler.removeCallbacks(runnable);
    }


    @Override
    public void onDestroy() {
        removedLocationUpdate();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        try {
            delayHandler.removeCallbacks(runnable);
            locationTrack.stopListener();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

}
