/*
 * Models the response for one entity: the data object carries the entity's id, name, type and
 * subscriber list, alongside the error flag, message, status and more-results flag.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EntityDetailsResponse(
    @Json(name = "data")
    val entityDetailsResponseData: EntityDetailsResponseData = EntityDetailsResponseData(),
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
     * Every field defaults to empty, so the outer default builds an empty instance when the JSON
     * omits data.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class EntityDetailsResponseData(
        @Json(name = "entityId")
        val entityId: String = "",
        @Json(name = "entityName")
        val entityName: String = "",
        @Json(name = "entitySubscribers")
        val entitySubscribers: List<EntitySubscriber> = listOf(),
        @Json(name = "entityType")
        val entityType: String = ""
    )
}
