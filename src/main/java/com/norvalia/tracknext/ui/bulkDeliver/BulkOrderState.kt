package com.norvalia.tracknext.ui.bulkDeliver

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean

/**
 * The loaded state of the bulk pickup/delivery list.
 */
sealed class BulkOrderState {
    data class Success(
            val shipmentLocations: List<ShipmentLocationDTOsBean>,
            val screenName: String,
            val isAggregated: Boolean
    ) : BulkOrderState()
}
