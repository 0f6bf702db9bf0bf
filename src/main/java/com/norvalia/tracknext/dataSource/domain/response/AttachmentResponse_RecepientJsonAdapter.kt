/*
 * Converts between JSON objects and AttachmentResponse.Recepient with Moshi, reading and writing
 * three string fields through one shared String adapter. fromJson marks each name it sees by
 * clearing a bit in a mask, then calls a cached reflective constructor that uses the declared
 * defaults for absent fields. toJson writes all three fields in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.norvalia.tracknext.dataSource.domain.response.AttachmentResponse.Recepient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentResponse_RecepientJsonAdapter(moshi: Moshi) : JsonAdapter<Recepient>() {
    /**
     * Unlike Author, there is no id here, so an id name in the input falls to the -1 branch and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entityId", "entityName",
            "entityType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "entityId")

    @Volatile
    private var constructorRef: Constructor<Recepient>? = null

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("AttachmentResponse.Recepient")
            append(')') }

    override fun fromJson(reader: JsonReader): Recepient {
        var entityId: String? = null
        var entityName: String? = null
        var entityType: String? = null
        // Bits 0, 1 and 2 belong to entityId, entityName and entityType. Example: an object with
        // only entityName leaves 0xfffffffd, so the other two take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected through Util.unexpectedNull, which names the field
                    // and the reader's path.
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its full value keeps the reader positioned at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reuses the cached constructor when present. Otherwise it looks up the one taking three
        // Strings, an Int mask and the marker, then stores it.
        val localConstructor: Constructor<Recepient> = constructorRef ?: Recepient::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            entityId,
            entityName,
            entityType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Recepient?) {
        // Null is refused here; nullSafe() wraps this adapter to write JSON null instead.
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
