/*
 * Declares a presenter that hands out the relay order list's shipment locations, and an empty view
 * interface.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import java.util.List;

public interface IRelayOrderContract {
public interface IRelayOrderPresenter {
    List<ShipmentLocationDTOsBean> getShipmentLocationList();
}

public interface IRelayOrderView {

}
}
