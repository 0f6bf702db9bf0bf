/*
 * Converts a BaseResponse to and from JSON with the keys status, message, moreResultsExists,
 * hasError, data and error. fromJson reads each known key through a shared adapter for its type
 * and skips unknown keys. A bitmask records which keys appeared, so the Kotlin defaults
 * constructor can fill in the rest; that constructor is found by reflection once and cached.
 * toJson writes all six keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class BaseResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseResponse>() {

  /**
   * The index that selectName returns picks the branch in fromJson, so this order and the branch
   * numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
      "moreResultsExists", "hasError", "data", "error")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "moreResultsExists")

  /**
   * data has no fixed type, so nested JSON arrives as Moshi's generic maps, lists, strings,
   * doubles and booleans.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any>(Any::class.java,
      emptySet(), "data")

  private val nullableErrorAdapter: JsonAdapter<BaseResponse.Error?> =
      moshi.adapter<BaseResponse.Error>(BaseResponse.Error::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<BaseResponse>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BaseResponse {
    // This 0 is never used for a missing status, because its bit stays set and the constructor
    // default of -1 applies.
    var status: Int? = 0
    var message: String? = null
    var moreResultsExists: Boolean? = false
    var hasError: Boolean? = false
    var data: Any? = null
    var error: BaseResponse.Error? = null
    // For example, {"status":200} clears only bit 0 and leaves 0xfffffffe, so the other five
    // parameters take their defaults; {} leaves -1, so all six do.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          moreResultsExists = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
              "hasError", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // Unlike the first four keys, a JSON null is accepted here and still clears the bit, so
          // an explicit null and an absent key both give null.
          data = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          error = nullableErrorAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looked up only while constructorRef is empty, so the reflective lookup runs on first use and
    // is reused afterwards.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<BaseResponse> = this.constructorRef ?:
        BaseResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Any::class.java, BaseResponse.Error::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        status,
        message,
        moreResultsExists,
        hasError,
        data,
        error,
        mask0,
        null
    )
  }

  /**
   * A null value throws instead of writing JSON null; data and error are written through their
   * nullable adapters even when they are null.
   */
  override fun toJson(writer: JsonWriter, value: BaseResponse?) {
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
    nullableAnyAdapter.toJson(writer, value.data)
    writer.name("error")
    nullableErrorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
