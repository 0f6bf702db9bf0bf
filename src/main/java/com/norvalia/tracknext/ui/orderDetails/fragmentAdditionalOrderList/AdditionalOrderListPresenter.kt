package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository

import javax.inject.Inject

/**
 * The [AdditionalOrderListPresenter] is responsible to  communicate with the domain layer.
 */
class AdditionalOrderListPresenter @Inject constructor() : IAdditionalOrderListContract.IAdditionalOrderListPresenter {

    @Inject
    lateinit var mView: IAdditionalOrderListContract.IAdditionalOrderListView

    @Inject
    lateinit var shipmentLocationRepository: ShipmentLocationRepository

    @Inject
    lateinit var customFieldsRepository: CustomFieldsRepository

    /**
     * This method is called to get the shipment locations for the given shipment location ids,
     * skipping ids that have no stored shipment location.
     */
    override fun fetchOrderList(shipmentLocationIdArray: LongArray): List<ShipmentLocationDTOsBean> {
        val shipmentLocationList: MutableList<ShipmentLocationDTOsBean> = ArrayList()
        // Each id is looked up with its own repository call, so cost grows with the array length.
        for (i in shipmentLocationIdArray) {
            val shipmentLocation = i.let { shipmentLocationRepository.getShipmentLocationByLocationId(it) }

            // Ids with no stored location are dropped. The result may be shorter than the input,
            // or empty, and it keeps the input order. For example, ids [5, 9, 12] with 9 unknown
            // give two items, for 5 then 12.
            if (shipmentLocation != null) {
                shipmentLocationList.add(shipmentLocation)
            }
        }
        return shipmentLocationList
    }
}
