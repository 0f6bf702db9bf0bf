/*
 * Converts OrderCustomFormsResponse to and from a JSON object with the keys data, hasError,
 * message, moreResultsExists and status, passing each value to a Moshi adapter for its type.
 * fromJson records in a bit mask which keys appeared. When all five appeared it calls the
 * constructor directly. Otherwise it calls the defaults constructor through reflection, caching it
 * in constructorRef, so the class's own defaults fill the absent keys. toJson always writes all
 * five keys in one fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderCustomFormsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderCustomFormsResponse>() {
  /**
   * selectName returns a key's index in this list, so the order here fixes the branch numbers in
   * fromJson; any key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  private val listOfDataAdapter: JsonAdapter<List<OrderCustomFormsResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderCustomFormsResponse.Data::class.java), emptySet(), "data")

  /**
   * This one Boolean adapter reads and writes both hasError and moreResultsExists.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  /**
   * The constructor is looked up once, on first need; Volatile makes the stored reference visible
   * to other threads, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OrderCustomFormsResponse>? = null

  override fun fromJson(reader: JsonReader): OrderCustomFormsResponse {
    var data_: List<OrderCustomFormsResponse.Data>? = null
    var hasError: Boolean? = false
    var message: String? = null
    var moreResultsExists: Boolean? = false
    var status: Int? = 0
    // Starts with every bit set; reading the key at index i clears bit i, so a bit still set at
    // the end means that key was absent and its default is wanted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to a default; only an absent
          // key gets the default.
          data_ = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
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
          moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreResultsExists",
              "moreResultsExists", reader)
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
    // 0xffffffe0 is -1 with its low five bits cleared, which is reached only when all five keys
    // were read; for example, an object without status leaves bit 4 set and takes the reflective
    // path.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderCustomFormsResponse(data_!!, hasError!!, message!!, moreResultsExists!!,
          status!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderCustomFormsResponse> =
          this.constructorRef ?: OrderCustomFormsResponse::class.java.getDeclaredConstructor(
          List::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The placeholder values held for absent keys are ignored, because their bits in mask0 are
      // still set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(data_, hasError, message, moreResultsExists, status, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderCustomFormsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value_.data)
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

  /**
   * The capacity 46 equals the length of the built text: 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OrderCustomFormsResponse").append(')')
    }
}
