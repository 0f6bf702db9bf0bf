/*
 * Maps OrderRelayAcceptRejectResponse to and from a JSON object with status, moreResultsExists,
 * hasError and message. Unlike the masking adapters, fromJson treats all four keys as required. It
 * collects them into nullable locals and throws if any is still null after the object ends, so no
 * constructor defaults are used. toJson writes the four keys in the same order as options.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderRelayAcceptRejectResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderRelayAcceptRejectResponse>() {
  /**
   * The index order here matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "moreResultsExists",
      "hasError", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "moreResultsExists")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): OrderRelayAcceptRejectResponse {
    // Null here means only that the key was not seen; explicit JSON nulls never reach these locals
    // because the branches throw first.
    var status: Int? = null
    var moreResultsExists: Boolean? = null
    var hasError: Boolean? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreResultsExists",
            "moreResultsExists", reader)
        2 -> hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
            "hasError", reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so the first absent one among status,
    // moreResultsExists, hasError and message is the one reported.
    return OrderRelayAcceptRejectResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        moreResultsExists = moreResultsExists ?: throw
            Util.missingProperty("moreResultsExists", "moreResultsExists", reader),
        hasError = hasError ?: throw Util.missingProperty("hasError", "hasError", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderRelayAcceptRejectResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("moreResultsExists")
    booleanAdapter.toJson(writer, value_.moreResultsExists)
    writer.name("hasError")
    booleanAdapter.toJson(writer, value_.hasError)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * The capacity 52 equals the length of the text: 21 + 30 + 1 characters.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("OrderRelayAcceptRejectResponse").append(')')
    }
}
