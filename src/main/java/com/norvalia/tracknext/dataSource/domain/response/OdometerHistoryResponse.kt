/*
 * Models the JSON reply to an odometer history request: an error flag, a message, a status code
 * and a paging flag wrapped around a list of entries. Each entry pairs a start and an end odometer
 * reading with their times, coordinates, trip ids, statuses and addresses. Every field has a
 * default, so a key missing from the JSON keeps that default.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OdometerHistoryResponse(

	@Json(name = "data")
	val data: List<OdometerHistoryResponseData> = emptyList(),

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
	 * Only startAddress and endAddress are nullable, so they are the only fields that can hold
	 * null as well as their empty-string default.
	 */
	@JsonClass(generateAdapter = true)
	@Keep
	data class OdometerHistoryResponseData(

		@Json(name = "endLatitude")
		val endLatitude: Double = 0.0,

		@Json(name = "endLongitude")
		val endLongitude: Double = 0.0,

		@Json(name = "endTime")
		val endTime: Long = 0,

		@Json(name = "endTripId")
		val endTripId: Long = 0,

		@Json(name = "odoMeterId")
		val odoMeterId: Long = 0,

		@Json(name = "odometerEndReading")
		val odometerEndReading: Double = 0.0,

		@Json(name = "odometerStartReading")
		val odometerStartReading: Double = 0.0,

		@Json(name = "startLatitude")
		val startLatitude: Double = 0.0,

		@Json(name = "startLongitude")
		val startLongitude: Double = 0.0,

		@Json(name = "startTime")
		val startTime: Long = 0,

		@Json(name = "startTripId")
		val startTripId: Long = 0,

		@Json(name = "tripEndStatus")
		val tripEndStatus: String = "",

		@Json(name = "tripStartStatus")
		val tripStartStatus: String = "",

		@Json(name = "startAddress")
		val startAddress: String? = "",

		@Json(name = "endAddress")
		val endAddress: String? = ""
	)
}
