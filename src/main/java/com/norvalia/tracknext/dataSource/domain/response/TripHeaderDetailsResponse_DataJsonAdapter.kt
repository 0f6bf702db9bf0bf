/*
 * Reads and writes the JSON object for TripHeaderDetailsResponse.Data, one int and three doubles,
 * through Moshi delegate adapters for Int and Double. fromJson records which keys appeared in a
 * bit mask. It hands the parsed values and that mask to the Kotlin defaults-aware constructor,
 * which is cached after the first reflective lookup, so missing keys fall back to the class's
 * defaults.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TripHeaderDetailsResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<TripHeaderDetailsResponse.Data>() {
    /**
     * Option index, when branch and mask bit must stay aligned: numberOfTrips is bit 0 and
     * totalCardAmountCollected is bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "numberOfTrips",
        "totalAmountCollected",
        "totalCashAmountCollected",
        "totalCardAmountCollected",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "numberOfTrips",
    )

    /**
     * One Double adapter serves all three amount keys.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "totalAmountCollected",
    )

    @Volatile
    private var constructorRef: Constructor<TripHeaderDetailsResponse.Data>? = null

    /**
     * 52 is the exact result length: 21 prefix characters, 30 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("TripHeaderDetailsResponse.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): TripHeaderDetailsResponse.Data {
        // Start values are non-null so the primitive int and double parameters accept them; they
        // are discarded whenever their bit is still set.
        var numberOfTrips: Int? = 0
        var totalAmountCollected: Double? = 0.0
        var totalCashAmountCollected: Double? = 0.0
        var totalCardAmountCollected: Double? = 0.0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null for any key throws JsonDataException rather than falling back to a
                    // default.
                    numberOfTrips = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfTrips",
                        "numberOfTrips",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalAmountCollected = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "totalAmountCollected",
                            "totalAmountCollected",
                            reader,
                        )
                    // Clears bit 1; bits above 3 are never cleared here, and the constructor
                    // ignores them.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    totalCashAmountCollected = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "totalCashAmountCollected",
                            "totalCashAmountCollected",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    totalCardAmountCollected = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "totalCardAmountCollected",
                            "totalCardAmountCollected",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra keys are ignored this way unless the reader is set to fail on unknown
                    // names.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Int, three Double, the int mask and the marker form the signature of the synthetic
        // defaults constructor; the lookup runs only while constructorRef is null.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<TripHeaderDetailsResponse.Data> =
            this.constructorRef ?: TripHeaderDetailsResponse.Data::class.java.getDeclaredConstructor(
                Int::class.java,
                Double::class.java,
                Double::class.java,
                Double::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { this.constructorRef = it }
        // Worked case: {"numberOfTrips":3,"totalCardAmountCollected":12.5} gives mask0 = -1 & ~1 &
        // ~8 = 0xfffffff6, so bits 1 and 2 stay set and both other totals take their declared
        // defaults.
        return localConstructor.newInstance(
            numberOfTrips,
            totalAmountCollected,
            totalCashAmountCollected,
            totalCardAmountCollected,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: TripHeaderDetailsResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value came from a default, so reading and then
        // writing adds keys that were absent.
        writer.name("numberOfTrips")
        intAdapter.toJson(writer, value.numberOfTrips)
        writer.name("totalAmountCollected")
        doubleAdapter.toJson(writer, value.totalAmountCollected)
        writer.name("totalCashAmountCollected")
        doubleAdapter.toJson(writer, value.totalCashAmountCollected)
        writer.name("totalCardAmountCollected")
        doubleAdapter.toJson(writer, value.totalCardAmountCollected)
        writer.endObject()
    }
}
