/*
 * Reads and writes SendNotificationResponse as a JSON object with four keys. fromJson matches each
 * key through the options table, parses it with the int, string or boolean adapter and clears that
 * key's bit in a presence mask. With all four keys present it calls the constructor directly.
 * Otherwise it calls the synthetic defaults constructor, found by reflection and cached in
 * constructorRef, so absent keys get 0, an empty string or false.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SendNotificationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendNotificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
      "moreResultsExists", "hasError")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "moreResultsExists")

  @Volatile
  private var constructorRef: Constructor<SendNotificationResponse>? = null

  override fun fromJson(reader: JsonReader): SendNotificationResponse {
    var statusValue = 0
    var messageValue: String? = null
    var moreResultsExistsValue: Boolean? = false
    var hasErrorValue: Boolean? = false
    // Bits 0 to 3 track status, message, moreResultsExists and hasError in that order; a bit still
    // set at the end means that key was missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for status throws instead of becoming 0, and the same holds for every key
          // here; unknown keys are skipped.
          statusValue = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          messageValue = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("message", "message", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          moreResultsExistsValue = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          hasErrorValue = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasError", "hasError", reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared. Example: {"status":1,"message":"ok"} leaves
    // 0xfffffffc, so the reflective branch runs and both flags take their default false.
    if (mask0 == 0xfffffff0.toInt()) {
      return SendNotificationResponse(
              status = statusValue,
              message = messageValue as String,
              moreResultsExists = moreResultsExistsValue!!,
              hasError = hasErrorValue!!
          )
    } else {
      // The constructor takes the four property types plus an Int mask and a
      // DefaultConstructorMarker, Kotlin's compiled form of a constructor with defaults; it is
      // looked up once and reused.
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      val localConstructor: Constructor<SendNotificationResponse> =
          this.constructorRef ?: SendNotificationResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
            this.constructorRef = it
          }
      // mask0 fills the Int parameter that selects defaults and null fills the
      // DefaultConstructorMarker slot; the placeholder locals sit in the slots whose bits are set.
      return localConstructor.newInstance(
          statusValue,
          messageValue,
          moreResultsExistsValue,
          hasErrorValue,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys every time, defaults included, and rejects a null item unless wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value__: SendNotificationResponse?) {
    if (value__ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value__.status)
    writer.name("message")
    stringAdapter.toJson(writer, value__.message)
    writer.name("moreResultsExists")
    booleanAdapter.toJson(writer, value__.moreResultsExists)
    writer.name("hasError")
    booleanAdapter.toJson(writer, value__.hasError)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact length: 21 characters of prefix, 24 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("SendNotificationResponse").append(')')
  }
}
