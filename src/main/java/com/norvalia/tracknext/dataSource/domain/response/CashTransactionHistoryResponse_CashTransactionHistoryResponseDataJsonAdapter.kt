/*
 * Converts JSON objects to and from CashTransactionHistoryResponseData with Moshi. fromJson
 * matches each key against the two known names, decodes its value with the list or double adapter,
 * and records in a bitmask which keys appeared. The object is then built through a reflected
 * default-argument constructor, which is looked up once and cached. toJson writes both properties
 * in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

import kotlin.jvm.Volatile

class CashTransactionHistoryResponse_CashTransactionHistoryResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashTransactionHistoryResponse.CashTransactionHistoryResponseData>() {

    /**
     * The order here sets what selectName returns: 0 for ledgerTransactions, 1 for pendingAmount
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ledgerTransactions", "pendingAmount")

    private val listOfLedgerTransactionAdapter: JsonAdapter<List<LedgerTransaction>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LedgerTransaction::class.java),
            emptySet(),
            "ledgerTransactions"
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "pendingAmount")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; if two threads race,
     * each just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CashTransactionHistoryResponse.CashTransactionHistoryResponseData>? =
        null

    override fun toString(): String {
        return buildString(87) {
            append("GeneratedJsonAdapter(")
            append("CashTransactionHistoryResponse.CashTransactionHistoryResponseData")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CashTransactionHistoryResponse.CashTransactionHistoryResponseData {
        /* ktlint-disable max-line-length */
        var mask = -1

        reader.beginObject()

        var ledgerTransactions: List<LedgerTransaction>? = null
        var pendingAmount: Double? = 0.0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    ledgerTransactions = listOfLedgerTransactionAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here rather than replaced by the default.
                    if (ledgerTransactions == null) throw Util.unexpectedNull("ledgerTransactions", "ledgerTransactions", reader)
                    // Clears bit 0, so -1 becomes 0xFFFFFFFE and the constructor keeps the parsed
                    // list.
                    mask = mask.and(0xfffffffeL.toInt())
                }

                1 -> {
                    pendingAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingAmount", "pendingAmount", reader)
                    // Example: if only pendingAmount appears, mask ends as 0xFFFFFFFD, bit 0 stays
                    // set, and ledgerTransactions falls back to its declared default.
                    mask = mask.and(0xfffffffdL.toInt())
                }
            }
        }

        reader.endObject()

        // The synthetic constructor fills in defaults for properties whose mask bit is still set
        val localConstructor = this.constructorRef
            ?: CashTransactionHistoryResponse.CashTransactionHistoryResponseData::class.java.getDeclaredConstructor(
                List::class.java,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }

        // A null list passed here is ignored while its mask bit is set; the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            ledgerTransactions,
            pendingAmount,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CashTransactionHistoryResponse.CashTransactionHistoryResponseData?
    ) {
        // A null value must be handled by wrapping this adapter with nullSafe, since this method
        // always writes an object.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ledgerTransactions")
        listOfLedgerTransactionAdapter.toJson(writer, value!!.ledgerTransactions)
        writer.name("pendingAmount")
        doubleAdapter.toJson(writer, value.pendingAmount)
        writer.endObject()
    }
}
