/*
 * Converts between a JSON object and an AlertNewResponse using Moshi. fromJson reads the five
 * known keys in any order through the per-type adapters held as fields. It records which keys
 * appeared in a bit mask and passes the values and the mask to a constructor found by reflection,
 * which fills in defaults for the keys that were absent. The list of items goes to whatever
 * adapter Moshi supplies for AlertNewResponseData. toJson writes every field in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertNewResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertNewResponse>() {

  /**
   * The order of the keys here fixes the index that selectName returns, so the branches in
   * fromJson must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "hasError", "message", "moreResultsExists", "status")

  private val listOfAlertNewResponseDataAdapter:
      JsonAdapter<List<AlertNewResponse.AlertNewResponseData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AlertNewResponse.AlertNewResponseData::class.java), emptySet(), "data")

  /**
   * hasError and moreResultsExists both use this one adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<AlertNewResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AlertNewResponse)"

  override fun fromJson(reader: JsonReader): AlertNewResponse {
    var data: List<AlertNewResponse.AlertNewResponseData>? = null
    var hasError: Boolean? = false
    var message: String? = null
    var moreResultsExists: Boolean? = false
    var status: Int? = 0
    // A set bit tells the constructor to use the default value for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any known key throws here instead of being stored.
          data = listOfAlertNewResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
              "data", reader)
          // Each known key clears its own bit: data is bit 0, hasError 1, message 2,
          // moreResultsExists 3 and status 4. For JSON that holds only message and status, mask0
          // ends as -1 with bits 2 and 4 cleared, so the constructor uses defaults for data,
          // hasError and moreResultsExists.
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
          // skipValue discards the whole value, nested content included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list is the five fields, then the int mask, then the marker type. It must
    // match the Kotlin default-argument constructor of AlertNewResponse, or getDeclaredConstructor
    // throws.
    val localConstructor: Constructor<AlertNewResponse> = this.constructorRef
        ?: AlertNewResponse::class.java.getDeclaredConstructor(List::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker slot. The starting values of the locals are ignored
    // wherever a mask bit is still set.
    return localConstructor.newInstance(
        data,
        hasError,
        message,
        moreResultsExists,
        status,
        mask0,
        null
    )
  }

  /**
   * Writes all five keys even when a value equals its default; a null value is accepted only if
   * this adapter is wrapped in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: AlertNewResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfAlertNewResponseDataAdapter.toJson(writer, value.data)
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
