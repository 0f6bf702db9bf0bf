/*
 * Converts MetricPropertyResponse to and from JSON with Moshi. fromJson reads each known key
 * through a per-type adapter, skips unknown keys, and clears one bit of mask0 for each key it
 * sees. It then calls the Kotlin defaults constructor with that mask, so absent fields take the
 * class defaults. That constructor is looked up by reflection once and cached in constructorRef.
 * toJson writes all five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class MetricPropertyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetricPropertyResponse>() {
    /**
     * The order here fixes the indices selectName returns (0 data through 4 status), so the when
     * branches and mask bits depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "data", "hasError", "message", "moreResultsExists", "status")
    /**
     * No null check follows this adapter in fromJson, so an explicit JSON null for data is kept as
     * null.
     */
    private val nullableListOfMetricPropertyResponseDataAdapter:
        JsonAdapter<List<MetricPropertyResponseData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MetricPropertyResponseData::class.java), emptySet(), "data")
    /**
     * Shared by hasError and moreResultsExists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasError")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "status")
    /**
     * Volatile so other threads see the cached constructor; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MetricPropertyResponse>? = null
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("MetricPropertyResponse").append(')')
        }
    override fun fromJson(reader: JsonReader): MetricPropertyResponse {
        var data: List<MetricPropertyResponseData>? = null
        var hasError: Boolean = false
        var message: String? = null
        var moreResultsExists: Boolean = false
        var status: Int = 0
        // Every set bit marks a field still absent. For example, JSON with only "status" clears
        // bit 4 (0xffffffef), leaving bits 0–3 set, so the first four fields use their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // data
                    data = nullableListOfMetricPropertyResponseDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // An explicit null here throws, while a missing key only leaves the bit set and
                // falls back to the default.
                1 -> {
                    // hasError
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
                            "hasError", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // message
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // moreResultsExists
                    moreResultsExists = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // status
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Defaults constructor; mask0 marks the fields absent from the JSON
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<MetricPropertyResponse> = this.constructorRef ?:
                MetricPropertyResponse::class.java.getDeclaredConstructor(List::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For fields whose bit is still set, the placeholder locals (null, false, 0) are ignored
        // in favour of defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            data,
            hasError,
            message,
            moreResultsExists,
            status,
            mask0,
            null
        )
    }
    override fun toJson(writer: JsonWriter, value: MetricPropertyResponse?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every field is written, including a null data, and no mask is involved on this side.
        writer.name("data")
        nullableListOfMetricPropertyResponseDataAdapter.toJson(writer, value.data)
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
