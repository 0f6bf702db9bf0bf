/*
 * Describes the JSON shape of a response that carries a status code, message, paging flag, two
 * error flags and a list of per-form entries. Each entry holds module, form and order details plus
 * its own list of FormImage items. Every property has a default, so a key missing from the JSON
 * falls back to zero, an empty value or false.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CustomerOrderFormResponse(

        @Json(name = "status")
        val status: Int = 0,

        @Json(name = "message")
        val message: String = "",

        @Json(name = "moreResultsExists")
        val moreResultsExists: Boolean = false,

        @Json(name = "data")
        val data: List<CustomerOrderFormResponseData> = emptyList(),

        @Json(name = "error")
        val error: Boolean = false,

        @Json(name = "hasError")
        val hasError: Boolean = false
) {

        /**
         * A single entry of the outer data list; its own data property is a separate list of
         * FormImage, and createdOnDate defaults to 0L when the key is absent.
         */
        @JsonClass(generateAdapter = true)
        @Keep
        data class CustomerOrderFormResponseData(

                @Json(name = "moduleId")
                val moduleId:Int = 0,

                @Json(name = "event")
                val event: String = "",

                @Json(name = "moduleName")
                val moduleName: String = "",

                @Json(name = "formId")
                val formId: String = "",

                @Json(name = "data")
                val data: List<FormImage> = emptyList(),

                @Json(name = "formName")
                val formName: String = "",

                @Json(name = "createdOnDate")
                val createdOnDate: Long = 0L,

                @Json(name = "attemptCount")
                val attemptCount: Int = 0,

                @Json(name = "orderType")
                val orderType: String = "",

                @Json(name = "orderLocation")
                val orderLocation: String = ""
        )
}
