/*
 * Declares the lifecycle screen's presenter, which builds the ordered list of lifecycle entries
 * from shipment and order types, and an empty view interface.
 */
package com.norvalia.tracknext.ui.dlc;

import com.norvalia.tracknext.dataSource.domain.LifeCycleModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import java.util.List;

public interface IDLCContract {
public interface DLCPresenter {

    /**
     * Returns lifecycle entries in sequence for the shipment location last looked up with
     * getShipmentLocation.
     */
    List<LifeCycleModel> getDLCItemsSequentially(String shipmentType, boolean isOrderClubbed, String clientTypeCode, String shipmentOrderTypeCd, String orderTypeCd, String orderPaymentType, List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeanList);

    /**
     * Takes the shipment type as well as the location id, and answers with an int position rather
     * than an entry.
     */
    int getNextMandatoryEntityPosition(long shipmentLocationId, String shipmentType);

    ShipmentLocationDTOsBean getShipmentLocation(long shipmentLocationId);

    /**
     * Takes a form id along with the location id, so the answer can vary per form.
     */
    String getDeliveryType(long shipmentLocationId, String formId);
}

public interface DLCView {

}
}
