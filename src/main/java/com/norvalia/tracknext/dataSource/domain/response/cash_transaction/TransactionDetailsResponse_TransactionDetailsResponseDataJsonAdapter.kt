/*
 * Converts JSON objects to and from TransactionDetailsResponseData with Moshi. fromJson reads each
 * known key through a per-type adapter shared across properties, clears that key's bit in mask0,
 * and skips unknown keys. If every key was present it calls the primary constructor; otherwise it
 * calls Kotlin's default-argument constructor with the mask, so absent properties get their
 * declared defaults. That constructor is looked up reflectively once and cached in constructorRef.
 * toJson writes all thirteen properties in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response.cash_transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionDetailsResponse_TransactionDetailsResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionDetailsResponse.TransactionDetailsResponseData>() {
    /**
     * The position of each name here is the index selectName returns, the when branch in fromJson,
     * and the bit cleared in mask0 (index n clears bit n), so reordering must keep all three in
     * step; keys match exactly, including the lowercase "transactioncategory".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("branchName",
            "deliveryMediumName", "imagePath", "latitude", "ledgerTransactionDetailsId",
            "longitude", "transactionAmount", "transactionDate", "transactionId", "transactionType",
            "transactioncategory", "reason", "comment")

    /**
     * Shared by all seven String properties; it yields null for a JSON null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "branchName")

    /**
     * Decodes imagePath as a nullable list whose elements are typed String.
     */
    private val nullableListOfNullableStringAdapter:
            JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "imagePath")

    /**
     * Boxed Double so a JSON null can be stored; shared by latitude, longitude and
     * transactionAmount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "latitude")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ledgerTransactionDetailsId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "transactionDate")

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads race,
     * both look it up and store equivalent results.
     */
    @Volatile
    private var constructorRef:
            Constructor<TransactionDetailsResponse.TransactionDetailsResponseData>? = null

    /**
     * The capacity 79 is the exact result length: 21 characters of prefix, 57 of the class name,
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(
            79) {
        append("GeneratedJsonAdapter(").append("TransactionDetailsResponse.TransactionDetailsResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionDetailsResponse.TransactionDetailsResponseData {
        var branchName: String? = null
        var deliveryMediumName: String? = null
        var imagePath: List<String>? = null
        var latitude: Double? = null
        var ledgerTransactionDetailsId: Int? = null
        var longitude: Double? = null
        var transactionAmount: Double? = null
        var transactionDate: Long? = null
        var transactionId: String? = null
        var transactionType: String? = null
        var transactioncategory: String? = null
        var reason: String? = null
        var comment: String? = null
        // Starts with all bits set; each key read clears its bit. Example: only branchName and
        // transactionId present clears bits 0 and 8, giving 0xfffffefe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    branchName = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null is passed to the constructor rather than replaced by a default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    deliveryMediumName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    imagePath = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    ledgerTransactionDetailsId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    transactionAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    transactionDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    transactionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    transactioncategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown key: both name and value are consumed so the reader is positioned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 means all thirteen low bits are cleared, which happens only when every key
        // appeared at least once.
        if (mask0 == 0xffffe000.toInt()) {
            return TransactionDetailsResponse.TransactionDetailsResponseData(
                    branchName,
                    deliveryMediumName,
                    imagePath,
                    latitude,
                    ledgerTransactionDetailsId,
                    longitude,
                    transactionAmount,
                    transactionDate,
                    transactionId,
                    transactionType,
                    transactioncategory,
                    reason,
                    comment
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor =
                        (TransactionDetailsResponse.TransactionDetailsResponseData::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Double::class.javaObjectType,
                        Int::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )).also { this.constructorRef = it }
            }
            // Each bit still set in mask0 makes the constructor use that parameter's default; for
            // example, with only comment missing, bit 12 stays set and comment takes its default,
            // and the trailing null fills the marker slot.
            return localConstructor!!.newInstance(
                    branchName,
                    deliveryMediumName,
                    imagePath,
                    latitude,
                    ledgerTransactionDetailsId,
                    longitude,
                    transactionAmount,
                    transactionDate,
                    transactionId,
                    transactionType,
                    transactioncategory,
                    reason,
                    comment,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null property values are handed to the nullable adapters instead of being skipped here.
     */
    override fun toJson(writer: JsonWriter, transactionDetailsResponseData: TransactionDetailsResponse.TransactionDetailsResponseData?) {
        if (transactionDetailsResponseData == null) {
            // A null root value is rejected; callers that need null output wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("branchName")
        nullableStringAdapter.toJson(writer, transactionDetailsResponseData.branchName)
        writer.name("deliveryMediumName")
        nullableStringAdapter.toJson(writer, transactionDetailsResponseData.deliveryMediumName)
        writer.name("imagePath")
        nullableListOfNullableStringAdapter.toJson(writer, transactionDetailsResponseData.imagePath)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, transactionDetailsResponseData.latitude)
        writer.name("ledgerTransactionDetailsId")
        nullableIntAdapter.toJson(writer, transactionDetailsResponseData.ledgerTransactionDetailsId)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, transactionDetailsResponseData.longitude)
        writer.name("transactionAmount")
        nullableDoubleAdapter.toJson(writer, transactionDetailsResponseData.transactionAmount)
        writer.name("transactionDate")
        nullableLongAdapter.toJson(writer, transactionDetailsResponseData.transactionDate)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, transactionDetailsResponseData.transactionId)
        writer.name("transactionType")
        nullableStringAdapter.toJson(writer, transactionDetailsResponseData.transactionType)
        writer.name("transactioncategory")
        nullableStringAdapter.toJson(writer, transactionDetailsResponseData.transactioncategory)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, transactionDetailsResponseData.reason)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, transactionDetailsResponseData.comment)
        writer.endObject()
    }
}
