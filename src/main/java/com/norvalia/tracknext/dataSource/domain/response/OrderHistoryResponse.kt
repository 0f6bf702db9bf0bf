/*
 * Models the order history reply as an envelope of status, message and two flags around a Data
 * block holding counts, order type, branch id and a DataResult list; every field has a default, so
 * absent keys still produce a value.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OrderHistoryResponse(
  @Json(name = "data")
  val data: Data = Data(),
  @Json(name = "hasError")
  val hasError: Boolean = false,
  @Json(name = "message")
  val message: String = "",
  @Json(name = "moreResultsExists")
  val moreResultsExists: Boolean = false,
  @Json(name = "status")
  val status: Int = 0
) {
  /**
   * Nested payload; its hasError is a separate field from the envelope's flag.
   */
  @JsonClass(generateAdapter = true)
  @Keep
  data class Data(
    @Json(name = "totalCount")
    val totalCount: Int = 0,
    @Json(name = "orderType")
    val orderType: Int = 0,
    @Json(name = "clientBranchId")
    val clientBranchId: Int = 0,
    @Json(name = "results")
    val results: List<DataResult> = listOf(),
    @Json(name = "hasError")
    val hasError: Boolean = false
  )
}
