/*
 * Converts InCompletedOrderResponseData to and from JSON objects with Moshi, mapping 34 keys one
 * to one onto the class's constructor parameters. Reading matches each key against a prebuilt
 * options table and decodes the value with one of five shared value adapters. It records in two
 * bit masks which keys were present, then builds the object through a reflective defaults
 * constructor that is looked up once and cached. Writing emits all 34 keys in the same fixed
 * order, with deliveryType as the only value allowed to be null.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, at construction, to obtain the value adapters. After that
 * the adapter keeps no per-call state except the cached constructor.
 */
class InCompletedOrderResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InCompletedOrderResponseData>() {
    /**
     * The position of each name in this table is the index that selectName returns, and the when
     * branches in fromJson depend on that. Inserting, removing or reordering a name means
     * renumbering every branch after it and shifting the matching mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "calculatedEndDt", "clientNodeId", "clientNodeName", "clientShipmentId",
        "deliveryOrder", "deliveryTypeCd", "destClientNodeId", "endDt", "endTimeWindow",
        "isPartialDeliveryAllowedFl", "latitude", "locationStatusCd", "longitude",
        "noOfAttempts", "noOfAttemptsForCustomForm", "orderNo", "orderState", "orderType",
        "originClientNodeId", "packageStatusCd", "paymentType", "pincode", "shipmentDetailsId",
        "shipmentLocationId", "shipmentOrderTypeCd", "startDt", "startTimeWindow", "locationCustomFormCount",
        "tripId", "maxAttemptAllowed", "currentOrderStatus", "currentTripId", "deliveryType"
    )

    /**
     * A single instance serves every non-null String field. The name passed here only labels the
     * lookup and does not tie the adapter to the address key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "address")
    /**
     * Adapters are requested for the primitive classes (long, int, double) so that they match the
     * primitive parameter types in the constructor signature below.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "calculatedEndDt")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "clientNodeId")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "latitude")
    /**
     * The request is identical to stringAdapter's; only the declared Kotlin type differs. This
     * lets deliveryType keep a JSON null instead of rejecting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deliveryType")

    /**
     * The constructor is filled lazily on the first fromJson and read by later calls. Volatile
     * makes a constructor stored by one thread visible to others. Two threads racing on the first
     * call may each look it up, and the later write simply replaces an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<InCompletedOrderResponseData>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("InCompletedOrderResponseData").append(')')
    }

    /**
     * Reads one JSON object in a single pass and then makes one constructor call. Keys may arrive
     * in any order, and unknown keys are ignored. JSON null for any key except deliveryType throws
     * through Util.unexpectedNull, naming the key.
     */
    override fun fromJson(reader: JsonReader): InCompletedOrderResponseData {
        reader.beginObject()

        // The initial 0, 0.0 or null values are placeholders only. They reach the constructor only
        // for keys that were absent, and in that case the mask bit tells the constructor to ignore
        // them and use the declared default.
        var address: String? = null
        var calculatedEndDt: Long = 0
        var clientNodeId: Int = 0
        var clientNodeName: String? = null
        var clientShipmentId: String? = null
        var deliveryOrder: Int = 0
        var deliveryTypeCd: String? = null
        var destClientNodeId: Int = 0
        var endDt: Long = 0
        var endTimeWindow: Long = 0
        var isPartialDeliveryAllowedFl: String? = null
        var latitude: Double = 0.0
        var locationStatusCd: String? = null
        var longitude: Double = 0.0
        var noOfAttempts: Int = 0
        var noOfAttemptsForCustomForm: Int = 0
        var orderNo: String? = null
        var orderState: String? = null
        var orderType: String? = null
        var originClientNodeId: Int = 0
        var packageStatusCd: String? = null
        var paymentType: String? = null
        var pincode: String? = null
        var shipmentDetailsId: Long = 0
        var shipmentLocationId: Long = 0
        var shipmentOrderTypeCd: String? = null
        var startDt: Long = 0
        var startTimeWindow: Long = 0
        var locationCustomFormCount: Int = 0
        var tripId: Long = 0
        var maxAttemptAllowed: Int = 0
        var currentOrderStatus: String? = null
        var currentTripId: Long = 0
        var deliveryType: String? = null
        // A cleared bit marks a field read from JSON; set bits make the constructor use its default.
        // mask1 covers fields 0..31, mask0 covers fields 32..33.
        var mask0 = 0xffffffff.toInt()
        // Starting from -1 (all bits set) means "every parameter uses its default" until a key is
        // read. For example, {"address":"A","currentTripId":7} ends with mask1 = 0xfffffffe and
        // mask0 = 0xfffffffe, so only address and currentTripId take JSON values.
        var mask1 = 0xffffffff.toInt()

        // If the same key appears twice, the later value overwrites the earlier one, and clearing
        // an already-cleared bit changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each branch decodes the value and clears the bit for its index: bit n for
                    // index n. For index 0 that is 0xfffffffe, which clears bit 0.
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    calculatedEndDt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("calculatedEndDt", "calculatedEndDt", reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    clientNodeId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientNodeId", "clientNodeId", reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    clientNodeName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientNodeName", "clientNodeName", reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    clientShipmentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientShipmentId", "clientShipmentId", reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                5 -> {
                    deliveryOrder = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveryOrder", "deliveryOrder", reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                6 -> {
                    deliveryTypeCd = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveryTypeCd", "deliveryTypeCd", reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                7 -> {
                    destClientNodeId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destClientNodeId", "destClientNodeId", reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                8 -> {
                    endDt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endDt", "endDt", reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                9 -> {
                    endTimeWindow = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endTimeWindow", "endTimeWindow", reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                10 -> {
                    isPartialDeliveryAllowedFl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPartialDeliveryAllowedFl", "isPartialDeliveryAllowedFl", reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                11 -> {
                    latitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                12 -> {
                    locationStatusCd = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locationStatusCd", "locationStatusCd", reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                13 -> {
                    longitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                14 -> {
                    noOfAttempts = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noOfAttempts", "noOfAttempts", reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                15 -> {
                    noOfAttemptsForCustomForm = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noOfAttemptsForCustomForm", "noOfAttemptsForCustomForm", reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                16 -> {
                    orderNo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderNo", "orderNo", reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                17 -> {
                    orderState = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderState", "orderState", reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                18 -> {
                    orderType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderType", "orderType", reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                19 -> {
                    originClientNodeId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("originClientNodeId", "originClientNodeId", reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                20 -> {
                    packageStatusCd = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("packageStatusCd", "packageStatusCd", reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                21 -> {
                    paymentType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentType", "paymentType", reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                22 -> {
                    pincode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pincode", "pincode", reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                23 -> {
                    shipmentDetailsId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shipmentDetailsId", "shipmentDetailsId", reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                24 -> {
                    shipmentLocationId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shipmentLocationId", "shipmentLocationId", reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                25 -> {
                    shipmentOrderTypeCd = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shipmentOrderTypeCd", "shipmentOrderTypeCd", reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                26 -> {
                    startDt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDt", "startDt", reader)
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                27 -> {
                    startTimeWindow = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startTimeWindow", "startTimeWindow", reader)
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                28 -> {
                    locationCustomFormCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locationCustomFormCount", "locationCustomFormCount", reader)
                    mask1 = mask1 and 0xefffffff.toInt()
                }
                29 -> {
                    tripId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripId", "tripId", reader)
                    mask1 = mask1 and 0xdfffffff.toInt()
                }
                30 -> {
                    maxAttemptAllowed = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxAttemptAllowed", "maxAttemptAllowed", reader)
                    mask1 = mask1 and 0xbfffffff.toInt()
                }
                31 -> {
                    currentOrderStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentOrderStatus", "currentOrderStatus", reader)
                    // Index 31 uses the top bit, so the mask 0x7fffffff already fits in an Int and
                    // needs no toInt conversion.
                    mask1 = mask1 and 0x7fffffff
                }
                // Index 32 is beyond the 32 bits of mask1, so the bit count restarts at bit 0 of
                // mask0. A 35th key would use bit 2 (0xfffffffb).
                32 -> {
                    currentTripId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentTripId", "currentTripId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                33 -> {
                    // There is no null check here. An explicit JSON null still clears the bit, so
                    // the constructor receives null rather than the parameter's default. Only a
                    // missing key yields the default.
                    deliveryType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        // Closing the object before construction means malformed JSON or trailing content inside
        // the object fails here, before any instance is built.
        reader.endObject()

        // The parameter list is the 34 property types in options order, then two Int masks, then
        // Kotlin's DefaultConstructorMarker. This is the shape of the synthetic constructor Kotlin
        // emits for classes with default parameter values. Each type must match the property
        // exactly, for example long for endDt and double for latitude, or the lookup throws
        // NoSuchMethodException.
        @Suppress("DEPRECATION")
        val localConstructor = constructorRef ?: InCompletedOrderResponseData::class.java.getDeclaredConstructor(
            String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            String::class.java, Double::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The arguments follow the same order as the lookup above. mask1 is passed before mask0,
        // matching the bit layout described above, and the trailing null fills the marker
        // parameter. Reflection boxes the primitive locals and unboxes them to fit the primitive
        // parameters.
        return localConstructor.newInstance(
            address, calculatedEndDt, clientNodeId, clientNodeName, clientShipmentId, deliveryOrder, deliveryTypeCd,
            destClientNodeId, endDt, endTimeWindow, isPartialDeliveryAllowedFl, latitude, locationStatusCd, longitude,
            noOfAttempts, noOfAttemptsForCustomForm, orderNo, orderState, orderType, originClientNodeId,
            packageStatusCd, paymentType, pincode, shipmentDetailsId, shipmentLocationId, shipmentOrderTypeCd,
            startDt, startTimeWindow, locationCustomFormCount, tripId, maxAttemptAllowed, currentOrderStatus,
            currentTripId, deliveryType, mask1, mask0, null
        )
    }

    /**
     * Writes every property, whether or not it equals its default, so one round trip through
     * fromJson restores the same values. The keys appear in options order.
     */
    override fun toJson(writer: JsonWriter, value: InCompletedOrderResponseData?) {
        // A null top-level value is rejected here. Wrapping this adapter with nullSafe() makes it
        // write JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each writer.name call must be followed by exactly one value write. Dropping or doubling
        // one leaves the writer in an invalid state and makes the next name call throw.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("calculatedEndDt")
        longAdapter.toJson(writer, value.calculatedEndDt)
        writer.name("clientNodeId")
        intAdapter.toJson(writer, value.clientNodeId)
        writer.name("clientNodeName")
        stringAdapter.toJson(writer, value.clientNodeName)
        writer.name("clientShipmentId")
        stringAdapter.toJson(writer, value.clientShipmentId)
        writer.name("deliveryOrder")
        intAdapter.toJson(writer, value.deliveryOrder)
        writer.name("deliveryTypeCd")
        stringAdapter.toJson(writer, value.deliveryTypeCd)
        writer.name("destClientNodeId")
        intAdapter.toJson(writer, value.destClientNodeId)
        writer.name("endDt")
        longAdapter.toJson(writer, value.endDt)
        writer.name("endTimeWindow")
        longAdapter.toJson(writer, value.endTimeWindow)
        writer.name("isPartialDeliveryAllowedFl")
        stringAdapter.toJson(writer, value.isPartialDeliveryAllowedFl)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("locationStatusCd")
        stringAdapter.toJson(writer, value.locationStatusCd)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("noOfAttempts")
        intAdapter.toJson(writer, value.noOfAttempts)
        writer.name("noOfAttemptsForCustomForm")
        intAdapter.toJson(writer, value.noOfAttemptsForCustomForm)
        writer.name("orderNo")
        stringAdapter.toJson(writer, value.orderNo)
        writer.name("orderState")
        stringAdapter.toJson(writer, value.orderState)
        writer.name("orderType")
        stringAdapter.toJson(writer, value.orderType)
        writer.name("originClientNodeId")
        intAdapter.toJson(writer, value.originClientNodeId)
        writer.name("packageStatusCd")
        stringAdapter.toJson(writer, value.packageStatusCd)
        writer.name("paymentType")
        stringAdapter.toJson(writer, value.paymentType)
        writer.name("pincode")
        stringAdapter.toJson(writer, value.pincode)
        writer.name("shipmentDetailsId")
        longAdapter.toJson(writer, value.shipmentDetailsId)
        writer.name("shipmentLocationId")
        longAdapter.toJson(writer, value.shipmentLocationId)
        writer.name("shipmentOrderTypeCd")
        stringAdapter.toJson(writer, value.shipmentOrderTypeCd)
        writer.name("startDt")
        longAdapter.toJson(writer, value.startDt)
        writer.name("startTimeWindow")
        longAdapter.toJson(writer, value.startTimeWindow)
        writer.name("locationCustomFormCount")
        intAdapter.toJson(writer, value.locationCustomFormCount)
        writer.name("tripId")
        longAdapter.toJson(writer, value.tripId)
        writer.name("maxAttemptAllowed")
        intAdapter.toJson(writer, value.maxAttemptAllowed)
        writer.name("currentOrderStatus")
        stringAdapter.toJson(writer, value.currentOrderStatus)
        writer.name("currentTripId")
        longAdapter.toJson(writer, value.currentTripId)
        // When deliveryType is null, the writer's serializeNulls setting decides whether the key
        // is written with null or left out entirely. Every other key is always written.
        writer.name("deliveryType")
        nullableStringAdapter.toJson(writer, value.deliveryType)
        writer.endObject()
    }
}
