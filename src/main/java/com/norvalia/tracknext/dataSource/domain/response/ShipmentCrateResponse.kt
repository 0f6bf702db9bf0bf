/*
 * Holds one shipment crate record that is read from or written to JSON, with each property bound
 * to the JSON key of the same name. Every property is nullable and also has a default, so a
 * missing key and an explicit JSON null produce different values.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShipmentCrateResponse(

	@Json(name = "shipmentMappingId")
	val shipmentMappingId: Int? = 0,
	@Json(name = "crateCd")
	val crateCd: String? = "",
	@Json(name = "noOfUnits")
	val noOfUnits: Double? = 0.0,
	@Json(name = "statusCd")
	val statusCd: String? = "",
	@Json(name = "shipmentDetailsId")
	val shipmentDetailsId: Int? = 0,
	@Json(name = "loadedUnits")
	val loadedUnits: Int? = 0,
	@Json(name = "unloadedUnits")
	val unloadedUnits: Int? = 0,
	@Json(name = "crateAmount")
	val crateAmount: Double? = 0.0,
	@Json(name = "crateWeight")
	val crateWeight: Double? = 0.0,
	@Json(name = "crateType")
	val crateType: String? = "",
	@Json(name = "crateLocation")
	val crateLocation: String? = "",
	@Json(name = "barcode")
	val barcode: String? = "",
	@Json(name = "shipmentItemId")
	val shipmentItemId: Int? = 0,
	@Json(name = "shipmentCrateMappingId")
	val shipmentCrateMappingId: Int? = 0,
	@Json(name = "tempCrateStatus")
	val tempCrateStatus : String? = "",
	@Json(name = "tempCrateCount")
	val tempCrateCount : String? = ""
)
