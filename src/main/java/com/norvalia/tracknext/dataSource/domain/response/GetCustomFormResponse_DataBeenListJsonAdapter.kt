/*
 * Reads and writes GetCustomFormResponse.DataBeenList, a JSON object of three string keys, with
 * Moshi. fromJson collects key, value and type in one pass, ignoring unknown keys, and then
 * requires all three. toJson writes them back in the same order, and both directions use the one
 * shared string adapter.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCustomFormResponse_DataBeenListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCustomFormResponse.DataBeenList>() {
  /**
   * The indices 0 to 2 that selectName returns map to key, value and type in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun fromJson(reader: JsonReader): GetCustomFormResponse.DataBeenList {
    var key: String? = null
    var value_: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader)
          if (value_ == null) {
            // The error names the property value__, while the JSON key is value, so messages for
            // this field carry both names.
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
      }
    }
    reader.endObject()
    // No field has a default, so an absent key throws missingProperty here, unlike the
    // unexpectedNull thrown inside the loop for an explicit null; a repeated key keeps its last
    // value.
    return GetCustomFormResponse.DataBeenList(
        key ?: throw Util.missingProperty("key", "key", reader),
        value_ ?: throw Util.missingProperty("value__", "value", reader),
        type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, list: GetCustomFormResponse.DataBeenList?) {
    if (list == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, list.key)
    writer.name("value")
    stringAdapter.toJson(writer, list.value)
    writer.name("type")
    stringAdapter.toJson(writer, list.type)
    writer.endObject()
  }

  /**
   * 56 is the 21-character prefix plus 34 characters of class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GetCustomFormResponse.DataBeenList").append(')')
      }
}
