/*
 * Runs the screen shown before going live: a camera preview, a wheel and pager for choosing video,
 * audio or multi-guest mode, an audience choice, a country choice and a description. Pressing
 * start records the cast type and fetches a location, either the last known one or a single fix
 * from location updates once the location settings check passes. setCountryLocation saves the
 * coordinates and country and then asks the server for live permission. Only with permission is
 * the broadcast created, after which the matching broadcaster activity starts and this one
 * finishes. The fields set along the way (castType, coordinates, audience ids, country) are read
 * together in sendStartBroadcastRequest, and every network subscription lives in
 * compositeDisposable until onDestroy.
 */
package com.live.poco.activity.preLive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.agora.activities.AudioBroadcasterActivity;
import com.live.poco.agora.activities.BroadcasterActivity;
import com.live.poco.agora.activities.MultiBroadcasterActivity;
import com.live.poco.api.apiClient.RetrofitClient;
import com.live.poco.api.apiService.ServiceInterface;
import com.live.poco.apiV2.apiClients.RetrofitRxAPIClient;
import com.live.poco.apiV2.apiServices.ServiceInterfaceAPI;
import com.live.poco.apiV2.models.broadcastdetails.GlobalEvent;
import com.live.poco.apiV2.models.prebroadcast.PreBroadCastModel;
import com.live.poco.apiV2.models.prebroadcast.PreBroadCastResponse;
import com.live.poco.basecomponents.BaseNavigableActivity;
import com.live.poco.data.repos.UserRepo;
import com.live.poco.fragments.BroadcastPermissionFragment;
import com.live.poco.interfaces.AudienceType;
import com.live.poco.interfaces.CastType;
import com.live.poco.interfaces.PreBroadcastAction;
import com.live.poco.interfaces.SingleClickListener;
import com.live.poco.ui.CastAudienceDialog;
import com.live.poco.utils.CustomProgressDialog;
import com.live.poco.utils.LocationUtils;
import com.live.poco.utils.MyContextWrapper;
import com.live.poco.utils.Preferences;
import com.live.poco.utils.Utils;
import com.live.poco.utils.country_code_picker.CountryList;
import com.live.poco.utils.country_code_picker.CountryPicker;
import com.live.poco.view.chatView.helper.FirebaseHelper;
import com.shawnlin.numberpicker.NumberPicker;
import com.wonderkiln.camerakit.CameraKit;
import com.wonderkiln.camerakit.CameraView;

import es.dmoral.toasty.Toasty;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * This class provide all the functionalities before starting a live stream
 * it implements {@link PreBroadcastAction} to override start up events
 */
public class PreBroadcastActivity extends BaseNavigableActivity implements PreBroadcastAction, OnSuccessListener<Location>, OnFailureListener {

    private static final String TAG = "PreBroadcastActivity";
    File coverFile;
    private ServiceInterface service;
    /**
     * Status bar height, measured once in onCreate.
     */
    protected int systemBarHeight;
    /**
     * Stays null until onCreate builds it; onClickSwitchCamera, onPause and onResume check for
     * null before using it.
     */
    private Views views = null;
    /**
     * Coordinates as decimal strings, null until setCountryLocation runs;
     * sendStartBroadcastRequest will not send anything while either one is still null.
     */
    private String lattitude;
    private String longtitude;
    private CustomProgressDialog customProgressDialog;
    private CompositeDisposable compositeDisposable;
    /**
     * ID returned by the create-broadcast call; it is saved to preferences and passed to the
     * broadcaster activity as "broadcastIdKey".
     */
    private String broadCastId;
    /**
     * Set by onClickStartLive before the location flow starts; it supplies the model's cast value
     * and picks the broadcaster activity in startLive.
     */
    private CastType castType;
    /**
     * Static list of mode labels, emptied and refilled in onCreate; the order Live, Audio Live,
     * Multi-guest Live matches pager positions 0, 1 and 2 in PreBroadcastPager.getItem.
     */
    private final static ArrayList<String> titles = new ArrayList<>();
    /**
     * Game settings copied from the create response and forwarded as intent extras.
     */
    private int gameButton = 0;
    private String gameUrl;
    private CountryPicker mCountryPicker;
    private TextView countryTxtValue;
    /**
     * Country from reverse geocoding, or the stored country when no address is found.
     */
    private String countryLocation = "";
    /**
     * Built in onSuccess only when there is no last known location, then reused by
     * requestLocationUpdates both after the settings check succeeds and after the settings
     * resolution returns OK.
     */
    private LocationRequest locationRequest;
    /**
     * Kept from onFailure so that showLocationScreen can launch the same resolution again when the
     * user cancels it.
     */
    private ResolvableApiException exception;
    /**
     * True while locationCallback is registered, so removal runs only when an update request is
     * active.
     */
    private boolean isLocationUpdatesRequested = false;
    /**
     * Public by default; becomes toGroup from the launch extras in onCreate, or whatever the
     * audience dialog returns.
     */
    private AudienceType audienceType = AudienceType.toPublic;
    /**
     * Audience selection sent in the broadcast request; groupIds defaults to "0" when no group is
     * chosen.
     */
    private String userIds = "", userNames = "", groupIds = "0", groupNames = "";
    /**
     * Country picked in the country picker; when set and non-empty, it takes priority over the
     * stored country location.
     */
    private String countryName;

