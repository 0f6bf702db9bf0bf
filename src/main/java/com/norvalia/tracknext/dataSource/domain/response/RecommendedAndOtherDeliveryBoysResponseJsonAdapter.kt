/*
 * Converts RecommendedAndOtherDeliveryBoysResponse to and from a JSON object with the keys status,
 * message, moreResultsExists, data and hasError. Reading records which keys were present in a bit
 * mask. If all were present it calls the public constructor. Otherwise it passes the mask to a
 * cached reflective constructor that applies defaults for the absent keys. Writing emits all five
 * keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendedAndOtherDeliveryBoysResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedAndOtherDeliveryBoysResponse>() {
    /**
     * selectName indexes follow this order, and each key's mask bit equals its index, from status
     * at bit 0 to hasError at bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "moreResultsExists", "data", "hasError")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "moreResultsExists")
    private val dataAdapter: JsonAdapter<RecommendedAndOtherDeliveryBoysResponse.Data> = moshi.adapter(RecommendedAndOtherDeliveryBoysResponse.Data::class.java, emptySet(), "data")
    @Volatile
    private var constructorRef: Constructor<RecommendedAndOtherDeliveryBoysResponse>? = null

    override fun fromJson(reader: JsonReader): RecommendedAndOtherDeliveryBoysResponse {
        var data: RecommendedAndOtherDeliveryBoysResponse.Data? = null
        var message: String? = null
        var mask = -1
        reader.beginObject()
        // Placeholders for absent primitives: when a key is missing its bit stays set, and the
        // constructor replaces the placeholder with its default.
        var status = 0
        var moreResultsExists = false
        var hasError = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    // Each case clears its own bit: -2, -3, -5, -9 and -17 are the complements of
                    // 1, 2, 4, 8 and 16.
                    mask = mask and -2
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and -3
                }
                2 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                    mask = mask and -5
                }
                3 -> {
                    // A JSON null for any key throws instead of falling back to a default.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask = mask and -9
                }
                4 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError", "hasError", reader)
                    mask = mask and -17
                }
            }
        }
        reader.endObject()
        // Clearing all five bits leaves -32. If only status and data arrive, mask is -1 & ~1 & ~8
        // = -10, so bits 1, 2 and 4 stay set for message, moreResultsExists and hasError.
        if (mask == -32) {
            // message!! and data!! hold, because their bits are cleared only after a non-null
            // read.
            return RecommendedAndOtherDeliveryBoysResponse(status, message!!, moreResultsExists, data!!, hasError)
        }
        // Some properties were absent: the synthetic constructor applies their default values
        var constructor = constructorRef
        if (constructor == null) {
            // The parameter types must match the five properties in order, followed by the int
            // mask and the marker type.
            constructor = RecommendedAndOtherDeliveryBoysResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, RecommendedAndOtherDeliveryBoysResponse.Data::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        // The trailing null fills the marker parameter.
        return constructor!!.newInstance(status, message, moreResultsExists, data, hasError, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: RecommendedAndOtherDeliveryBoysResponse?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("status")
            intAdapter.toJson(writer, value_.status)
            writer.name("message")
            stringAdapter.toJson(writer, value_.message)
            writer.name("moreResultsExists")
            booleanAdapter.toJson(writer, value_.moreResultsExists)
            writer.name("data")
            dataAdapter.toJson(writer, value_.data)
            writer.name("hasError")
            booleanAdapter.toJson(writer, value_.hasError)
            writer.endObject()
            return
        }
        // A null top-level value is refused; callers wrap the adapter with nullSafe() to write
        // JSON null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        val sb = StringBuilder(61)
        sb.append("GeneratedJsonAdapter(")
        sb.append("RecommendedAndOtherDeliveryBoysResponse")
        sb.append(')')
        return sb.toString()
    }
}
