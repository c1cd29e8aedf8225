/*
 * Registers itself as a listener once, in the constructor, preferring GPS over network when both
 * are on, with updates at most once a minute and after 10 metres of movement. Its callbacks do
 * nothing with the fixes. canGetLocation reflects the providers' state only at construction.
 * stopListener unregisters the listener; until then the manager keeps a reference to this object
 * and its context.
 */
package com.live.poco.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Keeps the GPS or network location provider running while it is switched on and the location
 * permission is held, so that a location is at hand when the screens ask for the last one. canGetLocation tells whether either provider is on; when none is, the
 * settings alert offers the location settings screen.
 */
public class LocationTrack implements LocationListener {

    private static final long MIN_TIME_MILLIS = 60 * 1000;
    private static final float MIN_DISTANCE_METERS = 10;

    private final Context context;
    private final LocationManager locationManager;
    private boolean canGetLocation = false;

    public LocationTrack(Context context) {
        this.context = context;
        // getSystemService may give null here, and both startListening and stopListener check for
        // that before touching the manager.
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        startListening();
    }

    private void startListening() {
        if (locationManager == null) {
            return;
        }
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = gpsEnabled || networkEnabled;
        // With no provider on, or without fine location permission, nothing is registered.
        // canGetLocation can therefore be true while no updates arrive.
        if (!canGetLocation || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String provider = gpsEnabled ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // Callbacks are delivered on the main looper, so construction works from a thread that has
        // no looper of its own.
        locationManager.requestLocationUpdates(provider, MIN_TIME_MILLIS, MIN_DISTANCE_METERS, this, Looper.getMainLooper());
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public void showSettingsAlert() {
        // Nothing rechecks the providers after either button, so a later change in settings is
        // only seen by a new instance.
        new AlertDialog.Builder(context)
                .setTitle("GPS is not enabled")
                .setMessage("Turn on location in the settings?")
                .setPositiveButton("Settings", (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }

    public void stopListener() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Fixes are received but neither kept nor passed on.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }
}
