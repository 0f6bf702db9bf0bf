/*
 * Converts a bonus rate entry of three Doubles, an Int and a String between JSON and BonusRateDTO,
 * with one Double adapter serving fromValue, rate and toValue. fromJson records in a bitmask which
 * of the five keys appeared. With all five present it calls the plain constructor; otherwise a
 * cached reflective default-argument constructor receives the mask, so missing properties keep
 * their declared defaults. toJson always names all five keys in the same order.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BonusDetailsResponseModel_BonusRateDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BonusDetailsResponseModel.BonusRateDTO>() {
    @Volatile private var constructorRef:
            java.lang.reflect.Constructor<BonusDetailsResponseModel.BonusRateDTO>? = null
    /**
     * Positions 0 to 4 here are the indices handled in fromJson and select the bits 1 to 16 they
     * clear; reordering one without the other would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fromValue", "rate", "rateId",
            "rateType", "toValue")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "fromValue")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "rateId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "rateType")

    override fun fromJson(reader: JsonReader): BonusDetailsResponseModel.BonusRateDTO {
        var fromValue: Double? = null
        var rate: Double? = null
        var rateId: Int? = null
        var rateType: String? = null
        var toValue: Double? = null
        // Bits 1, 2, 4, 8 and 16 stand for fromValue, rate, rateId, rateType and toValue.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fromValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    rate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    rateId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    rateType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    toValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the five low bits cleared. Example: only rate and rateType present give
        // -1 & ~2 & ~8 = -11, so fromValue, rateId and toValue take their defaults.
        if (mask0 == -32) {
            return BonusDetailsResponseModel.BonusRateDTO(fromValue, rate, rateId, rateType,
                    toValue)
        } else {
            // The reflective lookup happens once and is cached in constructorRef;
            // Int::class.javaPrimitiveType and the marker class select Kotlin's default-argument
            // constructor rather than the primary one.
            val localConstructor: java.lang.reflect.Constructor<BonusDetailsResponseModel.BonusRateDTO> =
                this.constructorRef ?:
                        BonusDetailsResponseModel.BonusRateDTO::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                        Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        Double::class.javaObjectType, Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(fromValue, rate, rateId, rateType, toValue, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BonusDetailsResponseModel.BonusRateDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written even for null properties, and whether the null pairs appear
        // in the output depends on the writer's serializeNulls setting.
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

    /**
     * 60 is the exact length of the label: 21 characters of prefix, 38 of type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("BonusDetailsResponseModel.BonusRateDTO")
        append(')')
    }
}
