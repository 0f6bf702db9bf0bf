/*
 * Converts TripSummaryResponse to and from a JSON object with the keys data, hasError, message,
 * moreResultsExists and status, using child adapters taken from Moshi once at construction.
 * fromJson reads the keys in any order into locals and records which ones appeared in a bitmask.
 * It then calls the class's default-arguments constructor by reflection, so absent keys fall back
 * to the class's declared defaults. toJson writes all five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TripSummaryResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TripSummaryResponse>() {
    /**
     * The position of each name is the index selectName returns, so the when branches 0 to 4 and
     * the mask bits 0 to 4 must follow this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
            "moreResultsExists", "status")

    private val listOfTripSummaryResponseDataAdapter: JsonAdapter<List<TripSummaryResponseData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TripSummaryResponseData::class.java), emptySet(),
            "data")

    /**
     * This one adapter serves both Boolean keys, hasError and moreResultsExists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * Holds the reflective constructor after the first fromJson; volatile makes the stored
     * reference visible to other threads, and concurrent first calls may each do the lookup and
     * store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<TripSummaryResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TripSummaryResponse)"

    override fun fromJson(reader: JsonReader): TripSummaryResponse {
        var data: List<TripSummaryResponseData>? = null
        var hasError: Boolean = false
        var message: String? = null
        var moreResultsExists: Boolean = false
        var status: Int = 0
        // Every bit starts set, meaning "use the default"; reading a key clears its bit, and only
        // the low five bits matter.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and that key's name and value are
            // skipped without error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a known key throws through Util.unexpectedNull
                    // instead of falling back to a default; a repeated key overwrites the earlier
                    // value.
                    data = listOfTripSummaryResponseDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("data", "data", reader)
                    // 0xFFFFFFFE clears bit 0; the later branches clear bits 1 to 4 with
                    // 0xFFFFFFFD, FB, F7 and EF.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError", "hasError",
                            reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                            reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreResultsExists",
                            "moreResultsExists", reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // Properties whose mask bit is still set get their default values from the synthetic constructor.
        val localConstructor: Constructor<TripSummaryResponse> = this.constructorRef ?:
                TripSummaryResponse::class.java.getDeclaredConstructor(List::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: a body with only data and status leaves mask0 at 0xFFFFFFEE, so bits 1 to 3
        // stay set and hasError, message and moreResultsExists take their declared defaults while
        // the placeholder locals passed for them are ignored; the trailing null fills the marker
        // parameter.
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

    override fun toJson(writer: JsonWriter, value: TripSummaryResponse?) {
        // Null-tolerant writing needs the nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfTripSummaryResponseDataAdapter.toJson(writer, value.data)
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
