/*
 * Moshi adapter that reads and writes EarningByPayoutResponseModel. At construction it gets one
 * nullable adapter per property type from the given Moshi instance. fromJson walks the object's
 * keys and records in a bit mask which of the five properties appeared. It then calls the primary
 * constructor when all five appeared; otherwise it calls Kotlin's synthetic defaults constructor,
 * which fills the missing ones with their declared defaults. toJson writes the five names in a
 * fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class EarningByPayoutResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningByPayoutResponseModel>() {
    /**
     * The order here fixes the indices that selectName returns, from 0 for data to 4 for status,
     * and these must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
            "moreResultsExists", "status")

    private val nullableDataAdapter: JsonAdapter<EarningByPayoutResponseModel.Data?> =
            moshi.adapter<EarningByPayoutResponseModel.Data?>(EarningByPayoutResponseModel.Data::class.java,
            emptySet(), "data")

    /**
     * This one adapter serves both hasError and moreResultsExists. The last argument only labels
     * the property in error messages.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasError")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<EarningByPayoutResponseModel>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("EarningByPayoutResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): EarningByPayoutResponseModel? {
        reader.beginObject()
        var `data`: EarningByPayoutResponseModel.Data? = null
        var hasError: Boolean? = null
        var message: String? = null
        var moreResultsExists: Boolean? = null
        var status: Int? = null
        // Every bit starts set, and reading a key clears its bit: data is bit 0 and status is bit
        // 4. For example, JSON holding only message and status clears bits 2 and 4, leaving
        // 0xffffffeb. A key with an explicit null still clears its bit, so that property stays
        // null instead of taking its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `data` = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hasError = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    moreResultsExists = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are discarded together with their values, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits are cleared, so every key appeared and no defaults
        // are needed.
        return if (mask0 == 0xffffffe0.toInt()) {
            EarningByPayoutResponseModel(
                    `data` = `data`,
                    hasError = hasError,
                    message = message,
                    moreResultsExists = moreResultsExists,
                    status = status
            )
        } else {
            // The parameter types mirror the synthetic constructor: the five properties, then an
            // Int mask, then a DefaultConstructorMarker.
            val localConstructor: Constructor<EarningByPayoutResponseModel> = this.constructorRef ?:
                    EarningByPayoutResponseModel::class.java.getDeclaredConstructor(
                    EarningByPayoutResponseModel.Data::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // For every bit still set in mask0, the constructor uses that property's declared
            // default and ignores the null passed for it. The marker argument is always null.
            localConstructor.newInstance(
                    `data`,
                    hasError,
                    message,
                    moreResultsExists,
                    status,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EarningByPayoutResponseModel?) {
        // A null model is rejected rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are always written, including those whose values are null.
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.`data`)
        writer.name("hasError")
        nullableBooleanAdapter.toJson(writer, value.hasError)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("moreResultsExists")
        nullableBooleanAdapter.toJson(writer, value.moreResultsExists)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
