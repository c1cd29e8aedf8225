/*
 * Shows live broadcasts as markers on a Google map held in a MapView. onCreateView builds Views,
 * which creates the MapView and asks for the map asynchronously. When the map is ready it creates
 * the feed list, turns off zoom gestures, starts the broadcast API call and sets the info window
 * click handler. The API response fills liveFeeds and adds one marker for each feed whose
 * coordinates parse, tagged with its list index. The fragment's lifecycle callbacks are relayed to
 * the MapView, and helper methods can follow the user's location and move the camera to it at zoom
 * 5.
 */
package com.live.poco.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.live.poco.R;
import com.live.poco.api.ApiBroadcastLive;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.model.LiveFeed;
import com.live.poco.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveFeedMapFrag extends Fragment {

    /**
     * Null until onCreateView runs, which is why the lifecycle relays below catch exceptions or
     * check for null.
     */
    private Views views;
    String TAG = "LiveFeedMap";
    Activity activity;
    /**
     * Created in onMapReady before the API call starts. The response handler appends to it, and
     * marker tags index into it.
     */
    ArrayList<LiveFeed> liveFeeds;

    /**
     * Holds the inflated views and, once it arrives, the GoogleMap, and serves as the map-ready
     * callback.
     */
    public class Views implements OnMapReadyCallback {
        public final View root;
        public final MapView mapView;
        public final View progress;
        public GoogleMap map;

        public Views(View root, Bundle savedInstanceState) {
            this.root = root;

            progress = root.findViewById(R.id.progress_lay);
            // MapView.onCreate gets the saved state here, before init calls getMapAsync.
            mapView = root.findViewById(R.id.mapView);
            mapView.onCreate(savedInstanceState);
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // The API call below starts only after map is set, so the response handler can add
            // markers to it.
            map = googleMap;
            liveFeeds = new ArrayList<>();
            map.getUiSettings().setZoomGesturesEnabled(false);
            apiCallLiveBroadcast();

            // Each marker's tag holds the index of its feed in liveFeeds
            googleMap.setOnInfoWindowClickListener(marker -> {
                // For example, tag 12 becomes liveFeeds.get(12).
                LiveFeed liveFeed = liveFeeds.get((Integer) marker.getTag());
                if (!liveFeed.isInLive()) {
                    liveFeed.getVideoUrl();
                }
                liveFeed.getBroadcast_id();
            });


        }


        /**
         * The map arrives later through onMapReady; map stays null until then.
         */
        public void init() {
            mapView.getMapAsync(this::onMapReady);
        }

    }

    /**
     * onApiProgress shows or hides the progress overlay, and onApiResponse parses the result and
     * draws markers.
     */
    private void apiCallLiveBroadcast() {

        ApiBroadcastLive apiBroadcastLive = new ApiBroadcastLive();
        apiBroadcastLive.makeCall(new ApiCallback() {
            @Override
            public void onApiProgress(boolean inProgress) {
                if (inProgress)
                    views.progress.setVisibility(View.VISIBLE);
                else
                    views.progress.setVisibility(View.GONE);
            }

            @Override
            public void onApiResponse(String returnString) {
                // A null or empty response adds nothing and draws no markers.
                if (returnString != null && !returnString.equals("")) {
                    try {
                        JSONObject jsonMain = new JSONObject(returnString);
                        // A missing "status" counts as false. The list is then left as it is, but
                        // the loop below still runs over whatever it already holds.
                        boolean status = jsonMain.has("status") && jsonMain.getBoolean("status");
                        if (status) {
                            JSONArray jsonArray = jsonMain.getJSONArray("result");
                            // addAll appends without clearing, so entries already in the list keep
                            // their indexes.
                            liveFeeds.addAll(LiveFeed.fromJsonArray(jsonArray));
                        }

                        // Markers are added in list order starting at index 0, and each is tagged
                        // with its index for the info window lookup.
                        for (int i = 0; i < liveFeeds.size(); i++) {
                            try {

                            // parseDouble throws on null or non-numeric coordinates. The catch
                            // below then skips only that feed.
                            Double latitude = Double.parseDouble(liveFeeds.get(i).getLatitude());

                            Double longitude = Double.parseDouble(liveFeeds.get(i).getLongitude());
                            String broadcast_Name = liveFeeds.get(i).getBroadcast_name();

                            // The title is the broadcast name shown in the marker's info window,
                            // whose click runs the listener set in onMapReady.
                            MarkerOptions options = new MarkerOptions().position(new LatLng(latitude, longitude)).title(broadcast_Name);

                            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));

                            // The tag is the feed's list position even when earlier feeds were
                            // skipped. For example, if feed 2 fails to parse, feeds 0, 1 and 3 get
                            // markers tagged 0, 1 and 3.
                            views.map.addMarker(options).setTag(i);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }


                    } catch (Exception e) {
                        // A JSON error, such as "result" not being an array, lands here before the
                        // loop, so no markers are added.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onApiError(Exception ex) {
                // On an API error only a toast appears, and the map keeps whatever markers it has.
                Utils.showToast(getString(R.string.str_toast_please_try_again));
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Views constructor runs MapView.onCreate, and init then requests the map.
        views = new Views(inflater.inflate(R.layout.livefeedmap_frag, container, false), savedInstanceState);
        views.init();
        return views.root;
    }


    /**
     * Clears all markers, then returns early if neither fine nor coarse location is granted.
     * Otherwise it turns on the my-location layer and recenters the camera on each location
     * change.
     */
    @SuppressLint("MissingPermission")
    private void getCurrentLocation() {
        views.map.clear();
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        views.map.setMyLocationEnabled(true);
        views.map.setOnMyLocationChangeListener(myLocationChangeListener());
    }

    private GoogleMap.OnMyLocationChangeListener myLocationChangeListener() {
        // Each location fix becomes a LatLng and is passed to InitMapDetails.
        return location -> {
            LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
            InitMapDetails(loc);
        };
    }


    /**
     * Animates the camera to latLng at zoom 5 and shows the zoom buttons. Exceptions, such as a
     * null map, are only logged.
     */
    public void InitMapDetails(LatLng latLng) {
        try {
            final CameraUpdate location = CameraUpdateFactory.newLatLngZoom(
                    latLng, 5f);

            views.map.animateCamera(location);
            views.map.getUiSettings().setZoomControlsEnabled(true);


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * MapView needs its host to relay lifecycle calls. Each relay swallows exceptions, for example
     * when views is still null.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            views.mapView.onResume();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            views.mapView.onPause();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            views.mapView.onStart();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            views.mapView.onStop();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Unlike the other relays, this one checks for null instead of catching exceptions.
        if (views != null && views.mapView != null) {
            views.mapView.onLowMemory();
        }
        System.gc();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            views.mapView.onDestroy();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // The MapView writes its own state into outState, which comes back through
            // onCreateView to the Views constructor.
            views.mapView.onSaveInstanceState(outState);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Markers are cleared before the MapView is destroyed, and each step fails silently on
            // its own.
            views.map.clear();
        } catch (Exception ignored) {
        }
        try {
            views.mapView.onDestroy();
        } catch (Exception ignored) {
        }
        System.gc();
    }

    /**
     * Takes no arguments, so the fragment needs no arguments Bundle.
     */
    public static LiveFeedMapFrag newInstance() {
        return new LiveFeedMapFrag();
    }
}
