package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign;

import com.norvalia.tracknext.dataSource.domain.Feedback;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;

/**
 * Callbacks through which the presenter hands loaded records back to the screen.
 */
public interface IEsignContract$EsignView {
    void getFeedback(Feedback feedback);

    void getShipmentLocation(ShipmentLocationDTOsBean shipmentLocationDTOsBean);
}
