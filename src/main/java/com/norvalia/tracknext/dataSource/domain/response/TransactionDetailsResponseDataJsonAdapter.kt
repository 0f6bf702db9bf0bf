/*
 * Converts TransactionDetailsResponseData to and from a JSON object for Moshi. The constructor
 * fetches one Moshi adapter per value type, and both directions hand every field to these. No
 * state is kept between calls, so one instance can serve repeated reads and writes. Reading
 * matches keys by index against a fixed options table, skips unknown keys and keeps defaults for
 * absent ones. Writing always emits all ten keys in one fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransactionDetailsResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionDetailsResponseData>() {
  /**
   * The key order fixes the indexes that selectName returns, so the branches in fromJson must stay
   * aligned with it; for example, "transactionAmount" is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment", "imagePath",
      "latitude", "ledgerTransactionDetailsId", "longitude", "reason", "transactionAmount",
      "transactionDate", "transactionId", "transactionType")

  /**
   * One adapter per value type is shared by every field of that type; for example, stringAdapter
   * serves comment, reason, transactionId and transactionType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "imagePath")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "ledgerTransactionDetailsId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "transactionDate")

  override fun toString(): String = "GeneratedJsonAdapter(TransactionDetailsResponseData)"

  /**
   * Expects the reader at the start of an object and consumes it through its closing brace.
   */
  override fun fromJson(reader: JsonReader): TransactionDetailsResponseData {
    // Each local starts at the same default as the data class, so a key missing from the JSON
    // leaves that default in the result; for example, {"reason":"late"} yields reason "late" and
    // 0.0 for both coordinates.
    var comment: String = ""
    var imagePath: List<String> = listOf()
    var latitude: Double = 0.0
    var ledgerTransactionDetailsId: Int = 0
    var longitude: Double = 0.0
    var reason: String = ""
    var transactionAmount: Double = 0.0
    var transactionDate: Long = 0L
    var transactionId: String = ""
    var transactionType: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a field throws the error from Util.unexpectedNull instead of
        // keeping the default, and a repeated key overwrites the earlier value.
        0 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
            "comment", reader)
        1 -> imagePath = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imagePath",
            "imagePath", reader)
        2 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        3 -> ledgerTransactionDetailsId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ledgerTransactionDetailsId", "ledgerTransactionDetailsId",
            reader)
        4 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        5 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
            "reason", reader)
        6 -> transactionAmount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transactionAmount", "transactionAmount", reader)
        7 -> transactionDate = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transactionDate", "transactionDate", reader)
        8 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
            "transactionId", reader)
        9 -> transactionType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transactionType", "transactionType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName drops the key and skipValue drops its whole value,
          // nested content included, so the next loop pass starts at a key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that the reader sits after this object for any enclosing
    // parser.
    reader.endObject()
    return TransactionDetailsResponseData(
        comment = comment,
        imagePath = imagePath,
        latitude = latitude,
        ledgerTransactionDetailsId = ledgerTransactionDetailsId,
        longitude = longitude,
        reason = reason,
        transactionAmount = transactionAmount,
        transactionDate = transactionDate,
        transactionId = transactionId,
        transactionType = transactionType
    )
  }

  override fun toJson(writer: JsonWriter, value: TransactionDetailsResponseData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in a fixed order with defaults included, so an empty comment still
    // appears as "comment":"".
    writer.beginObject()
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.name("imagePath")
    listOfStringAdapter.toJson(writer, value.imagePath)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("ledgerTransactionDetailsId")
    intAdapter.toJson(writer, value.ledgerTransactionDetailsId)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("reason")
    stringAdapter.toJson(writer, value.reason)
    writer.name("transactionAmount")
    doubleAdapter.toJson(writer, value.transactionAmount)
    writer.name("transactionDate")
    longAdapter.toJson(writer, value.transactionDate)
    writer.name("transactionId")
    stringAdapter.toJson(writer, value.transactionId)
    writer.name("transactionType")
    stringAdapter.toJson(writer, value.transactionType)
    writer.endObject()
  }
}
