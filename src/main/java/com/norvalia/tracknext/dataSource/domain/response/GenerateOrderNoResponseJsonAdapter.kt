/*
 * Converts GenerateOrderNoResponse to and from JSON in the same way as the other response
 * adapters. fromJson reads each known key, rejects explicit nulls, and records which fields
 * arrived in a bitmask. It then passes the values and the mask to the class's default-argument
 * constructor, looked up once by reflection. toJson writes all five fields back in options order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenerateOrderNoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GenerateOrderNoResponse>() {
    /**
     * Index order here fixes both the case numbers in fromJson and the bit each case clears, from
     * bit 0 for data to bit 4 for status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "hasError", "message",
        "moreResultsExists", "status"
    )

    /**
     * Shared by data and message; booleanAdapter likewise serves hasError and moreResultsExists.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "data"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "hasError"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "status"
    )

    @Volatile
    private var constructorRef: Constructor<GenerateOrderNoResponse>? = null

    override fun toString(): String {
        // 45 is the exact length: a 21-character prefix, the 23-character class name and the
        // closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("GenerateOrderNoResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GenerateOrderNoResponse {
        // data starts as null only as a placeholder; if its key is absent, bit 0 stays set and the
        // constructor supplies "".
        var `data`: String? = null
        var hasError: Boolean? = false
        var message: String? = null
        var moreResultsExists: Boolean? = false
        var status: Int? = 0
        // Each bit cleared in mask0 marks a field read from JSON; set bits take the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped whole, name and value. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws even though data has a default, because only a
                    // missing key selects the default.
                    `data` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data",
                        "data", reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasError",
                        "hasError", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message", reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    moreResultsExists =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "moreResultsExists",
                            "moreResultsExists", reader
                        )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status",
                        reader
                    )
                    // Worked case: with only data and status present, bits 0 and 4 are cleared, so
                    // mask0 is 0xffffffee. hasError, message and moreResultsExists then get false,
                    // "" and false.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Five field types, then the Int mask and the marker type; this signature must track the
        // data class's constructor parameters and their order.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<GenerateOrderNoResponse> = this.constructorRef
            ?: GenerateOrderNoResponse::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
        // The final null fills the marker slot, which exists only to tell this constructor apart
        // from the plain one.
        return localConstructor.newInstance(
            `data`, hasError, message, moreResultsExists,
            status, mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GenerateOrderNoResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaults are written out like any other value, so the output always carries all five
        // keys.
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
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
