/*
 * Passes a tapped order row's position from the list adapter to its host.
 */
package com.norvalia.tracknext.ui.orderScan;

public interface AdapterCommunicationCallback {

    void orderClicked(int position);
}
