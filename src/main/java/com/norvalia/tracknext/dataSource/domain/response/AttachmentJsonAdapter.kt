/*
 * Converts between JSON objects and Attachment instances for Moshi. fromJson matches each key
 * against the options table and decodes its value with the shared string or int adapter. It
 * records which of the four fields arrived in a bit mask, then calls Attachment's
 * default-arguments constructor, found by reflection and cached, so absent fields get their
 * declared defaults. toJson writes every field back in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Class podrá convertir de JSON a instancia del modelo y viceversa
 */
class AttachmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attachment>() {
    /**
     * The name order here fixes the indices selectName returns: 0 body, 1 name, 2 size, 3 type,
     * with -1 for any other key.
     */
    private val options: JsonReader.Options
        = JsonReader.Options.of("attachmentBody", "attachmentName",
        "attachmentSize", "attachmentType")

    /**
     * El adaptador de String
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "attachmentBody")

    /**
     * El adaptador de int
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "attachmentSize")

    /**
     * Constructor cached after the first lookup; volatile so other threads see it, and a
     * simultaneous first lookup only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<Attachment>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Attachment").append(')')
        }

    override fun fromJson(reader: JsonReader): Attachment {
        var attachmentBody: String? = null
        var attachmentName: String? = null
        // Starts at 0 rather than null because the constructor's int parameter cannot take null;
        // this value is ignored while its mask bit stays set.
        var attachmentSize: Int? = 0
        var attachmentType: String? = null
        // All bits set means every parameter uses its default; each field read clears its own bit,
        // bit 0 for body up to bit 3 for type.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected with an error naming the field instead of falling
                    // back to the default; a repeated key simply overwrites the earlier value.
                    attachmentBody = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("attachmentBody",
                                "attachmentBody", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    attachmentName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("attachmentName",
                                "attachmentName", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    attachmentSize = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("attachmentSize",
                                "attachmentSize", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    attachmentType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("attachmentType",
                                "attachmentType", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields do
                    // not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the synthetic constructor that takes the four fields, the mask and a marker,
        // instead of the plain four-argument one.
        val localConstructor = constructorRef ?: Attachment::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.java,
            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: if only attachmentName was read, mask is 0xfffffffd, so bits 0, 2 and 3 stay
        // set and body, size and type become "", 0 and "".
        return localConstructor.newInstance(attachmentBody, attachmentName,
                attachmentSize, attachmentType, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Attachment?) {
        if (value == null) {
            // Accepts only non-null values; callers that need null output must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, defaults included, so the output always holds all four keys.
        writer.beginObject()
        writer.name("attachmentBody")
        stringAdapter.toJson(writer, value.attachmentBody)
        writer.name("attachmentName")
        stringAdapter.toJson(writer, value.attachmentName)
        writer.name("attachmentSize")
        intAdapter.toJson(writer, value.attachmentSize)
        writer.name("attachmentType")
        stringAdapter.toJson(writer, value.attachmentType)
        writer.endObject()
    }
}
