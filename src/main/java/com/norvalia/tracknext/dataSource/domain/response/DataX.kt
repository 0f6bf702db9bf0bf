/*
 * Pairs a ManifestData with its list of OrderX under the JSON keys manifestData and orderList, and
 * is Java-Serializable.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class DataX(
    @Json(name = "manifestData")
    val manifestData: ManifestData,
    @Json(name = "orderList")
    val orderList: List<OrderX>
): Serializable
