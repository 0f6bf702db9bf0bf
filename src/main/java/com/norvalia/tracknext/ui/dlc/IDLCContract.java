package com.norvalia.tracknext.ui.dlc;

import com.norvalia.tracknext.dataSource.domain.LifeCycleModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import java.util.List;

public interface IDLCContract {
/**
 * Supplies the ordered lifecycle items and looks up shipment locations by id.
 */
public interface DLCPresenter {

    /**
     * Returns lifecycle entries in sequence for one order. The flag controls whether a placeholder
     * lifecycle is included.
     */
    List<LifeCycleModel> getDLCItemsSequentially(String orderId, boolean isDummyLifecycleRequired, String orderStatus, String orderType, String orderPickupDetailsId, String orderDropDetailsId, List<ShipmentLocationDTOsBean> mShipmentLocationDTOList);

    /**
     * Returns the position of the next required entity after the given shipment location, filtered
     * by type.
     */
    int getNextMandatoryEntityPosition(long shipmentLocationId, String type);

    ShipmentLocationDTOsBean getShipmentLocation(long shipmentLocationId);

    String getDeliveryType(long shipmentLocationId, String type);
}

/**
 * Empty view contract, so the presenter can call no view methods.
 */
public interface DLCView {

}
}
