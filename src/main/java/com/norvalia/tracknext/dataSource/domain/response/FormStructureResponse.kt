/*
 * Holds three untyped sections of a form structure reply, each null when absent. The JsonClass
 * annotation asks Moshi for a generated adapter, and the JsonProperty field annotations give
 * Jackson the same names.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormStructureResponse(


        @field:JsonProperty("CommonDetails")
        val CommonDetails: Any? = null,

        @field:JsonProperty("PickupDetails")
        val PickupDetails: Any? = null,

        @field:JsonProperty("DeliveryDetails")
        val DeliveryDetails: Any? = null,

        )
