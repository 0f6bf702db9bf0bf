/*
 * Reads and writes Recepient JSON through Moshi, using one string adapter for all three fields.
 * fromJson matches keys by their position in options and clears bit 0, 1 or 2 of mask0 for
 * entityId, entityName or entityType. It skips unknown keys, then calls a cached reflective
 * constructor that applies the empty-string default for each bit still set. toJson always emits
 * all three keys.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RecepientJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recepient>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entityId", "entityName",
      "entityType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entityId")

  @Volatile
  private var constructorRef: Constructor<Recepient>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Recepient)"

  override fun fromJson(reader: JsonReader): Recepient {
    reader.beginObject()
    var entityId1: String? = null
    var entityName1: String? = null
    var entityType1: String? = null
    // Example: a body with only entityName ends at 0xfffffffd, so entityId and entityType take
    // their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value for a present key throws instead of using the default.
          entityId1 = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("entityId", "entityId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          entityName1 = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("entityName", "entityName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          entityType1 = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("entityType", "entityType", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed so the reader moves past the key and its whole value, nested or
          // not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Recepient> =
        this.constructorRef ?:
        Recepient::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // mask0 goes in as the Int argument just before the final null, which fills the constructor's
    // marker parameter.
    return localConstructor.newInstance(
        entityId1,
        entityName1,
        entityType1,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Recepient?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entityId")
    stringAdapter.toJson(writer, value.entityId)
    writer.name("entityName")
    stringAdapter.toJson(writer, value.entityName)
    writer.name("entityType")
    stringAdapter.toJson(writer, value.entityType)
    writer.endObject()
  }
}
