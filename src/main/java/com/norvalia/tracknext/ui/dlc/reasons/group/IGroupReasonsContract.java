/*
 * Declares a presenter that lists the reasons for a reason type code and looks up a shipment
 * location by id, and a view that declares nothing.
 */
package com.norvalia.tracknext.ui.dlc.reasons.group;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponseData;
import java.util.List;

public interface IGroupReasonsContract {
public interface IGroupReasonsPresenter {
    List<ReasonsResponseData> retrieveReasons(String reasonTypeCd);
    ShipmentLocationDTOsBean getShipmentLocation(long locId);
}

public interface IGroupReasonsView {}
}
