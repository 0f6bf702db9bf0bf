/*
 * Maps each JSON entry of the previousPayout list to EarningByPayoutResponseModel.PreviousPayout
 * and back, with the same five keys as LatestPayout. While reading, fromJson keeps the values in
 * locals and tracks which keys appeared with bits in mask0. A fully populated object goes straight
 * to the primary constructor. A partial one goes through the cached default-argument constructor,
 * which substitutes defaults for the missing keys. Writing emits all five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class EarningByPayoutResponseModel_PreviousPayoutJsonAdapter(moshi:
        Moshi) : JsonAdapter<EarningByPayoutResponseModel.PreviousPayout>() {

    /**
     * selectName returns the position of the matched name in this list, and that position selects
     * both the when branch and the mask bit, so reordering breaks decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bonusAmount", "earning",
            "endDate", "payoutAmount", "startDate")

    /**
     * Shared by the three Double fields, since lookup depends only on the type and the empty
     * annotation set.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =

            moshi.adapter(Double::class.javaObjectType, emptySet(), "bonusAmount")

    /**
     * Shared by the two Long fields, endDate and startDate.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =

            moshi.adapter(Long::class.javaObjectType, emptySet(), "endDate")

    /**
     * Holds the reflective constructor once it has been found. Volatile lets other threads see it,
     * and a race at most repeats the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<EarningByPayoutResponseModel.PreviousPayout>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(EarningByPayoutResponseModel.PreviousPayout)"
    }

    override fun fromJson(reader: JsonReader): EarningByPayoutResponseModel.PreviousPayout {
        var bonusAmount: Double? = null
        var earning: Double? = null
        var endDate: Long? = null
        var payoutAmount: Double? = null
        var startDate: Long? = null
        // Starts with all bits set; bit n stays set while the field at options index n is absent.
        var mask0 = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped along with any nested value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Reading JSON null assigns null and clears the bit, which is different from
                    // omitting the key. A duplicate key keeps the last value.
                    bonusAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    earning = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    endDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    payoutAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    startDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                    continue@loop
                }
            }
        }
        reader.endObject()
        // This is true only when all five low bits were cleared. For example, an entry holding
        // only startDate leaves -1 and ~16 = 0xffffffef, so defaults are needed.
        if (mask0 == 0xffffffe0.toInt()) {

            return EarningByPayoutResponseModel.PreviousPayout(
                    bonusAmount, earning, endDate, payoutAmount, startDate)
        } else {

            // The extra Int and DefaultConstructorMarker parameters belong to Kotlin's
            // default-argument constructor. For 0xffffffef it keeps startDate and uses defaults
            // for the other four fields.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            EarningByPayoutResponseModel.PreviousPayout::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                    Double::class.javaObjectType, Long::class.javaObjectType, Double::class.javaObjectType,
                    Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also {
                constructorRef = it
            }

            return localConstructor.newInstance(bonusAmount ,
                    earning ,
                    endDate ,
                    payoutAmount ,
                    startDate ,
                    mask0 ,
                    null ).let {
                it
            }

        }

    }

    override fun toJson(writer: JsonWriter , value: EarningByPayoutResponseModel.PreviousPayout?) {
        // Passing null throws; wrapping the adapter with nullSafe() is required for nullable
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The five names are always written in this order, regardless of the order they were
        // parsed in.
        writer.beginObject()
        writer.name("bonusAmount")
        nullableDoubleAdapter.toJson(writer, value.bonusAmount)

        writer.name("earning")
        nullableDoubleAdapter.toJson(writer, value.earning)

        writer.name("endDate")
        nullableLongAdapter.toJson(writer, value.endDate)

        writer.name("payoutAmount")
        nullableDoubleAdapter.toJson(writer, value.payoutAmount)

        writer.name("startDate")
        nullableLongAdapter.toJson(writer, value.startDate)

        writer.endObject()
    }
}
