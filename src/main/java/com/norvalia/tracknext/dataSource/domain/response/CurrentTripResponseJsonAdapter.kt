/*
 * Converts the trip-status envelope between JSON and CurrentTripResponse with Moshi. Reading walks
 * the object once, matching each key against options and passing its value to a per-type adapter.
 * Each key it reads clears a bit in a presence mask. The mask and values then go to the class's
 * Kotlin default-arguments constructor, which is found by reflection once and cached. Writing
 * emits all five keys in a fixed order, and the nested data object goes through the adapter Moshi
 * supplies for CurrentTripResponseData.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentTripResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentTripResponse>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches in fromJson: data is 0 and status is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "hasError",
            "message",
            "moreResultsExists",
            "status")

    private val currentTripResponseDataAdapter:
            JsonAdapter<CurrentTripResponse.CurrentTripResponseData> =
            moshi.adapter<CurrentTripResponse.CurrentTripResponseData>(CurrentTripResponse.CurrentTripResponseData::class.java,
            emptySet(), "currentTripResponseData")

    /**
     * Shared by both boolean fields, hasError and moreResultsExists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "status")

    /**
     * The reflection lookup is cached across calls and marked volatile so other threads see the
     * stored constructor; two concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CurrentTripResponse>? = null

    /**
     * Capacity 41 is the exact length of GeneratedJsonAdapter(CurrentTripResponse): 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CurrentTripResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentTripResponse {
        var currentTripResponseData: CurrentTripResponse.CurrentTripResponseData? = null
        var hasError: Boolean = false
        var message: String? = null
        var moreResultsExists: Boolean = false
        var status: Int = 0
        // All 32 bits start set, and each key read clears its own bit. A bit left set tells the
        // constructor to use the declared default for that parameter instead of the placeholder
        // local above.
        var mask0 = -1 // flag for initialized value.

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than being stored, so a null key fails
                    // while a missing key falls back to the default; a repeated key overwrites the
                    // earlier value.
                    currentTripResponseData =
                            currentTripResponseDataAdapter.fromJson(reader) ?:
                                    throw Util.unexpectedNull("currentTripResponseData",
                                    "data", reader)
                    // 0xfffffffe is -2 as an Int, which clears bit 0 for the first parameter; the
                    // later branches clear bits 1 to 4 in the same parameter order.
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
                            "hasError", reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and 0xffffffefL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // The types are the five properties in declaration order, then the Int mask and the
            // marker. Reordering properties in CurrentTripResponse means changing this list and
            // the newInstance arguments together.
            localConstructorRef = CurrentTripResponse::class.java.getDeclaredConstructor(CurrentTripResponse.CurrentTripResponseData::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }
        // Call the synthetic constructor with positional arguments.
        val instance = localConstructorRef!!.newInstance(currentTripResponseData, hasError, message,
                moreResultsExists, status, mask0, null)
        return instance
    }

    override fun toJson(writer: JsonWriter, value: CurrentTripResponse?) {
        // This adapter never writes a JSON null itself; that is left to a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, in options order, whatever keys were present when the
        // value was read.
        writer.beginObject()
        writer.name("data")
        currentTripResponseDataAdapter.toJson(writer, value.currentTripResponseData)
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
