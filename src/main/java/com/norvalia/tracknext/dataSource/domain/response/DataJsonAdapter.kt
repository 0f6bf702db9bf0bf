/*
 * Converts the two-key Data object to and from JSON. fromJson reads tokenString and expiryTime in
 * any order, skips unknown keys and builds Data once both are set. toJson writes them back with
 * tokenString first.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tokenString", "expiryTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tokenString")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expiryTime")

  override fun fromJson(reader: JsonReader): Data = reader.run {
    var tokenString: String? = null
    var expiryTime: Long? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> tokenString = stringAdapter.fromJson(this)
            ?: throw Util.unexpectedNull("tokenString", "tokenString", this)
        // expiryTime goes through the primitive long adapter, so a fractional value fails here
        // rather than being rounded.
        1 -> expiryTime = longAdapter.fromJson(this)
            ?: throw Util.unexpectedNull("expiryTime", "expiryTime", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Both checks run after endObject, so a payload such as {"tokenString":"x"} is fully consumed
    // before failing on the missing expiryTime.
    return Data(
        tokenString = tokenString ?: throw Util.missingProperty("tokenString", "tokenString", this),
        expiryTime = expiryTime ?: throw Util.missingProperty("expiryTime", "expiryTime", this)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tokenString")
    stringAdapter.toJson(writer, value_.tokenString)
    writer.name("expiryTime")
    longAdapter.toJson(writer, value_.expiryTime)
    writer.endObject()
  }

  /**
   * 26 = 21 prefix characters + 4 for Data + 1 parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
