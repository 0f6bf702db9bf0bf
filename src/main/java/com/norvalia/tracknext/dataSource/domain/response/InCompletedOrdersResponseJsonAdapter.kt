/*
 * Converts InCompletedOrdersResponse to and from a JSON object with five keys, using one Moshi
 * adapter per field type, each built once from the Moshi passed in. fromJson reads keys in any
 * order into nullable locals, then builds the object through a reflected constructor that is
 * looked up on first use and cached in constructorRef. toJson writes all five keys in a fixed
 * order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InCompletedOrdersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InCompletedOrdersResponse>() {
  /**
   * selectName returns a key's index in this list, and the when branches in fromJson match on that
   * index, so reordering the list changes which field each key fills.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("data", "status", "message", "moreResultsExists", "hasError")

  private val listOfInCompletedOrderResponseDataAdapter:
      JsonAdapter<List<InCompletedOrderResponseData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InCompletedOrderResponseData::class.java), emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "moreResultsExists")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each look it up, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<InCompletedOrdersResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("InCompletedOrdersResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): InCompletedOrdersResponse {
    var data: List<InCompletedOrderResponseData>? = null
    var status: Int? = null
    var message: String? = null
    var moreResultsExists: Boolean? = null
    var hasError: Boolean? = null
    // A set bit tells the constructor to use the Kotlin default for that parameter, and bit 0 is
    // data. Example: -1 and 0xfffffffe gives -2, so a data value that was read is kept, while a
    // missing data key leaves -1 and data's default applies.
    var mask0 = -1
    reader.beginObject()
    // A key that appears twice overwrites the earlier value; a JSON null for a known key throws
    // unexpectedNull, unlike an absent key.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = listOfInCompletedOrderResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "moreResultsExists", "moreResultsExists", reader)
        4 -> hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
            "hasError", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val constructorRef = this.constructorRef ?:
        InCompletedOrdersResponse::class.java.getDeclaredConstructor(
        List::class.java, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    val result = constructorRef.newInstance(
        data,
        if(status == null) throw Util.missingProperty("status", "status", reader) else status,
        message ?: throw Util.missingProperty("message", "message", reader),
        moreResultsExists ?: throw Util.missingProperty("moreResultsExists", "moreResultsExists", reader),
        hasError ?: throw Util.missingProperty("hasError", "hasError", reader),
        mask0,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: InCompletedOrdersResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfInCompletedOrderResponseDataAdapter.toJson(writer, value.data)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("moreResultsExists")
    booleanAdapter.toJson(writer, value.moreResultsExists)
    writer.name("hasError")
    booleanAdapter.toJson(writer, value.hasError)
    writer.endObject()
  }
}
