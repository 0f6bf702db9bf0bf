/*
 * Reads and writes AlertResponse as a JSON object with the keys data, hasError, message,
 * moreResultsExists and status. fromJson walks the keys in any order and decodes data as a list
 * through the adapter this Moshi instance resolves for AlertResponseData. It throws on any
 * explicit null and skips unknown keys. Each key present clears a bit in a mask passed to a cached
 * reflective constructor, so absent keys fall back to the constructor's defaults. toJson always
 * emits all five keys.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlertResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "hasError",
      "message",
      "moreResultsExists",
      "status")

  /**
   * Built from a parameterized List<AlertResponseData> type, so decoding of each element is
   * delegated to whatever adapter Moshi resolves for AlertResponseData.
   */
  private val listOfAlertResponseDataAdapter: JsonAdapter<List<AlertResponseData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AlertResponseData::class.java), emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Int::class.java in Kotlin is the primitive int class, so this asks Moshi for its int adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<AlertResponse>? = null

  public override fun fromJson(reader: JsonReader): AlertResponse {
    reader.beginObject()
    var data: List<AlertResponseData>? = null
    // These starting values only fill the argument slots; when a key is absent, its mask bit stays
    // set and the constructor substitutes its own default instead.
    var hasError: Boolean? = false
    var message: String? = null
    var moreResultsExists: Boolean? = false
    var status: Int? = 0
    // Bits 0 to 4 map, in key order, to data, hasError, message, moreResultsExists and status. For
    // example, a body with only data and status clears bits 0 and 4, leaving 0xffffffee, so
    // hasError, message and moreResultsExists take the constructor defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = listOfAlertResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "data", "data", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
              "hasError", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "moreResultsExists", "moreResultsExists", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The looked-up signature is the five field types plus an int mask and a marker. Boolean and
    // Int use javaPrimitiveType to match primitive parameters; looking them up as boxed types
    // would throw NoSuchMethodException.
    val localConstructor: Constructor<AlertResponse> = this.constructorRef ?:
        AlertResponse::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(data, hasError, message, moreResultsExists, status,
        mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: AlertResponse?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfAlertResponseDataAdapter.toJson(writer, value_.data)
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

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AlertResponse").append(')') }
}
