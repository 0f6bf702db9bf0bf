/*
 * Converts between JSON objects and CustomerCrateResponse with Moshi. fromJson reads the five
 * known keys through per-type adapters and records in a bit mask which keys appeared. It then
 * builds the object through its default-argument constructor, so absent keys take the class
 * defaults. toJson writes all five keys in a fixed order. The reflective constructor is looked up
 * once and kept in constructorRef.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.norvalia.tracknext.dataSource.domain.response.CustomerCrateResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CustomerCrateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerCrateResponse>() {
  /**
   * The order of these names fixes the indexes that selectName returns and that the when branches
   * in fromJson match, so reordering them changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  private val listOfDataAdapter: JsonAdapter<List<Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java),
      emptySet(), "data")

  /**
   * Shared by both hasError and moreResultsExists.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Volatile, so a stored constructor is seen by other threads; threads that read it before it is
   * set each repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CustomerCrateResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CustomerCrateResponse").append(')') }

  override fun fromJson(reader: JsonReader): CustomerCrateResponse {
    var data: List<Data>? = null
    var hasError: Boolean = false
    var message: String? = null
    var moreResultsExists: Boolean = false
    var status: Int? = 0
    // A bit that is still set means its key was absent; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not listed in options.
      when (reader.selectName(options)) {
        0 -> {
            data = listOfDataAdapter.fromJson(reader)
            // A key present with a JSON null fails here instead of falling back to the default.
            if (data == null) {
                throw Util.unexpectedNull("data", "data", reader)
            }
            // Clears bit 0 for data. If the body holds only data and status, bits 0 and 4 are
            // cleared, leaving 0xffffffee, so hasError, message and moreResultsExists take the
            // defaults.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
                    "hasError", reader)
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
            moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "moreResultsExists", "moreResultsExists", reader)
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    val constructor: Constructor<CustomerCrateResponse>
    if (localConstructorRef == null) {
      // The five property types are followed by the int mask and the marker type.
      // getDeclaredConstructor throws NoSuchMethodException if no constructor has this shape.
      constructor = CustomerCrateResponse::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    } else {
      constructor = localConstructorRef
    }
    // Absent keys arrive as their placeholders (null, false, 0), and the mask makes the
    // constructor substitute defaults. The trailing null fills the marker parameter.
    return constructor.newInstance(
        data,
        hasError,
        message,
        moreResultsExists,
        status,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomerCrateResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // All keys are written, including ones that were defaulted on read.
    listOfDataAdapter.toJson(writer, value.data)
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
