/*
 * Asks the implementer to open an odometer dialog for the given URL and request id.
 */
package com.norvalia.tracknext.interfaces;

public interface IStartTripListener {
    void openOdometerDialog(String url, long requestId);
}
