/*
 * Converts between JSON objects and AttachmentResponse.Author with Moshi, with all four fields
 * read and written through one shared String adapter. fromJson records in a bit mask which names
 * were seen and passes it to a cached reflective constructor, so absent fields take their declared
 * defaults. toJson writes all four fields in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.norvalia.tracknext.dataSource.domain.response.AttachmentResponse.Author
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentResponse_AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
    /**
     * Index order drives the when in fromJson: entityId is 0, entityName 1, entityType 2 and id 3,
     * and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entityId", "entityName",
            "entityType", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "entityId")

    @Volatile
    private var constructorRef: Constructor<Author>? = null

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("AttachmentResponse.Author")
            append(')') }

    override fun fromJson(reader: JsonReader): Author {
        var entityId: String? = null
        var entityName: String? = null
        var entityType: String? = null
        var id: String? = null
        // Starts with all bits set, and bits 0 to 3 are cleared as entityId, entityName,
        // entityType and id are read. Example: an object holding only id ends with 0xfffffff7, so
        // the first three fields take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any field throws through Util.unexpectedNull instead of
                    // being stored.
                    entityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
                            "entityId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    entityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityName",
                            "entityName", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    entityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityType",
                            "entityType", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names and their values are skipped, so extra fields in the input
                    // don't fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looked up on the first call and cached. The four String parameters are followed by the
        // Int mask and the marker type, and null is passed for the marker.
        val localConstructor: Constructor<Author> = constructorRef ?: Author::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            entityId,
            entityName,
            entityType,
            id,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Author?) {
        // Callers that need JSON null written must wrap this adapter with nullSafe().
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
