/*
 * Converts between JSON objects and AttachmentResponse.Attachment with Moshi for the keys
 * attachmentBody, attachmentName, attachmentSize and attachmentType. fromJson reads the keys in
 * any order through a string or int child adapter and clears one mask bit for each key it finds.
 * It then builds the object through a defaults constructor found by reflection and cached for
 * later calls. toJson writes the four keys back in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentResponse_AttachmentJsonAdapter
(
        moshi: Moshi
) : JsonAdapter<AttachmentResponse.Attachment>() {

    // The index of each key in this list is both its when branch in fromJson and the bit it clears
    // in the mask.
    private val options: JsonReader.Options = JsonReader.Options.of("attachmentBody",
            "attachmentName", "attachmentSize", "attachmentType")

    // One string adapter serves all three text keys.
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "attachmentBody")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "attachmentSize")

    @Volatile
    private var constructorRef: Constructor<AttachmentResponse.Attachment>? = null

    override fun toString(): String {
        return StringBuilder(51)
                .append("GeneratedJsonAdapter(")
                .append("AttachmentResponse.Attachment")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): AttachmentResponse.Attachment {
        var attachmentBody0: String? = null
        var attachmentName0: String? = null
        var attachmentSize0: Int = 0
        var attachmentType0: String? = null
        // Starts with every bit set, so any key that never appears gets its property's default.
        // Example: an object with only attachmentName and attachmentType clears bits 1 and 3,
        // giving 0xFFFFFFF5 (-11), so attachmentBody and attachmentSize come from their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of using the default.
                    attachmentBody0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "attachmentBody", "attachmentBody", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    attachmentName0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "attachmentName", "attachmentName", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    attachmentSize0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "attachmentSize", "attachmentSize", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    attachmentType0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "attachmentType", "attachmentType", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside the list are skipped together with their values.
                    reader.skipValue()
                }
            }
        }
        // The constructor lookup happens only after the object is closed and only while the cache
        // is empty; its parameter list must match the property order, followed by the mask and
        // marker parameters.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<AttachmentResponse.Attachment> =
                this.constructorRef ?: AttachmentResponse.Attachment::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The final null is the marker argument; the values passed for properties whose bit is
        // still set are replaced by their defaults.
        return localConstructor.newInstance(attachmentBody0, attachmentName0, attachmentSize0,
                attachmentType0, mask0, null)
    }

    // Always writes all four keys, defaults included, in the order they appear in the options
    // list.
    override fun toJson(writer: JsonWriter, value: AttachmentResponse.Attachment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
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
