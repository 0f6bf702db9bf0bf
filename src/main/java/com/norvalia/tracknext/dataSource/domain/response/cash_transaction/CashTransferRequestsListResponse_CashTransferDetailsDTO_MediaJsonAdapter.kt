/*
 * Reads and writes the Media entries of a CashTransferDetailsDTO's mediaList as JSON objects with
 * the keys mediaLocation and fileName. Both are nullable strings handled by one shared adapter.
 * Unknown keys are skipped, and toJson writes both keys in the same order.
 */
package com.norvalia.tracknext.dataSource.domain.response.cash_transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName")
internal class CashTransferRequestsListResponse_CashTransferDetailsDTO_MediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashTransferRequestsListResponse.CashTransferDetailsDTO.Media>() {
  /**
   * Index 0 is mediaLocation and 1 is fileName, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mediaLocation", "fileName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mediaLocation")

  public override fun fromJson(reader: JsonReader): CashTransferRequestsListResponse.CashTransferDetailsDTO.Media {
    var mediaLocation: String? = null
    var fileName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> mediaLocation = this.nullableStringAdapter.fromJson(reader)
        1 -> fileName = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values are passed explicitly, so a missing key and a JSON null both give null, and any
    // defaults declared on Media do not apply.
    return CashTransferRequestsListResponse.CashTransferDetailsDTO.Media(
        mediaLocation = mediaLocation,
        fileName = fileName
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: CashTransferRequestsListResponse.CashTransferDetailsDTO.Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("mediaLocation")
    this.nullableStringAdapter.toJson(writer, value_.mediaLocation)
    writer.name("fileName")
    this.nullableStringAdapter.toJson(writer, value_.fileName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("CashTransferRequestsListResponse.CashTransferDetailsDTO.Media").append(')')
  }
}
