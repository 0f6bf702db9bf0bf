/*
 * Converts OdometerHistoryResponse to and from JSON with Moshi. Reading walks the object once and
 * matches each key against a fixed option list. Each value is decoded by a delegate adapter, and a
 * bit is cleared in a mask for each key seen. The mask then tells the cached Kotlin
 * default-argument constructor which fields take their defaults. Writing emits all five keys in a
 * fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OdometerHistoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OdometerHistoryResponse>() {

    /**
     * The index of each name is the case number that selectName returns in fromJson, so reordering
     * this list without renumbering the when branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "hasError",
        "message",
        "moreResultsExists",
        "status"
    )

    /**
     * Delegates are resolved once per adapter instance; booleanAdapter serves both hasError and
     * moreResultsExists.
     */
    private val listOfOdometerHistoryResponseDataAdapter:
            JsonAdapter<List<OdometerHistoryResponse.OdometerHistoryResponseData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OdometerHistoryResponse.OdometerHistoryResponseData::class.java
            ),
            emptySet(),
            "data"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<OdometerHistoryResponse>? = null

    override fun toString(): String =
        StringBuilder(45)
            .append("GeneratedJsonAdapter(")
            .append("OdometerHistoryResponse")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): OdometerHistoryResponse {
        var data: List<OdometerHistoryResponse.OdometerHistoryResponseData>? = null
        var hasError = false
        var message: String? = null
        var moreResultsExists = false
        var status = 0
        // Starts with every bit set, meaning every parameter takes its default; bits 0 to 4 follow
        // the constructor parameter order.
        var mask = -1

        return reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        data = listOfOdometerHistoryResponseDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data", "data", reader)
                        // Each branch clears its own bit, and a JSON null throws instead of
                        // falling back to the default. For JSON holding only status, just bit 4 is
                        // cleared, leaving 0xffffffef, so data, hasError, message and
                        // moreResultsExists get their declared defaults.
                        mask = mask and 0xfffffffe.toInt()
                    }

                    1 -> {
                        hasError = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasError", "hasError", reader)
                        mask = mask and 0xfffffffd.toInt()
                    }

                    2 -> {
                        message = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)
                        mask = mask and 0xfffffffb.toInt()
                    }

                    3 -> {
                        moreResultsExists = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "moreResultsExists",
                                "moreResultsExists",
                                reader
                            )
                        mask = mask and 0xfffffff7.toInt()
                    }

                    4 -> {
                        status = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                        mask = mask and 0xffffffef.toInt()
                    }

                    -1 -> {
                        // Unknown keys are skipped together with their whole value, so extra
                        // fields in the reply are ignored.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // The trailing Int and marker parameters receive mask and null below; for any field
            // whose mask bit is still set, the constructor ignores the local value and uses the
            // default.
            constructorRef ?: (OdometerHistoryResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it })
        }.newInstance(
            data,
            hasError,
            message,
            moreResultsExists,
            status,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: OdometerHistoryResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // All five keys are written every time, including default values, in the same order as
            // the options list.
            beginObject()
            name("data")
            listOfOdometerHistoryResponseDataAdapter.toJson(writer, value.data)
            name("hasError")
            booleanAdapter.toJson(writer, value.hasError)
            name("message")
            stringAdapter.toJson(writer, value.message)
            name("moreResultsExists")
            booleanAdapter.toJson(writer, value.moreResultsExists)
            name("status")
            intAdapter.toJson(writer, value.status)
            endObject()
        }
    }
}
