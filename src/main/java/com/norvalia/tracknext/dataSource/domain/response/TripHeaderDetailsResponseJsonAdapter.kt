/*
 * Converts between JSON objects and TripHeaderDetailsResponse values with Moshi. fromJson matches
 * each key against options and decodes it with a per-type delegate adapter, clearing that key's
 * bit in a mask as it goes. It then builds the result through the class's defaults-aware
 * constructor, which is found by reflection once and cached, so absent keys take the class's
 * declared defaults. toJson writes all five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TripHeaderDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TripHeaderDetailsResponse>() {
    /**
     * Each name's index is what selectName returns, the when branch that handles it and the mask
     * bit it clears, so all three must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "hasError",
        "message",
        "moreResultsExists",
        "status",
    )

    private val dataAdapter: JsonAdapter<TripHeaderDetailsResponse.Data> =
        moshi.adapter(
            TripHeaderDetailsResponse.Data::class.java,
            emptySet(),
            "data",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "hasError",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "status",
    )

    @Volatile
    private var constructorRef: Constructor<TripHeaderDetailsResponse>? = null

    /**
     * 47 is the exact result length: 21 prefix characters, 25 for the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TripHeaderDetailsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TripHeaderDetailsResponse {
        var data: TripHeaderDetailsResponse.Data? = null
        // These start non-null so reflection can pass them to primitive parameters; an absent
        // key's value is ignored because its mask bit stays set.
        var hasError: Boolean? = false
        var message: String? = null
        var moreResultsExists: Boolean? = false
        var status: Int? = 0
        // All bits set means every parameter uses its default until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws JsonDataException naming the key and the reader's path.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data",
                        "data",
                        reader,
                    )
                    // Clears bit 0; later branches clear bits 1 to 4 in option order, and a
                    // repeated key just overwrites the value and clears the bit again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasError",
                        "hasError",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moreResultsExists",
                        "moreResultsExists",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader,
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName drops it and
                    // skipValue discards its whole value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<TripHeaderDetailsResponse> =
            this.constructorRef ?: TripHeaderDetailsResponse::class.java.getDeclaredConstructor(
                TripHeaderDetailsResponse.Data::class.java,
                Boolean::class.java,
                String::class.java,
                Boolean::class.java,
                Int::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { this.constructorRef = it }
        // Worked case: with only data and status present, mask0 = -1 & ~1 & ~16 = 0xffffffee, so
        // hasError, message and moreResultsExists take their declared defaults; the trailing null
        // fills the marker slot.
        return localConstructor.newInstance(
            data,
            hasError,
            message,
            moreResultsExists,
            status,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: TripHeaderDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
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
