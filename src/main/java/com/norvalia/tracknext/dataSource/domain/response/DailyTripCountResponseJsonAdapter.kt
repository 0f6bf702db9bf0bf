/*
 * Converts DailyTripCountResponse to and from JSON with Moshi, handing the list, Boolean, String
 * and Int values to adapters resolved once from the Moshi instance. Reading walks the object, maps
 * each known key to a slot by its index in options and records in a bit mask which keys appeared.
 * It then calls the class's default-arguments constructor through reflection, so keys that were
 * absent take their Kotlin defaults. Writing always emits all five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyTripCountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DailyTripCountResponse>() {
    /**
     * Indices 0 to 4 here are the branch numbers in fromJson, so the order of these names and the
     * when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "hasError",
        "message",
        "moreResultsExists",
        "status"
    )

    /**
     * Requested as a parameterized MutableList type, so each element is read and written by the
     * adapter Moshi resolves for DailyTripCountResponseData.
     */
    private val listOfDailyTripCountResponseDataAdapter: JsonAdapter<List<DailyTripCountResponse.DailyTripCountResponseData>> =
        moshi.adapter<List<DailyTripCountResponse.DailyTripCountResponseData>>(
            Types.newParameterizedType(
                MutableList::class.java, DailyTripCountResponse.DailyTripCountResponseData::class.java
            ), emptySet(), "data"
        )

    /**
     * One adapter serves both hasError and moreResultsExists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    /**
     * Looked up on first parse and reused afterwards; Volatile makes a stored value visible across
     * threads, and a race between two first parses only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DailyTripCountResponse>? = null

    override fun fromJson(reader: JsonReader): DailyTripCountResponse {
        var data: List<DailyTripCountResponse.DailyTripCountResponseData>? = null
        var hasError = false
        var message: String? = null
        var moreResultsExists = false
        var status = 0
        // Each field read clears its bit so the defaulting constructor keeps the parsed value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // reply do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for data throws here rather than falling back to the
                    // empty-list default.
                    data = listOfDailyTripCountResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data", "data", reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasError", "hasError", reader
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "moreResultsExists", "moreResultsExists", reader
                        )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor = constructorRef
        if (localConstructor == null) {
            // Looks up the Kotlin default-arguments constructor: the five property types, then an
            // Int mask, then the DefaultConstructorMarker, in exactly that order.
            constructorRef = DailyTripCountResponse::class.java.getDeclaredConstructor(
                MutableList::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
        }
        // Set bits choose defaults: with only data and status in the JSON, mask0 becomes
        // 0xFFFFFFEE (-18), so bits 1 to 3 stay set and hasError, message and moreResultsExists
        // get false, an empty string and false, even though message is passed as null.
        return constructorRef!!.newInstance(
            data, hasError, message, moreResultsExists, status, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyTripCountResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including default values such as an empty message, so the output
        // always carries all five fields.
        writer.beginObject()
        writer.name("data")
        listOfDailyTripCountResponseDataAdapter.toJson(writer, value.data)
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

    override fun toString(): String {
        // The capacity of 44 is the exact length of the built text: 21 characters of prefix, 22 of
        // class name and 1 closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("DailyTripCountResponse")
            append(')')
        }
    }
}
