/*
 * Converts ReAttemptOrdersResponse to and from JSON with Moshi. Reading walks the object's keys
 * and hands each known value to a Boolean, String or Int adapter. It also records in a bit mask
 * which fields were seen. The data class constructor is found once by reflection and cached, and
 * it fills in Kotlin defaults for the fields that were not seen. Writing always emits all five
 * fields in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReAttemptOrdersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReAttemptOrdersResponse>() {

    /**
     * The position of each key here is the index that selectName returns and that the when
     * branches below match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message", "moreResultsExists", "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType , emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    /**
     * Looked up on the first read and then reused; concurrent first reads may each look it up,
     * which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<ReAttemptOrdersResponse>? = null
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ReAttemptOrdersResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReAttemptOrdersResponse {
        var data = false
        var hasError = false
        var message: String? = null
        var moreResultsExists = false
        var status = 0
        // All bits set means every parameter takes its default, and each field read clears its own
        // bit, from data at bit 0 to status at bit 4. For example, reading only data and status
        // gives -1 and ~1 and ~16 = 0xffffffee, so hasError, message and moreResultsExists take
        // their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognised key is dropped together with its whole value, nested or not.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a key that is present throws instead of falling back to the
                    // default; a repeated key keeps its last value.
                    data = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError", "hasError", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types are the five properties plus the mask Int and the marker, matching
        // Kotlin's constructor for default arguments.
        val localConstructor: Constructor<ReAttemptOrdersResponse> = constructorRef ?:
        ReAttemptOrdersResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // message is null here only when bit 2 is still set, so the constructor uses its default
        // instead.
        return localConstructor.newInstance(data,
                hasError,
                message,
                moreResultsExists,
                status,
                mask,
                /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value_: ReAttemptOrdersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, defaults included, so the output always has all five keys.
        writer.beginObject()
        writer.name("data")
        booleanAdapter.toJson(writer, value_.data)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value_.hasError)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, value_.moreResultsExists)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
