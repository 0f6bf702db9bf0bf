/*
 * Reads a JSON object into a PunchedOrderResponseCompletedData and writes one back out as a JSON
 * object with the same 40 keys, using Moshi. While reading, each key is looked up by its position
 * in a fixed name table. Its value is decoded by one of seven shared delegate adapters, and that
 * key's bit is cleared in one of two int masks. Once the object closes, the masks and all
 * collected values go to the class's defaults constructor, which is found by reflection once and
 * then cached, so any absent key falls back to the class's own default. Writing needs no masks: it
 * emits every property in table order through the same delegates.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Uses the Moshi instance only to resolve delegate adapters while it is being built and does not
 * keep it. Apart from the cached constructor, all of its state is fixed once construction
 * finishes.
 */
class PunchedOrderResponseCompletedDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PunchedOrderResponseCompletedData>() {
    /**
     * fromJson depends on this key order. selectName returns a key's position in this table, and
     * that position picks both the when branch and the mask bit: indexes 0 to 31 map to bits of
     * mask0 and 32 to 39 map to bits 0 to 7 of mask1. Inserting or reordering a name shifts every
     * later branch and bit, so the constructor argument order must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
        "clientNodeId", "clientNodeName", "clientNodePhone", "clientShipmentId",
        "deliveryOrder", "deliveryTypeCd", "destClientNodeId", "emailAddress", "endDt",
        "endTimeWindow", "isPartialDeliveryAllowedFl", "latitude", "locationStatusCd",
        "longitude", "noOfAttempts", "noOfAttemptsForCustomForm", "nodeMobileNumbers",
        "orderNo", "orderState", "orderType", "originClientNodeId", "packageStatusCd",
        "paymentType", "pincode", "shipmentDetailsId", "shipmentLocationId",
        "shipmentOrderTypeCd", "startDt", "startTimeWindow", "calculatedEndDate",
        "capacityInUnits", "capacityInVolume", "capacityInWeight", "clientBranchId",
        "numberOfItems", "origDestLatitude", "origDestLongitude", "calculatedEndDt",
        "calculatedStartDt")

    /**
     * One String delegate serves all 16 String properties. The name passed here is used by Moshi
     * only to describe a failed adapter lookup, not to label decoding errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * Resolved for the primitive int type and shared by all 8 Int properties. Its fromJson result
     * is still typed nullable in Kotlin, which is why every Int branch ends with an elvis throw.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "clientNodeId")

    /**
     * Primitive long delegate shared by the four non-null Long properties: endDt, endTimeWindow,
     * startDt and startTimeWindow.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "endDt")

    /**
     * Primitive double delegate shared by latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "latitude")

    /**
     * Built from a parameterized List<String> type so that Moshi decodes each array element as a
     * String; a raw List class would lose the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "nodeMobileNumbers"
    )

    /**
     * Resolved for Any, which in Moshi decodes JSON objects, arrays, strings, numbers, booleans
     * and null into plain values. Numbers arrive as Double, so 12 in the input becomes 12.0. The
     * seven properties using it accept any JSON shape.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "capacityInUnits")

    /**
     * Uses the boxed Long type so that Moshi's adapter is null-safe: a JSON null decodes to null
     * for the two optional timestamps instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "calculatedEndDt")

    /**
     * Holds the reflective defaults constructor after the first fromJson call, so later calls skip
     * the lookup. Volatile makes a reference stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<PunchedOrderResponseCompletedData>? = null

    /**
     * Returns a fixed debugging label. The StringBuilder capacity of 55 exactly fits the
     * 21-character prefix, the 33-character class name and the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(55).apply {
            append("GeneratedJsonAdapter(").append("PunchedOrderResponseCompletedData")
            append(')')
        }.toString()
    }

    /**
     * Reads exactly one JSON object. Keys may come in any order and may repeat; on a repeat the
     * last value wins and its mask bit is simply cleared again. A non-null property rejects an
     * explicit JSON null with a JsonDataException naming the property and reader path, whereas an
     * absent key is left to the constructor default.
     */
    override fun fromJson(reader: JsonReader): PunchedOrderResponseCompletedData {
        // Both masks start at -1, with every bit set, meaning "use the default" for every
        // parameter; each decoded key clears only its own bit. mask1 uses just bits 0 to 7, and
        // its higher bits stay set.
        var mask0 = -1
        var mask1 = -1
        // These starting values of null, 0, 0L and 0.0 are placeholders only: while a parameter's
        // mask bit is still set, Kotlin's defaults constructor ignores the argument passed for it
        // and computes the default.
        var address: String? = null
        var clientNodeId = 0
        var clientNodeName: String? = null
        var clientNodePhone: String? = null
        var clientShipmentId: String? = null
        var deliveryOrder = 0
        var deliveryTypeCd: String? = null
        var destClientNodeId = 0
        var emailAddress: String? = null
        var endDt = 0L
        var endTimeWindow = 0L
        var isPartialDeliveryAllowedFl: String? = null
        var latitude = 0.0
        var locationStatusCd: String? = null
        var longitude = 0.0
        var noOfAttempts = 0
        var noOfAttemptsForCustomForm = 0
        var nodeMobileNumbers: List<String>? = null
        var orderNo: String? = null
        var orderState: String? = null
        var orderType: String? = null
        var originClientNodeId = 0
        var packageStatusCd: String? = null
        var paymentType: String? = null
        var pincode: String? = null
        var shipmentDetailsId = 0
        var shipmentLocationId = 0
        var shipmentOrderTypeCd: String? = null
        var startDt = 0L
        var startTimeWindow = 0L
        var calculatedEndDate: String? = null
        // These Any? locals can end as null even when their key was present. An explicit JSON null
        // is accepted and still clears the bit, so it overrides the default with null.
        var capacityInUnits: Any? = null
        var capacityInVolume: Any? = null
        var capacityInWeight: Any? = null
        var clientBranchId: Any? = null
        var numberOfItems: Any? = null
        var origDestLatitude: Any? = null
        var origDestLongitude: Any? = null
        var calculatedEndDt: Long? = null
        var calculatedStartDt: Long? = null

        // beginObject throws if the next token is not an object, so an array or a bare value here
        // fails before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the prepared options table and returns its
            // index. For a key not in the table it returns -1 and leaves that name unconsumed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The unknown name is consumed first, then its whole value however deeply
                    // nested, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Every String branch follows the same steps: decode, throw on null, then
                    // clear the bit. A thrown exception ends fromJson before the masks are used.
                    address = this.stringAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                    // Bit i of the mask matches option index i, so index 0 ANDs with 0xfffffffe to
                    // clear bit 0. For example, index 5 (deliveryOrder) uses 0xffffffdf, which
                    // clears 0x20.
                    mask0 = mask0 and 0xfffffffeu.toInt()
                }
                1 -> {
                    // The Int, Long and Double branches use the elvis form instead of an if, and
                    // the non-null result is unboxed into the primitive local. The delegate itself
                    // throws if the number cannot be represented in the target type.
                    clientNodeId = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientNodeId", "clientNodeId", reader)
                    mask0 = mask0 and 0xfffffffdu.toInt()
                }
                2 -> {
                    clientNodeName = this.stringAdapter.fromJson(reader)
                    if (clientNodeName == null) {
                        throw Util.unexpectedNull("clientNodeName", "clientNodeName", reader)
                    }
                    mask0 = mask0 and 0xfffffffbu.toInt()
                }
                3 -> {
                    clientNodePhone = this.stringAdapter.fromJson(reader)
                    if (clientNodePhone == null) {
                        throw Util.unexpectedNull("clientNodePhone", "clientNodePhone", reader)
                    }
                    mask0 = mask0 and 0xfffffff7u.toInt()
                }
                4 -> {
                    clientShipmentId = this.stringAdapter.fromJson(reader)
                    if (clientShipmentId == null) {
                        throw Util.unexpectedNull("clientShipmentId", "clientShipmentId", reader)
                    }
                    mask0 = mask0 and 0xffffffefu.toInt()
                }
                5 -> {
                    deliveryOrder = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveryOrder", "deliveryOrder", reader)
                    mask0 = mask0 and 0xffffffdfu.toInt()
                }
                6 -> {
                    deliveryTypeCd = this.stringAdapter.fromJson(reader)
                    if (deliveryTypeCd == null) {
                        throw Util.unexpectedNull("deliveryTypeCd", "deliveryTypeCd", reader)
                    }
                    mask0 = mask0 and 0xffffffbfu.toInt()
                }
                7 -> {
                    destClientNodeId = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destClientNodeId", "destClientNodeId", reader)
                    mask0 = mask0 and 0xffffff7fu.toInt()
                }
                8 -> {
                    emailAddress = this.stringAdapter.fromJson(reader)
                    if (emailAddress == null) {
                        throw Util.unexpectedNull("emailAddress", "emailAddress", reader)
                    }
                    mask0 = mask0 and 0xfffffeffu.toInt()
                }
                9 -> {
                    endDt = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endDt", "endDt", reader)
                    mask0 = mask0 and 0xfffffdffu.toInt()
                }
                10 -> {
                    endTimeWindow = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endTimeWindow", "endTimeWindow", reader)
                    mask0 = mask0 and 0xfffffbffu.toInt()
                }
                11 -> {
                    isPartialDeliveryAllowedFl = this.stringAdapter.fromJson(reader)
                    if (isPartialDeliveryAllowedFl == null) {
                        throw Util.unexpectedNull(
                            "isPartialDeliveryAllowedFl", "isPartialDeliveryAllowedFl", reader
                        )
                    }
                    mask0 = mask0 and 0xfffff7ffu.toInt()
                }
                12 -> {
                    latitude = this.doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                    mask0 = mask0 and 0xffffefffu.toInt()
                }
                13 -> {
                    locationStatusCd = this.stringAdapter.fromJson(reader)
                    if (locationStatusCd == null) {
                        throw Util.unexpectedNull(
                            "locationStatusCd", "locationStatusCd", reader
                        )
                    }
                    mask0 = mask0 and 0xffffdfffu.toInt()
                }
                14 -> {
                    longitude = this.doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                    mask0 = mask0 and 0xffffbfffu.toInt()
                }
                15 -> {
                    noOfAttempts = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noOfAttempts", "noOfAttempts", reader)
                    mask0 = mask0 and 0xffff7fffu.toInt()
                }
                16 -> {
                    noOfAttemptsForCustomForm = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "noOfAttemptsForCustomForm", "noOfAttemptsForCustomForm", reader
                        )
                    mask0 = mask0 and 0xfffeffffu.toInt()
                }
                17 -> {
                    // A null list is rejected like a null String, while an empty JSON array is
                    // accepted and clears the bit.
                    nodeMobileNumbers = this.listOfStringAdapter.fromJson(reader)
                    if (nodeMobileNumbers == null) {
                        throw Util.unexpectedNull(
                            "nodeMobileNumbers", "nodeMobileNumbers", reader
                        )
                    }
                    mask0 = mask0 and 0xfffdffffu.toInt()
                }
                18 -> {
                    orderNo = this.stringAdapter.fromJson(reader)
                    if (orderNo == null) {
                        throw Util.unexpectedNull("orderNo", "orderNo", reader)
                    }
                    mask0 = mask0 and 0xfffbffffu.toInt()
                }
                19 -> {
                    orderState = this.stringAdapter.fromJson(reader)
                    if (orderState == null) {
                        throw Util.unexpectedNull("orderState", "orderState", reader)
                    }
                    mask0 = mask0 and 0xfff7ffffu.toInt()
                }
                20 -> {
                    orderType = this.stringAdapter.fromJson(reader)
                    if (orderType == null) {
                        throw Util.unexpectedNull("orderType", "orderType", reader)
                    }
                    mask0 = mask0 and 0xffefffffu.toInt()
                }
                21 -> {
                    originClientNodeId = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "originClientNodeId", "originClientNodeId", reader
                        )
                    mask0 = mask0 and 0xffdfffffu.toInt()
                }
                22 -> {
                    packageStatusCd = this.stringAdapter.fromJson(reader)
                    if (packageStatusCd == null) {
                        throw Util.unexpectedNull(
                            "packageStatusCd", "packageStatusCd", reader
                        )
                    }
                    mask0 = mask0 and 0xffbfffffu.toInt()
                }
                23 -> {
                    paymentType = this.stringAdapter.fromJson(reader)
                    if (paymentType == null) {
                        throw Util.unexpectedNull("paymentType", "paymentType", reader)
                    }
                    mask0 = mask0 and 0xff7fffffu.toInt()
                }
                24 -> {
                    pincode = this.stringAdapter.fromJson(reader)
                    if (pincode == null) {
                        throw Util.unexpectedNull("pincode", "pincode", reader)
                    }
                    mask0 = mask0 and 0xfeffffffu.toInt()
                }
                25 -> {
                    shipmentDetailsId = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "shipmentDetailsId", "shipmentDetailsId", reader
                        )
                    mask0 = mask0 and 0xfdffffffu.toInt()
                }
                26 -> {
                    shipmentLocationId = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "shipmentLocationId", "shipmentLocationId", reader
                        )
                    mask0 = mask0 and 0xfbffffffu.toInt()
                }
                27 -> {
                    shipmentOrderTypeCd = this.stringAdapter.fromJson(reader)
                    if (shipmentOrderTypeCd == null) {
                        throw Util.unexpectedNull(
                            "shipmentOrderTypeCd", "shipmentOrderTypeCd", reader
                        )
                    }
                    mask0 = mask0 and 0xf7ffffffu.toInt()
                }
                28 -> {
                    startDt = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startDt", "startDt", reader)
                    mask0 = mask0 and 0xefffffffu.toInt()
                }
                29 -> {
                    startTimeWindow = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "startTimeWindow", "startTimeWindow", reader
                        )
                    mask0 = mask0 and 0xdfffffffu.toInt()
                }
                30 -> {
                    calculatedEndDate = this.stringAdapter.fromJson(reader)
                    if (calculatedEndDate == null) {
                        throw Util.unexpectedNull(
                            "calculatedEndDate", "calculatedEndDate", reader
                        )
                    }
                    mask0 = mask0 and 0xbfffffffu.toInt()
                }
                31 -> {
                    capacityInUnits = this.nullableAnyAdapter.fromJson(reader)
                    // Index 31 is the last bit of mask0, so its constant 0x7fffffff clears the
                    // sign bit. From index 32 on, the bit numbering restarts at 0 in mask1.
                    mask0 = mask0 and 0x7fffffffu.toInt()
                }
                32 -> {
                    capacityInVolume = this.nullableAnyAdapter.fromJson(reader)
                    // Index 32 maps to bit 0 of mask1. Following the same rule, index 33 uses
                    // 0xfffffffd and index 39 uses 0xffffff7f.
                    mask1 = mask1 and 0xfffffffeu.toInt()
                }
                33 -> {
                    capacityInWeight = this.nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffdu.toInt()
                }
                34 -> {
                    clientBranchId = this.nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffbu.toInt()
                }
                35 -> {
                    numberOfItems = this.nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7u.toInt()
                }
                36 -> {
                    origDestLatitude = this.nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffefu.toInt()
                }
                37 -> {
                    origDestLongitude = this.nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdfu.toInt()
                }
                38 -> {
                    // For the nullable Long properties, a JSON null is stored as null and the bit
                    // is still cleared, overriding the default.
                    calculatedEndDt = this.nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbfu.toInt()
                }
                39 -> {
                    calculatedStartDt = this.nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7fu.toInt()
                }
            }
        }
        // Consumes the closing brace, so the reader ends up just past this object for a caller
        // that continues reading.
        reader.endObject()

        // The synthetic defaults constructor fills in every property whose mask bit is still set
        val localConstructor: Constructor<PunchedOrderResponseCompletedData> =
            this.constructorRef ?: PunchedOrderResponseCompletedData::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                Double::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                String::class.java, Any::class.java, Any::class.java, Any::class.java,
                Any::class.java, Any::class.java, Any::class.java, Any::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the declared property order, then mask0, mask1 and a null marker that
        // only selects the defaults constructor overload. For example, input
        // {"address":"A","capacityInWeight":null} gives mask0 0xfffffffe and mask1 0xfffffffd. The
        // resulting object has address A, capacityInWeight null and defaults everywhere else.
        // newInstance wraps any exception thrown by the class's own initialisation in an
        // InvocationTargetException.
        return localConstructor.newInstance(
            address,
            clientNodeId,
            clientNodeName,
            clientNodePhone,
            clientShipmentId,
            deliveryOrder,
            deliveryTypeCd,
            destClientNodeId,
            emailAddress,
            endDt,
            endTimeWindow,
            isPartialDeliveryAllowedFl,
            latitude,
            locationStatusCd,
            longitude,
            noOfAttempts,
            noOfAttemptsForCustomForm,
            nodeMobileNumbers,
            orderNo,
            orderState,
            orderType,
            originClientNodeId,
            packageStatusCd,
            paymentType,
            pincode,
            shipmentDetailsId,
            shipmentLocationId,
            shipmentOrderTypeCd,
            startDt,
            startTimeWindow,
            calculatedEndDate,
            capacityInUnits,
            capacityInVolume,
            capacityInWeight,
            clientBranchId,
            numberOfItems,
            origDestLatitude,
            origDestLongitude,
            calculatedEndDt,
            calculatedStartDt,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes every property unconditionally, in the same order as the options table, without
     * regard to defaults. An object read from sparse JSON therefore comes back out with all 40
     * keys.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PunchedOrderResponseCompletedData?
    ) {
        // Rejects a null value with a NullPointerException carrying this message; writing a
        // nullable value is left to an adapter wrapped with nullSafe.
        val value = Objects.requireNonNull<PunchedOrderResponseCompletedData>(value_, "value was null! Wrap in .nullSafe() to write nullable values.")
        // The beginObject here must stay paired with the endObject at the end for the writer to
        // produce a closed object.
        writer.beginObject()
        writer.name("address")
        this.stringAdapter.toJson(writer, value.address)
        writer.name("clientNodeId")
        this.intAdapter.toJson(writer, value.clientNodeId)
        writer.name("clientNodeName")
        this.stringAdapter.toJson(writer, value.clientNodeName)
        writer.name("clientNodePhone")
        this.stringAdapter.toJson(writer, value.clientNodePhone)
        writer.name("clientShipmentId")
        this.stringAdapter.toJson(writer, value.clientShipmentId)
        writer.name("deliveryOrder")
        this.intAdapter.toJson(writer, value.deliveryOrder)
        writer.name("deliveryTypeCd")
        this.stringAdapter.toJson(writer, value.deliveryTypeCd)
        writer.name("destClientNodeId")
        this.intAdapter.toJson(writer, value.destClientNodeId)
        writer.name("emailAddress")
        this.stringAdapter.toJson(writer, value.emailAddress)
        writer.name("endDt")
        this.longAdapter.toJson(writer, value.endDt)
        writer.name("endTimeWindow")
        this.longAdapter.toJson(writer, value.endTimeWindow)
        writer.name("isPartialDeliveryAllowedFl")
        this.stringAdapter.toJson(writer, value.isPartialDeliveryAllowedFl)
        writer.name("latitude")
        this.doubleAdapter.toJson(writer, value.latitude)
        writer.name("locationStatusCd")
        this.stringAdapter.toJson(writer, value.locationStatusCd)
        writer.name("longitude")
        this.doubleAdapter.toJson(writer, value.longitude)
        writer.name("noOfAttempts")
        this.intAdapter.toJson(writer, value.noOfAttempts)
        writer.name("noOfAttemptsForCustomForm")
        this.intAdapter.toJson(writer, value.noOfAttemptsForCustomForm)
        writer.name("nodeMobileNumbers")
        // Written as a JSON array of strings; an empty list is written as [].
        this.listOfStringAdapter.toJson(writer, value.nodeMobileNumbers)
        writer.name("orderNo")
        this.stringAdapter.toJson(writer, value.orderNo)
        writer.name("orderState")
        this.stringAdapter.toJson(writer, value.orderState)
        writer.name("orderType")
        this.stringAdapter.toJson(writer, value.orderType)
        writer.name("originClientNodeId")
        this.intAdapter.toJson(writer, value.originClientNodeId)
        writer.name("packageStatusCd")
        this.stringAdapter.toJson(writer, value.packageStatusCd)
        writer.name("paymentType")
        this.stringAdapter.toJson(writer, value.paymentType)
        writer.name("pincode")
        this.stringAdapter.toJson(writer, value.pincode)
        writer.name("shipmentDetailsId")
        this.intAdapter.toJson(writer, value.shipmentDetailsId)
        writer.name("shipmentLocationId")
        this.intAdapter.toJson(writer, value.shipmentLocationId)
        writer.name("shipmentOrderTypeCd")
        this.stringAdapter.toJson(writer, value.shipmentOrderTypeCd)
        writer.name("startDt")
        this.longAdapter.toJson(writer, value.startDt)
        writer.name("startTimeWindow")
        this.longAdapter.toJson(writer, value.startTimeWindow)
        writer.name("calculatedEndDate")
        this.stringAdapter.toJson(writer, value.calculatedEndDate)
        writer.name("capacityInUnits")
        // Moshi writes each Any value by its runtime type, so a Double read earlier comes back as
        // a number and a Map comes back as an object.
        this.nullableAnyAdapter.toJson(writer, value.capacityInUnits)
        writer.name("capacityInVolume")
        this.nullableAnyAdapter.toJson(writer, value.capacityInVolume)
        writer.name("capacityInWeight")
        this.nullableAnyAdapter.toJson(writer, value.capacityInWeight)
        writer.name("clientBranchId")
        this.nullableAnyAdapter.toJson(writer, value.clientBranchId)
        writer.name("numberOfItems")
        this.nullableAnyAdapter.toJson(writer, value.numberOfItems)
        writer.name("origDestLatitude")
        this.nullableAnyAdapter.toJson(writer, value.origDestLatitude)
        writer.name("origDestLongitude")
        this.nullableAnyAdapter.toJson(writer, value.origDestLongitude)
        writer.name("calculatedEndDt")
        // When either optional timestamp is null, the writer's serializeNulls setting decides
        // whether this key is emitted with null or dropped together with its name. The same
        // applies to the Any? properties above.
        this.nullableLongAdapter.toJson(writer, value.calculatedEndDt)
        writer.name("calculatedStartDt")
        this.nullableLongAdapter.toJson(writer, value.calculatedStartDt)
        // Closes the object opened by beginObject.
        writer.endObject()

    }
}
