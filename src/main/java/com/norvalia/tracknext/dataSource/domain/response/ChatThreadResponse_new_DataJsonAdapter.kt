/*
 * Reads and writes the JSON object behind ChatThreadResponse_new.Data, which holds a "messages"
 * array and a "totalCount" number. Both keys are required and neither may be null. Elements of the
 * array pass through a list adapter built from a parameterized MutableList type, and that adapter
 * defers to whatever adapter Moshi supplies for ChatThreadResponse_new.Data.Message.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatThreadResponse_new_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatThreadResponse_new.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messages", "totalCount")

  /**
   * Types.newParameterizedType keeps the element type, which a bare MutableList class would lose
   * to erasure.
   */
  private val mutableListOfMessageAdapter: JsonAdapter<MutableList<ChatThreadResponse_new.Data.Message>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ChatThreadResponse_new.Data.Message::class.java), emptySet(), "messages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")

  /**
   * An empty "messages" array is accepted and yields an empty list; only a null or absent
   * "messages" throws.
   */
  override fun fromJson(reader: JsonReader): ChatThreadResponse_new.Data {
    var messages: MutableList<ChatThreadResponse_new.Data.Message>? = null
    var totalCount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> messages = mutableListOfMessageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("messages", "messages", reader)
        1 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "totalCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatThreadResponse_new.Data(
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatThreadResponse_new.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    // toMutableList passes the adapter a list of the MutableList type it was declared with.
    mutableListOfMessageAdapter.toJson(writer, value_.messages.toMutableList())
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }

  /**
   * 49 is 21 for "GeneratedJsonAdapter(", plus 27 for the type name, plus one.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ChatThreadResponse_new.Data").append(')') }
}
