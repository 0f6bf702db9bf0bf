/*
 * Converts ResponseX to and from a JSON object with keys code and message, handing each value to
 * Moshi's Int and String adapters. Reading collects both fields into nullable locals, skips any
 * other key, and builds the object only after the closing brace, so a missing key or an explicit
 * null fails with an exception naming the field.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseXJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseX>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): ResponseX {
    reader.beginObject()
    var intValue: Int? = null
    var stringValue: String? = null
    while (reader.hasNext()) {
      // selectName gives the index into options for a known key, or -1 for any other; a repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            throw Util.unexpectedNull("code", "code", reader)
          } else {
            intValue = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw Util.unexpectedNull("message", "message", reader)
          } else {
            stringValue = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so an absent key throws here; for example {"code":5} fails on
    // message.
    return ResponseX(
        code = intValue ?: throw Util.missingProperty("code", "code", reader),
        message = stringValue ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseX?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("ResponseX").append(')')
  }
}
