/*
 * Reads and writes one attachment JSON object with four required keys: three strings and a size
 * held as a Kotlin Long. Reading matches each key against a fixed name table and fills one local
 * slot per key. The attachment is built only after the closing brace, so any key left unset ends
 * the read with an error. Writing emits the same four keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatThreadResponse_new_Data_Message_AttachmentBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatThreadResponse_new.Data.Message.AttachmentBean>() {
  /**
   * Positions in this table are the indices that selectName returns in fromJson, so reordering
   * these names means renumbering the branches there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachmentBody",
      "attachmentType", "attachmentName", "attachmentSize")

  /**
   * One string adapter serves all three string keys; the name argument labels this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attachmentBody")

  /**
   * The primitive long adapter rejects a fractional value such as 1.5 instead of rounding it.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "attachmentSize")

  override fun fromJson(reader: JsonReader): ChatThreadResponse_new.Data.Message.AttachmentBean =
      reader.run {
    var attachmentBody: String? = null
    var attachmentType: String? = null
    var attachmentName: String? = null
    var attachmentSize: Long? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // A key present with a JSON null fails here with unexpectedNull, while a key that never
        // appears fails later with missingProperty; a repeated key simply overwrites the earlier
        // value.
        0 -> attachmentBody = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("attachmentBody",
            "attachmentBody", this)
        1 -> attachmentType = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("attachmentType",
            "attachmentType", this)
        2 -> attachmentName = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("attachmentName",
            "attachmentName", this)
        3 -> attachmentSize = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("attachmentSize",
            "attachmentSize", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next key.
          skipValue()
        }
      }
    }
    // endObject runs only after hasNext reports no more keys, so the required-key checks below see
    // every key the object held.
    endObject()
    return ChatThreadResponse_new.Data.Message.AttachmentBean(
        attachmentBody = attachmentBody ?: throw Util.missingProperty("attachmentBody",
            "attachmentBody", this),
        attachmentType = attachmentType ?: throw Util.missingProperty("attachmentType",
            "attachmentType", this),
        attachmentName = attachmentName ?: throw Util.missingProperty("attachmentName",
            "attachmentName", this),
        attachmentSize = attachmentSize ?: throw Util.missingProperty("attachmentSize",
            "attachmentSize", this)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatThreadResponse_new.Data.Message.AttachmentBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachmentBody")
    stringAdapter.toJson(writer, value_.attachmentBody)
    writer.name("attachmentType")
    stringAdapter.toJson(writer, value_.attachmentType)
    writer.name("attachmentName")
    stringAdapter.toJson(writer, value_.attachmentName)
    writer.name("attachmentSize")
    longAdapter.toJson(writer, value_.attachmentSize)
    writer.endObject()
  }

  /**
   * The capacity 72 is exact: 21 characters of prefix, 50 of type name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("ChatThreadResponse_new.Data.Message.AttachmentBean").append(')')
    }
}
