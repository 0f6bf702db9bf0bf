/*
 * Converts between JSON and ChatThreadResponse. It reads the five known keys into nullable locals,
 * passing each value to a Moshi adapter that the constructor obtains once, and builds the object
 * only after the whole JSON object is consumed. The nested data value goes through the adapter for
 * ChatThreadResponse.Data. toJson writes the five keys back in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatThreadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatThreadResponse>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the branch numbers
   * in fromJson; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message", "moreResultsExists",
      "status")

  private val dataAdapter: JsonAdapter<ChatThreadResponse.Data> = moshi.adapter(ChatThreadResponse.Data::class.java,
      emptySet(), "data")

  /**
   * One Boolean adapter serves both hasError and moreResultsExists.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): ChatThreadResponse {
    var data: ChatThreadResponse.Data? = null
    var hasError: Boolean? = null
    var message: String? = null
    var moreResultsExists: Boolean? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated in the input, the later value overwrites the earlier one, while an
      // explicit JSON null throws at once through unexpectedNull.
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        1 -> hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError", "hasError", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        3 -> moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreResultsExists",
            "moreResultsExists", reader)
        4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, so it throws here through
    // missingProperty, after endObject has already run.
    return ChatThreadResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        hasError = hasError ?: throw Util.missingProperty("hasError", "hasError", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        moreResultsExists = moreResultsExists ?: throw Util.missingProperty("moreResultsExists", "moreResultsExists",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null, so callers with nullable values
   * must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ChatThreadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("hasError")
    booleanAdapter.toJson(writer, value_.hasError)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("moreResultsExists")
    booleanAdapter.toJson(writer, value_.moreResultsExists)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * Capacity 40 is exactly the length of GeneratedJsonAdapter(ChatThreadResponse): 21 + 18 + 1
   * characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChatThreadResponse").append(')') }
}
