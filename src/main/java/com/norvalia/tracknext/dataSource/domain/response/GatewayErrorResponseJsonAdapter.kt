/*
 * Converts GatewayErrorResponse to and from a JSON object with eight named fields. Reading walks
 * the object once. Each known name is decoded with the adapter for its type, and that field's bit
 * in a mask is cleared. It then builds the result through the class's default-argument
 * constructor, which is found by reflection once and cached. Writing emits all eight fields in a
 * fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GatewayErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GatewayErrorResponse>() {
    /**
     * Each position here must agree with the case number in fromJson and with the bit that case
     * clears, because selectName returns the index of the matched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timestamp",
        "status",
        "path",
        "error",
        "message",
        "moreResultsExists",
        "hasError",
        "requestId"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "timestamp"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "status"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "path"
    )

    /**
     * Typed as Any, so the error value may be any JSON value, such as an object, array, string,
     * number or boolean.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(
        Any::class.java, emptySet(),
        "error"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "moreResultsExists"
    )

    /**
     * Caches the reflective lookup; two threads may both look it up before one stores it, which
     * only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<GatewayErrorResponse>? = null

    override fun toString(): String {
        // The capacity 42 is the exact result length: 21 characters of prefix, 20 of class name
        // and 1 closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("GatewayErrorResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GatewayErrorResponse {
        // These starting values are placeholders: for a field whose mask bit stays set, the
        // constructor ignores the value passed and uses its own default.
        var timestamp: Long? = 0L
        var status: Int? = 0
        var path: String? = null
        var error: Any? = null
        var message: String? = null
        var moreResultsExists: Boolean? = false
        var hasError: Boolean? = false
        var requestId: String? = null
        // Each bit cleared in mask0 marks a field read from JSON; set bits take the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1 and its value is skipped. A key given twice is read twice
            // and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws for every field; only an absent key falls back
                    // to the default.
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp", "timestamp",
                        reader
                    )
                    // Bit 0 is timestamp, and each later case clears the next bit in options
                    // order. If only status and path arrive, bits 1 and 2 are cleared, giving
                    // 0xfffffff9.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "path", "path",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    error = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "error", "error",
                        reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message",
                        reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    moreResultsExists =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "moreResultsExists",
                            "moreResultsExists", reader
                        )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasError", "hasError",
                        reader
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requestId", "requestId",
                        reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Eight field types in constructor order, then an Int for the mask and the marker type;
        // the trailing null in newInstance fills that marker. Any change to the class's fields
        // must be mirrored here.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef
            ?: GatewayErrorResponse::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java,
                Any::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
        return localConstructor.newInstance(
            timestamp, status, path, error, message,
            moreResultsExists, hasError, requestId, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: GatewayErrorResponse?) {
        // Null is refused rather than written as JSON null; callers wanting that must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written even when it holds its default, so reading the output back clears
        // all eight bits.
        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("error")
        anyAdapter.toJson(writer, value.error)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, value.moreResultsExists)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value.hasError)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.endObject()
    }
}
