/*
 * Receives the ShipmentLocationDTOsBean of the additional order that was clicked.
 */
package com.norvalia.tracknext.interfaces;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;

public interface AdditionalOrderClickListener {
    void onOrderClickListener(ShipmentLocationDTOsBean shipmentLocation);
}
