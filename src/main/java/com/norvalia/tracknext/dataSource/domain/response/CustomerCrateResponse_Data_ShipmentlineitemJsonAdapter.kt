/*
 * Converts JSON objects to and from Shipmentlineitem values using Moshi adapters for Int, Long,
 * Boolean, String and Double. fromJson reads the 17 known keys into local variables in any order,
 * skips unknown keys, and records in a bit mask which keys were present. The mask goes to the
 * class's synthetic default-argument constructor, which is found by reflection and cached in
 * constructorRef, so absent keys keep their Kotlin defaults. toJson writes all 17 fields back in
 * one fixed order. The adapters, options and cached constructor are built once per instance and
 * only read or set afterwards.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.norvalia.tracknext.dataSource.domain.response.CustomerCrateResponse.Data.Shipmentlineitem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "DEPRECATION")
class CustomerCrateResponse_Data_ShipmentlineitemJsonAdapter(moshi: Moshi) :
    JsonAdapter<Shipmentlineitem>() {

    /**
     * The position of each name here is the index selectName returns, and it must match the when
     * branch and the mask bit chosen for that field, so reordering or inserting a name shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "createdByUserId", "createdOnDt", "id", "isActiveFl", "isDeleteFl", "itemCd", "itemName", "itemPrice", "itemQuantity", "itemType", "itemWeight", "loadedQuantity", "shipmentLineItemId", "statusCd", "unloadedQuantity", "updatedByUserId", "updatedOnDt"
    )

    /**
     * One adapter per value type is shared by every field of that type; the name argument is the
     * first such field, which Moshi reports only if the adapter lookup itself fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE,
        emptySet(), "createdByUserId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE,
        emptySet(), "createdOnDt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE,
        emptySet(), "isActiveFl")

    /**
     * The plain String adapter returns null for a JSON null, which the read loop turns into an
     * unexpectedNull error rather than storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "isDeleteFl")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE,
        emptySet(), "itemPrice")

    @Volatile
    private var constructorRef: Constructor<Shipmentlineitem>? = null

    /**
     * The builder's initial capacity is only a size hint and does not limit the text.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("CustomerCrateResponse.Data.Shipmentlineitem")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): Shipmentlineitem {
        // These starting values are placeholders; for any key that is missing, its mask bit stays
        // set and the constructor substitutes the declared default instead.
        var createdByUserId: Int = 0
        var createdOnDt: Long = 0L
        var id: Int = 0
        var isActiveFl: Boolean = false
        var isDeleteFl: String? = null
        var itemCd: String? = null
        var itemName: String? = null
        var itemPrice: Double = 0.0
        var itemQuantity: Int = 0
        var itemType: String? = null
        var itemWeight: Double = 0.0
        var loadedQuantity: Int = 0
        var shipmentLineItemId: Int = 0
        var statusCd: String? = null
        var unloadedQuantity: Int = 0
        var updatedByUserId: Int = 0
        var updatedOnDt: Long = 0L
        // Each field read clears its bit so the synthetic constructor keeps defaults only for absent fields
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for a key not listed
            // there.
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a JSON null value throws JsonDataException naming the
                    // field, unlike an absent key, which falls back to the default.
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdByUserId", "createdByUserId", reader)
                    createdByUserId = value
                    // 0.inv() - 1 is -2 (all bits but bit 0), so the and clears bit 0; in general
                    // 0.inv() - 2^k is -1 - 2^k, which clears bit k, e.g. -1 - 4 = -5 clears bit 2
                    // for id.
                    mask0 = mask0 and 0.inv() - 1
                }
                1 -> {
                    val value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdOnDt", "createdOnDt", reader)
                    createdOnDt = value
                    mask0 = mask0 and 0.inv() - 2
                }
                2 -> {
                    val value =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    id = value
                    mask0 = mask0 and 0.inv() - 4
                }
                3 -> {
                    val value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isActiveFl", "isActiveFl", reader)
                    isActiveFl = value
                    mask0 = mask0 and 0.inv() - 8
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDeleteFl", "isDeleteFl", reader)
                    isDeleteFl = value
                    mask0 = mask0 and 0.inv() - 16
                }
                5 -> {
                    val value =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCd",
                            "itemCd", reader)
                    itemCd = value
                    mask0 = mask0 and 0.inv() - 32
                }
                6 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemName", "itemName", reader)
                    itemName = value
                    mask0 = mask0 and 0.inv() - 64
                }
                7 -> {
                    val value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemPrice", "itemPrice", reader)
                    itemPrice = value
                    mask0 = mask0 and 0.inv() - 128
                }
                8 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemQuantity", "itemQuantity", reader)
                    itemQuantity = value
                    mask0 = mask0 and 0.inv() - 256
                }
                9 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemType", "itemType", reader)
                    itemType = value
                    mask0 = mask0 and 0.inv() - 512
                }
                10 -> {
                    val value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemWeight", "itemWeight", reader)
                    itemWeight = value
                    mask0 = mask0 and 0.inv() - 1024
                }
                11 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "loadedQuantity", "loadedQuantity", reader)
                    loadedQuantity = value
                    mask0 = mask0 and 0.inv() - 2048
                }
                12 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shipmentLineItemId", "shipmentLineItemId", reader)
                    shipmentLineItemId = value
                    mask0 = mask0 and 0.inv() - 4096
                }
                13 -> {
                    val value =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCd",
                            "statusCd", reader)
                    statusCd = value
                    mask0 = mask0 and 0.inv() - 8192
                }
                14 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unloadedQuantity", "unloadedQuantity", reader)
                    unloadedQuantity = value
                    mask0 = mask0 and 0.inv() - 16384
                }
                15 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updatedByUserId", "updatedByUserId", reader)
                    updatedByUserId = value
                    mask0 = mask0 and 0.inv() - 32768
                }
                16 -> {
                    val value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updatedOnDt", "updatedOnDt", reader)
                    updatedOnDt = value
                    mask0 = mask0 and 0.inv() - 65536
                }
                -1 -> {
                    // On -1 the name has not been consumed yet, so skipName is called before
                    // skipValue discards the value, whatever its type.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not at the end of the object; the loop above consumed every name
        // and value.
        reader.endObject()
        // The parameter list is the 17 field types in declaration order, then one Int for the mask
        // and the DefaultConstructorMarker; this shape selects the compiler's default-argument
        // constructor rather than the primary one.
        val localConstructor = constructorRef ?: Shipmentlineitem::class.java.getDeclaredConstructor(
            Integer.TYPE, java.lang.Long.TYPE, Integer.TYPE, java.lang.Boolean.TYPE, String::class.java, String::class.java, String::class.java, java.lang.Double.TYPE, Integer.TYPE, String::class.java, java.lang.Double.TYPE, Integer.TYPE, Integer.TYPE, String::class.java, Integer.TYPE, Integer.TYPE, java.lang.Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // The arguments follow the same order as the lookup, ending with the mask and a null
        // marker. For example, JSON with only id and itemName gives mask0 = -1 with bits 2 and 6
        // cleared, so those two values are kept and the other 15 fields take their defaults.
        return localConstructor.newInstance(createdByUserId, createdOnDt, id, isActiveFl, isDeleteFl, itemCd, itemName, itemPrice, itemQuantity, itemType, itemWeight, loadedQuantity, shipmentLineItemId, statusCd, unloadedQuantity, updatedByUserId, updatedOnDt, mask0, null)
    }

    /**
     * Writes every field, including ones equal to their defaults, so the output always has all 17
     * keys.
     */
    override fun toJson(writer: JsonWriter, value: Shipmentlineitem?) {
        // A null top-level value is rejected here; callers that need a JSON null must use the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key order written here follows the options list, though fromJson accepts keys in any
        // order.
        writer.name("createdByUserId")
        intAdapter.toJson(writer, value.createdByUserId)
        writer.name("createdOnDt")
        longAdapter.toJson(writer, value.createdOnDt)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("isActiveFl")
        booleanAdapter.toJson(writer, value.isActiveFl)
        writer.name("isDeleteFl")
        stringAdapter.toJson(writer, value.isDeleteFl)
        writer.name("itemCd")
        stringAdapter.toJson(writer, value.itemCd)
        writer.name("itemName")
        stringAdapter.toJson(writer, value.itemName)
        writer.name("itemPrice")
        doubleAdapter.toJson(writer, value.itemPrice)
        writer.name("itemQuantity")
        intAdapter.toJson(writer, value.itemQuantity)
        writer.name("itemType")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("itemWeight")
        doubleAdapter.toJson(writer, value.itemWeight)
        writer.name("loadedQuantity")
        intAdapter.toJson(writer, value.loadedQuantity)
        writer.name("shipmentLineItemId")
        intAdapter.toJson(writer, value.shipmentLineItemId)
        writer.name("statusCd")
        stringAdapter.toJson(writer, value.statusCd)
        writer.name("unloadedQuantity")
        intAdapter.toJson(writer, value.unloadedQuantity)
        writer.name("updatedByUserId")
        intAdapter.toJson(writer, value.updatedByUserId)
        writer.name("updatedOnDt")
        longAdapter.toJson(writer, value.updatedOnDt)
        writer.endObject()
    }
}
