/*
 * Converts between JSON objects and NewOrderResponse.NewOrderResponseData values with Moshi.
 * fromJson sends each known key to a child adapter and records in a bit mask which of the five
 * properties appeared. It then passes the values and the mask to a cached reflected constructor,
 * so absent properties take their declared defaults. toJson writes every property back through the
 * same adapters in a fixed order. Unlike the outer response adapter, every property here is
 * optional, and only an explicit JSON null makes reading fail.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewOrderResponse_NewOrderResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewOrderResponse.NewOrderResponseData>() {

    companion object {
        /**
         * This single empty annotation set is shared by every child adapter lookup, so no
         * qualifier annotations apply to any of them.
         */
        private val emptySet = setOf<Annotation>()
    }

    /**
     * Indexes 0 to 4 here must line up with the when branches and mask bits in fromJson, where key
     * i clears bit i.
     */
    private val options: Options =
        Options.of(
            "locations",
            "shipmentCrateMobileDTOs",
            "shipmentLineItemMobileDTOs",
            "orderNo",
            "shipmentId"
        )

    /**
     * Each of the three list adapters gets a parameterized List type, so Moshi can choose element
     * adapters for Location, ShipmentCrateResponse and ShipmentLineItemResponse.
     */
    private val listOfLocationAdapter: JsonAdapter<List<Location>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Location::class.java
            ), emptySet, "locations"
        )

    private val listOfShipmentCrateResponseAdapter: JsonAdapter<List<ShipmentCrateResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ShipmentCrateResponse::class.java
            ), emptySet, "shipmentCrateMobileDTOs"
        )

    private val listOfShipmentLineItemResponseAdapter: JsonAdapter<List<ShipmentLineItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ShipmentLineItemResponse::class.java
            ), emptySet, "shipmentLineItemMobileDTOs"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet, "orderNo")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet, "shipmentId")

    @Volatile
    private var constructorRef: Constructor<NewOrderResponse.NewOrderResponseData>? =
        null

    override fun toString(): String =
        "GeneratedJsonAdapter(NewOrderResponse.NewOrderResponseData)"

    override fun fromJson(reader: JsonReader): NewOrderResponse.NewOrderResponseData {
        var result0: List<Location>? = null
        var result1: List<ShipmentCrateResponse>? = null
        var result2: List<ShipmentLineItemResponse>? = null
        var result3: String? = null
        // This starts at 0 only to fill the primitive int parameter. When shipmentId is absent its
        // bit stays set, so the constructor uses the default instead of this 0.
        var mask4 = 0
        // Set bits tell the synthetic constructor to use the property's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here, while an absent key only leaves bit 0 set.
                    result0 = listOfLocationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locations", "locations", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 =
                        listOfShipmentCrateResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shipmentCrateMobileDTOs",
                            "shipmentCrateMobileDTOs",
                            reader
                        )
                    // The values -3, -5, -9 and -17 are the complements of 2, 4, 8 and 16, so they
                    // clear bits 1 to 4. For example, with only locations and orderNo present,
                    // mask0 = -1 and -2 and -9 = -10. That leaves bits 1, 2 and 4 set, so the
                    // crate list, the line-item list and shipmentId take their defaults.
                    mask0 = mask0 and -3
                }
                2 -> {
                    result2 =
                        listOfShipmentLineItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shipmentLineItemMobileDTOs",
                            "shipmentLineItemMobileDTOs",
                            reader
                        )
                    mask0 = mask0 and -5
                }
                3 -> {
                    result3 =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "orderNo",
                            "orderNo",
                            reader
                        )
                    mask0 = mask0 and -9
                }
                4 -> {
                    // A repeated shipmentId key overwrites the earlier value, and its mask bit
                    // stays cleared.
                    mask4 =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shipmentId",
                            "shipmentId",
                            reader
                        )
                    mask0 = mask0 and -17
                }
            }
        }
        reader.endObject()
        // The parameters are three lists, the orderNo string, the int shipmentId, the int mask and
        // the marker, in the order the Kotlin default-arguments constructor declares them.
        val localConstructor: Constructor<NewOrderResponse.NewOrderResponseData> =
            this.constructorRef ?: NewOrderResponse.NewOrderResponseData::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // No missingProperty checks run here. Nulls for absent properties pass straight through,
        // and the set mask bits make the constructor substitute defaults. The final null fills the
        // marker parameter.
        return localConstructor.newInstance(
            result0,
            result1,
            result2,
            result3,
            mask4,
            mask0,
            null
        )
    }

    /**
     * Every property is written, including those that were defaulted on read. A read-then-write
     * round trip therefore emits all five keys even when the input had fewer.
     */
    override fun toJson(writer: JsonWriter, value: NewOrderResponse.NewOrderResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("locations")
        listOfLocationAdapter.toJson(writer, value.locations)
        writer.name("shipmentCrateMobileDTOs")
        listOfShipmentCrateResponseAdapter.toJson(writer, value.shipmentCrateMobileDTOs)
        writer.name("shipmentLineItemMobileDTOs")
        listOfShipmentLineItemResponseAdapter.toJson(writer, value.shipmentLineItemMobileDTOs)
        writer.name("orderNo")
        stringAdapter.toJson(writer, value.orderNo)
        writer.name("shipmentId")
        intAdapter.toJson(writer, value.shipmentId)
        writer.endObject()
    }
}
