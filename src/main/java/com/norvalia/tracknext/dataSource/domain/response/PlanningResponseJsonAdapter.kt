/*
 * Reads and writes PlanningResponse as a JSON object with the keys data, hasError, message,
 * moreResultsExists and status. fromJson accepts these keys in any order and reads each value
 * through an adapter matched to its type. It records in a bit mask which keys it saw, then builds
 * the object through a cached reflective constructor, so that any key left out takes the class's
 * parameter default. toJson writes all five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlanningResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanningResponse>() {
  /**
   * The indices 0 to 4 that selectName returns for these names are the branches in fromJson, so
   * reordering the names would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "data")

  /**
   * A single boolean adapter serves both hasError and moreResultsExists.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Set on the first fromJson and reused after that; Volatile makes a stored reference visible to
   * other threads, and two threads that race here only look the constructor up twice.
   */
  @Volatile
  private var constructorRef: Constructor<PlanningResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PlanningResponse").append(')') }

  override fun fromJson(reader: JsonReader): PlanningResponse {
    var data: Long = 0
    var hasError: Boolean = false
    var message: String? = null
    var moreResultsExists: Boolean = false
    var status: Int = 0
    // All bits start set, and reading a key clears its bit: data bit 0, hasError bit 1, message
    // bit 2, moreResultsExists bit 3, status bit 4. For example, JSON holding only data and status
    // gives -1 and ~1 and ~16 = -18, so hasError, message and moreResultsExists keep their bits
    // and take defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key whose value is an explicit JSON null throws here instead of falling back to the
          // default.
          data = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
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
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<PlanningResponse>? = this.constructorRef
    if (localConstructor == null) {
      // The lookup asks for the five property types, then an Int for the mask and the marker type,
      // which is the shape of the Kotlin constructor that applies defaults.
      localConstructor = PlanningResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The trailing null fills the marker slot, and a local whose key never appeared is ignored
    // because its mask bit is still set.
    return localConstructor!!.newInstance(data, hasError, message, moreResultsExists, status, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: PlanningResponse?) {
    if (value == null) {
      // Null is rejected here, so a nullable value has to go through a nullSafe wrapper.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, even when its value equals a default.
    writer.name("data")
    longAdapter.toJson(writer, value.data)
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
