/*
 * Presenter that only forwards the relay list request to the shipment location repository and
 * returns its result unchanged.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import javax.inject.Inject

class RelayOrderPresenter @Inject constructor() : IRelayOrderContract.IRelayOrderPresenter {

    /**
     * Field-injected after construction, so it is ready only once injection completes.
     */
    @Inject
    lateinit var shipmentLocationRepository: ShipmentLocationRepository

    override fun getShipmentLocationList(): List<ShipmentLocationDTOsBean> {
        return shipmentLocationRepository.getAllIntransitShipmentLocationsForRelay()
    }
}
