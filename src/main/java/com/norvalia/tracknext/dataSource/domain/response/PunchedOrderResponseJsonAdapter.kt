/*
 * Reads and writes PunchedOrderResponse as a JSON object whose data key holds an array of
 * PunchedOrderResponseCompletedData and whose other keys are hasError, message, moreResultsExists
 * and status. fromJson reads keys in any order, drops unknown ones, and clears a bit in a mask for
 * each known key it reads. A reflective constructor, looked up once and cached, then receives the
 * values and the mask, and every property whose bit is still set takes its declared default.
 * toJson always writes all five keys in declaration order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PunchedOrderResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PunchedOrderResponse>() {
  /**
   * The indices 0 to 4 here match the when branches in fromJson, so the order of these names has
   * to stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  /**
   * The parameterized List type keeps the element type, so each array entry is decoded by the
   * adapter for PunchedOrderResponseCompletedData.
   */
  private val listOfPunchedOrderResponseCompletedDataAdapter:
      JsonAdapter<List<PunchedOrderResponseCompletedData>> =
      moshi.adapter<List<PunchedOrderResponseCompletedData>>(Types.newParameterizedType(List::class.java,
      PunchedOrderResponseCompletedData::class.java), emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Filled by the first fromJson; Volatile lets other threads see it once stored, and a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PunchedOrderResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PunchedOrderResponse").append(')') }

  override fun fromJson(reader: JsonReader): PunchedOrderResponse {
    var data: List<PunchedOrderResponseCompletedData>? = null
    var hasError: Boolean = false
    var message: String? = null
    var moreResultsExists: Boolean = false
    var status: Int = 0
    // Bits 0 to 4 stand for data, hasError, message, moreResultsExists and status, and each branch
    // below clears its own bit. For example, the input object with only hasError set to true gives
    // -1 and ~2 = -3, so data becomes an empty list, moreResultsExists false and status 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for data, or for any other key below, throws rather than using the
          // default, so only a missing key gets a default.
          data = listOfPunchedOrderResponseCompletedDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data", "data", reader)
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
          moreResultsExists = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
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
    var localConstructor: Constructor<PunchedOrderResponse>? = this.constructorRef
    if (localConstructor == null) {
      // This signature matches the Kotlin defaults constructor: the five property types, then the
      // Int mask, then the marker parameter.
      localConstructor = PunchedOrderResponse::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The null fills the marker slot, and data or message may still be null here only when its bit
    // is set, in which case the constructor uses its default.
    return localConstructor!!.newInstance(data, hasError, message, moreResultsExists, status, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: PunchedOrderResponse?) {
    if (value == null) {
      // A null value is rejected; callers that need nulls wrap this adapter with nullSafe.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The list is written through the element adapter as a JSON array, and it is written even when
    // empty.
    listOfPunchedOrderResponseCompletedDataAdapter.toJson(writer, value.data)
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
