/*
 * Reads and writes AccountDetailsResponse JSON with Moshi, using per-type adapters built once from
 * the given Moshi instance. fromJson clears one mask bit for each known key it reads. It then
 * builds the object through a cached reflective constructor that takes the mask, so absent keys
 * get the class's own defaults. toJson writes every field back.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AccountDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountDetailsResponse>() {
  /**
   * Index order is the contract for selectName: 0 data, 1 hasError, 2 message, 3
   * moreResultsExists, 4 status, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  private val listOfAccountDetailsResponseDataAdapter:
      JsonAdapter<List<AccountDetailsResponseData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AccountDetailsResponseData::class.java), emptySet(), "data")

  /**
   * Shared by hasError and moreResultsExists.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  /**
   * Cached after the first fromJson; volatile so other threads see it, and a race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AccountDetailsResponse>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AccountDetailsResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): AccountDetailsResponse {
    var data: List<AccountDetailsResponseData>? = null
    var hasError: Boolean? = false
    var message: String? = null
    var moreResultsExists: Boolean? = false
    var status: Int? = 0
    // All bits set means every parameter still takes its default; bit 0 stands for data through
    // bit 4 for status.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            data = listOfAccountDetailsResponseDataAdapter.fromJson(reader)
            // An explicit JSON null is rejected instead of falling back to the default.
            if (data == null) {
                throw Util.unexpectedNull("data", "data", reader)
            }
            // Clears bit 0 so the value just read is used.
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
            moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "moreResultsExists", "moreResultsExists", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
            // Clears bit 4; if status is the only key read, mask0 ends as 0xffffffef and the other
            // four parameters take their defaults.
            mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Use the synthesized constructor so that parameters left unset by the mask take their defaults
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AccountDetailsResponse> = this.constructorRef ?:
            AccountDetailsResponse::class.java.getDeclaredConstructor(List::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Passes the five values, the mask and a null marker; any parameter whose bit is still set
    // ignores the passed value, such as the null data placeholder.
    return localConstructor.newInstance(
        data,
        hasError,
        message,
        moreResultsExists,
        status,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountDetailsResponse?) {
    // Null is not accepted directly; callers wanting null output must use nullSafe().
    value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    // Always emits all five keys in fixed order, so default values are written too.
    writer.beginObject()
    writer.name("data")
    listOfAccountDetailsResponseDataAdapter.toJson(writer, value_.data)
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
}
