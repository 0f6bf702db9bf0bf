/*
 * Converts JSON to TwilioAccessTokenResponse and back. The nullable data object goes to Moshi's
 * Data adapter, while hasError, message, moreResultsExists and status are non-null and throw on an
 * explicit JSON null. fromJson records in a mask which of those four defaulted keys appeared; data
 * never touches the mask because the class gives it no default. When all four appeared it calls
 * the constructor directly, otherwise a cached reflective constructor fills in false, empty text
 * or zero for the missing ones.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TwilioAccessTokenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TwilioAccessTokenResponse>() {
  /**
   * Each index here must match its when branch below. Index i owns mask bit i, though bit 0 is
   * never cleared.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<TwilioAccessTokenResponse>? = null

  public override fun fromJson(reader: JsonReader): TwilioAccessTokenResponse {
    // If the data key is absent, this null is passed on unchanged in both construction paths,
    // since data is nullable and has no default to substitute.
    var data: Data? = null
    var hasError: Boolean? = false
    var message: String? = null
    var moreResultsExists: Boolean? = false
    var status: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data has no default value, so its mask bit stays set.
          data = nullableDataAdapter.fromJson(reader)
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
    // 0xffffffe1 has bits 1 to 4 cleared and bit 0 still set, so it matches whether or not data
    // appeared. Example: an object with only data and status clears just bit 4, giving 0xffffffef.
    // The reflective path then supplies false, empty text and false from the class defaults.
    if (mask0 == 0xffffffe1.toInt()) {
      return TwilioAccessTokenResponse(
        data,
        hasError as Boolean,
        message as String,
        moreResultsExists as Boolean,
        status as Int,
      )
    } else {
      val localConstructor: Constructor<TwilioAccessTokenResponse> = this.constructorRef ?:
          TwilioAccessTokenResponse::class.java.getDeclaredConstructor(Data::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with their defaults; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(data, hasError, message, moreResultsExists, status, mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TwilioAccessTokenResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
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
   * 47 is the exact length of the text appended below.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TwilioAccessTokenResponse").append(')') }
}
