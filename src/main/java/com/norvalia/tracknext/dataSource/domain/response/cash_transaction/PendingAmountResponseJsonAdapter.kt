/*
 * Converts PendingAmountResponse to and from JSON with Moshi, handing each of the five fields to a
 * per-type adapter taken from the Moshi instance at construction. Reading walks the object once
 * and records in a bitmask which keys appeared. When all five keys appeared, the primary
 * constructor is called directly; otherwise a cached reflective handle to Kotlin's
 * default-argument constructor receives the mask so absent parameters can take defaults.
 */
package com.norvalia.tracknext.dataSource.domain.response.cash_transaction

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [PendingAmountResponse].
 */
class PendingAmountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PendingAmountResponse>() {
    /**
     * This key order fixes the indices that selectName returns and that the when branches in
     * fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message", "moreResultsExists", "status")

    private val nullableDataAdapter: JsonAdapter<PendingAmountResponse.Data?> = moshi.adapter(
        PendingAmountResponse.Data::class.java,
        emptySet(), "data"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "hasError"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "message"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "moreResultsExists"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "status"
    )

    @Volatile
    private var constructorRef: Constructor<PendingAmountResponse>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PendingAmountResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PendingAmountResponse {
        var data: PendingAmountResponse.Data? = null
        // These starting values are placeholders: when the key is absent, its mask bit stays set
        // and the value is not used.
        var hasError: Boolean? = false
        var message: String? = null
        var moreResultsExists: Boolean? = null
        var status: Int? = 0
        // All bits set means every field counts as absent; each key read clears its own bit: data
        // 0x1, hasError 0x2, message 0x4, moreResultsExists 0x8, status 0x10.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name not in options, so the name and its whole
                    // value are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader)
                    // A present key with a JSON null is rejected for hasError, message and status,
                    // while data and moreResultsExists accept null.
                    if (hasError == null) {
                        throw Util.unexpectedNull(
                            "hasError", "hasError",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull(
                            "message", "message",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    moreResultsExists = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, so all five keys were seen. For
        // example, JSON with only data and status leaves mask0 at 0xffffffee and takes the
        // reflective branch. The !! calls hold because each bit is cleared only after a non-null
        // check.
        return if (mask0 == 0xffffffe0.toInt()) {
            PendingAmountResponse(
                data, hasError!!, message!!, moreResultsExists,
                status!!
            )
        } else {
            // The parameter types are the five fields, then the int mask, then the marker type; a
            // list that does not match makes getDeclaredConstructor throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: PendingAmountResponse::class.java.getDeclaredConstructor(
                PendingAmountResponse.Data::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Bits still set in mask0 tell the constructor which placeholder arguments to replace
            // with defaults; the trailing null fills the marker slot.
            localConstructor.newInstance(
                data,
                hasError,
                message,
                moreResultsExists,
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: PendingAmountResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, nullable ones included.
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, response.data)
        writer.name("hasError")
        booleanAdapter.toJson(writer, response.hasError)
        writer.name("message")
        stringAdapter.toJson(writer, response.message)
        writer.name("moreResultsExists")
        nullableBooleanAdapter.toJson(writer, response.moreResultsExists)
        writer.name("status")
        intAdapter.toJson(writer, response.status)
        writer.endObject()
    }
}
