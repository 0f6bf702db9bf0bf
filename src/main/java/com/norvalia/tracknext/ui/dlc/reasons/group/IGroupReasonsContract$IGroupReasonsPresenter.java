package com.norvalia.tracknext.ui.dlc.reasons.group;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponseData;

import java.util.List;

/**
 * Looks up the reasons for a type code, and a shipment location by its id.
 */
public interface IGroupReasonsContract$IGroupReasonsPresenter {
    List<ReasonsResponseData> retrieveReasons(String reasonTypeCd);
    ShipmentLocationDTOsBean getShipmentLocation(long locId);
}
