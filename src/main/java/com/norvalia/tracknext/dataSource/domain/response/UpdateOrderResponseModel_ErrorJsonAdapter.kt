/*
 * Reads and writes the error object of an order-update reply with Moshi. Parsing matches code, key
 * and message by their position in the name table and skips unknown keys. It records which keys
 * appeared in a mask, so the cached constructor fills the rest with defaults. Writing always names
 * all three keys.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateOrderResponseModel_ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateOrderResponseModel.Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "key", "message")

  /**
   * Code and key can hold any JSON value, such as a number, string or object, and this one adapter
   * serves both.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "code")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "message")

  /**
   * Cached after the first reflective lookup and shared by later parses.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateOrderResponseModel.Error>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UpdateOrderResponseModel.Error)"

  override fun fromJson(reader: JsonReader): UpdateOrderResponseModel.Error {
    var code: Any? = null
    var key: Any? = null
    var message: List<String>? = null
    // Every field here tolerates null, so a key that is present with a null value still clears its
    // bit and ends up null rather than taking its default. An absent message key keeps the
    // empty-list default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          key = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          message = nullableListOfNullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Fields still set in the mask take their defaults in the synthetic constructor
    val localConstructor: Constructor<UpdateOrderResponseModel.Error> =
        this.constructorRef ?:
            UpdateOrderResponseModel.Error::class.java.getDeclaredConstructor(Any::class.java,
            Any::class.java, List::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        code,
        key,
        message,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateOrderResponseModel.Error?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableAnyAdapter.toJson(writer, value.code)
    writer.name("key")
    nullableAnyAdapter.toJson(writer, value.key)
    writer.name("message")
    nullableListOfNullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
