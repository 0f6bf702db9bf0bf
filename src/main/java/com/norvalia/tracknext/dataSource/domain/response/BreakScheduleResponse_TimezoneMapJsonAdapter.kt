/*
 * Converts between TimezoneMap and a JSON object holding the nullable strings calculatedEndDt and
 * plannedEndDate. fromJson skips unknown keys and records in a bit mask which known keys appeared.
 * It passes the values and the mask to TimezoneMap's default-argument constructor, which is found
 * by reflection once and then cached. toJson writes both keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.norvalia.tracknext.dataSource.domain.response.BreakScheduleResponse.TimezoneMap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BreakScheduleResponse_TimezoneMapJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimezoneMap>() {
    /**
     * The order here fixes the indexes that selectName returns: 0 for calculatedEndDt, 1 for
     * plannedEndDate and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("calculatedEndDt",
            "plannedEndDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "calculatedEndDt")

    @Volatile
    private var constructorRef: Constructor<TimezoneMap>? = null

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("BreakScheduleResponse.TimezoneMap")
            append(')') }

    override fun fromJson(reader: JsonReader): TimezoneMap {
        var calculatedEndDt: String? = null
        var plannedEndDate: String? = null
        // All bits start set, which means the constructor default is used, and reading a key
        // clears its bit. If only plannedEndDate arrives, mask0 becomes 0xfffffffd, so bit 0 stays
        // set and calculatedEndDt takes its default. A key sent with a JSON null still clears its
        // bit, so null is passed instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    calculatedEndDt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    plannedEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor = this.constructorRef ?: TimezoneMap::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing null fills the constructor's marker parameter.
        return localConstructor.newInstance(
            calculatedEndDt,
            plannedEndDate,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TimezoneMap?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calculatedEndDt")
        nullableStringAdapter.toJson(writer, value.calculatedEndDt)
        writer.name("plannedEndDate")
        nullableStringAdapter.toJson(writer, value.plannedEndDate)
        writer.endObject()
    }
}
