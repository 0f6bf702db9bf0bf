/*
 * Models a pending-amount reply whose defaults cover missing keys. @JsonClass asks Moshi for an
 * adapter, and @Keep keeps the class from being removed or renamed in shrunk builds.
 */
package com.norvalia.tracknext.dataSource.domain.response.cash_transaction

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PendingAmountResponse(

	@Json(name ="data")
	val data: Data? = Data(),

	@Json(name ="hasError")
	val hasError: Boolean = false,

	@Json(name ="message")
	val message: String = "",

	@Json(name = "moreResultsExists")
	val moreResultsExists: Boolean? = false,

	@Json(name ="status")
	val status: Int = 0) {

	/**
	 * Nested payload; both fields are nullable and default to false and 0.0.
	 */
	@Keep
	@JsonClass(generateAdapter = true)
	data class Data(

		@Json(name ="isPending")
		val isPending: Boolean? = false,

		@Json(name ="pendingAmount")
		val pendingAmount: Double? = 0.0,
	)
}
