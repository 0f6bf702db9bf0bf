/*
 * Holds a minlength rule's args and message for Jackson; both default to empty strings.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class Minlength(@JsonProperty("args") val args: String = "",
                     @JsonProperty("message") val message: String = "") {
         }
