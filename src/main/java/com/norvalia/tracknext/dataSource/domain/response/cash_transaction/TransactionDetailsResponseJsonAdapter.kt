/*
 * Reads and writes TransactionDetailsResponse with Moshi by matching the five top-level keys
 * against a fixed options table. Each value is delegated to an adapter obtained from the Moshi
 * instance. fromJson records in a bitmask which defaulted fields actually arrived. When all of
 * them arrived it calls the primary constructor; otherwise it calls Kotlin's synthetic defaults
 * constructor through a reflectively cached handle so the missing fields get their declared
 * defaults. toJson always writes the same five keys in declaration order.
 */
package com.norvalia.tracknext.dataSource.domain.response.cash_transaction

import com.norvalia.tracknext.dataSource.domain.response.cash_transaction.TransactionDetailsResponse.TransactionDetailsResponseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionDetailsResponse>() {
    /**
     * The order of these names fixes the indices that selectName returns and that the when
     * branches in fromJson test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
        "moreResultsExists", "status")

    private val nullableTransactionDetailsResponseDataAdapter: JsonAdapter<TransactionDetailsResponseData?> =
        moshi.adapter(TransactionDetailsResponseData::class.java, emptySet(),
            "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * Looked up once on the first partial object and then reused. If two threads race, both may
     * perform the lookup, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionDetailsResponse>? = null
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TransactionDetailsResponse").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): TransactionDetailsResponse {
        var data: TransactionDetailsResponseData? = null
        var hasError: Boolean? = false
        var message: String? = null
        var moreResultsExists: Boolean? = false
        var status: Int? = 0
        // Starts with every bit set, meaning every parameter uses its default. Bits 1 to 4
        // (hasError, message, moreResultsExists, status) are cleared as their keys are read. Bit 0
        // (data) is never cleared because data has no default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are consumed so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is accepted here, unlike for the four defaulted fields
                // below.
                0 -> data = nullableTransactionDetailsResponseDataAdapter.fromJson(reader)

                1 -> {
                    // An explicit null is rejected with an exception instead of falling back to
                    // false.
                    hasError = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("hasError", "hasError", reader)
                    // Clearing bit 1 marks hasError as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("moreResultsExists",
                        "moreResultsExists", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // With all four keys present, -1 minus bits 2, 4, 8 and 16 gives 0xffffffe1. If only
        // hasError and status arrive, the mask is 0xffffffed, so the reflective path runs.
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TransactionDetailsResponse(
                data = data,
                hasError = hasError!!,
                message = message!!,
                moreResultsExists = moreResultsExists!!,
                status = status!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            TransactionDetailsResponse::class.java.getDeclaredConstructor(
                TransactionDetailsResponseData::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing mask tells the synthetic constructor which arguments to replace with
            // defaults. For example, a still-null message is replaced with "" rather than used.
            return localConstructor.newInstance(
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

    /**
     * The data key is always written, even when data is null. The other four values are non-null
     * by type.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTransactionDetailsResponseDataAdapter.toJson(writer, value_.data)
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
}
