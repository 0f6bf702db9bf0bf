/*
 * Reads and writes the SystemPrefRefresh envelope: a nullable data object handled by the
 * SystemPrefRefreshData adapter Moshi supplies, plus hasError, message, moreResultsExists and
 * status, which may not be JSON null. fromJson clears one mask bit per key found. It builds the
 * object directly when all five keys appeared, and otherwise through a cached reflective
 * constructor that takes the mask so missing keys get the class defaults. toJson emits the five
 * names in options order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SystemPrefRefreshJsonAdapter(moshi: Moshi) :
    JsonAdapter<SystemPrefRefresh>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  private val nullableSystemPrefRefreshDataAdapter: JsonAdapter<SystemPrefRefreshData?> =
      moshi.adapter(SystemPrefRefreshData::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<SystemPrefRefresh>? = null

  public override fun fromJson(reader: JsonReader): SystemPrefRefresh {
    var data: SystemPrefRefreshData? = null
    var hasError: Boolean? = false
    var message: String? = null
    var moreResultsExists: Boolean? = false
    var status: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableSystemPrefRefreshDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null for a non-null property throws an error naming the key instead
          // of storing null. Only an absent key leaves its bit set so that a default can apply.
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
    // 0xffffffe0 means bits 0 to 4 were all cleared, so each non-null local came from a branch
    // that throws on null and the casts hold. Example: an object missing only moreResultsExists
    // leaves bit 3 set, giving 0xffffffe8, and takes the reflective path.
    if (mask0 == 0xffffffe0.toInt()) {
      return SystemPrefRefresh(
        data,
        hasError as Boolean,
        message as String,
        moreResultsExists as Boolean,
        status as Int,
      )
    } else {
      // This lookup runs once and is then reused. The trailing int parameter receives the mask,
      // and the marker parameter is passed as null below.
      val localConstructor: Constructor<SystemPrefRefresh> = this.constructorRef ?:
          SystemPrefRefresh::class.java.getDeclaredConstructor(SystemPrefRefreshData::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(data, hasError, message, moreResultsExists, status, mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SystemPrefRefresh?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSystemPrefRefreshDataAdapter.toJson(writer, value_.data)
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
   * 39 is the exact length of the text appended below.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SystemPrefRefresh").append(')') }
}