    /*OnSuccessListener to bind the response */
    private final OnSuccessListener<LocationSettingsResponse> responseOnSuccessListener = o -> requestLocationUpdates();

    /*Interface for comm to remove and request location update*/
    private final LocationCallback locationCallback = new LocationCallback() {
        // Takes the first non-null location in the result and then unregisters, so each request
        // consumes only a single fix.
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            super.onLocationResult(locationResult);


            // Closes the progress dialog and tells the user to retry, leaving the updates
            // registered.
            if (locationResult == null) {
                customProgressDialog.dialog.dismiss();
                Toasty.info(PreBroadcastActivity.this, "Could not fetch location, please try again").show();
                return;

            }

            // Locations are checked in order; the first non-null one moves the flow on to
            // setCountryLocation, and the loop stops there.
            for (Location location : locationResult.getLocations()) {
                if (location != null) {
                    setCountryLocation(location);
                    break;
                }
            }

            // Updates are removed even when no location in the batch was non-null.
            removedLocationUpdate();
        }
    };




    /**
     * Intent to be passed to start this Activity
     *
     * @param activity:On Which activity will start this
     * @return intent that starts this activity
     */
    public static Intent getArgIntent(@Nonnull Activity activity) {
        // Carries no group extras, so the screen opens with the public audience.
        return new Intent(activity, PreBroadcastActivity.class);
    }


    /**
     * Asks the server whether this user may go live, showing a progress dialog from subscription
     * until either outcome.
     */
    private void getPermission() {
        compositeDisposable.add(
                UserRepo.getLivePermission(App.preference().getUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> customProgressDialog.show(PreBroadcastActivity.this, getString(R.string.loading)))
                        .subscribe(response -> {
                                    try {

                                        // Only a permission value of exactly 1 continues to the
                                        // create request; any other value shows
                                        // BroadcastPermissionFragment.
                                        if (response.getPermission() == 1) {
                                            //Live streaming permission is available
                                            sendStartBroadcastRequest();
                                        } else {
                                            BroadcastPermissionFragment.newInstance("")
                                                    .show(getSupportFragmentManager(), "BroadcastPermissionFragment");
                                        }

                                        // Saved after the branch, so an exception in either branch
                                        // skips the save, while the dialog is still dismissed
                                        // below.
                                        App.preference().setLivePermission(response.getPermission());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    customProgressDialog.dialog.dismiss();

                                },
                                throwable -> {

                                    // On a network or parse error the permission is not saved and
                                    // a generic message is shown.
                                    customProgressDialog.dialog.dismiss();
                                    Toasty.info(PreBroadcastActivity.this, getString(R.string.txtSomethingWrong)).show();
                                })
        );
    }

    /**
     * Sets up the country picker; selecting a country updates the label and countryName, which
     * sendStartBroadcastRequest prefers over the geocoded country.
     */
    private void initCountry() {
        mCountryPicker = CountryPicker.newInstance();
        mCountryPicker.setCountriesList(CountryList.countryList);
        mCountryPicker.setListener((name, code, dialCode) -> {
            countryTxtValue.setText(name);
            countryName = name;
            mCountryPicker.dismiss();
        });
    }

    /*HELPER MOTHOD TO RELEASE LOCATION RESOURCES */
    private void removedLocationUpdate() {
        // Guarded by the flag and resetting it, so the callback and onDestroy together unregister
        // only once.
        if (isLocationUpdatesRequested) {
            LocationUtils.removeLocationUpdates(PreBroadcastActivity.this, locationCallback);
            isLocationUpdatesRequested = false;
        }
    }

    /*HELPER METHOD */
    private void requestLocationUpdates() {
        // The flag is set right after registering so that removedLocationUpdate knows there is
        // something to remove.
        LocationUtils.requestLocationUpdates(PreBroadcastActivity.this, locationRequest, locationCallback);
        isLocationUpdatesRequested = true;
    }

    /**
     * Sends the start broadcast request to the server.
     * onSuccess:This method as called whenever server responds with a correct
     * to started broadcast, and provide other broadcasting parameters.*
     */
    private void sendStartBroadcastRequest() {
        // Both coordinates must be set; otherwise nothing is sent and a GPS-disabled message
        // appears.
        if (lattitude != null && longtitude != null) {
            String country = null;
            // A null or empty picker choice falls back to the stored country location, which
            // setCountryLocation writes before calling getPermission.
            if (countryName == null || countryName.equals("")) {
                country = App.preference().getCountryLocation();
            } else
                country = countryName;

            String desc = views.editDescription.getText().toString().trim();

            // A blank or whitespace-only description, for example "   ", trims to empty and is
            // replaced by App.getUserLiveMsg().
            if (desc.isEmpty()) {
                desc = App.getUserLiveMsg();
            }

            // Arguments are positional, so their order must match the PreBroadCastModel
            // constructor; the literal "0" and "1" are sent unchanged.
            PreBroadCastModel preBroadCastModel = new PreBroadCastModel(
                    App.preference().getUserId()
                    , castType.getValue()
                    , lattitude
                    , longtitude
                    , audienceType.value
                    , desc
                    , userIds
                    , groupIds
                    , "0"
                    , country
                    , "1"
                    , App.preference().getSocketUrl(), App.preference().getAppLangStr());

            // A new service proxy is created for each request from the Rx client.
            ServiceInterfaceAPI serviceCalls = RetrofitRxAPIClient.getClient(this).create(ServiceInterfaceAPI.class);

            Single<PreBroadCastResponse> apiObsv = serviceCalls
                    .apiAddBroadCast(preBroadCastModel);

            // The progress dialog appears on subscription; onError below only closes it and shows
            // no message.
            compositeDisposable.add(apiObsv
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> customProgressDialog.show(PreBroadcastActivity.this, getString(R.string.loading)))
                    .subscribeWith(new DisposableSingleObserver<PreBroadCastResponse>() {

                        @Override
                        public void onError(@NonNull Throwable e) {
                            customProgressDialog.dialog.dismiss();
                        }

                        @Override
                        public void onSuccess(@NonNull PreBroadCastResponse preBroadCastResponse) {

                            // A false status closes the dialog and shows the server's message
                            // instead of starting the broadcast.
                            if (preBroadCastResponse.getStatus()) {


                                try {

                                    customProgressDialog.dialog.dismiss();
                                    // The ID and game fields must be stored before startLive,
                                    // which reads them from these fields.
                                    broadCastId = preBroadCastResponse.getBroadcastId();

                                    gameUrl = preBroadCastResponse.getGameUrl();
                                    gameButton = preBroadCastResponse.getGame_button();

                                    App.preference().setBroadCastID(broadCastId);
                                    FirebaseHelper firebaseHelper = FirebaseHelper.INSTANCE;
                                    // Before the broadcaster starts, the Firebase broadcast status
                                    // is set to false and the last ping is reset to 0.
                                    firebaseHelper.updateBroadcastStatus(false);
                                    App.preference().setLastPing(0L);

                                    // The audience value goes to startLive as the broadcast type;
                                    // any exception from here is only printed, leaving the user on
                                    // this screen.
                                    startLive(preBroadCastResponse.getGlobalEvents(), audienceType.value);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            } else {
                                customProgressDialog.dialog.dismiss();
                                Utils.showToast(preBroadCastResponse.getMessage());
                            }
                        }

                    }));
        } else {
            Toasty.info(this, getString(R.string.str_gps_disabled)).show();
        }


    }

    /*HELPER METHOD*/
    private void setCountryLocation(Location location) {

        try {
            // Reverse geocodes the coordinates through Utils.getAddress; a null address falls back
            // to the country already in preferences.
            Address address = Utils.getAddress(location.getLatitude(), location.getLongitude(), this);

            if (address == null) {
                countryLocation = App.preference().getCountryLocation();
            } else {
                countryLocation = address.getCountryName();
            }


            // Stored as strings; for example, a latitude of 12.5 becomes "12.5". If geocoding
            // throws, these lines never run and the coordinates stay as they were.
            lattitude = String.valueOf(location.getLatitude());
            longtitude = String.valueOf(location.getLongitude());

            // Saving here lets sendStartBroadcastRequest use this country when no country was
            // picked.
            App.preference().setCountryLocation(countryLocation);

            // The location flow continues into the permission check, which in turn leads to the
            // create request.
            getPermission();

        } catch (Exception e) {
            // Any failure stops the flow here, with only a printed stack trace.
            e.printStackTrace();
        }


    }

    /*HELPER INTERFACE METHOD*/
    private void showLocationScreen() {
        try {

            // Launches the settings resolution held in exception with request code 101, which
            // onActivityResult matches; onFailure sets exception before the first call.
            startIntentSenderForResult(exception.getResolution()
                    .getIntentSender(), 101, null, 0, 0, 0, null);


        } catch (Exception e) {

        }
    }

    /*READY TO BROADCAST ACTIVITY*/
    private void startLive(List<GlobalEvent> globalEvent, String broadcastType) {

        // Chooses the broadcaster by castType: singleVideo opens BroadcasterActivity, audio opens
        // AudioBroadcasterActivity, and any other type opens MultiBroadcasterActivity, which also
        // receives the cast value.
        Intent intent = null;

        if (castType == CastType.singleVideo) {

            // Only the front-camera video branch adds the "broadcast_type" extra; the back-camera
            // branch sends the same extras without it.
            if (views.isFrontCam) {
                intent = new Intent(this, BroadcasterActivity.class);

                intent.putExtra("broadcast_type", broadcastType);
                intent.putExtra("broadcastIdKey", broadCastId);
                intent.putExtra("frontCamKey", true);
                intent.putExtra("gameUrl", gameUrl);
                intent.putExtra("gameButtonKey", gameButton);
                // The raw ArrayList cast needs the response's event list to be an ArrayList at
                // runtime.
                intent.putParcelableArrayListExtra("globalevent", (ArrayList) globalEvent);
                startActivity(intent);
            } else {
                intent = new Intent(this, BroadcasterActivity.class);
                intent.putExtra("broadcastIdKey", broadCastId);
                intent.putExtra("frontCamKey", false);
                intent.putExtra("gameUrl", gameUrl);
                intent.putExtra("gameButtonKey", gameButton);
                intent.putParcelableArrayListExtra("globalevent", (ArrayList) globalEvent);
                startActivity(intent);
            }

        } else if (castType == CastType.audio) {
            intent = new Intent(PreBroadcastActivity.this, AudioBroadcasterActivity.class);
            intent.putExtra("broadcastIdKey", broadCastId);
            intent.putExtra("frontCamKey", views.isFrontCam);
            intent.putExtra("gameUrl", gameUrl);
            intent.putExtra("gameButtonKey", gameButton);
            intent.putParcelableArrayListExtra("globalevent", (ArrayList) globalEvent);

            startActivity(intent);
        } else {
            intent = new Intent(this, MultiBroadcasterActivity.class);
            intent.putExtra("broadcastIdKey", broadCastId);
            intent.putExtra("frontCamKey", views.isFrontCam);
            intent.putExtra("gameUrl", gameUrl);
            intent.putExtra("castType", castType.getValue());
            intent.putExtra("gameButtonKey", gameButton);
            intent.putParcelableArrayListExtra("globalevent", (ArrayList) globalEvent);
            startActivity(intent);
        }
        // Finishing removes this screen, so Back from the broadcaster does not return here.
        finish();
    }

    /*Wraps the base context with the app language on API 24+*/
    @Override
    public void attachBaseContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(MyContextWrapper.wrap(context, Preferences.getInstance(context).getAppLang().getValue()));
        } else {
            super.attachBaseContext(context);
        }
    }

    /*ACTIVITY MANAGE ACITIVTY RESULT, HERE IT USED TO HANDLE REQUEST LOCATION*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel shows the settings resolution again, so the user is asked until they accept.
        // OK starts location updates.
        switch (resultCode)

        {

            case RESULT_CANCELED:

                if (requestCode == 101) {
                    showLocationScreen();

                }
                break;
            case RESULT_OK:
                if (requestCode == 101) {
                    requestLocationUpdates();

                }
                break;
            default:
                break;
        }
    }

    /*OVERRIDE METHOD FOR START LIVE BUTTON*/
    @Override
    public void onClickStartLive(CastType type, Object... params) {
        // The cast type is stored before the location lookup, because later steps run
        // asynchronously and read it from the field.
        castType = type;
        getLocation();
    }

    /*OVERRIDE METHOD FOR SWITCH CAMERA*/
    @Override
    public void onClickSwitchCamera(Object... params) {
        if (views == null)
            return;

        // Flips the preview between front and back camera; startLive later reads the resulting
        // flag.
        views.switchCameraFacing();
    }

    /**
     * <b>valid only for api level 21+</b>
     * called when activity is first created. This is where you should
     * do all of your normal static set up to create views, bind data
     * to lists, and so on. This method is passed a Bundle object
     * containing the activity's previous state, if that state was
     * captured.
     *
     * @param savedInstanceState
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView below, so the layout inflates with LiveTheme.
        setTheme(R.style.LiveTheme);

        {
            // Measures the status bar and display, then hides the status bar before the layout is
            // set.
            systemBarHeight = Utils.getStatusBarHeight(this);
            Utils.getDisplaySize(this);
            Utils.hideStatusBar(getWindow(), false);
        }


        //Generates compositeDisposable, serviceinterface and customProgressDialog
        compositeDisposable = new CompositeDisposable();
        service = RetrofitClient.getRetrofitInstance().create(ServiceInterface.class);
        customProgressDialog = new CustomProgressDialog();
        coverFile = new File(getFilesDir() + "/Live" + ".png");

        // Both extras must be present to switch to a group audience; this happens before
        // views.init, which then shows groupNames.
        if (getIntent().hasExtra("groupName") && getIntent().hasExtra("groupId")) {
            groupIds = getIntent().getStringExtra("groupId");
            groupNames = getIntent().getStringExtra("groupName");
            audienceType = AudienceType.toGroup;
        }


        setContentView(R.layout.pre_broadcast_activity);

        countryTxtValue = findViewById(R.id.countryTxtValue);
        // The list is static, so clearing it stops each recreation of the activity from adding
        // three more labels.
        titles.clear();
        titles.add("Live");
        titles.add("Audio Live");
        titles.add("Multi-guest Live");

        Utils.sslHandshakeFailedWorkAround(this);
        // Views is built only after setContentView, because its constructor looks up views by ID.
        views = new Views(this);
        views.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters location updates and disposes pending requests, so no callbacks arrive after
        // destruction.
        removedLocationUpdate();

        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        // Only resolvable settings failures are handled, by keeping the exception and showing the
        // resolution; other failures have no effect.
        if (e instanceof ResolvableApiException) {
            exception = (ResolvableApiException) e;
            showLocationScreen();
        }
    }

    @Override
    public void onPause() {
        if (views != null) {
            // The camera preview stops before super.onPause and restarts after super.onResume, so
            // it runs only while the screen is in front.
            views.cameraView.stop();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (views != null) {
            views.cameraView.start();
        }
    }

    /**
     * Builds an intent carrying both group extras, which onCreate needs before it preselects the
     * group audience.
     */
    public static Intent getArgIntent(@Nonnull Context context, String groupId, String groupName) {

        Intent intent = new Intent(context, PreBroadcastActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        return intent;
    }

    /*Holds and sets up the views of the pre broadcast screen*/
    public class Views implements ViewPager.OnPageChangeListener {
        public final CameraView cameraView;
        public final ViewPager viewPager;
        public final NumberPicker wheelHorizontal;
        public PreBroadcastPager pagerAdapter;
        public final View imgClose;
        public final LinearLayout imgSwitchCamera;
        public final View layoutPrivacy;
        public final EditText editDescription;
        public final TextView txtAudience;
        private final ImageView hostProfileImage;
        public final LinearLayout layoutCountry;

        public boolean isFrontCam;

        public Views(
                PreBroadcastActivity activity) {
            // The preview starts on the front camera.
            isFrontCam = true;
            cameraView = activity.findViewById(R.id.cameraView);
            viewPager = activity.findViewById(R.id.viewPager);
            wheelHorizontal = activity.findViewById(R.id.wheelHorizontal);
            // The adapter receives its own copy of the title list through setList.
            pagerAdapter = new PreBroadcastPager(activity.getSupportFragmentManager());
            pagerAdapter.setList(titles);
            imgClose = activity.findViewById(R.id.imgClose);
            imgSwitchCamera = activity.findViewById(R.id.imgSwitchCamera);


            layoutPrivacy = activity.findViewById(R.id.layoutPrivacy);
            editDescription = activity.findViewById(R.id.editDescription);
            txtAudience = activity.findViewById(R.id.txtAudience);
            layoutCountry = activity.findViewById(R.id.layoutCountry);

            hostProfileImage = PreBroadcastActivity.this.findViewById(R.id.hostProfileImage);
        }

        public void init() {

            // A stored country of "" shows the select-country prompt instead of a name.
            String name = App.preference().getCountry();

            countryTxtValue.setText(Objects.equals(name, "") ? getString(R.string.str_reg_select_country) : name);

            if (!TextUtils.isEmpty(groupNames)) {
                txtAudience.setText(groupNames);
            }
            initCountry();


            Glide.with(getApplicationContext())
                    .load(App.preference().getProfileImage())
                    .placeholder(R.drawable.defaultplaceholder)
                    .error(R.drawable.defaultplaceholder)
                    .into(hostProfileImage);

            imgClose.setOnClickListener(view -> finish());

            // The audience dialog opens with the current selection, and its callback overwrites
            // all five audience fields that the broadcast request sends.
            layoutPrivacy.setOnClickListener(view -> CastAudienceDialog.newInstance(audienceType, userIds, userNames, groupIds, groupNames)
                    .setCallback((type, userIds1, groupIds1, userNames1, groupNames1, response) -> {
                        audienceType = type;
                        userIds = userIds1;
                        groupIds = groupIds1;
                        PreBroadcastActivity.this.userNames = userNames1;
                        groupNames = groupNames1;

                        // Each audience type sets its own label and saves a matching string to
                        // AUDIENCE_TYPE; public uses a fixed string, followers the user names and
                        // group the group names.
                        switch (type) {
                            case toPublic:
                                views.txtAudience.setText(R.string.str_presenter_public);
                                App.preference().setAUDIENCE_TYPE("public");
                                break;
                            case toFollowers:
                                views.txtAudience.setText(userNames1);
                                App.preference().setAUDIENCE_TYPE("users");
                                break;
                            case toGroup:
                                views.txtAudience.setText(groupNames1);
                                App.preference().setAUDIENCE_TYPE("group");
                                break;
                        }
                    }).show(getSupportFragmentManager(), "CastAudienceDialog"));

            imgSwitchCamera.setOnClickListener(view -> onClickSwitchCamera());

            // The preview is set to the current facing before the wheel and pager are configured.
            updateCameraFacing();
            setProgressVisibility(false);
            wheelHorizontal.setDisplayedValues(pagerAdapter.getTitles());
            // The maximum is count minus one, so with three titles the wheel covers 0 to 2,
            // matching the pager positions.
            wheelHorizontal.setMaxValue(pagerAdapter.getCount() - 1);
            wheelHorizontal.setOnClickListener(v -> {

            });

            // The wheel moves the pager here, and onPageSelected moves the wheel, so a swipe or a
            // wheel turn keeps both in sync.
            wheelHorizontal.setOnValueChangedListener((picker, oldVal, newVal) -> viewPager.setCurrentItem(newVal));


            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(this);
            // Both start at position 0, the video mode.
            viewPager.setCurrentItem(0);
            wheelHorizontal.setValue(0);

            // Opens the picker configured in initCountry; its listener updates the label and
            // countryName.
            layoutCountry.setOnClickListener(new SingleClickListener() {
                @Override
                public void performClick(View v) {
                    mCountryPicker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
                }
            });
        }

        public void setProgressVisibility(boolean visible) {
        }

        public void updateCameraFacing() {
            // Converts the boolean flag into CameraKit's front or back facing constant.
            cameraView.setFacing(isFrontCam ? CameraKit.Constants.FACING_FRONT : CameraKit.Constants.FACING_BACK);
        }

        public void switchCameraFacing() {
            // Flips the flag first and then applies it, so the preview and the flag stay
            // consistent.
            isFrontCam = !isFrontCam;
            updateCameraFacing();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int pixel) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the wheel on the page reached by swiping.
            wheelHorizontal.setValue(position);
        }

        @Override
        public void onPageScrollStateChanged(int activity) {

        }
    }

    /**
     * Called with the last known location; when it is missing, the location
     * settings are checked before location updates are requested
     *
     * @param location last known location, may be null
     */
    @Override
    public void onSuccess(Location location) {
        // Any exception here is only printed, which stops the start flow with no message to the
        // user.
        try {

            if (location != null) {
                setCountryLocation(location);
            } else {
                // The request is stored in a field so that requestLocationUpdates can reuse it
                // after the settings check or the resolution succeeds.
                locationRequest = LocationUtils.createLocationRequest(10000L, 5000L,
                        LocationRequest.PRIORITY_HIGH_ACCURACY);
                // Settings success goes to responseOnSuccessListener, and failure goes to this
                // activity's onFailure.
                LocationUtils.checkLocationSetting(locationRequest, this, responseOnSuccessListener
                        , this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*HLEPER METHOD */
    @SuppressLint("MissingPermission")
    public void getLocation() {
        // The last known location is delivered to this activity's onSuccess, which starts the rest
        // of the start flow.
        LocationUtils.getLastLocation(PreBroadcastActivity.this, this);
    }

    /*PAGER CLASS LOGIC TO CREATE VIEW PAGER*/
    public static class PreBroadcastPager extends FragmentStatePagerAdapter {

        public PreBroadcastLiveFrag vidLive;
        public PreBroadcastAudioLiveFrag audLive;
        public PreBroadcastMultiGustLiveFrag multiGust;
        List<String> titles1 = new ArrayList<String>();

        public PreBroadcastPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {

            // Position 1 is audio and 2 is multi-guest; any other position, including 0, gives the
            // video fragment.
            switch (position) {
                case 1:
                    audLive = PreBroadcastAudioLiveFrag.newInstance();
                    return audLive;


                case 2:
                    multiGust = PreBroadcastMultiGustLiveFrag.newInstance();
                    return multiGust;


                default:

                    vidLive = PreBroadcastLiveFrag.newInstance();
                    return vidLive;
            }
        }

        @Override
        public int getCount() {
            // The page count equals the number of titles, so three titles give three pages.
            return titles1.size();
        }

        public String[] getTitles() {
            // Copies the titles into an array for the wheel's displayed values.
            String[] titles = new String[titles1.size()];
            titles = titles1.toArray(titles);
            return titles;
        }

        public void setList(List<String> list) {
            // Replaces the contents rather than keeping the caller's list, so later changes to the
            // source list do not reach the adapter.
            titles1.clear();
            titles1.addAll(list);
        }

        public void clearList() {
            // Empties the titles, which makes getCount return zero.
            titles1.clear();
        }
    }
}
