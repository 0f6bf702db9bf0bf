/*
 * Closed set of outcomes sent to the current-order screen. Because the class is sealed, a when
 * over it can cover every case without an else branch. Cases that carry values are data classes;
 * the rest are single objects.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean

sealed class CurrentOrderSuccess {
    data class ListDataChanged(val isOnline: Boolean) : CurrentOrderSuccess()
    data class ShowEmptyState(val visibility: Boolean) : CurrentOrderSuccess()
    data class ShowTripForm(val shipmentId: Long) : CurrentOrderSuccess()
    data class LoaderVisibility(val visibility: Boolean) : CurrentOrderSuccess()
    object ShipmentLocationList : CurrentOrderSuccess()
    /**
     * The payload is nullable, so a handler must cope with a completion that has no location data.
     */
    data class CurrentOrderTaskCompleted(val shipmentLocationData: ShipmentLocationDTOsBean?) : CurrentOrderSuccess()
    object NavigateToDisabledScreen : CurrentOrderSuccess()
    object StartTripBroadCast : CurrentOrderSuccess()
    object StopPullToRefresh : CurrentOrderSuccess()
    object ResetUI : CurrentOrderSuccess()
}
