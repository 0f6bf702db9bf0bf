/*
 * Reads and writes EarningByPayoutResponseModel.LatestPayout as a JSON object with five keys.
 * fromJson stores each recognised value in a local variable and records its presence by clearing
 * one bit in mask0. When all five keys were present, it builds the object directly; otherwise it
 * calls the default-argument constructor, looked up once and cached in constructorRef, so absent
 * fields take their defaults. toJson writes the five properties in a fixed order through two
 * shared nested adapters.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class EarningByPayoutResponseModel_LatestPayoutJsonAdapter(moshi:
        Moshi) : JsonAdapter<EarningByPayoutResponseModel.LatestPayout>() {

    /**
     * The position of each name is the index selectName yields, and the when branches and mask
     * bits 1, 2, 4, 8 and 16 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bonusAmount", "earning",
            "endDate", "payoutAmount", "startDate")

    /**
     * One Double adapter serves bonusAmount, earning and payoutAmount, since it depends only on
     * the type and the empty annotation set.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =

            moshi.adapter(Double::class.javaObjectType, emptySet(), "bonusAmount")

    /**
     * Likewise, one Long adapter serves both endDate and startDate.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =

            moshi.adapter(Long::class.javaObjectType, emptySet(), "endDate")

    /**
     * Cached after the first reflective lookup. Volatile publishes it across threads, and
     * concurrent first calls just repeat the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<EarningByPayoutResponseModel.LatestPayout>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(EarningByPayoutResponseModel.LatestPayout)"
    }

    override fun fromJson(reader: JsonReader): EarningByPayoutResponseModel.LatestPayout {
        var bonusAmount: Double? = null
        var earning: Double? = null
        var endDate: Long? = null
        var payoutAmount: Double? = null
        var startDate: Long? = null
        // -1 has every bit set, so every field starts out marked as missing.
        var mask0 = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped, including any nested content.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here is stored as null and still counts as present, so it does
                    // not fall back to the default.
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
        // 0xffffffe0 has the low five bits clear, meaning every key was seen. For example, with
        // only earning and endDate, mask0 = -1 and ~2 and ~4 = 0xfffffff9, which takes the
        // reflective path.
        if (mask0 == 0xffffffe0.toInt()) {

            return EarningByPayoutResponseModel.LatestPayout(
                    bonusAmount, earning, endDate, payoutAmount, startDate)
        } else {

            // The synthetic constructor takes the five values plus the mask and a marker. Each set
            // bit makes the matching parameter use its declared default; with 0xfffffff9, that
            // applies to bonusAmount, payoutAmount and startDate.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            EarningByPayoutResponseModel.LatestPayout::class.java.getDeclaredConstructor(Double::class.javaObjectType,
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

    override fun toJson(writer: JsonWriter , value: EarningByPayoutResponseModel.LatestPayout?) {
        // Only non-null objects are accepted; to emit JSON null, callers must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output key order is fixed here and does not follow the input order.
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
