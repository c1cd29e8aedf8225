package com.live.poco.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The fused location provider's calls the screens make: the last known location, the check that
 * location settings allow a request, and starting and stopping updates. Callers hold the location
 * permission before calling.
 */
public class LocationUtils {

    private LocationUtils() {
    }

    public static LocationRequest createLocationRequest(long interval, long fastestInterval, int priority) {
        return LocationRequest.create()
                .setInterval(interval)
                .setFastestInterval(fastestInterval)
                .setPriority(priority);
    }

    /**
     * onSuccess hears when the settings allow the request; onFailure gets the exception, a
     * ResolvableApiException when the user can turn location on.
     */
    public static void checkLocationSetting(LocationRequest locationRequest, Activity activity,
                                            OnSuccessListener<LocationSettingsResponse> onSuccess,
                                            OnFailureListener onFailure) {
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();
        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(settingsRequest)
                .addOnSuccessListener(activity, onSuccess)
                .addOnFailureListener(activity, onFailure);
    }

    /**
     * The listener gets null when no location is known yet.
     */
    @SuppressLint("MissingPermission")
    public static void getLastLocation(Activity activity, OnSuccessListener<Location> listener) {
        LocationServices.getFusedLocationProviderClient(activity)
                .getLastLocation()
                .addOnSuccessListener(activity, listener);
    }

    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates(Context context, LocationRequest locationRequest, LocationCallback callback) {
        LocationServices.getFusedLocationProviderClient(context)
                .requestLocationUpdates(locationRequest, callback, Looper.getMainLooper());
    }

    public static void removeLocationUpdates(Context context, LocationCallback callback) {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(callback);
    }
}
