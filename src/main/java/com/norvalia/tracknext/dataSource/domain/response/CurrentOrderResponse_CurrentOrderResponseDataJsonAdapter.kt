/*
 * Converts between a JSON object and CurrentOrderResponse.CurrentOrderResponseData using Moshi.
 * fromJson matches each key against options and hands the value to the matching delegate adapter.
 * It also clears one bit per key in a mask, then builds the object through the Kotlin defaults
 * constructor, so absent keys keep their declared defaults. toJson writes the same five keys back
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

class CurrentOrderResponse_CurrentOrderResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentOrderResponse.CurrentOrderResponseData>() {
  /**
   * The index order here is the contract with the when branches in fromJson: selectName returns 0
   * for shipmentLocationDTOs up to 4 for manifestOrderCountMap, and -1 for any other name. JSON
   * keys differ from property names; for example, shipmentLocationDTOs fills
   * shipmentLocationResponseDTOS.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shipmentLocationDTOs",
      "shipmentCrateMobileDTOs", "shipmentLineItemMobileDTOs", "totalCount",
      "manifestOrderCountMap")

  private val nullableListOfShipmentLocationResponseAdapter:
      JsonAdapter<List<ShipmentLocationResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ShipmentLocationResponse::class.java), emptySet(), "shipmentLocationResponseDTOS")

  private val nullableListOfShipmentCrateResponseAdapter:
      JsonAdapter<List<ShipmentCrateResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShipmentCrateResponse::class.java),
          emptySet(), "shipmentCrateResponses")

  private val nullableListOfShipmentLineItemResponseAdapter:
      JsonAdapter<List<ShipmentLineItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShipmentLineItemResponse::class.java), emptySet(),
          "shipmentLineItemResponseMobileDTOS")

  /**
   * A null from this adapter makes fromJson throw through Util.unexpectedNull instead of storing
   * it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")

  /**
   * Typed as Any, so the value keeps whatever shape Moshi's object adapter gives it, such as a
   * map, list, string, number or boolean.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "manifestOrderCountMap")

  @Volatile
  private var constructorRef:
      Constructor<CurrentOrderResponse.CurrentOrderResponseData>? = null

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("CurrentOrderResponse.CurrentOrderResponseData").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrentOrderResponse.CurrentOrderResponseData {
    var shipmentLocationResponseDTOS: List<ShipmentLocationResponse>? = null
    var shipmentCrateResponses: List<ShipmentCrateResponse>? = null
    var shipmentLineItemResponseMobileDTOS: List<ShipmentLineItemResponse>? = null
    var totalCount: Int? = null
    var manifestOrderCountMap: Any? = null
    // All bits start set, meaning every parameter takes its default; each key read clears its bit.
    // For example, reading only totalCount and manifestOrderCountMap clears 0x8 and 0x10, leaving
    // -25, so the three lists still take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          shipmentLocationResponseDTOS = nullableListOfShipmentLocationResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          shipmentCrateResponses = nullableListOfShipmentCrateResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          shipmentLineItemResponseMobileDTOS = nullableListOfShipmentLineItemResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        // An explicit JSON null throws here, while a missing key simply leaves totalCount null.
        3 -> {
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "totalCount", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          manifestOrderCountMap = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CurrentOrderResponse.CurrentOrderResponseData> =
        this.constructorRef ?: CurrentOrderResponse.CurrentOrderResponseData::class.java.getDeclaredConstructor(
        List::class.java, List::class.java, List::class.java, Int::class.java, Any::class.java,
		Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The fallback 0 only fills the primitive slot when totalCount was absent; bit 0x8 is still
    // set then, so the constructor applies the declared default rather than 0. The trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        shipmentLocationResponseDTOS,
        shipmentCrateResponses,
        shipmentLineItemResponseMobileDTOS,
        totalCount ?: 0,
        manifestOrderCountMap,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CurrentOrderResponse.CurrentOrderResponseData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key name is written on each call, in the same order as options, whatever its value.
    writer.beginObject()
    writer.name("shipmentLocationDTOs")
    nullableListOfShipmentLocationResponseAdapter.toJson(writer, value.shipmentLocationResponseDTOS)
    writer.name("shipmentCrateMobileDTOs")
    nullableListOfShipmentCrateResponseAdapter.toJson(writer, value.shipmentCrateResponses)
    writer.name("shipmentLineItemMobileDTOs")
    nullableListOfShipmentLineItemResponseAdapter.toJson(writer,
        value.shipmentLineItemResponseMobileDTOS)
    writer.name("totalCount")
    intAdapter.toJson(writer, value.totalCount)
    writer.name("manifestOrderCountMap")
    nullableAnyAdapter.toJson(writer, value.manifestOrderCountMap)
    writer.endObject()
  }
}
