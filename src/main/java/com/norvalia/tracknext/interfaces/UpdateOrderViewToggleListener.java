/*
 * Reports that the view for the given shipment number was expanded.
 */
package com.norvalia.tracknext.interfaces;

public interface UpdateOrderViewToggleListener {
    void onViewExpand(String shipmentNumber);
}
