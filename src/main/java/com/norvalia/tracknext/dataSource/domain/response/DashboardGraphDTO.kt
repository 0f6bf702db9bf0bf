/*
 * Holds one named dashboard graph decoded by a Moshi generated adapter; any absent JSON key takes
 * the empty default shown, so partial payloads still decode.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DashboardGraphDTO(
    @Json(name = "amount_graph_data")
    val amountGraphData: AmountGraphData = AmountGraphData(),
    @Json(name = "graph_data")
    val graphData: GraphData = GraphData(),
    @Json(name = "name")
    val name: String = "",
    @Json(name = "totalCount")
    val totalCount: Int = 0
)
