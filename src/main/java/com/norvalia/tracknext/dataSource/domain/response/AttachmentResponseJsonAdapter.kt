/*
 * Converts between JSON objects and AttachmentResponse with Moshi, reading and writing the keys
 * data, hasError, message, moreResultsExists and status. Reading walks the object once and hands
 * each known key to a child adapter for its type, which it gets from the Moshi instance. It also
 * records in a bit mask which keys were seen. That mask goes to a constructor that fills in
 * defaults for the keys not seen; the constructor is found by reflection on first use and cached
 * in a field that later calls share. Writing emits all five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AttachmentResponse>() {

    /**
     * Key order matters: selectName returns the position of the matched key in this list, and
     * fromJson uses that position both as its when branch and as the mask bit to clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "data",
            "hasError",
            "message",
            "moreResultsExists",
            "status")

    private val attachmentResponseDataAdapter: JsonAdapter<AttachmentResponse.AttachmentResponseData> =
            moshi.adapter(AttachmentResponse.AttachmentResponseData::class.java,
                    emptySet(), "attachmentResponseData")

    /**
     * Shared by both boolean keys, hasError and moreResultsExists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "status")

    /**
     * Cached defaults constructor; it stays null until the first fromJson call finishes reading an
     * object, and later calls reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<AttachmentResponse>? = null

    override fun toString(): String {
        return StringBuilder(40)
                .append("GeneratedJsonAdapter(")
                .append("AttachmentResponse")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): AttachmentResponse {
        var attachmentResponseData0: AttachmentResponse.AttachmentResponseData? = null
        var hasError0: Boolean = false
        var message0: String? = null
        var moreResultsExists0: Boolean = false
        var status0: Int = 0
        // All 32 bits start set, and each key read clears its own bit, so a set bit tells the
        // constructor to use that property's default. Example: an object with only data and status
        // gives -1 and not 1 and not 16 = 0xFFFFFFEE (-18), so hasError, message and
        // moreResultsExists keep their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any known key throws instead of falling back to the default;
                    // a repeated key overwrites the earlier value.
                    attachmentResponseData0 = attachmentResponseDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("attachmentResponseData",
                            "data", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hasError0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasError", "hasError", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message",
                            "message", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    moreResultsExists0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "moreResultsExists", "moreResultsExists", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<AttachmentResponse> = this.constructorRef ?:
        AttachmentResponse::class.java.getDeclaredConstructor(AttachmentResponse.AttachmentResponseData::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only sets this constructor's
        // signature apart; where a mask bit is still set, the constructor replaces the placeholder
        // local passed for that property with its default.
        return localConstructor.newInstance(attachmentResponseData0, hasError0, message0,
                moreResultsExists0, status0, mask0, null)
    }

    /**
     * Writes every property even when it equals its default, so the output always carries all five
     * keys.
     */
    override fun toJson(writer: JsonWriter, value: AttachmentResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        attachmentResponseDataAdapter.toJson(writer, value.attachmentResponseData)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value.hasError)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, value.moreResultsExists)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
