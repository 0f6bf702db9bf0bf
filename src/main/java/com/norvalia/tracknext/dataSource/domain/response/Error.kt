/*
 * Holds the list found under the JSON key order_0, or an empty list when the key is absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Error(

        @Json(name = "order_0")
        val order0: List<Order0> = emptyList()
)
