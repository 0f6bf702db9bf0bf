/*
 * Reads and writes Order0 as a JSON object with a string key and a string-list message, using
 * delegate adapters from the supplied Moshi. fromJson records in a bitmask which of the two keys
 * appeared and hands that mask to a cached constructor. Either missing key therefore takes
 * Order0's default, an empty string or an empty list.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Order0JsonAdapter(
  moshi: Moshi
) : JsonAdapter<Order0>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<Order0>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Order0").append(')')
  }

  override fun fromJson(reader: JsonReader): Order0 {
    var key: String? = null
    var message: List<String>? = null
    // Bit 0 tracks key and bit 1 tracks message. If only message arrives, the mask ends as
    // 0xfffffffd, so key gets its default.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null list is rejected the same way as a null key, rather than becoming the
          // empty default.
          message = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("message", "message", reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: Order0::class.java.getDeclaredConstructor(
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        key,
        message,
        mask,
        null
    )
  }

  /**
   * Both keys are always written, even when they still hold their defaults.
   */
  override fun toJson(writer: JsonWriter, value: Order0?) {
    if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("message")
    listOfStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
