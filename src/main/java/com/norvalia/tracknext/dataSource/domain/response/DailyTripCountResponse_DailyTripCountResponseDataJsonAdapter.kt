/*
 * Reads and writes the per-day entry nested in DailyTripCountResponse: one Long date and three
 * trip counts. Each key is matched by its index, and every key that is seen clears one bit in a
 * mask. The reflective default-arguments constructor then fills in zero for any date or count that
 * was absent. Unknown keys are skipped, and an explicit null for any field throws.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyTripCountResponse_DailyTripCountResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DailyTripCountResponse.DailyTripCountResponseData>() {
    /**
     * Positions 0 to 3 are the when branch numbers in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("date", "endedTrips", "notStartedTrips", "startedTrips")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "date")
    /**
     * One Int adapter serves all three trip counts.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "endedTrips")

    /**
     * Filled on the first parse and reused afterwards; a concurrent first parse only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DailyTripCountResponse.DailyTripCountResponseData>? =
        null

    override fun fromJson(reader: JsonReader): DailyTripCountResponse.DailyTripCountResponseData {
        var date = 0L
        var endedTrips = 0
        var notStartedTrips = 0
        var startedTrips = 0
        // Each field read clears its bit so the defaulting constructor keeps the parsed value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "date", "date", reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    endedTrips = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endedTrips", "endedTrips", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    notStartedTrips = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "notStartedTrips", "notStartedTrips", reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    startedTrips = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startedTrips", "startedTrips", reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter list is the long date, the three Int counts, then the Int mask and the
            // DefaultConstructorMarker, in that order.
            constructorRef = DailyTripCountResponse.DailyTripCountResponseData::class.java
                .getDeclaredConstructor(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        }
        // Example: JSON with only date and endedTrips leaves mask0 at -4 (0xFFFFFFFC), so bits 2
        // and 3 stay set and notStartedTrips and startedTrips take their default of 0.
        return constructorRef!!.newInstance(
            date, endedTrips, notStartedTrips, startedTrips, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyTripCountResponse.DailyTripCountResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, so a key missing on input comes back out as an
        // explicit 0.
        writer.beginObject()
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.name("endedTrips")
        intAdapter.toJson(writer, value.endedTrips)
        writer.name("notStartedTrips")
        intAdapter.toJson(writer, value.notStartedTrips)
        writer.name("startedTrips")
        intAdapter.toJson(writer, value.startedTrips)
        writer.endObject()
    }

    override fun toString(): String {
        // 71 is the exact text length: 21 for the prefix, 49 for the nested class name and 1 for
        // the parenthesis.
        return buildString(
            71
        ) {
            append("GeneratedJsonAdapter(")
            append("DailyTripCountResponse.DailyTripCountResponseData")
            append(')')
        }
    }
}
