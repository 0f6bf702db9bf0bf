/*
 * Converts one JSON rate entry into CurrentEarningsResponseModel.BonusRateDTO and back. fromJson
 * reads the five known keys into locals and clears one bit of mask0 for each key it sees. If every
 * key was seen, the primary constructor is called directly. Otherwise the cached reflective
 * defaults constructor receives the mask so that missing keys take their declared defaults. toJson
 * writes every property back under the same names.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CurrentEarningsResponseModel_BonusRateDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentEarningsResponseModel.BonusRateDTO>() {
    /**
     * Branch indexes 0 to 4 in fromJson map to these names in order, with bits 0x01 (fromValue)
     * through 0x10 (toValue).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fromValue", "rate", "rateId", "rateType", "toValue")

    /**
     * This single Double adapter reads and writes fromValue, rate and toValue.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "fromValue")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rateId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rateType")

    @Volatile
    private var constructorRef: Constructor<CurrentEarningsResponseModel.BonusRateDTO>? = null

    /**
     * 63 = 21 for the prefix + 41 for "CurrentEarningsResponseModel.BonusRateDTO" + 1 for ')'.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
            .append("CurrentEarningsResponseModel.BonusRateDTO")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentEarningsResponseModel.BonusRateDTO {
        var localConstructorRef = constructorRef
        // -1 has every bit set, so any property that is never read leaves its bit set.
        var mask0 = -1
        reader.beginObject()
        var fromValue: Double? = null
        var rate: Double? = null
        var rateId: Int? = null
        var rateType: String? = null
        var toValue: Double? = null
        while (reader.hasNext()) {
            // If a key repeats, its later value overwrites the earlier one, and the mask stays the
            // same.
            when (reader.selectName(options)) {
                0 -> {
                    fromValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x01).inv()
                }
                1 -> {
                    rate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x02).inv()
                }
                2 -> {
                    rateId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x04).inv()
                }
                3 -> {
                    rateType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x08).inv()
                }
                4 -> {
                    toValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10).inv()
                }
                -1 -> {
                    // Unrecognised keys are discarded with their values, so extra fields in the
                    // payload do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared. A payload holding only "rate" and
        // "rateType" ends with mask0 = 0xfffffff5, so fromValue, rateId and toValue take their
        // defaults through the reflective path.
        if (mask0 == (0xffffffe0.toInt())) {
            return CurrentEarningsResponseModel.BonusRateDTO(
                    fromValue,
                    rate,
                    rateId,
                    rateType,
                    toValue)
        }
        else {
            if (localConstructorRef == null) {
                // The parameters are the five property types, then the Int defaults mask and the
                // marker class; a mismatch in count or order makes this lookup throw
                // NoSuchMethodException.
                localConstructorRef =
                    CurrentEarningsResponseModel.BonusRateDTO::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java, Double::class.javaObjectType, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructorRef
            }
            // newInstance receives the values in declared order; the set bits in mask0 tell the
            // constructor which of them to replace with defaults.
            return localConstructorRef!!.newInstance(fromValue, rate, rateId, rateType, toValue, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter,
        value_: CurrentEarningsResponseModel.BonusRateDTO?) {
        // A null value fails immediately instead of writing a JSON null; nullSafe is needed for
        // that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property name is written each time, even when its value is null.
        writer.beginObject()
        writer.name("fromValue")
        nullableDoubleAdapter.toJson(writer, value_.fromValue)
        writer.name("rate")
        nullableDoubleAdapter.toJson(writer, value_.rate)
        writer.name("rateId")
        nullableIntAdapter.toJson(writer, value_.rateId)
        writer.name("rateType")
        nullableStringAdapter.toJson(writer, value_.rateType)
        writer.name("toValue")
        nullableDoubleAdapter.toJson(writer, value_.toValue)
        writer.endObject()
    }
}
