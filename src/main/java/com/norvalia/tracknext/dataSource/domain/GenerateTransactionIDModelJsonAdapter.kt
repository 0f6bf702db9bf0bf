/*
 * Converts GenerateTransactionIDModel to and from a JSON object with five required keys. One
 * String adapter is shared between message and data, and one Boolean adapter between
 * moreResultsExists and hasError. Reading fills nullable locals as keys arrive, then calls the
 * primary constructor, throwing if any key was absent or held null. There is no mask or reflective
 * constructor because no property has a default. Writing emits all five keys in declaration order.
 */
package com.norvalia.tracknext.dataSource.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateTransactionIDModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GenerateTransactionIDModel>() {

  /**
   * The order here fixes the selectName indexes 0 to 4 used below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
      "moreResultsExists", "data", "hasError")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "moreResultsExists")

  override fun fromJson(reader: JsonReader): GenerateTransactionIDModel {
    // Null means the key has not been seen yet; a repeated key simply overwrites the earlier
    // value.
    var status: Int? = null
    var message: String? = null
    var moreResultsExists: Boolean? = null
    var data_: String? = null
    var hasError: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        2 -> {
          moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "moreResultsExists", "moreResultsExists", reader)
        }
        3 -> {
          // Reports the property as data_ and the JSON key as data in the error.
          data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        4 -> {
          hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
              "hasError", reader)
        }
      }
    }
    reader.endObject()
    // Each missing key throws from Util.missingProperty, checked in this order, so the first
    // absent key is the one reported.
    return GenerateTransactionIDModel(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        moreResultsExists = moreResultsExists ?: throw Util.missingProperty("moreResultsExists",
            "moreResultsExists", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        hasError = hasError ?: throw Util.missingProperty("hasError", "hasError", reader)
    )
  }

  /**
   * A null model throws; wrap the adapter with nullSafe to write JSON null.
   */
  override fun toJson(writer: JsonWriter, model: GenerateTransactionIDModel?) {
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, model.status)

    writer.name("message")
    stringAdapter.toJson(writer, model.message)

    writer.name("moreResultsExists")
    booleanAdapter.toJson(writer, model.moreResultsExists)

    writer.name("data")
    stringAdapter.toJson(writer, model.data)

    writer.name("hasError")
    booleanAdapter.toJson(writer, model.hasError)

    writer.endObject()
  }

  override fun toString(): String {
    return buildString(48) {
      append("GeneratedJsonAdapter(").append("GenerateTransactionIDModel").append(')')
    }
  }
}
