/*
 * Converts an order-update JSON object to an UpdateOrderResponseModel and back with Moshi. Reading
 * walks the object once and matches each key against a fixed name table. It parses each value with
 * a per-type delegate adapter and clears that field's bit in a mask. The mask and values then go
 * to the model's defaults-aware constructor, which is found by reflection once and cached. Writing
 * emits the six keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateOrderResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateOrderResponseModel>() {
  /**
   * A key's position in this table is the index selectName returns, so the when branches 0 to 5
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
      "moreResultsExists", "hasError", "data", "error")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "moreResultsExists")

  private val orderResponseDataAdapter:
      JsonAdapter<UpdateOrderResponseModel.OrderResponseData> =
      moshi.adapter(UpdateOrderResponseModel.OrderResponseData::class.java, emptySet(), "data")

  private val nullableErrorAdapter: JsonAdapter<UpdateOrderResponseModel.Error?> =
      moshi.adapter(UpdateOrderResponseModel.Error::class.java, emptySet(), "error")

  /**
   * Looked up on the first parse and reused afterwards; volatile so other threads see the stored
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateOrderResponseModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UpdateOrderResponseModel)"

  override fun fromJson(reader: JsonReader): UpdateOrderResponseModel {
    // For absent keys these starting values are ignored, because their mask bits stay set and the
    // constructor substitutes the model's defaults instead.
    var status: Int? = 0
    var message: String? = null
    var moreResultsExists: Boolean? = false
    var hasError: Boolean? = false
    var data: UpdateOrderResponseModel.OrderResponseData? = null
    var error: UpdateOrderResponseModel.Error? = null
    // All bits start set, so every field counts as missing. For example, JSON holding only status
    // and data clears those two bits, so message, both flags and error take their defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for status, message, either flag or data ends parsing with an exception;
          // it does not fall back to the default.
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          moreResultsExists = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
              "hasError", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          data = orderResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
              "data", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // Only error accepts null, so an explicit null still clears its bit and yields null.
          error = nullableErrorAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Fields still set in the mask take their defaults in the synthetic constructor
    val localConstructor: Constructor<UpdateOrderResponseModel> =
        this.constructorRef ?:
            UpdateOrderResponseModel::class.java.getDeclaredConstructor(Int::class.java,
            String::class.java, Boolean::class.java, Boolean::class.java,
            UpdateOrderResponseModel.OrderResponseData::class.java,
            UpdateOrderResponseModel.Error::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        status,
        message,
        moreResultsExists,
        hasError,
        data,
        error,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateOrderResponseModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("moreResultsExists")
    booleanAdapter.toJson(writer, value.moreResultsExists)
    writer.name("hasError")
    booleanAdapter.toJson(writer, value.hasError)
    writer.name("data")
    orderResponseDataAdapter.toJson(writer, value.data)
    writer.name("error")
    // Whether a null error is written out or omitted depends on the writer's serializeNulls
    // setting.
    nullableErrorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
