/*
 * Converts JSON objects to and from EarningByPayoutResponseModel.Data using Moshi. fromJson
 * matches each key against options and passes its value to the nested adapter for that field's
 * type. It also clears one bit of mask0 for each field it sees. At the end, the mask decides
 * between the primary constructor and a cached reflective constructor that fills absent fields
 * with their declared defaults. toJson writes the four fields back through the same nested
 * adapters.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class EarningByPayoutResponseModel_DataJsonAdapter(moshi:
        Moshi) : JsonAdapter<EarningByPayoutResponseModel.Data>() {

    /**
     * The key order here fixes the indices that selectName returns, so indices 0 to 3 must stay
     * matched to the when branches and to mask bits 1, 2, 4 and 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isActiveFl",
            "latestPayout", "previousPayout", "totalCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActiveFl")

    private val nullableLatestPayoutAdapter:
            JsonAdapter<EarningByPayoutResponseModel.LatestPayout?> =
            moshi.adapter(EarningByPayoutResponseModel.LatestPayout::class.java, emptySet(),
            "latestPayout")

    /**
     * The adapter is resolved for the parameterized type List<PreviousPayout>, so each element is
     * read through whatever adapter Moshi holds for PreviousPayout.
     */
    private val nullableListOfPreviousPayoutAdapter:
            JsonAdapter<List<EarningByPayoutResponseModel.PreviousPayout>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            EarningByPayoutResponseModel.PreviousPayout::class.java), emptySet(),
            "previousPayout")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =

            moshi.adapter(Double::class.javaObjectType, emptySet(), "totalCount")

    /**
     * Filled on the first object that lacks a field, then reused. It is volatile so other threads
     * see the stored value; a race only causes a repeated lookup of the same declared constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EarningByPayoutResponseModel.Data>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(EarningByPayoutResponseModel.Data)"
    }

    override fun fromJson(reader: JsonReader): EarningByPayoutResponseModel.Data {
        var isActiveFl: Boolean? = null
        var latestPayout: EarningByPayoutResponseModel.LatestPayout? = null
        var previousPayout: List<EarningByPayoutResponseModel.PreviousPayout>? = null
        var totalCount: Double? = null
        // All bits start set, and a set bit means the field never appeared in the JSON.
        var mask0 = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, whether scalar or
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the field becomes null rather
                    // than its default. A repeated key simply overwrites the earlier value.
                    isActiveFl = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    latestPayout = nullableLatestPayoutAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    previousPayout = nullableListOfPreviousPayoutAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    totalCount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                    continue@loop
                }
            }
        }
        reader.endObject()
        // This holds only when bits 0 to 3 are all cleared, meaning all four keys were present.
        // For example, JSON with only isActiveFl and totalCount gives -1 and ~1 and ~8 =
        // 0xfffffff6, so the else branch runs.
        if (mask0 == 0xfffffff0.toInt()) {

            return EarningByPayoutResponseModel.Data(
                    isActiveFl, latestPayout, previousPayout, totalCount)
        } else {

            // Kotlin's default-argument constructor takes the four values, the mask and a marker.
            // For each set bit it ignores the passed value and uses the property's default; in the
            // example above, bits 2 and 4 mean latestPayout and previousPayout get their defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            EarningByPayoutResponseModel.Data::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    EarningByPayoutResponseModel.LatestPayout::class.java, List::class.java, Double::class.javaObjectType,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                constructorRef = it
            }

            return localConstructor.newInstance(isActiveFl ,
                    latestPayout ,
                    previousPayout ,
                    totalCount ,
                    mask0 ,
                    null ).let {
                it
            }

        }

    }

    override fun toJson(writer: JsonWriter , value: EarningByPayoutResponseModel.Data?) {
        // A null Data cannot be written by this adapter, so callers that need JSON null must wrap
        // it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always emitted in this fixed order, whatever order they arrived in.
        writer.beginObject()
        writer.name("isActiveFl")
        nullableBooleanAdapter.toJson(writer, value.isActiveFl)

        writer.name("latestPayout")
        nullableLatestPayoutAdapter.toJson(writer, value.latestPayout)

        writer.name("previousPayout")
        nullableListOfPreviousPayoutAdapter.toJson(writer, value.previousPayout)

        writer.name("totalCount")
        nullableDoubleAdapter.toJson(writer, value.totalCount)

        writer.endObject()
    }
}
