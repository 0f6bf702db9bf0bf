/*
 * Converts Message to and from JSON with Moshi. fromJson streams the object key by key and hands
 * each value to a per-type child adapter resolved once from the Moshi instance. It records which
 * keys it saw in a bitmask, then calls Message's Kotlin defaults constructor so that unseen keys
 * take their declared defaults. That constructor is found by reflection on first use and cached in
 * constructorRef. toJson writes every property in a fixed order using the same child adapters.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {
    /**
     * selectName returns an index into this list, and each index picks both a when branch in
     * fromJson and the bit cleared in mask0, so reordering names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachments", "author",
            "createdOnDate", "deleted", "ipAddress", "messageBody", "messageId", "messageType",
            "recepientList", "tags", "unreadCount")

    private val listOfAttachmentAdapter: JsonAdapter<List<Attachment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java),
            emptySet(), "attachments")

    private val authorAdapter: JsonAdapter<Author> = moshi.adapter(Author::class.java, emptySet(),
            "author")

    /**
     * Uses the primitive long type, matching the primitive Long parameter in the constructor
     * lookup in fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "createdOnDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "deleted")

    /**
     * The name passed here is ipAddress, but this one String adapter is shared by ipAddress,
     * messageBody, messageId and messageType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ipAddress")

    private val listOfRecepientAdapter: JsonAdapter<List<Recepient>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Recepient::class.java), emptySet(), "recepientList")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "tags")

    /**
     * The boxed Integer type lets this adapter return null, so unreadCount is the one field that
     * accepts a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "unreadCount")

    @Volatile
    private var constructorRef: Constructor<Message>? = null
    override fun toString(): String = buildString(29) {append("GeneratedJsonAdapter(").append("Message").append(')')}

    override fun fromJson(reader: JsonReader): Message {
        // Bit n set means constructor parameter n takes its default. Starting at -1 sets all bits,
        // and each key read clears its bit. Example: JSON with only author and deleted gives -1
        // and 0xfffffffd and 0xfffffff7 = 0xfffffff5, so only those two properties come from the
        // input.
        var mask0 = -1
        reader.beginObject()
        var attachments: List<Attachment>? = null
        var author: Author? = null
        // Placeholders for primitive parameters, because newInstance cannot unbox null into a long
        // or boolean. While the bit stays set, the constructor ignores this value in favour of the
        // default.
        var createdOnDate: Long? = 0L
        var deleted: Boolean? = false
        var ipAddress: String? = null
        var messageBody: String? = null
        var messageId: String? = null
        var messageType: String? = null
        var recepientList: List<Recepient>? = null
        var tags: List<String>? = null
        var unreadCount: Int? = null
        while (reader.hasNext()) {
            // A key listed in options yields its index and any other yields -1. A repeated key
            // overwrites the earlier value, and its bit is already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-nullable property fails here with the field name and
                    // reader path instead of reaching the constructor.
                    attachments = listOfAttachmentAdapter.fromJson(reader) ?:
                                  throw Util.unexpectedNull("attachments", "attachments", reader)
                    // $mask = $mask and (1 shr 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    author = authorAdapter.fromJson(reader) ?:
                             throw Util.unexpectedNull("author", "author", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    createdOnDate = longAdapter.fromJson(reader) ?:
                                    throw Util.unexpectedNull("createdOnDate", "createdOnDate", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deleted = booleanAdapter.fromJson(reader) ?:
                              throw Util.unexpectedNull("deleted", "deleted", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    ipAddress = stringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("ipAddress", "ipAddress", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    messageBody = stringAdapter.fromJson(reader) ?:
                                  throw Util.unexpectedNull("messageBody", "messageBody", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    messageId = stringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("messageId", "messageId", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    messageType = stringAdapter.fromJson(reader) ?:
                                  throw Util.unexpectedNull("messageType", "messageType", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    recepientList = listOfRecepientAdapter.fromJson(reader) ?:
                                    throw Util.unexpectedNull("recepientList", "recepientList",
                                            reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    tags = listOfStringAdapter.fromJson(reader) ?:
                           throw Util.unexpectedNull("tags", "tags", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // No null check here. An explicit null clears bit 10 and passes null,
                    // overriding the default 0, while a missing key leaves the bit set and yields
                    // 0.
                    unreadCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
        val localConstructor: Constructor<Message> = this.constructorRef ?:
        Message::class.java.getDeclaredConstructor(List::class.java, Author::class.java,
                Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow constructor order: the eleven values, then mask0, then null for the
        // marker parameter. The parameter types in the lookup above must match Message exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        return localConstructor.newInstance(
                attachments,
                author,
                createdOnDate,
                deleted,
                ipAddress,
                messageBody,
                messageId,
                messageType,
                recepientList,
                tags,
                unreadCount,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Message?) {
        // Rejecting null keeps the object-writing path below free of checks, and nullSafe() adds
        // null handling around this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven properties are written every time, defaults included, in the same order as
        // options, so the output does not depend on which keys the input had.
        writer.beginObject()
        writer.name("attachments")
        listOfAttachmentAdapter.toJson(writer, value.attachments)
        writer.name("author")
        authorAdapter.toJson(writer, value.author)
        writer.name("createdOnDate")
        longAdapter.toJson(writer, value.createdOnDate)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value.deleted)
        writer.name("ipAddress")
        stringAdapter.toJson(writer, value.ipAddress)
        writer.name("messageBody")
        stringAdapter.toJson(writer, value.messageBody)
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("messageType")
        stringAdapter.toJson(writer, value.messageType)
        writer.name("recepientList")
        listOfRecepientAdapter.toJson(writer, value.recepientList)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value.tags)
        writer.name("unreadCount")
        nullableIntAdapter.toJson(writer, value.unreadCount)
        writer.endObject()
    }
}
