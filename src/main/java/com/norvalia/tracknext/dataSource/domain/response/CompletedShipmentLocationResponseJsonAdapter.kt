/*
 * Converts between JSON objects and CompletedShipmentLocationResponse instances through Moshi's
 * JsonReader and JsonWriter, covering 54 named properties. fromJson matches each incoming key
 * against one prebuilt options table and decodes its value with one of five shared per-type
 * adapters. It rejects JSON nulls for non-nullable properties and records which keys were present
 * in two bit masks. It then builds the result through a reflectively found constructor, cached
 * after first use, that takes those masks and applies declared defaults for keys that never
 * appeared. toJson walks the same properties in the same order and passes every one of them to its
 * adapter.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve many
 * fromJson and toJson calls; the Moshi instance is used only during construction to obtain the
 * five value adapters.
 */
class CompletedShipmentLocationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompletedShipmentLocationResponse>() {
    /**
     * Lookup table for selectName: the position of each name here is the number of its when branch
     * in fromJson, so index 0 is address and index 53 is packageValue. Inserting, removing or
     * reordering a name shifts every later branch, the mask bit it clears and its slot in the
     * constructor call, so all of them must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
        "calculatedEndDt", "clientNodeId", "clientNodeName", "clientShipmentId",
        "deliveryOrder", "deliveryTypeCd", "destClientNodeId", "endDt", "endTimeWindow",
        "isPartialDeliveryAllowedFl", "latitude", "locationStatusCd", "longitude",
        "noOfAttempts", "noOfAttemptsForCustomForm", "orderNo", "orderState", "orderType",
        "originClientNodeId", "packageStatusCd", "paymentType", "pincode", "shipmentDetailsId",
        "shipmentLocationId", "shipmentOrderTypeCd", "startDt", "startTimeWindow",
        "locationCustomFormCount", "tripId", "maxAttemptAllowed", "currentOrderStatus",
        "currentTripId", "deliveryType", "clientName", "deliveryLocationType", "branchName",
        "noOfItems", "packageVolume", "addressLine1", "addressLine2",
        "apartment", "streetName", "landmark", "locality", "city", "state", "country",
        "timeWindowConfirmedBy", "addressFields", "packageWeight", "cashAmount",
        "estimatedDeliveryFee", "packageValue")

    /**
     * Shared by every non-nullable String property; the trailing name argument only labels this
     * adapter lookup and does not restrict which fields use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "address")

    /**
     * Requested for the primitive long type, so it produces Long values; a null result from it is
     * turned into an error by the elvis throws in fromJson, and the int and double adapters below
     * follow the same pattern.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "calculatedEndDt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "clientNodeId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
        emptySet(), "latitude")

    /**
     * Used for the String? properties starting at index 33; a JSON null is stored as null and
     * still counts as present in mask1, so the property ends up null rather than taking its
     * declared default.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "deliveryType")

    @Volatile
    private var constructorRef: Constructor<CompletedShipmentLocationResponse>? = null

    /**
     * Returns a fixed label naming the target type; the 55 passed to buildString is the initial
     * capacity and equals the length of the finished text (21 + 33 + 1 characters).
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CompletedShipmentLocationResponse").append(')')
    }

    /**
     * Reads one JSON object and returns a new instance. Keys may arrive in any order and unknown
     * keys are ignored, but a JSON null for any non-nullable property throws at once, naming the
     * property and the reader's path. A key that appears twice is decoded twice and the later
     * value wins; its mask bit was already cleared, so nothing else changes.
     */
    override fun fromJson(reader: JsonReader): CompletedShipmentLocationResponse {
        // Each local holds the decoded value once its key is read; whether the constructor uses it
        // depends only on the matching mask bit, not on the local's starting value.
        var address: String? = null
        var calculatedEndDt: Long = 0L
        var clientNodeId: Int = 0
        var clientNodeName: String? = null
        var clientShipmentId: String? = null
        var deliveryOrder: Int = 0
        var deliveryTypeCd: String? = null
        var destClientNodeId: Int = 0
        var endDt: Long = 0L
        var endTimeWindow: Long = 0L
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
        var shipmentDetailsId: Long = 0L
        var shipmentLocationId: Long = 0L
        var shipmentOrderTypeCd: String? = null
        var startDt: Long = 0L
        var startTimeWindow: Long = 0L
        var locationCustomFormCount: Int = 0
        var tripId: Long = 0L
        var maxAttemptAllowed: Int = 0
        var currentOrderStatus: String? = null
        var currentTripId: Long = 0L
        var deliveryType: String? = null
        var clientName: String? = null
        var deliveryLocationType: String? = null
        var branchName: String? = null
        var noOfItems: Int = 0
        var packageVolume: Double = 0.0
        var addressLine1: String? = null
        var addressLine2: String? = null
        var apartment: String? = null
        var streetName: String? = null
        var landmark: String? = null
        var locality: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var timeWindowConfirmedBy: String? = null
        var addressFields: String? = null
        var packageWeight: Double = 0.0
        var cashAmount: Double = 0.0
        var estimatedDeliveryFee: Double = 0.0
        var packageValue: Double = 0.0
        // All 32 bits of both masks start set, one bit per property: index i maps to bit i of
        // mask0 for i below 32 and to bit i - 32 of mask1 otherwise. A set bit tells the Kotlin
        // default-argument constructor to apply the declared default, and each branch clears its
        // own bit. With 54 properties, mask1 bits 22 to 31 are never cleared.
        var mask0 = -1
        var mask1 = -1
        // Throws if the next token is not the start of an object, so a top-level array or
        // primitive is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name and returns its index in options when it matches, or
            // returns -1 without consuming it otherwise.
            when (reader.selectName(this.options)) {
                -1 -> { // Unknown name, skip it.
                    // Because the unmatched name was not consumed, it must be skipped before its
                    // value; skipName throws instead when the reader is configured to fail on
                    // unknown names.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = this.stringAdapter.fromJson(reader)
                    // The string adapter can return null for a JSON null; address is non-nullable,
                    // so that is reported as an error before the mask bit is touched.
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }

                    // Clears bit 0: -1 AND 0xFFFFFFFE leaves 0xFFFFFFFE, marking address as
                    // present so the constructor keeps the parsed value.
                    mask0 = mask0 and 0XFFFFFFFE.toInt()
                }
                1 -> {
                    // The elvis throw does the same null rejection as the explicit check above but
                    // for a primitive-typed property; calculatedEndDt then clears bit 1 (mask AND
                    // 0xFFFFFFFD).
                    calculatedEndDt = this.longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("calculatedEndDt", "calculatedEndDt", reader)

                    mask0 = mask0 and 0XFFFFFFFD.toInt()
                }
                2 -> {
                    clientNodeId = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("clientNodeId", "clientNodeId", reader)

                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    clientNodeName = this.stringAdapter.fromJson(reader)
                    if (clientNodeName == null) {
                        throw Util.unexpectedNull("clientNodeName", "clientNodeName",
                            reader)
                    }

                    mask0 = mask0 and 0XFFFFFFF7.toInt()
                }
                4 -> {
                    clientShipmentId = this.stringAdapter.fromJson(reader)
                    if (clientShipmentId == null) {
                        throw Util.unexpectedNull("clientShipmentId", "clientShipmentId", reader)
                    }

                    mask0 = mask0 and 0XFFFFFFEF.toInt()
                }
                5 -> {
                    deliveryOrder = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deliveryOrder", "deliveryOrder", reader)

                    mask0 = mask0 and 0XFFFFFFDF.toInt()
                }
                6 -> {
                    deliveryTypeCd = this.stringAdapter.fromJson(reader)
                    if (deliveryTypeCd == null) {
                        throw Util.unexpectedNull("deliveryTypeCd", "deliveryTypeCd", reader)
                    }

                    mask0 = mask0 and 0XFFFFFFBF.toInt()
                }
                7 -> {
                    destClientNodeId = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("destClientNodeId", "destClientNodeId", reader)

                    mask0 = mask0 and 0XFFFFFF7F.toInt()
                }
                8 -> {
                    endDt = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDt",
                        "endDt", reader)

                    mask0 = mask0 and 0XFFFFFEFF.toInt()
                }
                9 -> {
                    endTimeWindow = this.longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("endTimeWindow", "endTimeWindow", reader)

                    mask0 = mask0 and 0XFFFFFDFF.toInt()
                }
                10 -> {
                    isPartialDeliveryAllowedFl = this.stringAdapter.fromJson(reader)
                    if (isPartialDeliveryAllowedFl == null) {
                        throw Util.unexpectedNull("isPartialDeliveryAllowedFl",
                            "isPartialDeliveryAllowedFl", reader)
                    }

                    mask0 = mask0 and 0XFFFFFBFF.toInt()
                }
                11 -> {
                    latitude = this.doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("latitude", "latitude", reader)

                    // Index 11 clears bit 11: 0xFFFFF7FF has only bit 11 (value 2048) unset, so
                    // every other property's presence bit is left as it was.
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    locationStatusCd = this.stringAdapter.fromJson(reader)
                    if (locationStatusCd == null) {
                        throw Util.unexpectedNull("locationStatusCd", "locationStatusCd", reader)
                    }

                    mask0 = mask0 and 0XFFFFEFFF.toInt()
                }
                13 -> {
                    longitude = this.doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("longitude", "longitude", reader)

                    mask0 = mask0 and 0XFFFFDFFF.toInt()
                }
                14 -> {
                    noOfAttempts = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("noOfAttempts", "noOfAttempts", reader)

                    mask0 = mask0 and 0XFFFFBFFF.toInt()
                }
                15 -> {
                    noOfAttemptsForCustomForm = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("noOfAttemptsForCustomForm", "noOfAttemptsForCustomForm",
                        reader)

                    mask0 = mask0 and 0XFFFF7FFF.toInt()
                }
                16 -> {
                    orderNo = this.stringAdapter.fromJson(reader)
                    if (orderNo == null) {
                        throw Util.unexpectedNull("orderNo", "orderNo", reader)
                    }

                    mask0 = mask0 and 0XFFFEFFFF.toInt()
                }
                17 -> {
                    orderState = this.stringAdapter.fromJson(reader)
                    if (orderState == null) {
                        throw Util.unexpectedNull("orderState", "orderState", reader)
                    }

                    mask0 = mask0 and 0XFFFDFFFF.toInt()
                }
                18 -> {
                    orderType = this.stringAdapter.fromJson(reader)
                    if (orderType == null) {
                        throw Util.unexpectedNull("orderType", "orderType", reader)
                    }

                    mask0 = mask0 and 0XFFFBFFFF.toInt()
                }
                19 -> {
                    originClientNodeId = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("originClientNodeId", "originClientNodeId", reader)

                    mask0 = mask0 and 0XFFF7FFFF.toInt()
                }
                20 -> {
                    packageStatusCd = this.stringAdapter.fromJson(reader)
                    if (packageStatusCd == null) {
                        throw Util.unexpectedNull("packageStatusCd", "packageStatusCd", reader)
                    }

                    mask0 = mask0 and 0XFFEFFFFF.toInt()
                }
                21 -> {
                    paymentType = this.stringAdapter.fromJson(reader)
                    if (paymentType == null) {
                        throw Util.unexpectedNull("paymentType", "paymentType", reader)
                    }

                    mask0 = mask0 and 0XFFDFFFFF.toInt()
                }
                22 -> {
                    pincode = this.stringAdapter.fromJson(reader)
                    if (pincode == null) {
                        throw Util.unexpectedNull("pincode", "pincode", reader)
                    }

                    mask0 = mask0 and 0XFFBFFFFF.toInt()
                }
                23 -> {
                    shipmentDetailsId = this.longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("shipmentDetailsId", "shipmentDetailsId", reader)

                    mask0 = mask0 and 0XFF7FFFFF.toInt()
                }
                24 -> {
                    shipmentLocationId = this.longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("shipmentLocationId", "shipmentLocationId", reader)

                    // Index 24 clears bit 24; 0xFEFFFFFF has only that bit unset, so afterwards
                    // mask0 AND 0x01000000 is 0 and shipmentLocationId counts as present.
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    shipmentOrderTypeCd = this.stringAdapter.fromJson(reader)
                    if (shipmentOrderTypeCd == null) {
                        throw Util.unexpectedNull("shipmentOrderTypeCd", "shipmentOrderTypeCd",
                            reader)
                    }

                    mask0 = mask0 and 0XFDFFFFFF.toInt()
                }
                26 -> {
                    startDt = this.longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("startDt", "startDt", reader)

                    mask0 = mask0 and 0xFBFFFFFF.toInt()
                }
                27 -> {
                    startTimeWindow = this.longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("startTimeWindow", "startTimeWindow", reader)

                    mask0 = mask0 and 0XF7FFFFFF.toInt()
                }
                28 -> {
                    locationCustomFormCount = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("locationCustomFormCount", "locationCustomFormCount", reader)

                    mask0 = mask0 and 0XEFFFFFFF.toInt()
                }
                29 -> {
                    tripId = this.longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("tripId", "tripId", reader)

                    mask0 = mask0 and 0XDFFFFFFF.toInt()
                }
                30 -> {
                    maxAttemptAllowed = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("maxAttemptAllowed", "maxAttemptAllowed", reader)

                    mask0 = mask0 and 0xBFFFFFFF.toInt()
                }
                31 -> {
                    currentOrderStatus = this.stringAdapter.fromJson(reader)
                    if (currentOrderStatus == null) {
                        throw Util.unexpectedNull("currentOrderStatus", "currentOrderStatus",
                            reader)
                    }

                    // Index 31 is the last bit of mask0: 0x7FFFFFFF clears the sign bit, so once
                    // every mask0 property has been read mask0 is exactly 0.
                    mask0 = mask0 and 0x7FFFFFFF.toInt()
                }
                32 -> {
                    currentTripId = this.longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("currentTripId", "currentTripId", reader)

                    // From index 32 onward bits are counted in mask1, so currentTripId clears bit
                    // 0 of mask1 (32 - 32 = 0).
                    mask1 = mask1 and 0XFFFFFFFE.toInt()
                }
                33 -> {
                    // No null check here: deliveryType accepts null, and reading an explicit null
                    // still clears bit 1, so the constructor receives null instead of the declared
                    // default.
                    deliveryType = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0XFFFFFFFD.toInt()
                }
                34 -> {
                    clientName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0XFFFFFFFB.toInt()
                }
                35 -> {
                    deliveryLocationType = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFF7.toInt()
                }
                36 -> {
                    branchName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0XFFFFFFEF.toInt()
                }
                37 -> {
                    // noOfItems sits among nullable properties but is primitive, so it goes back
                    // to the non-null intAdapter with an elvis throw.
                    noOfItems = this.intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("noOfItems", "noOfItems", reader)

                    mask1 = mask1 and 0XFFFFFFDF.toInt()
                }
                38 -> {
                    packageVolume = this.doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("packageVolume", "packageVolume", reader)

                    mask1 = mask1 and 0XFFFFFFBF.toInt()
                }
                39 -> {
                    // The address fields from index 39 to 49 all accept null and never throw;
                    // absent ones keep their declared defaults through their mask1 bits.
                    addressLine1 = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0XFFFFFF7F.toInt()
                }
                40 -> {
                    addressLine2 = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFEFF.toInt()
                }
                41 -> {
                    apartment = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0XFFFFFDFF.toInt()
                }
                42 -> {
                    streetName = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFBFF.toInt()
                }
                43 -> {
                    landmark = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0XFFFFF7FF.toInt()
                }
                44 -> {
                    locality = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0XFFFFEFFF.toInt()
                }
                45 -> {
                    city = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0XFFFFDFFF.toInt()
                }
                46 -> {
                    state = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0XFFFFBFFF.toInt()
                }
                47 -> {
                    country = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0XFFFF7FFF.toInt()
                }
                48 -> {
                    timeWindowConfirmedBy = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0XFFFEFFFF.toInt()
                }
                49 -> {
                    addressFields = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0XFFFDFFFF.toInt()
                }
                50 -> {
                    // packageWeight, cashAmount, estimatedDeliveryFee and packageValue reuse the
                    // shared doubleAdapter; a JSON null for any of them throws, since their
                    // constructor parameters are primitive doubles.
                    packageWeight = this.doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("packageWeight", "packageWeight", reader)

                    mask1 = mask1 and 0XFFFBFFFF.toInt()
                }
                51 -> {
                    cashAmount = this.doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("cashAmount", "cashAmount", reader)

                    mask1 = mask1 and 0XFFF7FFFF.toInt()
                }
                52 -> {
                    estimatedDeliveryFee = this.doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("estimatedDeliveryFee", "estimatedDeliveryFee", reader)

                    mask1 = mask1 and 0XFFEFFFFF.toInt()
                }
                53 -> {
                    packageValue = this.doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("packageValue", "packageValue", reader)

                    // Index 53 is the last property and clears bit 21 of mask1 (53 - 32 = 21,
                    // value 0x00200000).
                    mask1 = mask1 and 0XFFDFFFFF.toInt()
                }
            }
        }

        // Consumes the closing brace; this runs only after hasNext returns false, so every name in
        // the object has been matched or skipped by then.
        reader.endObject()
        // Reads the volatile field once into a local so the rest of this call uses a single
        // consistent reference.
        val localConstructorRef = this.constructorRef
        // Looks up the constructor whose parameter list is the 54 property types in declaration
        // order, then one Int mask per 32 properties (two here), then the
        // DefaultConstructorMarker. The order and primitive-versus-object kind of each type must
        // match the class's primary constructor exactly, or getDeclaredConstructor throws
        // NoSuchMethodException. The result is stored in constructorRef for later calls.
        val constructorRef: Constructor<CompletedShipmentLocationResponse> =
            localConstructorRef ?: CompletedShipmentLocationResponse::class.java.getDeclaredConstructor(
                String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
                String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Passes the 54 values in parameter order, then mask0, mask1 and null for the marker;
        // primitives are boxed here and unboxed by reflection. For each set bit the constructor
        // evaluates that parameter's default instead. Example: an object holding only address
        // leaves mask0 at 0xFFFFFFFE and mask1 at -1, so every property except address takes its
        // default. An exception thrown inside the constructor reaches the caller wrapped in
        // InvocationTargetException.
        return constructorRef.newInstance(address, calculatedEndDt, clientNodeId, clientNodeName,
            clientShipmentId, deliveryOrder, deliveryTypeCd, destClientNodeId, endDt,
            endTimeWindow, isPartialDeliveryAllowedFl, latitude, locationStatusCd, longitude,
            noOfAttempts, noOfAttemptsForCustomForm, orderNo, orderState, orderType,
            originClientNodeId, packageStatusCd, paymentType, pincode, shipmentDetailsId,
            shipmentLocationId, shipmentOrderTypeCd, startDt, startTimeWindow,
            locationCustomFormCount, tripId, maxAttemptAllowed, currentOrderStatus,
            currentTripId, deliveryType, clientName, deliveryLocationType, branchName,
            noOfItems, packageVolume, addressLine1, addressLine2, apartment, streetName,
            landmark, locality, city, state, country, timeWindowConfirmedBy, addressFields,
            packageWeight, cashAmount, estimatedDeliveryFee, packageValue, mask0, mask1, null)
    }

    /**
     * Writes one object holding every property, in the same order as the options table. Nothing is
     * left out for values equal to their defaults, so a key absent from the JSON that produced an
     * instance is still written here.
     */
    override fun toJson(writer: JsonWriter, value: CompletedShipmentLocationResponse?) {
        // A null top-level value is refused with a NullPointerException; the message points to
        // nullSafe(), which wraps this adapter so that null is written as JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object; each following pair emits the key with writer.name before the adapter
        // writes its value, and that pairing must stay in step or the writer rejects the next name
        // or value.
        writer.beginObject()
        writer.name("address")
        this.stringAdapter.toJson(writer, value.address)
        writer.name("calculatedEndDt")
        this.longAdapter.toJson(writer, value.calculatedEndDt)
        writer.name("clientNodeId")
        this.intAdapter.toJson(writer, value.clientNodeId)
        writer.name("clientNodeName")
        this.stringAdapter.toJson(writer, value.clientNodeName)
        writer.name("clientShipmentId")
        this.stringAdapter.toJson(writer, value.clientShipmentId)
        writer.name("deliveryOrder")
        this.intAdapter.toJson(writer, value.deliveryOrder)
        writer.name("deliveryTypeCd")
        this.stringAdapter.toJson(writer, value.deliveryTypeCd)
        writer.name("destClientNodeId")
        this.intAdapter.toJson(writer, value.destClientNodeId)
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
        this.longAdapter.toJson(writer, value.shipmentDetailsId)
        writer.name("shipmentLocationId")
        this.longAdapter.toJson(writer, value.shipmentLocationId)
        writer.name("shipmentOrderTypeCd")
        this.stringAdapter.toJson(writer, value.shipmentOrderTypeCd)
        writer.name("startDt")
        this.longAdapter.toJson(writer, value.startDt)
        writer.name("startTimeWindow")
        this.longAdapter.toJson(writer, value.startTimeWindow)
        writer.name("locationCustomFormCount")
        this.intAdapter.toJson(writer, value.locationCustomFormCount)
        writer.name("tripId")
        this.longAdapter.toJson(writer, value.tripId)
        writer.name("maxAttemptAllowed")
        this.intAdapter.toJson(writer, value.maxAttemptAllowed)
        writer.name("currentOrderStatus")
        this.stringAdapter.toJson(writer, value.currentOrderStatus)
        writer.name("currentTripId")
        this.longAdapter.toJson(writer, value.currentTripId)
        writer.name("deliveryType")
        // Nullable properties go through nullableStringAdapter, which writes a JSON null for a
        // null value; whether that key and null actually appear depends on the writer's
        // serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.deliveryType)
        writer.name("clientName")
        this.nullableStringAdapter.toJson(writer, value.clientName)
        writer.name("deliveryLocationType")
        this.nullableStringAdapter.toJson(writer, value.deliveryLocationType)
        writer.name("branchName")
        this.nullableStringAdapter.toJson(writer, value.branchName)
        writer.name("noOfItems")
        this.intAdapter.toJson(writer, value.noOfItems)
        writer.name("packageVolume")
        this.doubleAdapter.toJson(writer, value.packageVolume)
        writer.name("addressLine1")
        this.nullableStringAdapter.toJson(writer, value.addressLine1)
        writer.name("addressLine2")
        this.nullableStringAdapter.toJson(writer, value.addressLine2)
        writer.name("apartment")
        this.nullableStringAdapter.toJson(writer, value.apartment)
        writer.name("streetName")
        this.nullableStringAdapter.toJson(writer, value.streetName)
        writer.name("landmark")
        this.nullableStringAdapter.toJson(writer, value.landmark)
        writer.name("locality")
        this.nullableStringAdapter.toJson(writer, value.locality)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        this.nullableStringAdapter.toJson(writer, value.state)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value.country)
        writer.name("timeWindowConfirmedBy")
        this.nullableStringAdapter.toJson(writer, value.timeWindowConfirmedBy)
        writer.name("addressFields")
        this.nullableStringAdapter.toJson(writer, value.addressFields)
        writer.name("packageWeight")
        this.doubleAdapter.toJson(writer, value.packageWeight)
        writer.name("cashAmount")
        this.doubleAdapter.toJson(writer, value.cashAmount)
        writer.name("estimatedDeliveryFee")
        this.doubleAdapter.toJson(writer, value.estimatedDeliveryFee)
        writer.name("packageValue")
        this.doubleAdapter.toJson(writer, value.packageValue)
        // Closes the object opened by beginObject, balancing the writer's nesting so an enclosing
        // adapter can continue writing after this value.
        writer.endObject()
    }
}
