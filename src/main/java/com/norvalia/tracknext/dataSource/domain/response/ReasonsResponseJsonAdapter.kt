/*
 * Converts between JSON objects and ReasonsResponse through Moshi, taking one delegate adapter per
 * field type from the Moshi instance. fromJson walks the object's keys and stores each value in a
 * local. It also clears that key's bit in mask0, then passes the locals and the mask to a
 * reflectively found constructor, so keys that were absent get their declared defaults. toJson
 * writes all five fields in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ReasonsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReasonsResponse>() {
  /**
   * selectName returns a key's position in this list, so the order here fixes the branch numbers
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  private val listOfReasonsResponseDataAdapter: JsonAdapter<List<ReasonsResponseData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReasonsResponseData::class.java),
      emptySet(), "data")

  /**
   * Used for both hasError and moreResultsExists.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  /**
   * Cached after the first fromJson, and Volatile so other threads see the stored value; two
   * threads may both look it up and store equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<ReasonsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReasonsResponse)"

  override fun fromJson(reader: JsonReader): ReasonsResponse {
    // Reflection cannot pass null into the boolean and int parameters, so these start non-null;
    // the constructor ignores them when their mask bit stays set.
    var hasError1: Boolean? = false
    var status1: Int? = 0
    reader.beginObject()
    var data1: List<ReasonsResponseData>? = null
    var message1: String? = null
    // All bits set means every parameter uses its default, with bit 0 for data through bit 4 for
    // status. Example: only message and status present leaves 0xffffffeb, so data, hasError and
    // moreResultsExists get defaults.
    var mask0 = -1
    var moreResultsExists1: Boolean? = hasError1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws an exception naming the field instead of falling back to
          // the default.
          data1 = listOfReasonsResponseDataAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("data", "data", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hasError1 = booleanAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("hasError", "hasError", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message1 = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("message", "message", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          moreResultsExists1 = booleanAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status1 = intAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("status", "status", reader)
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
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ReasonsResponse> =
        this.constructorRef ?:
        ReasonsResponse::class.java.getDeclaredConstructor(List::class.java,
        Boolean::class.javaPrimitiveType, String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that sets this constructor apart from the
    // primary one.
    return localConstructor.newInstance(
        data1,
        hasError1,
        message1,
        moreResultsExists1,
        status1,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ReasonsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfReasonsResponseDataAdapter.toJson(writer, value.data)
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
