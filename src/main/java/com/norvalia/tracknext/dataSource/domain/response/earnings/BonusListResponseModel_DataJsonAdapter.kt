/*
 * Converts BonusListResponseModel.Data to and from JSON. It follows the same scheme as the parent
 * adapter but with three keys. Each key read clears one mask bit. When all three appear, the
 * constructor is called directly. Otherwise the cached defaults constructor receives the mask, so
 * absent fields fall back to an empty list, 0.0 and 0. The results list is decoded through a
 * parameterized List<Result> adapter obtained from Moshi.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class BonusListResponseModel_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusListResponseModel.Data>() {
    /**
     * The order "results", "totalBonusAmount", "totalCount" fixes the indices 0 to 2 and the bits
     * 0x1, 0x2 and 0x4 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results",
            "totalBonusAmount", "totalCount")

    /**
     * newParameterizedType builds the List<Result> type, so Moshi returns a collection adapter
     * that decodes each element with Result's adapter.
     */
    private val nullableListOfResultAdapter: JsonAdapter<List<BonusListResponseModel.Result>?> =
            moshi.adapter<List<BonusListResponseModel.Result>?>(Types.newParameterizedType(List::class.java,
            BonusListResponseModel.Result::class.java), emptySet(), "results")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "totalBonusAmount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "totalCount")

    /**
     * Holds the reflectively found defaults constructor after the first partial object, so later
     * decodes skip the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BonusListResponseModel.Data>? = null

    override fun fromJson(reader: JsonReader): BonusListResponseModel.Data {
        var results: List<BonusListResponseModel.Result>? = null
        var totalBonusAmount: Double? = null
        var totalCount: Int? = null
        // Example: an object holding only "results" clears bit 0x1 and leaves 0xFFFFFFFE, so
        // totalBonusAmount and totalCount come from defaults as 0.0 and 0.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = nullableListOfResultAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    totalBonusAmount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    totalCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys other than the three known names are consumed and discarded.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0x1, 0x2 and 0x4 are all cleared, meaning results,
        // totalBonusAmount and totalCount were each present, even if present as JSON null.
        return if (mask == 0xfffffff8.toInt()) {
            // All parameters on the primary constructor are provided
            BonusListResponseModel.Data(
                    results = results,
                    totalBonusAmount = totalBonusAmount,
                    totalCount = totalCount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BonusListResponseModel.Data> = this.constructorRef ?: run {
                // The signature lists the raw List class, the boxed Double and Int, the primitive
                // int mask and the marker; it must track Data's constructor.
                val constructor =
                    BonusListResponseModel.Data::class.java.getDeclaredConstructor(List::class.java, Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java)
                this.constructorRef = constructor
                constructor
            }
            // The mask tells the constructor which arguments to replace with defaults; the null
            // marker only fills the synthetic parameter.
            localConstructor.newInstance(
                results,
                totalBonusAmount,
                totalCount,
                mask,
                 /* DefaultConstructorMarker */null
            )
        }
    }

    /**
     * The keys are written in the same order as options, and each value is handed to its nested
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: BonusListResponseModel.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("results")
        nullableListOfResultAdapter.toJson(writer, value.results)
        writer.name("totalBonusAmount")
        nullableDoubleAdapter.toJson(writer, value.totalBonusAmount)
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }

    /**
     * The capacity 49 is 21 for "GeneratedJsonAdapter(", plus 27 for
     * "BonusListResponseModel.Data", plus 1 for ")".
     */
    override fun toString(): String = 
            StringBuilder(49).append("GeneratedJsonAdapter(").append("BonusListResponseModel.Data").append(')').toString()
}
