/*
 * Callbacks that deliver an address line to a list row or a keyed form element.
 */
package com.norvalia.tracknext.ui.odometerHistory;

public interface SetAddressLine {

    void updateAddressLine(int position, String address, String addressType, long odometerId);

    void updateAddressLine(String address, String formElementKey);
}
