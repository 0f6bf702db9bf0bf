/*
 * Tells a caller whether fetching a trip succeeded or failed.
 */
package com.norvalia.tracknext.utils;

public interface TripHelperCallback {
     void tripFetchedSuccessfully();
     void tripFetchedFailed();
}
