/*
 * Converts between JSON objects and OrderHistoryResponse. fromJson accepts keys in any order,
 * hands each value to an adapter obtained from Moshi, and records in a bit mask which of the five
 * fields appeared. It then builds the instance through the Kotlin defaults constructor, so absent
 * keys keep their declared defaults. toJson writes all five fields back in declaration order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderHistoryResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<OrderHistoryResponse>() {
  @Volatile
  private var constructorRef: Constructor<OrderHistoryResponse>? = null

  /**
   * selectName returns indices 0 to 4 in this order, and they must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  private val dataAdapter: JsonAdapter<OrderHistoryResponse.Data> =
      moshi.adapter(OrderHistoryResponse.Data::class.java, emptySet(), "data")

  /**
   * This adapter is shared by hasError and moreResultsExists.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderHistoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): OrderHistoryResponse {
    var data: OrderHistoryResponse.Data? = null
    var hasError: Boolean? = false
    var message: String? = null
    var moreResultsExists: Boolean? = false
    var status: Int? = 0
    // All bits set means every field is treated as absent. Each read clears its bit, from data at
    // bit 0 to status at bit 4, and bits still set tell the constructor to use the default. For
    // example, if only message and status arrive, the mask is 0xffffffeb, so data, hasError and
    // moreResultsExists get their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a known key throws instead of falling back to the default, and a
            // repeated key overwrites the earlier value.
            data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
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
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        OrderHistoryResponse::class.java.getDeclaredConstructor(
        OrderHistoryResponse.Data::class.java, Boolean::class.javaPrimitiveType,
        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The last two arguments are the mask and the marker slot. Locals whose bit is still set, such
    // as a null data, are ignored in favour of the defaults.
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
   * Every field is written, even when it equals its default. A null value has to be handled by a
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: OrderHistoryResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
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
