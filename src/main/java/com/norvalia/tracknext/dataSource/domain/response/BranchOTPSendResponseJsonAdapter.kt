/*
 * Converts between a JSON object and BranchOTPSendResponse. fromJson collects each known key into
 * a nullable local and fails at once on a null value. After the object closes, it checks that all
 * five keys were seen and passes them to the constructor. toJson writes the five keys in a fixed
 * order, and a single boolean adapter serves data, hasError and moreResultsExists.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BranchOTPSendResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BranchOTPSendResponse>() {

    /**
     * Index order here matches the when branches in fromJson; changing one without the other swaps
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
            "moreResultsExists", "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")

    override fun fromJson(reader: JsonReader): BranchOTPSendResponse {
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop.
        var data: Boolean? = null
        var hasError: Boolean? = null
        var message: String? = null
        var moreResultsExists: Boolean? = null
        var status: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = booleanAdapter.fromJson(reader)
                    if (data == null) {
                        // Util.unexpectedNull builds a JsonDataException naming the property and
                        // the reader path; it is thrown here, while the object is still open.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader)
                    if (hasError == null) {
                        throw Util.unexpectedNull("hasError", "hasError", reader)
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader)
                    if (moreResultsExists == null) {
                        throw Util.unexpectedNull("moreResultsExists", "moreResultsExists",
                                reader)
                    }
                }
                4 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, nested ones included; a
                    // repeated key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so a body missing both data and status reports data.
        // Example: {"data":true,"hasError":false,"message":"ok","moreResultsExists":false} fails
        // on status.
        return BranchOTPSendResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                hasError = hasError ?: throw Util.missingProperty("hasError", "hasError", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                moreResultsExists = moreResultsExists ?: throw Util.missingProperty("moreResultsExists", "moreResultsExists", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BranchOTPSendResponse?) {
        // Null values must be handled by wrapping the adapter with nullSafe(); here they throw.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        booleanAdapter.toJson(writer, value_.data)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value_.hasError)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, value_.moreResultsExists)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for the prefix, 21 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BranchOTPSendResponse").append(')')
    }
}
