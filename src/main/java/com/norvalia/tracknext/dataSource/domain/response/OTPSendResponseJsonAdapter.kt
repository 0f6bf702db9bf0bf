/*
 * Maps OTPSendResponse to and from a JSON object with five keys. fromJson reads the keys in any
 * order and routes each one, by its index in options, to one of three delegate adapters taken from
 * Moshi at construction. stringAdapter is shared by data and message, and booleanAdapter by
 * hasError and moreResultsExists. A key that is missing or holds JSON null makes reading throw,
 * and keys outside the five are skipped. toJson writes all five keys in a fixed order and refuses
 * a null value.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OTPSendResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OTPSendResponse>() {
    /**
     * The position in this list is the number selectName returns, so branches 0 to 4 in fromJson
     * must follow this order; reordering it would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message", "moreResultsExists",
        "status")

    /**
     * This one instance also reads and writes message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasError")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): OTPSendResponse {
        var `data`: String? = null
        var hasError: Boolean? = null
        var message: String? = null
        var moreResultsExists: Boolean? = null
        // Each local starts as null, so a value that is still null after the loop means its key
        // never appeared.
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `data` = stringAdapter.fromJson(reader)
                    if (`data` == null) {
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
                        throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                    }
                }
                4 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    // A key that is not among the five is dropped along with its value; for
                    // example, "extra":1 in the body is never read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so when several keys are missing the error names
        // data first; for example, the body {"status":1} fails with missingProperty for data_.
        return OTPSendResponse(
            `data` =
            `data` ?: throw Util.missingProperty("data_", "data", reader),
            hasError = hasError ?: throw Util.missingProperty("hasError", "hasError", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            moreResultsExists =
            moreResultsExists
                ?: throw Util.missingProperty("moreResultsExists", "moreResultsExists", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OTPSendResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value.`data`)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value.hasError)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, value.moreResultsExists)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OTPSendResponse").append(')')
    }
}
