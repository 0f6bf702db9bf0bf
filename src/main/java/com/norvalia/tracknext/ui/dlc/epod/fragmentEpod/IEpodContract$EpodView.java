package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod;

import com.norvalia.tracknext.dataSource.domain.Feedback;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;

public interface IEpodContract$EpodView {

    /**
     * Despite the get prefix, these hand results to the view and return nothing.
     */
    void getShipmentLocation(ShipmentLocationDTOsBean response);

    void getFeedback(Feedback response);

}
