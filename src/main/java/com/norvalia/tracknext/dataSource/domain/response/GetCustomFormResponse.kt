/*
 * Models the JSON reply to a custom-form request: an envelope with a status code, a message and
 * three flags, an optional record for one form with its order and trip details, and that record's
 * list of key, value and type entries. Moshi builds each class through a generated adapter, and
 * Keep stops the shrinker from removing or renaming them.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Absent keys take the declared defaults, so a reply holding only status still parses, with data
 * left null. Status has no default, so a reply missing it throws.
 */
@JsonClass(generateAdapter = true)
@Keep
data class GetCustomFormResponse(
    @Json(name = "status")
    val status: Int,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean = false,
    @Json(name = "hasError")
    val hasError: Boolean = false,
    @Json(name = "error")
    val error: Boolean = false,
    @Json(name = "data")
    val data: DataBeanX? = null
){
    /**
     * Every field but data is non-null with no default, so a missing or null one fails the parse.
     * Data falls back to an empty list.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class DataBeanX(
        @Json(name = "createdOnDt")
        val createdOnDt: Long,
        @Json(name = "updatedOnDt")
        val updatedOnDt: Long,
        @Json(name = "createdByUserId")
        val createdByUserId: Long,
        @Json(name = "updatedByUserId")
        val updatedByUserId: Long,
        @Json(name = "isDeleteFl")
        val isDeleteFl: String,
        @Json(name = "isActiveFl")
        val isActiveFl: Boolean,
        @Json(name = "id")
        val id: String,
        @Json(name = "event")
        val event: String,
        @Json(name = "moduleName")
        val moduleName: String,
        @Json(name = "moduleId")
        val moduleId: Long,
        @Json(name = "moduleReferenceId")
        val moduleReferenceId: String,
        @Json(name = "clientId")
        val clientId: Int,
        @Json(name = "subClientId")
        val subClientId: Int,
        @Json(name = "formId")
        val formId: String,
        @Json(name = "formName")
        val formName: String,
        @Json(name = "attemptCount")
        val attemptCount: Int,
        @Json(name = "deliveryMediumName")
        val deliveryMediumName: String,
        @Json(name = "orderNo")
        val orderNo: String,
        @Json(name = "tripName")
        val tripName: String,
        @Json(name = "orderStatus")
        val orderStatus: String,
        @Json(name = "tripStatus")
        val tripStatus: String,
        @Json(name = "orderLocation")
        val orderLocation: String,
        @Json(name = "data")
        val data: List<DataBeenList> = emptyList(),
        ): Serializable

    /**
     * A form entry missing its key, value or type fails the parse of the whole reply.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class DataBeenList(
        @Json(name = "key")
        val key: String,
        @Json(name = "value")
        val value: String,
        @Json(name = "type")
        val type: String,
    ): Serializable

}
