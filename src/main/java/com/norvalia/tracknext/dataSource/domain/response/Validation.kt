package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @Keep annotation will prevent Proguard to minify code.
 */
@Keep
data class Validation(
    @JsonProperty("maxlength")
    val maxlength: Maxlength = Maxlength(),
    @JsonProperty("minlength")
    val minlength: Minlength = Minlength()
)
