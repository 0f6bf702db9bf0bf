/*
 * Converts TransactionDetailsResponse to and from a JSON object with five keys, using one Moshi
 * adapter per field type. Reading matches each key by its position in options and clears that
 * key's bit in a mask. It then builds the object through the defaults constructor, so keys absent
 * from the input take the class's own defaults. Writing always emits all five keys in a fixed
 * order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionDetailsResponse>() {
  /**
   * selectName returns the index in this list, so the order here must match the when branches and
   * the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  private val transactionDetailsResponseDataAdapter: JsonAdapter<TransactionDetailsResponseData> =
      moshi.adapter(TransactionDetailsResponseData::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  /**
   * Looked up on the first parse and reused afterwards; the volatile write makes it visible to
   * other threads, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TransactionDetailsResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TransactionDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): TransactionDetailsResponse {
    var data: TransactionDetailsResponseData? = null
    var hasError: Boolean = false
    var message: String? = null
    var moreResultsExists: Boolean = false
    var status: Int = 0
    // All bits start set, and each key read clears its own bit, from data at bit 0 up to status at
    // bit 4. With only hasError and status present, mask0 ends as 0xffffffed, so data, message and
    // moreResultsExists use their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped along with its value, so extra fields in the input do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to a default; only a missing
          // key gets the default.
          data = transactionDetailsResponseDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data", "data", reader)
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
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor; the mask marks which values were
    // read so the others take their defaults.
    val localConstructor: Constructor<TransactionDetailsResponse> =
        this.constructorRef ?:
        TransactionDetailsResponse::class.java.getDeclaredConstructor(
            TransactionDetailsResponseData::class.java, Boolean::class.java, String::class.java,
            Boolean::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that the defaults constructor requires.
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

  override fun toJson(writer: JsonWriter, value: TransactionDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, even one equal to its default, and the shared booleanAdapter writes
    // both Boolean keys.
    writer.beginObject()
    writer.name("data")
    transactionDetailsResponseDataAdapter.toJson(writer, value.data)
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
