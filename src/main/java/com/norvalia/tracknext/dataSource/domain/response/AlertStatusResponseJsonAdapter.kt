/*
 * Converts AlertStatusResponse to and from JSON with Moshi. Each field is handled by a
 * type-specific adapter taken once from the Moshi instance. Reading records in a bit mask which of
 * the five keys appeared, then builds the object through the data class's synthetic defaults
 * constructor, so absent keys keep their declared defaults. Writing always emits all five keys in
 * a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertStatusResponseJsonAdapter internal constructor(moshi: Moshi) : JsonAdapter<AlertStatusResponse>() {
  /**
   * The positions here are the indices that selectName returns, so the when branches 0 to 4 depend
   * on this order. A name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message", "moreResultsExists",
      "status")
  private val listOfAlertStatusResponseDataAdapter: JsonAdapter<List<AlertStatusResponse.AlertStatusResponseData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AlertStatusResponse.AlertStatusResponseData::class.java), emptySet(), "data")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "hasError")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")
  /**
   * The defaults constructor is looked up on the first read and reused after that. Volatile makes
   * the stored reference visible to other threads, and two concurrent first lookups each store the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AlertStatusResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AlertStatusResponse").append(')') }

  override fun fromJson(reader: JsonReader): AlertStatusResponse {
    var data: List<AlertStatusResponse.AlertStatusResponseData>? = null
    var hasError: Boolean? = false
    var message: String? = null
    var moreResultsExists: Boolean? = false
    var status: Int? = 0
    // When bit i is set, parameter i takes its default, and reading a key clears its bit. Example:
    // if only message and status arrive, mask0 = -1 and ~4 and ~16 = 0xffffffeb, so data, hasError
    // and moreResultsExists keep their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = listOfAlertStatusResponseDataAdapter.fromJson(reader)
          // An explicit JSON null is rejected rather than treated as an absent key, because the
          // property is non-null.
          if (data == null) {
            throw Util.unexpectedNull("data", "data", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hasError = booleanAdapter.fromJson(reader)
          if (hasError == null) {
            throw Util.unexpectedNull("hasError", "hasError", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          moreResultsExists = booleanAdapter.fromJson(reader)
          if (moreResultsExists == null) {
            throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = intAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name, which leaves the reader at the next key, so
          // extra fields in the reply are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<AlertStatusResponse> = this.constructorRef ?: AlertStatusResponse::
        class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType, String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The constructor ignores the placeholder locals passed for defaulted slots, because their
    // mask bits are still set.
    return localConstructor.newInstance(
        data,
        hasError,
        message,
        moreResultsExists,
        status,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: AlertStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Defaults are written like real values, so the output always has all five keys even when the
    // parsed input lacked some.
    writer.beginObject()
    writer.name("data")
    listOfAlertStatusResponseDataAdapter.toJson(writer, value.data)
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
