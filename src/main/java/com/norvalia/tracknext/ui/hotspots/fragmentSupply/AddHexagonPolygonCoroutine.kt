/*
 * Adds the polygon to the fragment's map on the main thread and tags it with the given hexagon,
 * which may be null, so later map events can recover it.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentSupply

import com.google.android.libraries.maps.model.PolygonOptions
import com.norvalia.tracknext.utils.HotspotHexagon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HotspotSupplyFragment.addHexagonPolygonCoroutine(
    polygonOptions: PolygonOptions,
    hotspotHexagon: HotspotHexagon?) {

    withContext(Dispatchers.Main) {
        val polygon = mGoogleMap.addPolygon(polygonOptions)
        polygon.tag = (hotspotHexagon)
    }
}
