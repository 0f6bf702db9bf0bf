/*
 * Converts GetCustomFormResponse to and from JSON with Moshi. fromJson makes one pass over the
 * object's keys and records in an int bit mask which of the five fields that have class defaults
 * were seen. It then builds the object through the primary constructor when all five were present,
 * or through a reflected default-arguments constructor when any was missing. toJson writes all six
 * fields in a fixed order. The reflected constructor is cached in constructorRef and shared across
 * calls.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCustomFormResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCustomFormResponse>() {
  /**
   * Key order fixes the indices that selectName returns in fromJson, so reordering these strings
   * means renumbering the when branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("status", "message", "moreResultsExists", "hasError", "error", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "moreResultsExists")

  private val nullableDataBeanXAdapter: JsonAdapter<GetCustomFormResponse.DataBeanX?> =
      moshi.adapter(GetCustomFormResponse.DataBeanX::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<GetCustomFormResponse>? = null

  override fun fromJson(reader: JsonReader): GetCustomFormResponse {
    var status: Int? = null
    var message: String? = null
    // These false starting values are never used when the key is absent: the matching mask bit
    // stays set and the class default is substituted instead.
    var moreResultsExists: Boolean? = false
    var hasError: Boolean? = false
    var error: Boolean? = false
    var data: GetCustomFormResponse.DataBeanX? = null
    // All bits start set, and each defaultable field clears its own bit when read, from bit 1 for
    // message to bit 5 for data; status has no default, so bit 0 is never cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = intAdapter.fromJson(reader)
          if (status == null) {
            // An explicit JSON null for a non-null field fails here, while an absent key is only
            // detected after the loop.
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
          // 0xfffffffd is the inverse of 2, so this clears bit 1 to mark message as read.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          moreResultsExists = booleanAdapter.fromJson(reader)
          if (moreResultsExists == null) {
            throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          hasError = booleanAdapter.fromJson(reader)
          if (hasError == null) {
            throw Util.unexpectedNull("hasError", "hasError", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          error = booleanAdapter.fromJson(reader)
          if (error == null) {
            throw Util.unexpectedNull("error", "error", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // data may be null, so there is no null check, but reading the key still clears bit 5
          // (0xffffffdf).
          data = nullableDataBeanXAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 is -1 with bits 1 to 5 cleared, meaning every defaultable field was read; a
    // payload lacking only data leaves bit 5 set, giving 0xffffffe1, and takes the else branch.
    if (mask == 0xffffffc1.toInt()) {
      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      }
      // The !! hold here because each cleared bit means that value was read and null-checked.
      return GetCustomFormResponse(status, message!!, moreResultsExists!!, hasError!!, error!!,
          data)
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        // The parameters are the six fields followed by the int mask and Kotlin's
        // default-constructor marker; each set mask bit makes the constructor use the class
        // default for that argument, so the null or false placeholders are discarded.
        localConstructorRef = GetCustomFormResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            GetCustomFormResponse.DataBeanX::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructorRef
      }
      // status is checked first because it has no default; the trailing null fills the marker
      // slot.
      return localConstructorRef!!.newInstance(
          if (status == null) throw Util.missingProperty("status", "status", reader) else status,
          message, moreResultsExists, hasError, error, data, mask, null)
    }
  }

  /**
   * Unlike reading, writing emits every key, including data, whatever was present in the input.
   */
  override fun toJson(writer: JsonWriter, response: GetCustomFormResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, response.status)
    writer.name("message")
    stringAdapter.toJson(writer, response.message)
    writer.name("moreResultsExists")
    booleanAdapter.toJson(writer, response.moreResultsExists)
    writer.name("hasError")
    booleanAdapter.toJson(writer, response.hasError)
    writer.name("error")
    booleanAdapter.toJson(writer, response.error)
    writer.name("data")
    nullableDataBeanXAdapter.toJson(writer, response.data)
    writer.endObject()
  }

  /**
   * The capacity of 43 is the 21-character prefix, 21 characters of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("GetCustomFormResponse").append(')')
  }
}
