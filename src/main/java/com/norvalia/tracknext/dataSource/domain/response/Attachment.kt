/*
 * Attachment is a Moshi-mapped data model of four fields. Every field has a default, so JSON that
 * leaves a key out still builds an instance.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Attachment(

	@Json(name = "attachmentBody")
	val attachmentBody: String = "",

	@Json(name = "attachmentName")
	val attachmentName: String = "",

	@Json(name = "attachmentSize")
	val attachmentSize: Int = 0,

	@Json(name = "attachmentType")
	val attachmentType: String = ""
)
