/*
 * Converts CompletedOrderResponse to and from a JSON object with five required keys. The nested
 * data object goes through the CompletedOrderResponseData adapter, and one Boolean adapter serves
 * both flags. fromJson reads each value into a nullable local and builds the object only after the
 * JSON object is closed, throwing if any key never appeared. toJson writes the same five keys in a
 * fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CompletedOrderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompletedOrderResponse>() {
    /**
     * These positions are the indices that selectName returns and that the when branches in
     * fromJson switch on. Reordering the names without changing the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "status", "message", "moreResultsExists",
            "hasError")

    private val completedOrderResponseDataAdapter: JsonAdapter<CompletedOrderResponseData> =
        moshi.adapter(CompletedOrderResponseData::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "moreResultsExists")

    override fun toString(): String {
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("CompletedOrderResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): CompletedOrderResponse? {
        // A null local means the key has not been seen. An explicit JSON null is rejected as it is
        // read, through unexpectedNull. A key that never appears is rejected after endObject,
        // through missingProperty.
        var data: CompletedOrderResponseData? = null
        var status: Int? = null
        var message: String? = null
        var moreResultsExists: Boolean? = null
        var hasError: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, its later value overwrites the earlier one, because each
                // branch assigns without checking.
                0 -> data = completedOrderResponseDataAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("data", "data", reader)
                1 -> status = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                3 -> moreResultsExists = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                4 -> hasError = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasError", "hasError", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with status, message, moreResultsExists and hasError but no data
        // arrives here with data still null and fails with missingProperty for data.
        return CompletedOrderResponse(
            data = data ?: throw Util.missingProperty("data", "data", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            moreResultsExists = moreResultsExists ?: throw Util.missingProperty("moreResultsExists",
                "moreResultsExists", reader),
            hasError = hasError ?: throw Util.missingProperty("hasError", "hasError",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompletedOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as in options, and every key is written on each
        // call.
        writer.beginObject()
        writer.name("data")
        completedOrderResponseDataAdapter.toJson(writer, value_.data)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, value_.moreResultsExists)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value_.hasError)
        writer.endObject()
    }
}
