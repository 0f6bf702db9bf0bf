package com.norvalia.tracknext.ui.odometerHistory;

/**
 * Callback that passes address text back, either by row position and record id or by coordinates.
 */
public interface SetAddressLine {

    void updateAddressLine(int pos, String address1, String address2, long dataID);

    void updateAddressLine(String lat, String log);
}
