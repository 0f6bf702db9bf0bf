/*
 * Converts AlertResponseData to and from a JSON object with the keys alertAccess, alertName and
 * isActive. fromJson accepts the keys in any order, throws on an explicit null and skips unknown
 * keys. It records in a bit mask which fields appeared, then builds the object through a
 * reflective constructor that takes that mask; the constructor is looked up once and cached.
 * toJson writes all three keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<AlertResponseData>() {
  /**
   * selectName returns the index of a matching key in this list, or -1 if none matches, so the
   * order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alertAccess",
      "alertName",
      "isActive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "alertAccess")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  @Volatile
  private var constructorRef: Constructor<AlertResponseData>? = null

  public override fun fromJson(reader: JsonReader): AlertResponseData {
    reader.beginObject()
    var alertAccess: String? = null
    var alertName: String? = null
    var isActive: Boolean? = false
    // All bits start set, and each key read clears its own bit: alertAccess is bit 0, alertName
    // bit 1 and isActive bit 2. Set bits tell the constructor to use that parameter's declared
    // default. For example, a body of only {"alertName":"x"} leaves the mask at 0xfffffffd, so
    // bits 0 and 2 stay set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          alertAccess = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertAccess",
              "alertAccess", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          alertName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertName",
              "alertName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "isActive", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<AlertResponseData> = this.constructorRef ?:
        AlertResponseData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask follows the three field values, and the trailing null fills the
    // DefaultConstructorMarker parameter.
    return localConstructor.newInstance(alertAccess, alertName, isActive, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: AlertResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alertAccess")
    stringAdapter.toJson(writer, value_.alertAccess)
    writer.name("alertName")
    stringAdapter.toJson(writer, value_.alertName)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AlertResponseData").append(')') }
}
