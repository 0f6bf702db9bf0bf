/*
 * Holds one raised-exception record read from JSON, with a Moshi adapter generated at build time.
 * Every property has a default, so a key missing from the JSON leaves zero, an empty string or an
 * empty list. Only moduleId, currentMilestoneId and exceptionStage are nullable, so only they
 * accept an explicit JSON null.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep stops shrinking from removing or renaming this class, so the JSON mapping still finds it in
 * minified builds.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ExceptionModelItems(

    @Json(name = "raisedExceptionId") var raisedExceptionId: Int = 0,

    @Json(name = "moduleName") var moduleName: String = "",

    @Json(name = "moduleId") var moduleId: Long? = 0,

    @Json(name = "orderNo") var orderNo: String = "",

    @Json(name = "manifestId") var manifestId: String = "",

    @Json(name = "exceptionGroupId") var exceptionGroupId: String = "",

    @Json(name = "exceptionCode") var exceptionCode: String = "",

    @Json(name = "exceptionName") var exceptionName: String = "",

    @Json(name = "exceptionMessage") var exceptionMessage: String = "",

    @Json(name = "exceptionType") var exceptionType: String = "",

    @Json(name = "exceptionStage") var exceptionStage: List<String>? = emptyList(),

    @Json(name = "exceptionStatus") var exceptionStatus: String = "",

    @Json(name = "exceptionStageValue") var exceptionStageValue: String = "",

    @Json(name = "currentMilestoneId") var currentMilestoneId: Long? = 0,

)
