/*
 * Reads and writes one alert item, made of alertName and isActive, for Moshi. fromJson scans the
 * keys in any order, skips unknown ones and tracks which of the two known keys appeared in a bit
 * mask. It then builds the item through a cached reflective constructor that applies defaults for
 * the missing keys. toJson always writes both keys.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertNewResponse_AlertNewResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertNewResponse.AlertNewResponseData>() {

  /**
   * Index 0 is alertName and index 1 is isActive, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alertName",
      "isActive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "alertName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  @Volatile
  private var constructorRef: Constructor<AlertNewResponse.AlertNewResponseData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AlertNewResponse.AlertNewResponseData)"

  override fun fromJson(reader: JsonReader): AlertNewResponse.AlertNewResponseData {
    var alertName: String? = null
    var isActive: Boolean? = false
    // A set bit tells the constructor to use the default value for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either key throws instead of leaving the field null.
          alertName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertName",
              "alertName", reader)
          // For {"alertName":"x"} only bit 0 is cleared, so mask0 ends as -2 and the set bit 1
          // tells the constructor to use the default for isActive.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "isActive", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The signature is String, boolean, the int mask and the marker. If the item's constructor
    // parameters change, this list must change to match.
    val localConstructor: Constructor<AlertNewResponse.AlertNewResponseData> = this.constructorRef
        ?: AlertNewResponse.AlertNewResponseData::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        alertName,
        isActive,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AlertNewResponse.AlertNewResponseData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alertName")
    stringAdapter.toJson(writer, value.alertName)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value.isActive)
    writer.endObject()
  }
}
