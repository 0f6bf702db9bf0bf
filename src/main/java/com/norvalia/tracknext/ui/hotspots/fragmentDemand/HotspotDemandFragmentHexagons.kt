/*
 * Extension functions on HotspotDemandFragment that lay a hexagonal grid of cells around an origin
 * and keep only the cells that hold demand orders. drawHexagonGridCells walks the rows and turns
 * each cell centre from a grid offset into a map position. It then tests every order in
 * heatMapDemandOrders against that cell's polygon and hands non-empty cells to drawHexagon and
 * listOfHotspotHexagon. addHexagonPolygon switches to the main thread to add a polygon to the map
 * and tag it with its cell.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentDemand

import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.PolygonOptions
import com.norvalia.tracknext.dataSource.domain.response.HotspotModel
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.HotspotHexagon

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HotspotDemandFragment.addHexagonPolygon(polygonOptions: PolygonOptions,
                                     hotspotHexagon: HotspotHexagon) {

    withContext(Dispatchers.Main) {
        // mGoogleMap must already be set, because the !! throws if it is null. The tag links the
        // drawn polygon to its HotspotHexagon.
        val polygon = mGoogleMap!!.addPolygon(polygonOptions)
        polygon.tag = hotspotHexagon
    }
}

suspend fun HotspotDemandFragment.drawHexagonGridCells(
        size: Int,
        half: Int,
        originX: Double,
        xOff: Double,
        originY: Double,
        yOff: Double,
        originPosition: LatLng,
        radius: Double
): Boolean {
    var hotspotFound = false
    // With size 5 and half 2, the rows hold 3, 4, 5, 4 and 3 cells, so half is expected to be the
    // middle row index.
    for (i in 0 until size) {
        // Rows get shorter the further they are from the middle row
        val verticalSize = size - abs(i - half)
        for (j in 0 until verticalSize) {

            // Cells in a row are 2*xOff apart and centred on originX. A row of 3 gets multipliers
            // -2, 0 and 2, and a row of 4 gets -3, -1, 1 and 3, so neighbouring rows are offset by
            // xOff.
            val pointX = originX + xOff * (j * 2 + 1 - verticalSize)
            // Rows are 3*yOff apart, and the middle row lies on originY.
            val pointY = originY + yOff * (i - half) * 3

            // The grid offset becomes a distance and a heading from the origin, and computeOffset
            // moves originPosition by them to get the cell centre.
            val distanceOfTwoHexagons = CommonUtility.distanceBetweenTwoHexagonPoints(originX, originY, pointX, pointY)
            val findAngle = CommonUtility.findAngleBetweenTwoHexagons(originX, originY, pointX, pointY)

            val latitudeLongitude = CommonUtility.computeOffset(originPosition, distanceOfTwoHexagons, findAngle)

            val hotspotLatLng = LatLng(latitudeLongitude.latitude, latitudeLongitude.longitude)
            val hotspotHexagon = HotspotHexagon(hotspotLatLng)
            val unitListOfHexagon = ArrayList<HotspotModel.DataBean>()

            if (heatMapDemandOrders.size > 0) {
                for (shipment in heatMapDemandOrders) {
                    val shipmentLatLng = LatLng(shipment.origDestLatitude, shipment.origDestLongitude)
                    // A polygon for this cell is built for each order tested, and the same options
                    // are stored on the hexagon whenever an order falls inside it.
                    if (isPointOnPolygon(shipmentLatLng, getPolygonOptionsData(hotspotLatLng, radius), false)) {
                        unitListOfHexagon.add(shipment)
                        hotspotHexagon.setPolygonOptions(getPolygonOptionsData(hotspotLatLng, radius))
                    }
                }
            }

            // Cells with no orders are neither drawn nor kept.
            if (unitListOfHexagon.size > 0) {
                drawHexagon(unitListOfHexagon, hotspotHexagon)
                hotspotHexagon.listOfHexagons = unitListOfHexagon
                listOfHotspotHexagon.add(hotspotHexagon)
                hotspotFound = true
            }
        }
    }

    if (!hotspotFound) {
        // Runs once when no cell holds an order, on the main thread because it updates views.
        withContext(Dispatchers.Main) {
            CommonUtility.noHotSpotMessage(context, imagesLayout, mainHotspotUnavailable,
                    mapsHotspotRelativeLayout, bottomTitle, bottomDescription, labelsRepository)
        }
    }
    return hotspotFound
}
