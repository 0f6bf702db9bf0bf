/*
 * Holds a manifest's id, orders, optional response and order count; with no defaults, decoding
 * requires every field but response, which may be null or absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class ManifestData(
    @Json(name = "manifestId") val manifestId: String,
    @Json(name = "orderList") val orderList: List<Order>,
    @Json(name = "response") val response: ResponseX?,
    @Json(name = "totalOrderCount") val totalOrderCount: Int
) : Serializable
