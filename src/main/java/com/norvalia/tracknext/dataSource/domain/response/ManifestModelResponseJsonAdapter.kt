/*
 * Converts ManifestModelResponse to and from JSON for Moshi. fromJson reads the object once and
 * sends each known key, by its index in options, to the matching delegate adapter. It builds the
 * response only after endObject. toJson writes all five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManifestModelResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManifestModelResponse>() {
  /**
   * The key order here sets the indices matched in fromJson: 0 data, 1 hasError, 2 message, 3
   * moreResultsExists, 4 status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  private val nullableDataXAdapter: JsonAdapter<DataX?> = moshi.adapter(DataX::class.java,
      emptySet(), "data")

  /**
   * Shared by both Boolean fields, hasError and moreResultsExists.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ManifestModelResponse").append(')') }

  /**
   * Locals start as null so a key absent from the JSON can be told apart from one present; an
   * explicit JSON null is accepted only for data, while the other fields throw at once.
   */
  override fun fromJson(reader: JsonReader): ManifestModelResponse {
    var data: DataX? = null
    var hasError: Boolean? = null
    var message: String? = null
    var moreResultsExists: Boolean? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableDataXAdapter.fromJson(reader)
        1 -> hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
            "hasError", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "moreResultsExists", "moreResultsExists", reader)
        4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required key never seen fails here with a missing-property error; for example, a body
    // without status throws even if everything else parsed, while a missing data simply stays
    // null.
    return ManifestModelResponse(
        data = data,
        hasError = hasError ?: throw Util.missingProperty("hasError", "hasError", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        moreResultsExists = moreResultsExists ?: throw Util.missingProperty("moreResultsExists",
            "moreResultsExists", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ManifestModelResponse?) {
    // A null response cannot be written directly; callers that want null output must wrap this
    // adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataXAdapter.toJson(writer, value.data)
    writer.name("hasError")
    booleanAdapter.toJson(writer, value.hasError)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("moreResultsExists")
    booleanAdapter.toJson(writer, value.moreResultsExists)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
