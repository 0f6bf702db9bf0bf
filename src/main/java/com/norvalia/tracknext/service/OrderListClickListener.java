/*
 * Callbacks that each take the ShipmentLocationDTOsBean of a single order entry as their only
 * argument.
 */
package com.norvalia.tracknext.service;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;

public interface OrderListClickListener {

        void copyOrderNumberOnLongClick(ShipmentLocationDTOsBean data);
        void gotoOrderDetailScreen(ShipmentLocationDTOsBean data);
        void showMap(ShipmentLocationDTOsBean data);
        void phoneCall(ShipmentLocationDTOsBean data);
}
