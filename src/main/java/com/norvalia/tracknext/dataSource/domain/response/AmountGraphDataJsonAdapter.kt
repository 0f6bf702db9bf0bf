/*
 * Reads and writes AmountGraphData as a JSON object with the keys CASHCOLLECTED, CASHINHAND and
 * CASHSUBMITTED. fromJson reads each known key as a Double and records in a bit mask which keys
 * appeared. It then builds the object through its default-arguments constructor, looked up by
 * reflection once and cached, so missing amounts take the class default of 0.0. toJson always
 * writes all three keys.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmountGraphDataJsonAdapter(moshi: Moshi) : JsonAdapter<AmountGraphData>() {

    /**
     * A key's index in this list picks the when branch and the mask bit: index 0 maps to bit 0, 1
     * to bit 1 and 2 to bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CASHCOLLECTED", "CASHINHAND",
            "CASHSUBMITTED")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "cASHCOLLECTED")

    @Volatile
    private var constructorRef: Constructor<AmountGraphData>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AmountGraphData")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): AmountGraphData {
        var cASHCOLLECTED = 0.0
        var cASHINHAND = 0.0
        var cASHSUBMITTED = 0.0
        // For example, JSON with only CASHINHAND clears bit 1, giving -1 and 0xfffffffd = -3; bits
        // 0 and 2 stay set, so CASHCOLLECTED and CASHSUBMITTED get 0.0 from the defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws; the error names both the Kotlin property and the
                    // JSON key, which differ only in case.
                    cASHCOLLECTED = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cASHCOLLECTED", "CASHCOLLECTED", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cASHINHAND = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cASHINHAND", "CASHINHAND", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cASHSUBMITTED = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cASHSUBMITTED", "CASHSUBMITTED", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Three Double parameters, the Int mask and the marker type form the signature of the
        // constructor Kotlin adds for default arguments; the lookup happens only while
        // constructorRef is empty.
        @Suppress("UNCHECKED_CAST", "RESULT_CLASS_IN_RETURN_POSITION", "DEPRECATION")
        val localConstructor: Constructor<AmountGraphData> =
            this.constructorRef ?:
                    AmountGraphData::class.java.getDeclaredConstructor(
                        Double::class.java, Double::class.java, Double::class.java,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // The null marker argument carries no data; the mask alone decides which amounts are
        // replaced by defaults.
        return localConstructor.newInstance(cASHCOLLECTED, cASHINHAND, cASHSUBMITTED, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: AmountGraphData?) {
        // A null object is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CASHCOLLECTED")
        doubleAdapter.toJson(writer, value.cASHCOLLECTED)
        writer.name("CASHINHAND")
        doubleAdapter.toJson(writer, value.cASHINHAND)
        writer.name("CASHSUBMITTED")
        doubleAdapter.toJson(writer, value.cASHSUBMITTED)
        writer.endObject()
    }
}
