/*
 * Reads and writes CashTransferDetailsDTO objects with Moshi, covering twelve keys that all map to
 * nullable properties. fromJson collects each recognised value into a local and skips unknown
 * keys. It then calls the DTO constructor with every argument, so a missing key and an explicit
 * JSON null both end up as null, and no mask or reflection is needed. Adapters are shared by value
 * type, and the media list is parsed through the Media element adapter. toJson writes every key,
 * null or not.
 */
package com.norvalia.tracknext.dataSource.domain.response.cash_transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ClassName")
internal class CashTransferRequestsListResponse_CashTransferDetailsDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashTransferRequestsListResponse.CashTransferDetailsDTO>() {
  /**
   * Indices 0 to 11 returned by selectName follow this order, and the when branches in fromJson
   * match them one for one, so reordering names here shifts which local receives which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestType",
      "transactionReqDate", "deliveryMediumMasterName", "transactionAmount", "phonenumber",
      "cashTransferId", "transactionId", "toDMId", "fromDMId", "transactionCategory", "mediaList",
      "isPending")

  /**
   * This one adapter serves all five string keys: requestType, deliveryMediumMasterName,
   * phonenumber, transactionId and transactionCategory.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "requestType")

  /**
   * javaObjectType asks for the boxed Long, whose adapter can return null for a JSON null instead
   * of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "transactionReqDate")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "transactionAmount")

  /**
   * Shared by cashTransferId, toDMId and fromDMId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cashTransferId")

  private val nullableListOfMediaAdapter: JsonAdapter<List<CashTransferRequestsListResponse.CashTransferDetailsDTO.Media>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      CashTransferRequestsListResponse.CashTransferDetailsDTO.Media::class.java), emptySet(),
      "mediaList")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPending")

  /**
   * Locals start as null, so a key that never appears stays null. If a key repeats, the later
   * value overwrites the earlier one, since each branch simply reassigns its local.
   */
  public override fun fromJson(reader: JsonReader): CashTransferRequestsListResponse.CashTransferDetailsDTO {
    var requestType: String? = null
    var transactionReqDate: Long? = null
    var deliveryMediumMasterName: String? = null
    var transactionAmount: Double? = null
    var phonenumber: String? = null
    var cashTransferId: Int? = null
    var transactionId: String? = null
    var toDMId: Int? = null
    var fromDMId: Int? = null
    var transactionCategory: String? = null
    var mediaList: List<CashTransferRequestsListResponse.CashTransferDetailsDTO.Media>? = null
    var isPending: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> requestType = this.nullableStringAdapter.fromJson(reader)
        1 -> transactionReqDate = this.nullableLongAdapter.fromJson(reader)
        2 -> deliveryMediumMasterName = this.nullableStringAdapter.fromJson(reader)
        3 -> transactionAmount = this.nullableDoubleAdapter.fromJson(reader)
        4 -> phonenumber = this.nullableStringAdapter.fromJson(reader)
        5 -> cashTransferId = this.nullableIntAdapter.fromJson(reader)
        6 -> transactionId = this.nullableStringAdapter.fromJson(reader)
        7 -> toDMId = this.nullableIntAdapter.fromJson(reader)
        8 -> fromDMId = this.nullableIntAdapter.fromJson(reader)
        9 -> transactionCategory = this.nullableStringAdapter.fromJson(reader)
        10 -> mediaList = this.nullableListOfMediaAdapter.fromJson(reader)
        11 -> isPending = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument is passed explicitly, so any default values the DTO declares are not applied
    // when parsing through this adapter.
    return CashTransferRequestsListResponse.CashTransferDetailsDTO(
        requestType = requestType,
        transactionReqDate = transactionReqDate,
        deliveryMediumMasterName = deliveryMediumMasterName,
        transactionAmount = transactionAmount,
        phonenumber = phonenumber,
        cashTransferId = cashTransferId,
        transactionId = transactionId,
        toDMId = toDMId,
        fromDMId = fromDMId,
        transactionCategory = transactionCategory,
        mediaList = mediaList,
        isPending = isPending
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: CashTransferRequestsListResponse.CashTransferDetailsDTO?) {
    // A null DTO is rejected here; only the properties inside it may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys follow the options order, and a null property is still handed to its adapter rather
    // than skipped here.
    writer.beginObject()
    writer.name("requestType")
    this.nullableStringAdapter.toJson(writer, value_.requestType)
    writer.name("transactionReqDate")
    this.nullableLongAdapter.toJson(writer, value_.transactionReqDate)
    writer.name("deliveryMediumMasterName")
    this.nullableStringAdapter.toJson(writer, value_.deliveryMediumMasterName)
    writer.name("transactionAmount")
    this.nullableDoubleAdapter.toJson(writer, value_.transactionAmount)
    writer.name("phonenumber")
    this.nullableStringAdapter.toJson(writer, value_.phonenumber)
    writer.name("cashTransferId")
    this.nullableIntAdapter.toJson(writer, value_.cashTransferId)
    writer.name("transactionId")
    this.nullableStringAdapter.toJson(writer, value_.transactionId)
    writer.name("toDMId")
    this.nullableIntAdapter.toJson(writer, value_.toDMId)
    writer.name("fromDMId")
    this.nullableIntAdapter.toJson(writer, value_.fromDMId)
    writer.name("transactionCategory")
    this.nullableStringAdapter.toJson(writer, value_.transactionCategory)
    writer.name("mediaList")
    this.nullableListOfMediaAdapter.toJson(writer, value_.mediaList)
    writer.name("isPending")
    this.nullableBooleanAdapter.toJson(writer, value_.isPending)
    writer.endObject()
  }

  public override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("CashTransferRequestsListResponse.CashTransferDetailsDTO").append(')')
  }
}
