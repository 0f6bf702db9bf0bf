/*
 * Converts between JSON objects and ExceptionResponse values for Moshi. Reading walks the object's
 * keys once, sends each known key to the adapter for its type and skips any other key. It then
 * builds the result with the ordinary constructor, or, when "data" was absent, with a constructor
 * found by reflection that takes a bitmask telling Kotlin which parameters to fill with defaults.
 * That constructor is looked up once and cached in constructorRef. Writing emits all five keys in
 * a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExceptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExceptionResponse>() {
    /**
     * Key order fixes the indexes selectName returns: data is 0, hasError 1, message 2,
     * moreResultsExists 3 and status 4, matching the when branches in fromJson; reordering here
     * without changing those branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
            "moreResultsExists", "status")

    private val exceptionResponseDataAdapter: JsonAdapter<ExceptionResponse.ExceptionResponseData> =
            moshi.adapter(ExceptionResponse.ExceptionResponseData::class.java, emptySet(), "data")

    /**
     * One boolean adapter serves both hasError and moreResultsExists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "status")

    /**
     * Volatile, so a constructor stored by one thread is seen by readers on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ExceptionResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExceptionResponse)"

    override fun fromJson(reader: JsonReader): ExceptionResponse {
        reader.beginObject()
        // Every bit starts set, and a cleared bit marks a defaulted parameter that appeared in the
        // JSON; only bit 0 (data) is tracked, because the other four parameters must be supplied.
        var mask0 = -1
        var data_: ExceptionResponse.ExceptionResponseData? = null
        var hasError: Boolean? = null
        var message: String? = null
        var moreResultsExists: Boolean? = null
        var status: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data throws here rather than falling back to the default.
                    data_ = exceptionResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                    // Clearing bit 0 records that data was supplied.
                    mask0 = mask0 and (1.inv())
                }
                1 -> hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
                        "hasError", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                3 -> moreResultsExists = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("moreResultsExists", "moreResultsExists",
                            reader)
                4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value in the stream, so skipValue also drops
                    // it, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, that is 0xfffffffe, so this branch runs only when data was
        // read; the cast below cannot fail then, because that read never stores null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExceptionResponse(
                    data = data_ as ExceptionResponse.ExceptionResponseData,
                    hasError = hasError ?: throw Util.missingProperty("hasError", "hasError",
                            reader),
                    message = message ?: throw Util.missingProperty("message", "message",
                            reader),
                    moreResultsExists = moreResultsExists ?: throw
                    Util.missingProperty("moreResultsExists", "moreResultsExists", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader)
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<ExceptionResponse> = this.constructorRef
                ?: ExceptionResponse::class.java.getDeclaredConstructor(
                        ExceptionResponse.ExceptionResponseData::class.java, Boolean::class.javaPrimitiveType,
                        String::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caching means later reads reuse the constructor instead of repeating
            // getDeclaredConstructor.
            this.constructorRef = it
        }
        // Reached when data was missing: mask0 is still -1, so bit 0 tells the synthetic
        // constructor to ignore the null data_ and use the default, while missing required fields
        // still throw before any instance is made.
        return localConstructor.newInstance(
                data_,
                hasError ?: throw Util.missingProperty("hasError", "hasError", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                moreResultsExists ?: throw Util.missingProperty("moreResultsExists",
                        "moreResultsExists", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                mask0,
                /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value: ExceptionResponse?) {
        // Null values are rejected; callers must wrap the adapter with nullSafe to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        exceptionResponseDataAdapter.toJson(writer, value.data)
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
}
