/*
 * Walks a hexagonal grid, turns each grid point into a map position around latitudeLongitude, and
 * for each hexagon collects the heat-map supply orders inside it and totals the package capacity
 * of the delivery mediums inside it. Hexagons with at least one order go to drawHexagon with that
 * capacity, and those for which it returns false are stored in listOfHotspotHexagon. Only the
 * no-hotspot message step switches to the main thread.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentSupply

import com.google.android.libraries.maps.model.LatLng
import com.norvalia.tracknext.dataSource.domain.response.HotspotModel
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.HotspotHexagon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HotspotSupplyFragment.drawHexagonGridCoroutine(
    maxHotspotCount: Int, maxIndex: Int, minLongP: Double, addLong: Double,
    minLatP: Double, addLat: Double, latitudeLongitude: LatLng, radius: Double): Boolean {

    var hotspotFound = false
    for (lat in 0 until maxHotspotCount) {
        // Rows shrink away from the middle row; with maxHotspotCount 5 and maxIndex 2, rows 0 to 4
        // hold 3, 4, 5, 4 and 3 hexagons.
        val hexagonsInLine = maxHotspotCount - Math.abs(lat - maxIndex)
        for (long in 0 until hexagonsInLine) {
            // Centres each row: with 3 hexagons, long 0, 1 and 2 give offsets of -2, 0 and 2 times
            // addLong, and rows step by 3 times addLat.
            val pointX = minLongP + (addLong * (2 * long + 1 - hexagonsInLine))
            val pointY = minLatP + (addLat * (lat - maxIndex) * 3)

            val distance =
                CommonUtility.distanceBetweenTwoHexagonPoints(minLongP, minLatP, pointX, pointY)
            val angle =
                CommonUtility.findAngleBetweenTwoHexagons(minLongP, minLatP, pointX, pointY)
            // The planar offset from (minLongP, minLatP) becomes a distance and angle, which
            // computeOffset applies to latitudeLongitude to get the hexagon's map centre.
            val location = CommonUtility.computeOffset(latitudeLongitude, distance, angle)

            val hotspotLatLng = LatLng(location.latitude, location.longitude)
            val hotspotHexagon = HotspotHexagon(hotspotLatLng)

            val orderListPerHexagon = ArrayList<HotspotModel.DataBean>()

            //hotspot for derived supply
            if (heatMapSupplyOrders.isNotEmpty()) {
                for (supplyOrders in heatMapSupplyOrders) {
                    val supplyLatLng =
                        LatLng(supplyOrders.origDestLatitude, supplyOrders.origDestLongitude)
                    // An order inside overlapping polygons is counted in each of them.
                    if (isPointOnPolygon(
                            supplyLatLng,
                            getPolygonOptionsData(hotspotLatLng, radius),
                            false
                        )
                    ) {
                        orderListPerHexagon.add(supplyOrders)
                        // Options are set only when some order falls inside, so hexagons without
                        // orders keep whatever polygonOptions HotspotHexagon starts with.
                        hotspotHexagon.polygonOptions =
                            getPolygonOptionsData(hotspotLatLng, radius)
                    }
                }
            }

            var supplyAssociatedTotalCapacity = 0
            //hotspot for Supply we want to associate
            for (supplyDetailsTo in deliveryMediumDetailsList) {
                val assignableLatLng = LatLng(supplyDetailsTo.latitude, supplyDetailsTo.longitude)
                if (isPointOnPolygon(
                        assignableLatLng,
                        getPolygonOptionsData(hotspotLatLng, radius),
                        false
                    )
                ) {
                    // A capacity of 0 counts as one package and a negative capacity adds nothing;
                    // for example, capacities 0, 4 and -1 inside the hexagon total 5.
                    if (supplyDetailsTo.packageCapacity == 0) {
                        supplyAssociatedTotalCapacity += 1
                    } else if (supplyDetailsTo.packageCapacity > 0) {
                        supplyAssociatedTotalCapacity += supplyDetailsTo.packageCapacity
                    }
                }
                // Set on every pass, so after the loop it holds the full total; with no delivery
                // mediums it is never assigned.
                hotspotHexagon.deliveryCapacityAssociate = supplyAssociatedTotalCapacity
            }
            if (orderListPerHexagon.size > 0) {
                when {
                    // A true result from drawHexagon drops the first collected order, and the
                    // hexagon is not stored.
                    drawHexagon(
                        orderListPerHexagon,
                        hotspotHexagon,
                        hotspotHexagon.deliveryCapacityAssociate
                    ) -> orderListPerHexagon.removeAt(0)
                    else -> {
                        hotspotHexagon.listOfHexagons = orderListPerHexagon
                        listOfHotspotHexagon.add(hotspotHexagon)
                        hotspotFound = true
                    }
                }
            }
        }
    }

    if (!hotspotFound) {
        // Runs once when no hexagon is kept, on the main thread because it touches views.
        withContext(Dispatchers.Main) {
            CommonUtility.noHotSpotMessage(
                context, imagesLayout, mainHotspotUnavailable, mapsHotspotRelativeLayout,
                bottomTitle, bottomDescription, labelsRepository
            )
        }
    }
    // True when at least one hexagon was added in this call.
    return hotspotFound
}
