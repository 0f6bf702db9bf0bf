/*
 * Turns a JSON object with up to three list-valued keys into an OrderResponseData and back.
 * fromJson reads the object once. It sends each known key to its list adapter and records in a
 * bitmask which keys appeared. It then builds the object through a constructor found by
 * reflection, which fills in defaults for absent fields. toJson always writes all three keys in a
 * fixed order. The constructor is shared state, looked up on the first read and then cached.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateOrderResponseModel_OrderResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateOrderResponseModel.OrderResponseData>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * 0, 1 and 2 branches in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipmentLocationDTOs",
            "shipmentCrateMobileDTOs", "shipmentLineItemMobileDTOs")

    private val shipmentLocationAdapter: JsonAdapter<List<ShipmentLocationResponse>> = moshi.adapter<List<ShipmentLocationResponse>>(Types.newParameterizedType(List::class.java, ShipmentLocationResponse::class.java), emptySet(), "shipmentLocationResponseDTOS")

    private val shipmentCrateAdapter: JsonAdapter<List<ShipmentCrateResponse>> = moshi.adapter<List<ShipmentCrateResponse>>(Types.newParameterizedType(List::class.java, ShipmentCrateResponse::class.java), emptySet(), "shipmentCrateResponses")

    private val lineItemAdapter: JsonAdapter<List<ShipmentLineItemResponse>> = moshi.adapter<List<ShipmentLineItemResponse>>(Types.newParameterizedType(List::class.java, ShipmentLineItemResponse::class.java), emptySet(), "shipmentLineItemResponseMobileDTOS")

    @Volatile
    private var constructorRef: Constructor<UpdateOrderResponseModel.OrderResponseData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdateOrderResponseModel.OrderResponseData)"

    override fun fromJson(reader: JsonReader): UpdateOrderResponseModel.OrderResponseData {
        var result0: List<ShipmentLocationResponse>? = null
        var result1: List<ShipmentCrateResponse>? = null
        var result2: List<ShipmentLineItemResponse>? = null
        // A cleared bit marks a field that was present; set bits fall back to the constructor defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = shipmentLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    result1 = shipmentCrateAdapter.fromJson(reader)
                    // Example: if only shipmentCrateMobileDTOs arrives, mask0 ends as -1 and
                    // 0xfffffffd, with bit 1 cleared and bits 0 and 2 still set, so the
                    // constructor keeps the defaults for the location and line-item lists.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    result2 = lineItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localConstructor: Constructor<UpdateOrderResponseModel.OrderResponseData> = this.constructorRef
                ?: UpdateOrderResponseModel.OrderResponseData::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask goes in the Int slot and null in the marker slot, matching the parameter list
        // used in the lookup above.
        return localConstructor.newInstance(result0, result1, result2, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UpdateOrderResponseModel.OrderResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("shipmentLocationDTOs")
        shipmentLocationAdapter.toJson(writer, value.shipmentLocationResponseDTOS)

        writer.name("shipmentCrateMobileDTOs")
        shipmentCrateAdapter.toJson(writer, value.shipmentCrateResponses)

        writer.name("shipmentLineItemMobileDTOs")
        lineItemAdapter.toJson(writer, value.shipmentLineItemResponseMobileDTOS)

        writer.endObject()
    }
}
