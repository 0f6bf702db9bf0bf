/*
 * Converts TripDetailsResponse to and from JSON. At construction it gets one delegate adapter per
 * property type from the Moshi instance. fromJson reads known keys into locals and records which
 * ones appeared in a bitmask, then calls the class's synthetic defaults constructor so absent
 * properties get their declared defaults. toJson writes all five properties in a fixed order. The
 * constructor lookup is cached in a volatile field shared by all fromJson calls.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TripDetailsResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TripDetailsResponse>() {

    /**
     * The position of each name is the value selectName returns, so this order must match the when
     * branches in fromJson (data=0 through status=4).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "hasError",
            "message",
            "moreResultsExists",
            "status")

    private val listOfDataAdapter: JsonAdapter<List<TripDetailsResponse.Data>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TripDetailsResponse.Data::class.java), emptySet(), "data")

    /**
     * One Boolean adapter serves both hasError and moreResultsExists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "status")

    /**
     * Filled on the first fromJson call. It is volatile so other threads see the stored reference,
     * and a race only repeats an identical lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TripDetailsResponse>? = null
    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("TripDetailsResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TripDetailsResponse {
        // data and message stay null until read, and the primitives start at placeholder values;
        // any that stay unread are replaced by the declared default because their mask bit remains
        // set.
        var `data`: List<TripDetailsResponse.Data>? = null
        var hasError: Boolean = false
        var message: String? = null
        var moreResultsExists: Boolean = false
        var status: Int = 0
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name then value, so the reader is left on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a known key throws rather than falling back to the default,
                    // because no top-level property is nullable.
                    `data` = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                            "data",
                            reader)
                    // Example: reading only data and status clears 0x1 and 0x10, leaving mask0 =
                    // 0xFFFFFFEE, so hasError, message and moreResultsExists take their defaults.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
                            "hasError",
                            reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message",
                            reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreResultsExists",
                            "moreResultsExists",
                            reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status",
                            reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }

        reader.endObject()
        // The signature lists the five property types, then an Int for the mask, then the marker;
        // the lookup runs only while constructorRef is still null.
        val localConstructor: Constructor<TripDetailsResponse>? = constructorRef ?: TripDetailsResponse::class.java
                .getDeclaredConstructor(List::class.java,
                        Boolean::class.java,
                        String::class.java,
                        Boolean::class.java,
                        Int::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // null fills the marker slot; data and message can be null here only when their mask bit
        // is set, and the constructor then ignores them.
        return localConstructor!!.newInstance(`data`,
                hasError,
                message,
                moreResultsExists,
                status,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: TripDetailsResponse?) {
        // A null value is rejected outright; the adapter must be wrapped with nullSafe() to write
        // null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, defaults included, so the output always carries all five keys
        // in this order.
        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value.data)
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
