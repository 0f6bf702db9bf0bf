/*
 * Converts EarningByDateResponseModel to and from a JSON object for Moshi. Reading matches each
 * key against a fixed name table and decodes its value with a delegate adapter. It records which
 * keys appeared in a bitmask, and that mask then picks between the plain constructor and the
 * Kotlin defaults constructor, so absent keys keep their declared defaults. Writing emits all five
 * keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EarningByDateResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EarningByDateResponseModel>() {
  /**
   * Indices 0 to 4 here are the branch numbers in fromJson, so this order must stay in step with
   * the when cases and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  private val nullableListOfDataAdapter: JsonAdapter<List<EarningByDateResponseModel.Data>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EarningByDateResponseModel.Data::class.java),
      emptySet(), "data")

  /**
   * Shared by hasError and moreResultsExists.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasError")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<EarningByDateResponseModel>? = null

  override fun fromJson(reader: JsonReader): EarningByDateResponseModel {
    val result: EarningByDateResponseModel
    // Starts with all bits set, and each key read clears its own bit (data 0x1 through status
    // 0x10), so a set bit means that key was absent. A key present with JSON null still clears its
    // bit and yields null, not the default.
    var mask0 = -1
    var data: List<EarningByDateResponseModel.Data>? = null
    var hasError: Boolean? = null
    var message: String? = null
    var moreResultsExists: Boolean? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableListOfDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          hasError = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        3 -> {
          moreResultsExists = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x8.inv())
        }
        4 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five low bits cleared means every key appeared, so no default is needed and the values
    // go straight to the primary constructor.
    if (mask0 == 0xFFFFFFE0.toInt()) {
      result = EarningByDateResponseModel(
          data = data,
          hasError = hasError,
          message = message,
          moreResultsExists = moreResultsExists,
          status = status
      )
    } else {
      val localConstructor: Constructor<EarningByDateResponseModel> =
          this.constructorRef ?:
          EarningByDateResponseModel::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: only data and status present gives mask 0xFFFFFFEE; bits 0x2, 0x4 and 0x8 stay
      // set, so hasError, message and moreResultsExists take false, an empty string and false.
      result = localConstructor.newInstance(
          data,
          hasError,
          message,
          moreResultsExists,
          status,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: EarningByDateResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfDataAdapter.toJson(writer, value.data)
    writer.name("hasError")
    nullableBooleanAdapter.toJson(writer, value.hasError)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("moreResultsExists")
    nullableBooleanAdapter.toJson(writer, value.moreResultsExists)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("EarningByDateResponseModel").append(')')
  }
}
