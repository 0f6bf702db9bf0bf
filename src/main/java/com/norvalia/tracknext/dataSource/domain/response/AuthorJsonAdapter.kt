/*
 * Converts Author objects to and from JSON objects with four string keys. fromJson matches each
 * key against a fixed name list and decodes each value with one shared String adapter. It records
 * the keys it saw in a bitmask, then builds the Author through the Kotlin default-arguments
 * constructor, which fills the unseen fields with their defaults. toJson writes all four keys in a
 * fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Author>() {
  /**
   * selectName returns an index into this list, so its order must match cases 0–3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entityId", "entityName",
      "entityType", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entityId")

  @Volatile
  private var constructorRef: Constructor<Author>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author").append(')')
  }

  override fun fromJson(reader: JsonReader): Author {
    var entityId: String? = null
    var entityName: String? = null
    var entityType: String? = null
    var id: String? = null
    // All bits set means every parameter takes its default, and each key read clears its own bit
    // (entityId is bit 0, id is bit 3). Example: JSON with only "id" gives -1 and 0xfffffff7 =
    // 0xfffffff7, so bits 0–2 stay set and the other three fields become "".
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          entityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
              "entityId", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          entityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityName",
              "entityName", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          entityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityType",
              "entityType", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<Author>? = constructorRef
    return if (localConstructor == null) {
      // The synthetic constructor takes the four fields, then the mask, then a marker that is
      // passed as null.
      val constructor = Author::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      constructor.newInstance(entityId, entityName, entityType, id, mask, null)
    } else {
      localConstructor.newInstance(entityId, entityName, entityType, id, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Author?) {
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
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
