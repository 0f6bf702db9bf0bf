/*
 * Maps the nested data object of a chat thread response to ChatThreadResponse.Data and back. It
 * reads messages and totalCount in any order, skips other keys and requires both to be present and
 * non-null.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.norvalia.tracknext.dataSource.domain.MessageModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatThreadResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ChatThreadResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messages", "totalCount")

  /**
   * The list type is requested as a parameterized java.util.List of MessageModel, so each array
   * element is decoded by the adapter that this Moshi instance holds for MessageModel.
   */
  private val mutableListOfMessageModelAdapter: JsonAdapter<List<MessageModel>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, MessageModel::class.java),
      emptySet(), "messages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")

  override fun fromJson(reader: JsonReader): ChatThreadResponse.Data {
    var messages: List<MessageModel>? = null
    var totalCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> messages = mutableListOfMessageModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
            "messages", reader)
        // totalCount is kept as sent, and nothing checks it against the size of messages, so 20
        // messages with a totalCount of 150 pass through unchanged.
        1 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatThreadResponse.Data(
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader)
    )
  }

  /**
   * Writes messages before totalCount; a null value throws rather than emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ChatThreadResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    mutableListOfMessageModelAdapter.toJson(writer, value_.messages)
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }

  /**
   * Capacity 45 matches the length of GeneratedJsonAdapter(ChatThreadResponse.Data): 21 + 23 + 1
   * characters.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChatThreadResponse.Data").append(')') }
}
