/*
 * Converts ShipmentLineItemResponse to and from JSON through Moshi, passing each value to a typed
 * child adapter that the Moshi instance supplies. fromJson reads every known key into a local
 * variable and clears one bit in a mask for each key it finds. It then builds the object through
 * the Kotlin default-arguments constructor, so properties missing from the JSON take their
 * declared defaults. That constructor is found by reflection on the first call and cached in
 * constructorRef. toJson writes all twenty properties in the same order as the key list.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ShipmentLineItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShipmentLineItemResponse>() {
    /**
     * The position of each name is the index that selectName returns, and it is also the bit
     * cleared in the mask. For example, "itemPrice" is index 5, so its branch clears bit 5 with
     * 0xffffffdf. Adding or reordering a key means updating this list, the when branches and the
     * constructor signature together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipmentLineItemId",
        "statusCd", "shipmentDetailsId", "itemCd", "itemName", "itemPrice", "itemQuantity",
        "shipmentCrateMappingId", "itemType", "itemWeight", "loadedQuantity", "unloadedQuantity",
        "itemCrateMappingCode", "length", "width", "height", "weight", "isScanned",
        "tempLineItemStatus", "isLineItemClicked")

    /**
     * Primitive long adapter shared by shipmentLineItemId, shipmentDetailsId and
     * shipmentCrateMappingId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "shipmentLineItemId")

    /**
     * Used for the non-null string properties. A JSON null read through it triggers the
     * unexpectedNull branch, which throws JsonDataException.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "statusCd")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "itemPrice")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "itemQuantity")

    /**
     * Same String type as stringAdapter. The difference is that its callers keep a null result, so
     * itemType and tempLineItemStatus can hold JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "itemType")

    /**
     * Boxed Double type, so that length, width, height and weight can take a JSON null instead of
     * failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "length")

    /**
     * Boxed Boolean type for isScanned and isLineItemClicked, which accept JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isScanned")

    @Volatile
    private var constructorRef: Constructor<ShipmentLineItemResponse>? = null

    /**
     * The capacity 46 equals the length of the text produced,
     * "GeneratedJsonAdapter(ShipmentLineItemResponse)".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ShipmentLineItemResponse").append(')')
    }
    /**
     * The locals start at placeholder values. A placeholder only reaches the object when its mask
     * bit is cleared, because the constructor ignores arguments whose bit is still set and uses
     * the default instead.
     */
    override fun fromJson(reader: JsonReader): ShipmentLineItemResponse {
        var shipmentLineItemId: Long = 0
        var statusCd: String? = null
        var shipmentDetailsId: Long = 0
        var itemCd: String? = null
        var itemName: String? = null
        var itemPrice: Double = 0.0
        var itemQuantity: Int = 0
        var shipmentCrateMappingId: Long = 0
        var itemType: String? = null
        var itemWeight: Double = 0.0
        var loadedQuantity: Int = 0
        var unloadedQuantity: Int = 0
        var itemCrateMappingCode: String? = null
        var length: Double? = null
        var width: Double? = null
        var height: Double? = null
        var weight: Double? = null
        var isScanned: Boolean? = null
        var tempLineItemStatus: String? = null
        var isLineItemClicked: Boolean? = null
        // Each cleared bit marks a property present in the JSON; set bits use the constructor default
        var mask0 = -1
        // Throws if the next token is not a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the key in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this non-null Long ends in JsonDataException
                    // naming the property, rather than silently becoming 0.
                    val value = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("shipmentLineItemId", "shipmentLineItemId", reader)
                    shipmentLineItemId = value
                    // Clears bit 0. If the JSON holds only shipmentLineItemId and itemPrice, the
                    // mask ends as 0xffffffde, and the other eighteen properties use their
                    // defaults. A repeated key overwrites the earlier value and leaves the bit
                    // cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCd",
                        "statusCd", reader)
                    statusCd = value
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    val value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipmentDetailsId",
                        "shipmentDetailsId", reader)
                    shipmentDetailsId = value
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCd",
                        "itemCd", reader)
                    itemCd = value
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemName",
                        "itemName", reader)
                    itemName = value
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    val value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemPrice",
                        "itemPrice", reader)
                    itemPrice = value
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemQuantity",
                        "itemQuantity", reader)
                    itemQuantity = value
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    val value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipmentCrateMappingId",
                        "shipmentCrateMappingId", reader)
                    shipmentCrateMappingId = value
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // replaces the default, while an absent key keeps the default.
                    itemType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    val value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemWeight",
                        "itemWeight", reader)
                    itemWeight = value
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loadedQuantity",
                        "loadedQuantity", reader)
                    loadedQuantity = value
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unloadedQuantity",
                        "unloadedQuantity", reader)
                    unloadedQuantity = value
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCrateMappingCode",
                        "itemCrateMappingCode", reader)
                    itemCrateMappingCode = value
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // Same rule as itemType: a present null becomes null in the object, while a
                    // missing key falls back to the constructor default.
                    length = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    width = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    height = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    weight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // isScanned and isLineItemClicked follow the nullable rule, so a JSON null
                    // stays null instead of becoming false.
                    isScanned = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    tempLineItemStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    isLineItemClicked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
            }
        }
        // Consumes the closing brace. This is needed before the reader can move on to any
        // enclosing value.
        reader.endObject()
        // The parameter types must match the data class constructor exactly, in order.
        // Integer.TYPE is the mask parameter and DEFAULT_CONSTRUCTOR_MARKER is the marker slot. If
        // a property is added, removed or retyped without updating this list,
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<ShipmentLineItemResponse> = this.constructorRef ?:
        ShipmentLineItemResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, Long::class.javaPrimitiveType, String::class.java,
                String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
        // Passes mask0 and a null marker after the twenty values. With JSON containing only
        // statusCd, the mask is 0xfffffffd, so only statusCd comes from the JSON and every other
        // property takes its default.
        return localConstructor.newInstance(shipmentLineItemId, statusCd, shipmentDetailsId, itemCd,
            itemName, itemPrice, itemQuantity, shipmentCrateMappingId, itemType, itemWeight,
            loadedQuantity, unloadedQuantity, itemCrateMappingCode, length, width, height, weight,
            isScanned, tempLineItemStatus, isLineItemClicked, mask0, null)
    }

    /**
     * Rejects a null object outright. Callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ShipmentLineItemResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options. Whether keys with null values appear
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("shipmentLineItemId")
        longAdapter.toJson(writer, value.shipmentLineItemId)
        writer.name("statusCd")
        stringAdapter.toJson(writer, value.statusCd)
        writer.name("shipmentDetailsId")
        longAdapter.toJson(writer, value.shipmentDetailsId)
        writer.name("itemCd")
        stringAdapter.toJson(writer, value.itemCd)
        writer.name("itemName")
        stringAdapter.toJson(writer, value.itemName)
        writer.name("itemPrice")
        doubleAdapter.toJson(writer, value.itemPrice)
        writer.name("itemQuantity")
        intAdapter.toJson(writer, value.itemQuantity)
        writer.name("shipmentCrateMappingId")
        longAdapter.toJson(writer, value.shipmentCrateMappingId)
        writer.name("itemType")
        // Nullable properties go through the nullable adapters, so a null value is passed on to
        // the writer instead of throwing.
        nullableStringAdapter.toJson(writer, value.itemType)
        writer.name("itemWeight")
        doubleAdapter.toJson(writer, value.itemWeight)
        writer.name("loadedQuantity")
        intAdapter.toJson(writer, value.loadedQuantity)
        writer.name("unloadedQuantity")
        intAdapter.toJson(writer, value.unloadedQuantity)
        writer.name("itemCrateMappingCode")
        stringAdapter.toJson(writer, value.itemCrateMappingCode)
        writer.name("length")
        nullableDoubleAdapter.toJson(writer, value.length)
        writer.name("width")
        nullableDoubleAdapter.toJson(writer, value.width)
        writer.name("height")
        nullableDoubleAdapter.toJson(writer, value.height)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value.weight)
        writer.name("isScanned")
        nullableBooleanAdapter.toJson(writer, value.isScanned)
        writer.name("tempLineItemStatus")
        nullableStringAdapter.toJson(writer, value.tempLineItemStatus)
        writer.name("isLineItemClicked")
        nullableBooleanAdapter.toJson(writer, value.isLineItemClicked)
        writer.endObject()
    }
}
