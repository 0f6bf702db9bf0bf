/*
 * Converts between a JSON object and BranchOTPVerifyResponse. fromJson stores each known key in a
 * nullable local, rejects a null value as soon as it is read, and skips unknown keys. Once
 * endObject returns, every local must be set, or a missing-property error names the first absent
 * one. toJson writes the five keys in the same fixed order that options lists them.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BranchOTPVerifyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BranchOTPVerifyResponse>() {

    /**
     * selectName returns the position in this list, so the when branches 0 to 4 depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "hasError",
        "message", "moreResultsExists",
        "status"
    )

    /**
     * Shared by data, hasError and moreResultsExists; all three are read and written through it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "data"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")

    override fun fromJson(reader: JsonReader): BranchOTPVerifyResponse {
        // A local still null after the loop means its key never appeared, which triggers the
        // missingProperty checks below.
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
                        // The thrown JsonDataException carries the property name and the reader's
                        // JSON path for locating the bad value.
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
                        throw Util.unexpectedNull(
                            "moreResultsExists", "moreResultsExists",
                            reader
                        )
                    }
                }

                4 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                -1 -> {
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Elvis checks run in argument order, so a body missing both message and status reports
        // message. Example: a body lacking only status fails at the last argument.
        return BranchOTPVerifyResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            hasError = hasError ?: throw Util.missingProperty("hasError", "hasError", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            moreResultsExists = moreResultsExists ?: throw Util.missingProperty(
                "moreResultsExists", "moreResultsExists",
                reader
            ),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: BranchOTPVerifyResponse?) {
        // Callers needing null output must wrap this adapter with nullSafe(); a null argument
        // throws here.
        if (response == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        booleanAdapter.toJson(writer, response.data)
        writer.name("hasError")
        booleanAdapter.toJson(writer, response.hasError)
        writer.name("message")
        stringAdapter.toJson(writer, response.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, response.moreResultsExists)
        writer.name("status")
        intAdapter.toJson(writer, response.status)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 for the prefix, 23 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BranchOTPVerifyResponse").append(')')
    }
}
