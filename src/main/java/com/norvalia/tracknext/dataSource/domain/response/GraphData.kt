/*
 * Holds three status counts read from the JSON fields COMPLETED, INTRANSIT and NOTCOMPLETED, each
 * defaulting to zero when absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GraphData(
    @Json(name = "COMPLETED")
    val cOMPLETED: Int = 0,
    @Json(name = "INTRANSIT")
    val iNTRANSIT: Int = 0,
    @Json(name = "NOTCOMPLETED")
    val nOTCOMPLETED: Int = 0
)
