/*
 * Reads and writes Response JSON through Moshi, with an int adapter for code and a string adapter
 * for message. fromJson records in mask0 which of the two keys appeared. It then builds the object
 * through a reflectively found constructor that uses defaults for absent keys; toJson writes both
 * keys.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Holds the constructor after its first lookup, so later parses skip the reflective search.
   */
  @Volatile
  private var constructorRef: Constructor<Response>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Response)"

  override fun fromJson(reader: JsonReader): Response {
    // Starts at 0 because the int parameter cannot take null; the value is ignored when code is
    // absent.
    var code1: Int? = 0
    reader.beginObject()
    var message1: String? = null
    // Bit 0 marks code and bit 1 marks message; reading only code leaves 0xfffffffe, so message
    // takes its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code1 = intAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message1 = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("message", "message", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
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
    val localConstructor: Constructor<Response> =
        this.constructorRef ?:
        Response::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        code1,
        message1,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Response?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order with none skipped, so default values are serialized too.
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
