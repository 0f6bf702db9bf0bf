/*
 * Maps a five-key JSON object to ChatThreadResponse_new and back. The constructor asks Moshi once
 * for one adapter per value type, and fromJson and toJson both hand each value to those adapters.
 * The nested "data" object therefore goes to whatever adapter Moshi supplies for
 * ChatThreadResponse_new.Data. All five keys are required and none may be null, while keys outside
 * the list are skipped when reading.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatThreadResponse_newJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatThreadResponse_new>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbers in the
   * when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  private val dataAdapter: JsonAdapter<ChatThreadResponse_new.Data> =
      moshi.adapter(ChatThreadResponse_new.Data::class.java, emptySet(), "data")

  /**
   * This one Boolean adapter serves both hasError and moreResultsExists.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): ChatThreadResponse_new {
    // Each local stays null until its key is read, which is how a missing key is found after the
    // loop. A repeated key overwrites the earlier value.
    var data: ChatThreadResponse_new.Data? = null
    var hasError: Boolean? = null
    var message: String? = null
    var moreResultsExists: Boolean? = null
    var status: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here, while a key that never appears is rejected later by
        // missingProperty, so the two cases raise different errors.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        1 -> hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
            "hasError", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> moreResultsExists = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
        4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so {"status":200} fails on data first.
    return ChatThreadResponse_new(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        hasError = hasError ?: throw Util.missingProperty("hasError", "hasError", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        moreResultsExists = moreResultsExists ?: throw Util.missingProperty("moreResultsExists",
            "moreResultsExists", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatThreadResponse_new?) {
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
   * 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for the type name and
   * one for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChatThreadResponse_new").append(')') }
}
