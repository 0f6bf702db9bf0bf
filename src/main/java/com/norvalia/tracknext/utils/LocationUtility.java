package com.norvalia.tracknext.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;

import javax.inject.Inject;

/**
 * Acts as a location listener itself for the network and GPS providers. getLocation also registers
 * a separate anonymous listener for the best provider, which is not this object.
 */
public class LocationUtility implements LocationListener {


    private final String TAG = LocationUtility.class.getSimpleName();


    public LocationManager locationManager;
    public Location location; // location
    private LocationListener bestProviderListener;


    public boolean isGPSEnabled = false;        // flag for GPSProvider status
    public boolean isNetworkEnabled = false;    // flag for network status
    public Context mContext;
    /**
     * Static, so every instance and every listener registered by any instance writes to the same
     * pair. The last fix from any provider wins. Both stay 0.0 until some fix arrives.
     */
    public static double latitude; //Latitude of the current location
    public static double longitude; //Longitude of the current location
    public PreferencesManager preferencesManager;


    /**
     * Construction starts listening straight away. Every new instance registers more listeners,
     * and on each call getLocation replaces its anonymous listener with a new one.
     */
    @Inject
    public LocationUtility(Context context, PreferencesManager preferencesManager) {

        LoggerUtility.e(TAG, "------------------------------------");

        // Must be assigned before getLocation runs, because getLocation reads mContext and
        // preferencesManager rather than its own argument for the permission checks and the
        // preference writes.
        this.mContext = context;
        this.preferencesManager = preferencesManager;

        getLocation(context);

    }

    /**
     * This method returns the great-circle distance in meters
     * between two coordinates
     *
     * @param lat1 - lat of location 1
     * @param lng1 - lng of location 1
     * @param lat2 - lat of location 2
     * @param lng2 - lng of location 2
     */
    public static double getHaversineDistanceInMeters(
            double lat1, double lng1, double lat2, double lng2) {

        /*
        The Haversin(С) function is a trigonometric function useful in navigation.
        The term haversine is a contracted form of "half versed sine",
         a trigonometric quantity that appears in some of the earliest navigational tables.
         */

        double latDistance = Math.toRadians(lat2 - lat1);
        // The longitude difference is not normalised, so two points on either side of the 180th
        // meridian are treated as almost 360 degrees apart before the sine folds the angle.
        double lngDistance = Math.toRadians(lng2 - lng1);

        // Central angle from the haversine formula. Example: points 1 degree apart in latitude on
        // the same meridian give latDistance ≈ 0.0174533 rad. The longitude term is 0, so c =
        // 2·asin(sin(0.0087266)) ≈ 0.0174533.
        double c = 2 * Math.asin(Math.sqrt(
                Math.sin(latDistance / 2) * Math.sin(latDistance / 2) +
                        Math.sin(lngDistance / 2) * Math.sin(lngDistance / 2) *
                                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))));

        // Earth radius of 6 372 800 m times the angle. For the 1-degree example this is about 111
        // 226 m. Identical points give exactly 0.
        return 6372800 * c;
    }

    /**
     * Function to fetch the current location from the location manager
     */
    public Location getLocation(Context context) {
        // Any exception in this block, such as a SecurityException from the location service, is
        // logged and sent to Crashlytics. The method then returns whatever the location field
        // already holds.
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // Create a criteria object to retrieve provider
            Criteria criteria = new Criteria();
            // Fine accuracy combined with low power and cost allowed. getBestProvider may relax
            // these when no enabled provider meets them all.
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setCostAllowed(true);
            criteria.setPowerRequirement(Criteria.POWER_LOW);

            // Get the name of the best provider
            String provider = locationManager.getBestProvider(criteria, true);

            // Checked after the provider lookup. On failure, null is returned while the location
            // field keeps its previous value, so a later successful call can still return an older
            // fix.
            if (!CommonUtility.checkPermission(context)) {
                return null;
            }
            if (provider != null) {

                //We have a Provider
                // Enable Listener
                if (bestProviderListener != null) {
                    locationManager.removeUpdates(bestProviderListener);
                }
                locationManager.requestLocationUpdates(provider, 0, 0, bestProviderListener = new LocationListener() {


                    @Override
                    public void onLocationChanged(Location location) {
                        if (location != null) {
                            latitude = location.getLatitude();
                            //Position Longitude
                            longitude = location.getLongitude();

                            // A coordinate of exactly 0 counts as "no fix", so points on the
                            // equator or the prime meridian are kept in the static fields but
                            // never persisted.
                            if ((latitude != 0) && (longitude != 0)) {
                                preferencesManager.writeDouble("last_latitude", latitude);
                                preferencesManager.writeDouble("last_longitude", longitude);
                            }

                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                });

            }

            // getting GPS status
            isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // The "nothing to do" branch is taken only when both providers are off and neither
            // permission is granted. If any one of the four holds, the else branch runs.
            if (!isGPSEnabled && !isNetworkEnabled
                    && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // no network provider is enabled
                LoggerUtility.d(TAG, "no network provider enable or permission given");

            } else {
                // First get location from Network Provider
                if (isNetworkEnabled) {

                    // Registers this object, so onLocationChanged below receives network fixes.
                    // The last-known value read next may be stale or null until a real fix
                    // arrives.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            0,
                            0, this);


                    LoggerUtility.d(TAG, "Network");
                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();

                            if ((latitude != 0) && (longitude != 0)) {
                                preferencesManager.writeDouble("last_latitude", latitude);
                                preferencesManager.writeDouble("last_longitude", longitude);
                            }
                        }
                    }
                }

                // if GPS Enabled get lat/long using GPS Services
                if (isGPSEnabled) {
                    // GPS is consulted only when no location is known yet. If the network gave a
                    // last-known fix, or an earlier call left one in the field, GPS is neither
                    // registered nor read.
                    if (location == null) {

                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                0,
                                0, this);

                        LoggerUtility.d(TAG, "GPS Enabled");
                        if (locationManager != null) {
                            location = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (location != null) {
                                latitude = location.getLatitude();
                                //Position Longitude
                                longitude = location.getLongitude();

                                if ((latitude != 0) && (longitude != 0)) {
                                    preferencesManager.writeDouble("last_latitude", latitude);
                                    preferencesManager.writeDouble("last_longitude", longitude);
                                }
                            }

                        }
                    }
                }
            }

        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Returns the instance field, which may be a fix from an earlier call rather than from
        // this one.
        return location;
    }

    /**
     * Receives the network and GPS fixes registered with this object. It neither stores loc nor
     * updates the static coordinates.
     */
    @Override
    public void onLocationChanged(Location loc) {
        if (loc != null) {
            LoggerUtility.e(TAG, "Lat:- " + latitude + " Long:- " + longitude + " accuracy is " + loc.getAccuracy());
            // Only fixes with both latitude and longitude strictly positive go further. The values
            // passed on are loc's own coordinates.
            if (loc.getLatitude() > 0 && loc.getLongitude() > 0) {
                DeviceInfoBuilder.getDeviceInfo(mContext, String.valueOf(loc.getLatitude()), String.valueOf(loc.getLongitude()));
            }
        }
    }


    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }


    /**
     * Stop location services
     */
    public void stopLocationUpdate() {
        LoggerUtility.e(TAG, "Stop Location Update Called");
        // Without either location permission, it returns without unregistering, so any listener
        // still attached stays attached.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
            return;
        // Removing the location updates
        locationManager.removeUpdates(this);
        if (bestProviderListener != null) {
            locationManager.removeUpdates(bestProviderListener);
        }
    }

}
