/*
 * Converts between JSON objects and AttachmentResponseData with Moshi, handling eleven fields
 * through per-type adapters resolved once from the Moshi instance at construction. fromJson walks
 * the object's names and stores each recognised value. It also clears that field's bit in an Int
 * mask, then builds the result through a cached reflective constructor that gets the mask, so
 * absent fields take their declared defaults. toJson writes all eleven fields in a fixed order,
 * delegating Author and Recepient values to whatever adapters Moshi resolves for those types.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.norvalia.tracknext.dataSource.domain.response.AttachmentResponse.Attachment
import com.norvalia.tracknext.dataSource.domain.response.AttachmentResponse.AttachmentResponseData
import com.norvalia.tracknext.dataSource.domain.response.AttachmentResponse.Author
import com.norvalia.tracknext.dataSource.domain.response.AttachmentResponse.Recepient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentResponse_AttachmentResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentResponse.AttachmentResponseData>() {
    /**
     * selectName returns a name's index in this list, so this order fixes the when branches in
     * fromJson: attachments is 0 and tags is 10, and any unlisted name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachments", "author",
            "commentList", "createdOnDate", "deleted", "ipAddress", "messageBody", "messageId",
            "messageType", "recepientList", "tags")

    private val listOfAttachmentAdapter: JsonAdapter<List<Attachment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java),
            emptySet(), "attachments")

    private val authorAdapter: JsonAdapter<Author> = moshi.adapter(Author::class.java, emptySet(),
            "author")

    /**
     * commentList elements are typed Any, so Moshi's Object adapter decides their shape: objects,
     * arrays, strings, numbers and booleans become maps, lists, strings, doubles and booleans.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "commentList")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "createdOnDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "deleted")

    /**
     * This one String adapter serves ipAddress, messageBody, messageId and messageType alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ipAddress")

    private val listOfRecepientAdapter: JsonAdapter<List<Recepient>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Recepient::class.java),
            emptySet(), "recepientList")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "tags")

    @Volatile
    private var constructorRef: Constructor<AttachmentResponseData>? = null

    override fun toString(): String = buildString(63) {
            append("GeneratedJsonAdapter(").append("AttachmentResponse.AttachmentResponseData")
            append(')') }

    override fun fromJson(reader: JsonReader): AttachmentResponseData {
        var attachments: List<Attachment>? = null
        var author: Author? = null
        var commentList: List<Any>? = null
        // These starting values are placeholders only: if the name is absent its mask bit stays
        // set, and the constructor uses the class's own default instead.
        var createdOnDate: Long = 0L
        var deleted: Boolean = false
        var ipAddress: String? = null
        var messageBody: String? = null
        var messageId: String? = null
        var messageType: String? = null
        var recepientList: List<Recepient>? = null
        var tags: List<String>? = null
        // All bits start set, meaning every parameter is absent. Each branch clears its own bit,
        // from bit 0 for attachments to bit 10 for tags, and bits 11 and up stay set.
        var mask0 = -1
        reader.beginObject()
        // Names may come in any order. A repeated name overwrites the earlier value, and clearing
        // its bit again changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected: Util.unexpectedNull builds an exception
                    // naming the field and the reader's path, so a null never reaches the
                    // constructor.
                    attachments = listOfAttachmentAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("attachments", "attachments", reader)
                    // Example: if only attachments and author appear, bits 0 and 1 are cleared and
                    // mask0 ends as 0xfffffffc (-4), so the other nine parameters take their
                    // defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                            "author", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    commentList = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentList",
                            "commentList", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    createdOnDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdOnDate",
                            "createdOnDate", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
                            "deleted", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    ipAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipAddress",
                            "ipAddress", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    messageBody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageBody",
                            "messageBody", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
                            "messageId", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    messageType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("messageType", "messageType", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    recepientList = listOfRecepientAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recepientList", "recepientList", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                            "tags", reader)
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
        // The lookup asks for the eleven field types, then an Int mask and the marker type, which
        // is the shape of Kotlin's default-argument constructor. It runs when nothing is cached
        // yet and is reused through constructorRef afterward.
        val localConstructor: Constructor<AttachmentResponseData> = constructorRef ?:
                AttachmentResponseData::class.java.getDeclaredConstructor(List::class.java,
                Author::class.java, List::class.java, Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Wherever a mask bit is still set, the value passed in that position is ignored in favour
        // of the declared default. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            attachments,
            author,
            commentList,
            createdOnDate,
            deleted,
            ipAddress,
            messageBody,
            messageId,
            messageType,
            recepientList,
            tags,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AttachmentResponseData?) {
        // Null is refused rather than written as JSON null; wrapping this adapter with nullSafe()
        // is what emits null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is always written, empty lists included, in the same order as options.
        writer.beginObject()
        writer.name("attachments")
        listOfAttachmentAdapter.toJson(writer, value.attachments)
        writer.name("author")
        authorAdapter.toJson(writer, value.author)
        writer.name("commentList")
        listOfAnyAdapter.toJson(writer, value.commentList)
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
        writer.endObject()
    }
}
