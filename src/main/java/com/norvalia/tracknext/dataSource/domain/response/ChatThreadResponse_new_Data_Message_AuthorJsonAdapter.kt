/*
 * Reads and writes one message author JSON object whose four keys, entityId, entityName,
 * entityType and id, are all required strings. A single string adapter handles every key. fromJson
 * collects the values into nullable locals indexed by the options table and builds the Author only
 * after endObject, failing if any value is null or absent. toJson writes the keys back in the same
 * order and refuses a null author.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatThreadResponse_new_Data_Message_AuthorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatThreadResponse_new.Data.Message.Author>() {
  /**
   * The order here fixes the indices 0 to 3 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entityId", "entityName",
      "entityType", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entityId")

  override fun fromJson(reader: JsonReader): ChatThreadResponse_new.Data.Message.Author= reader.run {
    var entityId: String? = null
    var entityName: String? = null
    var entityType: String? = null
    var id: String? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> entityId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("entityId",
            "entityId", this)
        1 -> entityName = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("entityName",
            "entityName", this)
        2 -> entityType = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("entityType",
            "entityType", this)
        // As with the other keys, an explicit null stops the read at once instead of waiting for
        // the missing-property check after endObject.
        3 -> id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
         // Unknown keys are discarded whole, so extra fields sent by the server do not break the
         // read.
         skipValue()
        }
      }
    }
    endObject()
    return ChatThreadResponse_new.Data.Message.Author(
        entityId = entityId ?: throw Util.missingProperty("entityId", "entityId", this),
        entityName = entityName ?: throw Util.missingProperty("entityName", "entityName", this),
        entityType = entityType ?: throw Util.missingProperty("entityType", "entityType", this),
        id = id ?: throw Util.missingProperty("id", "id", this)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatThreadResponse_new.Data.Message.Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entityId")
    stringAdapter.toJson(writer, value_.entityId)
    writer.name("entityName")
    stringAdapter.toJson(writer, value_.entityName)
    writer.name("entityType")
    stringAdapter.toJson(writer, value_.entityType)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * Capacity 64 matches the result: 21 prefix characters, 42 for the type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ChatThreadResponse_new.Data.Message.Author").append(')')
    }
}
