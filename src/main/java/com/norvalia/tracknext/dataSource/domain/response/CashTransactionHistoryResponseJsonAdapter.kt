/*
 * Converts between CashTransactionHistoryResponse and its JSON object with the keys data,
 * hasError, message, moreResultsExists and status. fromJson sends each key to a Moshi adapter for
 * its type, rejects an explicit JSON null for any of them, skips unknown keys and tracks the keys
 * it sees in a bit mask. The values and the mask go to the reflected default-argument constructor,
 * so absent keys take the defaults declared on the data class. toJson writes all five keys in that
 * same order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CashTransactionHistoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashTransactionHistoryResponse>() {
    /**
     * selectName returns the index in this list, 0 to 4, and the when branches and mask bits below
     * follow that index. Unmatched names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
            "moreResultsExists", "status")

    private val cashTransactionHistoryResponseDataAdapter:
            JsonAdapter<CashTransactionHistoryResponse.CashTransactionHistoryResponseData> =
            moshi.adapter(CashTransactionHistoryResponse.CashTransactionHistoryResponseData::class.java,
            emptySet(), "cashTransactionHistoryResponseData")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<CashTransactionHistoryResponse>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("CashTransactionHistoryResponse")
            append(')') }

    override fun fromJson(reader: JsonReader): CashTransactionHistoryResponse {
        var cashTransactionHistoryResponseData:
                CashTransactionHistoryResponse.CashTransactionHistoryResponseData? = null
        // These are placeholders only. When a key is absent, its mask bit stays set and the
        // constructor uses its declared default, so the false, null and 0 here never reach the
        // object.
        var hasError: Boolean = false
        var message: String? = null
        var moreResultsExists: Boolean = false
        var status: Int = 0
        // Bit n stays set while key n is missing. For {"status":200} only bit 4 is cleared, giving
        // 0xffffffef. The other four properties then become CashTransactionHistoryResponseData(),
        // false, "" and false.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cashTransactionHistoryResponseData = cashTransactionHistoryResponseDataAdapter.fromJson(reader)
                    // data is non-null in the model, so a JSON null throws here, naming both the
                    // property and the JSON key, instead of falling back to the default.
                    if (cashTransactionHistoryResponseData == null) {
                        throw Util.unexpectedNull("cashTransactionHistoryResponseData", "data",
                                reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // The primitive properties use the Elvis form of the same rule: a JSON null
                    // throws and does not become false or 0.
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError", "hasError", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is the five properties, then one int for the mask (the second Int
        // entry), then the marker type. The lookup runs only while constructorRef is still null.
        val localConstructor = this.constructorRef ?: CashTransactionHistoryResponse::class.java.getDeclaredConstructor(
            CashTransactionHistoryResponse.CashTransactionHistoryResponseData::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // mask0 fills the int slot and null fills the marker slot. The message local may still be
        // null here, but only when bit 2 is set, so the constructor substitutes "".
        return localConstructor.newInstance(
            cashTransactionHistoryResponseData,
            hasError,
            message,
            moreResultsExists,
            status,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CashTransactionHistoryResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including those equal to their defaults, so a round trip
        // through fromJson clears all five mask bits.
        writer.beginObject()
        writer.name("data")
        cashTransactionHistoryResponseDataAdapter.toJson(writer, value.cashTransactionHistoryResponseData)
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
