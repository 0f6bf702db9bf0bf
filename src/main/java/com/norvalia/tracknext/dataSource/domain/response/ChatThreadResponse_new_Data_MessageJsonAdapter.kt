/*
 * Converts one chat message object between JSON and ChatThreadResponse_new.Data.Message. fromJson
 * walks the object's keys once and stores each recognised value in a nullable local. It builds the
 * message only after the closing brace, checking that every required key arrived. toJson writes
 * all sixteen keys back in a fixed order. Fifteen keys are required and may not be null, and
 * "attachments" is the only one that may be absent or null. The nested "author" object and the
 * "attachments" elements go to the adapters Moshi supplies for their types.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatThreadResponse_new_Data_MessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatThreadResponse_new.Data.Message>() {
  /**
   * These sixteen names map to branches 0 to 15 in fromJson, with "attachments" last at 15. A new
   * key must be appended at the end, or every later branch number must shift with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "conversationId",
      "createdOnDate", "deleted", "entityId", "entityName", "entityType", "hasAttachments", "index",
      "ipAddress", "messageBody", "messageId", "messageType", "tags", "unreadCount", "attachments")

  private val authorAdapter: JsonAdapter<ChatThreadResponse_new.Data.Message.Author> =
      moshi.adapter(ChatThreadResponse_new.Data.Message.Author::class.java, emptySet(), "author")

  /**
   * This single String adapter is shared by all eight string fields: conversationId, entityId,
   * entityName, entityType, ipAddress, messageBody, messageId and messageType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "conversationId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createdOnDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deleted")

  /**
   * Shared by index and unreadCount, just as booleanAdapter is shared by deleted and
   * hasAttachments.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * The declared type is a nullable List, unlike listOfStringAdapter for tags, whose type is
   * non-null.
   */
  private val nullableListOfAttachmentBeanAdapter:
      JsonAdapter<List<ChatThreadResponse_new.Data.Message.AttachmentBean>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
          ChatThreadResponse_new.Data.Message.AttachmentBean::class.java), emptySet(), "attachments")

  override fun fromJson(reader: JsonReader): ChatThreadResponse_new.Data.Message {
    var author: ChatThreadResponse_new.Data.Message.Author? = null
    var conversationId: String? = null
    var createdOnDate: Long? = null
    var deleted: Boolean? = null
    var entityId: String? = null
    var entityName: String? = null
    var entityType: String? = null
    var hasAttachments: Boolean? = null
    var index: Int? = null
    var ipAddress: String? = null
    var messageBody: String? = null
    var messageId: String? = null
    var messageType: String? = null
    var tags: List<String>? = null
    var unreadCount: Int? = null
    // attachments is the one local with no later missingProperty check, so it stays null when its
    // key never appears.
    var attachments: List<ChatThreadResponse_new.Data.Message.AttachmentBean>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any required key throws here, naming that key, before the rest
        // of the object is read.
        0 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author",
            reader)
        1 -> conversationId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conversationId", "conversationId", reader)
        2 -> createdOnDate = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdOnDate", "createdOnDate", reader)
        3 -> deleted = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deleted", "deleted", reader)
        4 -> entityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
            "entityId", reader)
        5 -> entityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityName",
            "entityName", reader)
        6 -> entityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityType",
            "entityType", reader)
        7 -> hasAttachments = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasAttachments", "hasAttachments", reader)
        8 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        9 -> ipAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipAddress",
            "ipAddress", reader)
        10 -> messageBody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "messageBody", "messageBody", reader)
        11 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
            "messageId", reader)
        12 -> messageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "messageType", "messageType", reader)
        // An empty tags array is valid and gives an empty list; only null is rejected.
        13 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
            "tags", reader)
        14 -> unreadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadCount",
            "unreadCount", reader)
        // There is no null check here, so "attachments": null and an absent key both leave the
        // local null.
        15 -> attachments = nullableListOfAttachmentBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown values of any depth are
          // passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order. If an object lacks both author and tags, for
    // example, only author is named in the error.
    return ChatThreadResponse_new.Data.Message(
        author = author ?: throw Util.missingProperty("author", "author", reader),
        conversationId = conversationId ?: throw
            Util.missingProperty("conversationId", "conversationId", reader),
        createdOnDate = createdOnDate ?: throw Util.missingProperty("createdOnDate", "createdOnDate",
            reader),
        deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
        entityId = entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
        entityName = entityName ?: throw Util.missingProperty("entityName", "entityName", reader),
        entityType = entityType ?: throw Util.missingProperty("entityType", "entityType", reader),
        hasAttachments = hasAttachments ?: throw Util.missingProperty("hasAttachments",
            "hasAttachments", reader),
        index = index ?: throw Util.missingProperty("index", "index", reader),
        ipAddress = ipAddress ?: throw Util.missingProperty("ipAddress", "ipAddress", reader),
        messageBody = messageBody ?: throw Util.missingProperty("messageBody", "messageBody", reader),
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        messageType = messageType ?: throw Util.missingProperty("messageType", "messageType",
            reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        unreadCount = unreadCount ?: throw Util.missingProperty("unreadCount", "unreadCount",
            reader),
        attachments = attachments
    )
  }

  /**
   * The null check covers the message itself only. A message whose attachments is null still
   * passes, and that null is handed to nullableListOfAttachmentBeanAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: ChatThreadResponse_new.Data.Message?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    authorAdapter.toJson(writer, value_.author)
    writer.name("conversationId")
    stringAdapter.toJson(writer, value_.conversationId)
    writer.name("createdOnDate")
    longAdapter.toJson(writer, value_.createdOnDate)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value_.deleted)
    writer.name("entityId")
    stringAdapter.toJson(writer, value_.entityId)
    writer.name("entityName")
    stringAdapter.toJson(writer, value_.entityName)
    writer.name("entityType")
    stringAdapter.toJson(writer, value_.entityType)
    writer.name("hasAttachments")
    booleanAdapter.toJson(writer, value_.hasAttachments)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("ipAddress")
    stringAdapter.toJson(writer, value_.ipAddress)
    writer.name("messageBody")
    stringAdapter.toJson(writer, value_.messageBody)
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("messageType")
    stringAdapter.toJson(writer, value_.messageType)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("unreadCount")
    intAdapter.toJson(writer, value_.unreadCount)
    writer.name("attachments")
    nullableListOfAttachmentBeanAdapter.toJson(writer, value_.attachments)
    writer.endObject()
  }

  /**
   * 57 is 21 for "GeneratedJsonAdapter(", plus 35 for the type name, plus one.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ChatThreadResponse_new.Data.Message").append(')') }
}
