/*
 * Holds three cash totals read from the JSON keys CASHCOLLECTED, CASHINHAND and CASHSUBMITTED;
 * each total defaults to 0.0 when its key is absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AmountGraphData (@Json(name = "CASHCOLLECTED") val cASHCOLLECTED: Double = 0.0,
                            @Json(name = "CASHINHAND") val cASHINHAND: Double = 0.0,
                            @Json(name = "CASHSUBMITTED") val cASHSUBMITTED: Double = 0.0)
