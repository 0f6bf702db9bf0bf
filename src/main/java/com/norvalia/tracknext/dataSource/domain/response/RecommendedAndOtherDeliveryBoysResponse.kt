/*
 * Models a JSON response that lists delivery agents in two groups: recommended ones and all
 * others. Moshi-generated adapters decode it. The outer envelope carries status, message, a
 * moreResultsExists flag and a hasError flag, and nests Data, which holds one list of each item
 * type. Every property has a default, so a key missing from the payload decodes to zero, an empty
 * string, false or an empty list.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RecommendedAndOtherDeliveryBoysResponse(
    @Json(name = "status")
    val status: Int = 0,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean = false,
    @Json(name = "data")
    val data: Data = Data(),
    @Json(name = "hasError")
    val hasError: Boolean = false
) {
    @Keep
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "reccomendedDA")
        val recommendedDA: List<RecommendedDAItem> = listOf(),
        @Json(name = "allOtherDA")
        val allOtherDA: List<AllOtherDAItem> = listOf()
    )

    /**
     * Unlike AllOtherDAItem, this type also carries lat, lng and a second timestamp, trackingDate,
     * alongside trackingDt.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class RecommendedDAItem(
        @Json(name = "deliveryMediumMasterId")
        val deliveryMediumMasterId: Int = 0,
        @Json(name = "deliveryMediumMasterName")
        val deliveryMediumMasterName: String = "",
        @Json(name = "networkStatus")
        val networkStatus: String = "",
        @Json(name = "batterPerc")
        val batterPerc: Double = 0.0,
        @Json(name = "trackingDt")
        val trackingDt: Long = 0,
        @Json(name = "lat")
        val lat: Double = 0.0,
        @Json(name = "lng")
        val lng: Double = 0.0,
        @Json(name = "userId")
        val userId: Int = 0,
        @Json(name = "userName")
        val userName: String = "",
        @Json(name = "clientBranchId")
        val clientBranchId: Int = 0,
        @Json(name = "branchName")
        val branchName: String = "",
        @Json(name = "phoneNumber")
        val phoneNumber: String = "",
        @Json(name = "isOnBreakFl")
        val isOnBreakFl: String = "",
        @Json(name = "distance")
        val distance: Double = 0.0,
        @Json(name = "capacityInUnits")
        val capacityInUnits: Int = 0,
        @Json(name = "capacityInVolume")
        val capacityInVolume: Double = 0.0,
        @Json(name = "capacityInWeight")
        val capacityInWeight: Double = 0.0,
        @Json(name = "trackingDate")
        val trackingDate: Long = 0
    )

    /**
     * This type has cashTransferPriority but no lat, lng or trackingDate, so the two item types
     * are not interchangeable. Shared handling can rely only on the fields both declare.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class AllOtherDAItem(
        @Json(name = "deliveryMediumMasterId")
        val deliveryMediumMasterId: Int = 0,
        @Json(name = "deliveryMediumMasterName")
        val deliveryMediumMasterName: String = "",
        @Json(name = "networkStatus")
        val networkStatus: String = "",
        @Json(name = "batterPerc")
        val batterPerc: Double = 0.0,
        @Json(name = "trackingDt")
        val trackingDt: Long = 0,
        @Json(name = "userId")
        val userId: Int = 0,
        @Json(name = "userName")
        val userName: String = "",
        @Json(name = "clientBranchId")
        val clientBranchId: Int = 0,
        @Json(name = "branchName")
        val branchName: String = "",
        @Json(name = "phoneNumber")
        val phoneNumber: String = "",
        @Json(name = "isOnBreakFl")
        val isOnBreakFl: String = "",
        @Json(name = "distance")
        val distance: Double = 0.0,
        @Json(name = "cashTransferPriority")
        val cashTransferPriority: Int = 0,
        @Json(name = "capacityInUnits")
        val capacityInUnits: Int = 0,
        @Json(name = "capacityInVolume")
        val capacityInVolume: Double = 0.0,
        @Json(name = "capacityInWeight")
        val capacityInWeight: Double = 0.0
    )
}
