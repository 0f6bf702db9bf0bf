/*
 * Converts JSON objects to and from CustomerCrateResponse.Data using Moshi. fromJson matches each
 * key against a fixed name table and parses its value with a per-type delegate adapter. It records
 * which of the eighteen properties appeared by clearing bits in a mask. It then builds the object
 * through a reflectively found constructor that takes that mask, so keys that never appeared get
 * the class's declared defaults. toJson writes all eighteen properties back in the same key order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Requests its Int, String, Long, Boolean and Shipmentlineitem-list delegates from the given Moshi
 * once, at construction, and reuses them for every call.
 */
class CustomerCrateResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerCrateResponse.Data>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so the when
     * branches 0 to 17 and the mask bits all depend on this exact order; reordering or inserting a
     * name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("crateAmount", "crateCd",
            "crateType", "createdByUserId", "createdOnDt", "id", "isActiveFl", "isDeleteFl",
            "loadedUnits", "noOfUnits", "orderNo", "shipmentDetailsId", "shipmentMappingId",
            "shipmentlineitems", "statusCd", "unloadedUnits", "updatedByUserId", "updatedOnDt")

    /**
     * One delegate per value type, shared by every property of that type; the string argument
     * names only the first property that uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
        "crateAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "crateCd")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        setOf(), "createdOnDt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        setOf(), "isActiveFl")

    /**
     * Built from a parameterized List<Shipmentlineitem> type, so Moshi decodes each element as a
     * Shipmentlineitem rather than as an untyped map.
     */
    private val listOfShipmentlineitemAdapter: JsonAdapter<List<CustomerCrateResponse.Data.Shipmentlineitem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CustomerCrateResponse.Data.Shipmentlineitem::class.java), setOf(), "shipmentlineitems")

    override fun toString(): String = "GeneratedJsonAdapter(CustomerCrateResponse.Data)"

    @Volatile
    private var constructorRef: Constructor<CustomerCrateResponse.Data>? = null

    /**
     * A key present with JSON null throws through Util.unexpectedNull instead of storing null. A
     * repeated key is parsed again, and its last value wins.
     */
    override fun fromJson(reader: JsonReader): CustomerCrateResponse.Data {
        // These initial values are only placeholders: a property whose mask bit is still set at
        // construction gets its declared default instead, so an absent key does not become 0 or
        // null.
        var crateAmount: Int = 0
        var crateCd: String? = null
        var crateType: String? = null
        var createdByUserId: Int = 0
        var createdOnDt: Long = 0L
        var id: Int = 0
        var isActiveFl: Boolean = false
        var isDeleteFl: String? = null
        var loadedUnits: Int = 0
        var noOfUnits: Int = 0
        var orderNo: String? = null
        var shipmentDetailsId: Int = 0
        var shipmentMappingId: Int = 0
        var shipmentlineitems: List<CustomerCrateResponse.Data.Shipmentlineitem>? = null
        var statusCd: String? = null
        var unloadedUnits: Int = 0
        var updatedByUserId: Int = 0
        var updatedOnDt: Long = 0L
        // All 32 bits start set. Bit n stands for the property at options index n, and only bits 0
        // to 17 are ever cleared. A bit still set at the end means that key never appeared.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    crateAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "crateAmount", "crateAmount", reader)
                    // 0xfffffffe is all ones except the lowest bit, so -1 becomes -2. Each later
                    // branch clears its own bit the same way; for example, index 5 uses 0xffffffdf
                    // to clear bit 5 (value 32).
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    crateCd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "crateCd", "crateCd", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    crateType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "crateType", "crateType", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    createdByUserId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdByUserId", "createdByUserId", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    createdOnDt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdOnDt", "createdOnDt", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isActiveFl = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isActiveFl", "isActiveFl", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isDeleteFl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isDeleteFl", "isDeleteFl", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    loadedUnits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "loadedUnits", "loadedUnits", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    noOfUnits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "noOfUnits", "noOfUnits", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    orderNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderNo", "orderNo", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    shipmentDetailsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shipmentDetailsId", "shipmentDetailsId", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    shipmentMappingId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shipmentMappingId", "shipmentMappingId", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    shipmentlineitems = listOfShipmentlineitemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shipmentlineitems", "shipmentlineitems",
                    reader)
                    // Index 13 clears bit 13 (0x2000); the list arrives already decoded element by
                    // element through the list adapter.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    statusCd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "statusCd", "statusCd", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    unloadedUnits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unloadedUnits", "unloadedUnits", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    updatedByUserId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "updatedByUserId", "updatedByUserId", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    updatedOnDt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "updatedOnDt", "updatedOnDt", reader)
                    // With every key present, bits 0 to 17 are all cleared and mask0 ends as
                    // 0xfffc0000.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested arrays or objects included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // from the right position.
        reader.endObject()
        // The volatile field is read once into a local, so the null check and the call use the
        // same reference.
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            // Lists the eighteen property types in constructor order, then an Int for the mask and
            // the default-constructor marker; getDeclaredConstructor throws NoSuchMethodException
            // if Data's parameters change without this list following.
            val constructorRef =
                    CustomerCrateResponse.Data::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
            // Arguments follow the same order as the lookup; the trailing null fills the marker
            // slot, which serves only to select this constructor's signature.
            constructorRef.newInstance(crateAmount, crateCd, crateType, createdByUserId, createdOnDt,
                    id, isActiveFl, isDeleteFl, loadedUnits, noOfUnits, orderNo, shipmentDetailsId,
                    shipmentMappingId, shipmentlineitems, statusCd, unloadedUnits, updatedByUserId,
                    updatedOnDt, mask0, null)
        } else {
            // Later calls reuse the cached constructor and skip the reflective lookup.
            localConstructorRef.newInstance(crateAmount, crateCd, crateType, createdByUserId,
                    createdOnDt, id, isActiveFl, isDeleteFl, loadedUnits, noOfUnits, orderNo,
                    shipmentDetailsId, shipmentMappingId, shipmentlineitems, statusCd, unloadedUnits,
                    updatedByUserId, updatedOnDt, mask0, null)
        }
    }

    /**
     * Writes every property unconditionally, so a decode-then-encode round trip emits keys the
     * source JSON lacked, holding the defaults the constructor chose.
     */
    override fun toJson(writer: JsonWriter, value: CustomerCrateResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("crateAmount")
        intAdapter.toJson(writer, value.crateAmount)
        writer.name("crateCd")
        stringAdapter.toJson(writer, value.crateCd)
        writer.name("crateType")
        stringAdapter.toJson(writer, value.crateType)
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
        writer.name("loadedUnits")
        intAdapter.toJson(writer, value.loadedUnits)
        writer.name("noOfUnits")
        intAdapter.toJson(writer, value.noOfUnits)
        writer.name("orderNo")
        stringAdapter.toJson(writer, value.orderNo)
        writer.name("shipmentDetailsId")
        intAdapter.toJson(writer, value.shipmentDetailsId)
        writer.name("shipmentMappingId")
        intAdapter.toJson(writer, value.shipmentMappingId)
        writer.name("shipmentlineitems")
        // Each Shipmentlineitem is written by the element adapter that was resolved for the
        // parameterized list type.
        listOfShipmentlineitemAdapter.toJson(writer, value.shipmentlineitems)
        writer.name("statusCd")
        stringAdapter.toJson(writer, value.statusCd)
        writer.name("unloadedUnits")
        intAdapter.toJson(writer, value.unloadedUnits)
        writer.name("updatedByUserId")
        intAdapter.toJson(writer, value.updatedByUserId)
        writer.name("updatedOnDt")
        longAdapter.toJson(writer, value.updatedOnDt)
        // Keys always come out in options order, whatever order they had in the input.
        writer.endObject()
    }
}
