/*
 * Converts a BaseDynamicStructureResponse to and from a JSON object with the keys error, hasError,
 * message, moreResultsExists and status. fromJson reads each known key through a shared adapter
 * for its type and records in a bitmask which constructor arguments were supplied. It then builds
 * the object through the Kotlin defaults constructor, found once by reflection and cached. toJson
 * writes all five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class BaseDynamicStructureResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseDynamicStructureResponse>() {

  /**
   * selectName returns a key's index in this list and -1 for an unknown key, so the order here
   * must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "hasError", "message",
      "moreResultsExists", "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<BaseDynamicStructureResponse>? = null

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("BaseDynamicStructureResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BaseDynamicStructureResponse {
    var error: Boolean? = false
    var hasError: Boolean? = false
    var message: String? = null
    var moreResultsExists: Boolean? = false
    var status: Int? = null
    // A set bit tells the defaults constructor to use that parameter's default. For example, JSON
    // with only message and status clears bit 2 and leaves 0xfffffffb, so error, hasError and
    // moreResultsExists take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here instead of being stored, because the property cannot be null.
          error = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
              "hasError", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          moreResultsExists = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // status clears no bit because it has no default; if it is absent, construction fails
        // below.
        4 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<BaseDynamicStructureResponse> = this.constructorRef ?:
        BaseDynamicStructureResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that sets the defaults constructor apart from
    // the primary one.
    return localConstructor.newInstance(
        error,
        hasError,
        message,
        moreResultsExists,
        if (status == null) throw Util.missingProperty("status", "status", reader) else status,
        mask0,
        null
    )
  }

  /**
   * Every property is written, even one equal to its default, so the output always holds all five
   * keys.
   */
  override fun toJson(writer: JsonWriter, value: BaseDynamicStructureResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    booleanAdapter.toJson(writer, value.error)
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
