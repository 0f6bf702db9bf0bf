package com.norvalia.tracknext.ui.relay.activityRelayOrderList;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;

import java.util.List;

/**
 * Presenter contract; the activity gets an implementation injected into relayOrderPresenter.
 */
public interface IRelayOrderContract$IRelayOrderPresenter {
    List<ShipmentLocationDTOsBean> getShipmentLocationList();
}
