/*
 * Converts ShipmentLocationResponse objects to and from JSON objects with Moshi, mapping 93 JSON
 * member names onto constructor parameters of the same names. Reading walks the object once and
 * matches each name against a prebuilt options table. It decodes each value with one of eight
 * shared delegate adapters and records which parameters were seen in three bit masks. The
 * collected values and the masks go to a reflectively found constructor that also takes a marker
 * argument, so parameters missing from the JSON can fall back to their Kotlin defaults. Writing
 * emits every property in the same fixed order through the same delegates. The delegates are
 * resolved once, when the adapter is built, and the reflective constructor lookup is cached after
 * the first read.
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
 * Uses the Moshi instance only while it is being built, to resolve the delegate adapters below; it
 * keeps no reference to it, so each delegate is fixed for the life of this adapter.
 */
class ShipmentLocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShipmentLocationResponse>() {
    /**
     * The position of each name here is the number selectName returns, and both the when branch in
     * fromJson and the mask bit that branch clears depend on it, so inserting or reordering a name
     * shifts every later branch. Indices 0 to 31 map to mask0 bits 0 to 31, indices 32 to 63 to
     * mask1 bits 0 to 31, and indices 64 to 92 to mask2 bits 0 to 28. For example, index 40
     * (orderNo) is mask1 bit 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipmentLocationId",
  "shipmentDetailsId", "deliveryOrder", "locationStatusCd", "capacityInUnits", "capacityInVolume",
  "capacityInWeight", "serviceTimeInMinutes", "startTimeWindow", "endTimeWindow",
  "etaWithoutServiceTime", "packageVolume", "shipmentOrderTypeCd", "startDt", "endDt",
  "deliveryTypeCd", "paymentType", "originClientNodeId", "destClientNodeId", "clientNodeName",
  "clientShipmentId", "clientBranchId", "clientNodeId", "address", "latitude", "longitude",
  "clientNodePhone", "orderType", "timeStamp", "completedOrderTimeStamp", "eta", "orderSequence",
  "packageStatusCd", "calculatedEndDt", "isPartialDeliveryAllowedFl", "shipmentNotes",
  "deliveryType", "nodeMobileNumbers", "orderState", "awbNumber", "orderNo", "serviceTypeDesc",
  "packageWeight", "estimatedDeliveryFee", "emailAddress", "pincode", "calculatedStartDt",
  "cashAmount", "tripId", "startTimeWindowTZ", "endTimeWindowTZ", "startDtTZ",
  "calculatedEndDtTZ", "revisedEtaTZ", "revisedEta", "noOfAttemptsForCustomForm",
  "customerServiceTime", "totalServiceTime", "shipmentOrderNo", "customFields", "isCheckInDone",
  "shipmentCount", "metaData", "packageValue", "cashToBeCollectedAmount", "isP2POrder", "priority",
  "tempCrateCount", "isScanned", "loadedUnloadedStatus", "isOrderProcessed",
  "isOfflineSyncPending", "movementType", "orderTypeCd", "shipmentOrderPaymentType",
  "deliveryLocationType", "branchName", "noOfItems", "noOfAttempts", "addressLine1",
  "addressLine2", "apartment", "streetName", "landmark", "locality", "city", "state", "country",
  "timeWindowConfirmedBy", "addressFields", "customFieldsOrderRequest", "customFieldsShipper",
  "manifestId")

    /**
     * Shared by every Long? property: the ids, the start and end times, the service times and
     * revisedEta. The third argument only names a property for error messages; it does not limit
     * which properties use the adapter. Asking for the boxed javaObjectType lets a JSON null
     * decode to null instead of failing as a primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "shipmentLocationId")

    /**
     * Used only for deliveryOrder, locationStatusCd, eta and serviceTypeDesc. In fromJson each
     * read through it is followed by an elvis throw, so these four properties reject JSON null
     * while every other text property accepts it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deliveryOrder")

    /**
     * Decodes every Int? property, including the node ids, the counts such as noOfItems,
     * noOfAttempts and shipmentCount, and the numeric isOrderProcessed.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "capacityInUnits")

    /**
     * Decodes every Double? property, such as the capacities, latitude and longitude, the package
     * weight and volume, and the money amounts.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "capacityInVolume")

    /**
     * Resolves the same String type as stringAdapter, but fromJson puts no null check after its
     * reads, so the optional text properties store a JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "shipmentOrderTypeCd")

    /**
     * Built from a parameterized List<String> type so that Moshi resolves a collection adapter for
     * it; only nodeMobileNumbers uses it, reading and writing a JSON array.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "nodeMobileNumbers")

    /**
     * Resolved for Any, so customFields, customFieldsOrderRequest and customFieldsShipper hold
     * whatever untyped structure Moshi's object adapter produces for the JSON value: maps, lists,
     * strings, doubles, booleans or null.
     */
    private val nullableObjectAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "customFields")

    /**
     * Hands the nested metaData object to whichever adapter the Moshi instance provides for
     * MetaDataResponse.
     */
    private val nullableMetaDataResponseAdapter: JsonAdapter<MetaDataResponse?> =
        moshi.adapter(MetaDataResponse::class.java, emptySet(), "metaData")

    /**
     * Decodes the three Boolean? properties: isP2POrder, isScanned and isOfflineSyncPending.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isP2POrder")

    @Volatile
    private var constructorRef: Constructor<ShipmentLocationResponse>? = null

    /**
     * The 46 is only the builder's starting capacity. The returned text is always the same and
     * names the target type this adapter handles.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ShipmentLocationResponse").append(')')
    }

    /**
     * Reads one JSON object into a ShipmentLocationResponse in three phases: collect values while
     * marking which were present, resolve the constructor, then construct. Members may come in any
     * order, be absent or repeat; a repeated name overwrites the earlier value and its mask bit
     * stays cleared. Errors from the reader or a delegate propagate unchanged, and the four
     * non-null checks throw naming the offending property.
     */
    override fun fromJson(reader: JsonReader): ShipmentLocationResponse {
        // Throws if the next token is not the start of an object, so a JSON null or an array in
        // this position fails before any field is read.
        reader.beginObject()
        // Every local starts as null, even for the four non-null properties. A null left by a name
        // that never appeared is paired with a still-set mask bit, which tells the constructor to
        // substitute its default rather than take the null.
        var shipmentLocationId: Long? = null
        var shipmentDetailsId: Long? = null
        var deliveryOrder: String? = null
        var locationStatusCd: String? = null
        var capacityInUnits: Int? = null
        var capacityInVolume: Double? = null
        var capacityInWeight: Double? = null
        var serviceTimeInMinutes: Long? = null
        var startTimeWindow: Long? = null
        var endTimeWindow: Long? = null
        var etaWithoutServiceTime: Long? = null
        var packageVolume: Double? = null
        var shipmentOrderTypeCd: String? = null
        var startDt: Long? = null
        var endDt: Long? = null
        var deliveryTypeCd: String? = null
        var paymentType: String? = null
        var originClientNodeId: Int? = null
        var destClientNodeId: Int? = null
        var clientNodeName: String? = null
        var clientShipmentId: String? = null
        var clientBranchId: Long? = null
        var clientNodeId: Int? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var clientNodePhone: String? = null
        var orderType: String? = null
        var timeStamp: String? = null
        var completedOrderTimeStamp: String? = null
        var eta: String? = null
        var orderSequence: Int? = null
        var packageStatusCd: String? = null
        var calculatedEndDt: Long? = null
        var isPartialDeliveryAllowedFl: String? = null
        var shipmentNotes: String? = null
        var deliveryType: String? = null
        var nodeMobileNumbers: List<String>? = null
        var orderState: String? = null
        var awbNumber: String? = null
        var orderNo: String? = null
        var serviceTypeDesc: String? = null
        var packageWeight: Double? = null
        var estimatedDeliveryFee: Double? = null
        var emailAddress: String? = null
        var pincode: String? = null
        var calculatedStartDt: Long? = null
        var cashAmount: Double? = null
        var tripId: Int? = null
        var startTimeWindowTZ: String? = null
        var endTimeWindowTZ: String? = null
        var startDtTZ: String? = null
        var calculatedEndDtTZ: String? = null
        var revisedEtaTZ: String? = null
        var revisedEta: Long? = null
        var noOfAttemptsForCustomForm: Int? = null
        var customerServiceTime: Long? = null
        var totalServiceTime: Long? = null
        var shipmentOrderNo: String? = null
        var customFields: Any? = null
        var isCheckInDone: String? = null
        var shipmentCount: Int? = null
        var metaData: MetaDataResponse? = null
        var packageValue: Double? = null
        var cashToBeCollectedAmount: Double? = null
        var isP2POrder: Boolean? = null
        var priority: String? = null
        var tempCrateCount: String? = null
        var isScanned: Boolean? = null
        var loadedUnloadedStatus: String? = null
        var isOrderProcessed: Int? = null
        var isOfflineSyncPending: Boolean? = null
        var movementType: String? = null
        var orderTypeCd: String? = null
        var shipmentOrderPaymentType: String? = null
        var deliveryLocationType: String? = null
        var branchName: String? = null
        var noOfItems: Int? = null
        var noOfAttempts: Int? = null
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
        var customFieldsOrderRequest: Any? = null
        var customFieldsShipper: Any? = null
        var manifestId: String? = null
        // A cleared bit marks a parameter read from JSON; set bits keep the constructor default.
        var mask0 = -1
        // mask1 tracks option indices 32 to 63 and mask2 tracks indices 64 to 92. Starting at -1
        // sets every bit, meaning nothing has been read yet.
        var mask1 = -1
        var mask2 = -1
        // Runs until the object's closing brace. selectName compares the next name against options
        // and returns its index, or -1 when the name is not in the table.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown member is skipped as a whole name and value pair, so extra fields
                    // neither fail the parse nor touch any mask.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Worked example: index 0 clears mask0 bit 0, turning -1 (0xffffffff) into
                    // 0xfffffffe. The bit clears the same way whether the JSON held a number or
                    // null, because a JSON null still counts as present.
                    shipmentLocationId = nullableLongAdapter.fromJson(reader)
                    // Each mask literal is the complement of a single bit; toInt() reinterprets
                    // the unsigned hex value as a signed Int so it can be ANDed with the mask.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    shipmentDetailsId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // A JSON null here throws instead of being stored. A missing deliveryOrder key
                    // leaves the local null with bit 2 still set, so the constructor's default
                    // applies.
                    deliveryOrder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryOrder", "deliveryOrder", reader)
                    // 0xfffffffb is the complement of 4, which clears bit 2 to match option index
                    // 2.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    // locationStatusCd follows the same rule as deliveryOrder: a JSON null throws,
                    // and a missing key leaves bit 3 set.
                    locationStatusCd = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("locationStatusCd", "locationStatusCd", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    // Int values go through the boxed Int adapter, so a JSON null stores null and
                    // still clears bit 4.
                    capacityInUnits = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    capacityInVolume = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    capacityInWeight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    serviceTimeInMinutes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    startTimeWindow = nullableLongAdapter.fromJson(reader)
                    // Index 8 (startTimeWindow) clears bit 8: 0xfffffeff is the complement of
                    // 0x100.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    endTimeWindow = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    etaWithoutServiceTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    packageVolume = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    shipmentOrderTypeCd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    startDt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    endDt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    deliveryTypeCd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    originClientNodeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    destClientNodeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    clientNodeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    clientShipmentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    clientBranchId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    clientNodeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    // Index 24 clears bit 24 (0xfeffffff). latitude and longitude are decoded
                    // independently, so one can be present while the other is null or absent.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    clientNodePhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    orderType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    timeStamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                29 -> {
                    completedOrderTimeStamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    // eta is the third of the four properties that reject JSON null. Its bit in
                    // mask0 is 30, cleared by 0xbfffffff.
                    eta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eta", "eta",
                        reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                31 -> {
                    orderSequence = nullableIntAdapter.fromJson(reader)
                    // Index 31 is mask0's sign bit, so ANDing with Integer.MAX_VALUE (0x7fffffff)
                    // clears it. If all of indices 0 to 31 appear, mask0 ends at 0.
                    mask0 = mask0 and Integer.MAX_VALUE
                }

                32 -> {
                    packageStatusCd = nullableStringAdapter.fromJson(reader)
                    // From index 32 the bit count restarts in mask1: index 32 (packageStatusCd)
                    // clears mask1 bit 0 through 0xfffffffe.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                33 -> {
                    calculatedEndDt = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                34 -> {
                    isPartialDeliveryAllowedFl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                35 -> {
                    shipmentNotes = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }

                36 -> {
                    deliveryType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }

                37 -> {
                    // Decodes a JSON array into a list; a JSON null stores null and still clears
                    // mask1 bit 5.
                    nodeMobileNumbers = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }

                38 -> {
                    orderState = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }

                39 -> {
                    awbNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }

                40 -> {
                    orderNo = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }

                41 -> {
                    // serviceTypeDesc is the last of the four properties that reject JSON null.
                    // Index 41 maps to mask1 bit 9, cleared by 0xfffffdff.
                    serviceTypeDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "serviceTypeDesc", "serviceTypeDesc", reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }

                42 -> {
                    packageWeight = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }

                43 -> {
                    estimatedDeliveryFee = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }

                44 -> {
                    emailAddress = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }

                45 -> {
                    pincode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }

                46 -> {
                    calculatedStartDt = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }

                47 -> {
                    cashAmount = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }

                48 -> {
                    // Index 48 maps to mask1 bit 16, so 0xfffeffff clears only that bit.
                    tripId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }

                49 -> {
                    startTimeWindowTZ = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }

                50 -> {
                    endTimeWindowTZ = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }

                51 -> {
                    startDtTZ = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }

                52 -> {
                    calculatedEndDtTZ = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }

                53 -> {
                    revisedEtaTZ = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }

                54 -> {
                    revisedEta = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }

                55 -> {
                    noOfAttemptsForCustomForm = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }

                56 -> {
                    customerServiceTime = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }

                57 -> {
                    totalServiceTime = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }

                58 -> {
                    shipmentOrderNo = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfbffffff.toInt()
                }

                // This branch assigns without clearing mask1 bit 27. That bit reaches the
                // constructor set whether or not customFields appeared, while the value read, or
                // null if the key was absent, fills its slot.
                59 -> customFields = nullableObjectAdapter.fromJson(reader)

                60 -> {
                    isCheckInDone = nullableStringAdapter.fromJson(reader)
                    // Index 60 maps to mask1 bit 28 (0xefffffff). Bit 27, which belongs to index
                    // 59, is not cleared anywhere in this loop.
                    mask1 = mask1 and 0xefffffff.toInt()
                }

                61 -> {
                    shipmentCount = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xdfffffff.toInt()
                }

                // Like customFields, metaData is assigned without clearing its mask1 bit 30. The
                // value comes from the MetaDataResponse delegate, or stays null if the key is
                // absent.
                62 -> metaData = nullableMetaDataResponseAdapter.fromJson(reader)

                63 -> {
                    packageValue = nullableDoubleAdapter.fromJson(reader)
                    // Index 63 lands on mask1's sign bit, which is cleared with Integer.MAX_VALUE
                    // just as index 31 was for mask0.
                    mask1 = mask1 and Integer.MAX_VALUE
                }

                64 -> {
                    cashToBeCollectedAmount = nullableDoubleAdapter.fromJson(reader)
                    // mask2 starts with index 64 (cashToBeCollectedAmount) at bit 0.
                    mask2 = mask2 and 0xfffffffe.toInt()
                }

                65 -> {
                    isP2POrder = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffd.toInt()
                }

                66 -> {
                    priority = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffb.toInt()
                }

                67 -> {
                    tempCrateCount = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffff7.toInt()
                }

                68 -> {
                    // Boolean flags accept true, false or null through the boxed Boolean adapter;
                    // index 68 clears mask2 bit 4.
                    isScanned = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffffef.toInt()
                }

                69 -> {
                    loadedUnloadedStatus = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffffdf.toInt()
                }

                70 -> {
                    isOrderProcessed = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffffbf.toInt()
                }

                71 -> {
                    isOfflineSyncPending = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffff7f.toInt()
                }

                72 -> {
                    movementType = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffeff.toInt()
                }

                73 -> {
                    orderTypeCd = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffdff.toInt()
                }

                74 -> {
                    shipmentOrderPaymentType = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffbff.toInt()
                }

                75 -> {
                    deliveryLocationType = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffff7ff.toInt()
                }

                76 -> {
                    branchName = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffefff.toInt()
                }

                77 -> {
                    // Index 77 minus 64 gives mask2 bit 13, cleared by 0xffffdfff.
                    noOfItems = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffdfff.toInt()
                }

                78 -> {
                    noOfAttempts = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffbfff.toInt()
                }

                79 -> {
                    addressLine1 = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffff7fff.toInt()
                }

                80 -> {
                    addressLine2 = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffeffff.toInt()
                }

                81 -> {
                    apartment = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffdffff.toInt()
                }

                82 -> {
                    streetName = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffbffff.toInt()
                }

                83 -> {
                    landmark = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfff7ffff.toInt()
                }

                84 -> {
                    locality = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffefffff.toInt()
                }

                85 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffdfffff.toInt()
                }

                86 -> {
                    // Index 86 minus 64 gives mask2 bit 22, cleared by 0xffbfffff.
                    state = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffbfffff.toInt()
                }

                87 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xff7fffff.toInt()
                }

                88 -> {
                    timeWindowConfirmedBy = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfeffffff.toInt()
                }

                89 -> {
                    addressFields = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfdffffff.toInt()
                }

                // customFieldsOrderRequest (index 90, mask2 bit 26) and customFieldsShipper (index
                // 91, bit 27) are assigned without clearing their bits, like customFields and
                // metaData.
                90 -> customFieldsOrderRequest = nullableObjectAdapter.fromJson(reader)

                91 -> customFieldsShipper = nullableObjectAdapter.fromJson(reader)

                92 -> {
                    // manifestId, index 92, is the last name in options and clears mask2 bit 28.
                    // Bits 29 to 31 of mask2 belong to no property and always stay set.
                    manifestId = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xefffffff.toInt()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any enclosing
        // array or object being read.
        reader.endObject()
        // The lookup lists the 93 parameter types in declaration order, then three primitive ints
        // for the masks and the marker class, which together form the signature of Kotlin's
        // default-argument constructor. If this type list differs from the class's real
        // constructor, getDeclaredConstructor throws NoSuchMethodException. Nullable numbers and
        // booleans use boxed javaObjectType, while the mask slots need javaPrimitiveType.
        val localConstructor: Constructor<ShipmentLocationResponse> = constructorRef
          ?: (ShipmentLocationResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              Long::class.javaObjectType, String::class.java, String::class.java,
              Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
              Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
              Long::class.javaObjectType, Double::class.javaObjectType, String::class.java,
              Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
              String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              String::class.java, String::class.java, Long::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, Double::class.javaObjectType,
              Double::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
              Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, List::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
              String::class.java, Long::class.javaObjectType, Double::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
              Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, Any::class.java,
              String::class.java, Int::class.javaObjectType, MetaDataResponse::class.java,
              Double::class.javaObjectType, Double::class.javaObjectType, Boolean::class.javaObjectType,
              String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
              Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Any::class.java, Any::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
        // Arguments follow the same order as the type list above, and the trailing null fills the
        // marker slot. Example: JSON with only eta and tripId gives mask0 = 0xbfffffff, mask1 =
        // 0xfffeffff and mask2 = -1, so those two values are taken from JSON and every other
        // parameter has its bit set. Any exception the constructor throws arrives wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(shipmentLocationId, shipmentDetailsId, deliveryOrder,
            locationStatusCd, capacityInUnits, capacityInVolume, capacityInWeight,
            serviceTimeInMinutes, startTimeWindow, endTimeWindow, etaWithoutServiceTime,
            packageVolume, shipmentOrderTypeCd, startDt, endDt, deliveryTypeCd, paymentType,
            originClientNodeId, destClientNodeId, clientNodeName, clientShipmentId,
            clientBranchId, clientNodeId, address, latitude, longitude, clientNodePhone,
            orderType, timeStamp, completedOrderTimeStamp, eta, orderSequence, packageStatusCd,
            calculatedEndDt, isPartialDeliveryAllowedFl, shipmentNotes, deliveryType, nodeMobileNumbers,
            orderState, awbNumber, orderNo, serviceTypeDesc, packageWeight, estimatedDeliveryFee,
            emailAddress, pincode, calculatedStartDt, cashAmount, tripId, startTimeWindowTZ,
            endTimeWindowTZ, startDtTZ, calculatedEndDtTZ, revisedEtaTZ, revisedEta, noOfAttemptsForCustomForm,
            customerServiceTime, totalServiceTime, shipmentOrderNo, customFields, isCheckInDone,
            shipmentCount, metaData, packageValue, cashToBeCollectedAmount, isP2POrder, priority,
            tempCrateCount, isScanned, loadedUnloadedStatus, isOrderProcessed, isOfflineSyncPending,
            movementType, orderTypeCd, shipmentOrderPaymentType, deliveryLocationType, branchName,
            noOfItems, noOfAttempts, addressLine1, addressLine2, apartment, streetName, landmark,
            locality, city, state, country, timeWindowConfirmedBy, addressFields, customFieldsOrderRequest,
            customFieldsShipper, manifestId, mask0, mask1, mask2, null)
    }

    /**
     * Writes the value as one JSON object with all 93 members in the same order as options. Each
     * null property goes through its delegate as a JSON null, and whether the name then appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ShipmentLocationResponse?) {
        // Rejects a null root instead of writing a JSON null. The message points to nullSafe(),
        // which returns a wrapper that handles null before calling this method.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name call is followed by exactly one value write. Leaving a value out would make
        // the writer fail at the next name, because it would still be waiting for a value.
        writer.name("shipmentLocationId")
        nullableLongAdapter.toJson(writer, value.shipmentLocationId)
        writer.name("shipmentDetailsId")
        nullableLongAdapter.toJson(writer, value.shipmentDetailsId)
        writer.name("deliveryOrder")
        // deliveryOrder, locationStatusCd, eta and serviceTypeDesc are written through
        // stringAdapter, the adapter whose reads are null-checked in fromJson.
        stringAdapter.toJson(writer, value.deliveryOrder)
        writer.name("locationStatusCd")
        stringAdapter.toJson(writer, value.locationStatusCd)
        writer.name("capacityInUnits")
        nullableIntAdapter.toJson(writer, value.capacityInUnits)
        writer.name("capacityInVolume")
        nullableDoubleAdapter.toJson(writer, value.capacityInVolume)
        writer.name("capacityInWeight")
        nullableDoubleAdapter.toJson(writer, value.capacityInWeight)
        writer.name("serviceTimeInMinutes")
        nullableLongAdapter.toJson(writer, value.serviceTimeInMinutes)
        writer.name("startTimeWindow")
        nullableLongAdapter.toJson(writer, value.startTimeWindow)
        writer.name("endTimeWindow")
        nullableLongAdapter.toJson(writer, value.endTimeWindow)
        writer.name("etaWithoutServiceTime")
        nullableLongAdapter.toJson(writer, value.etaWithoutServiceTime)
        writer.name("packageVolume")
        nullableDoubleAdapter.toJson(writer, value.packageVolume)
        writer.name("shipmentOrderTypeCd")
        nullableStringAdapter.toJson(writer, value.shipmentOrderTypeCd)
        writer.name("startDt")
        nullableLongAdapter.toJson(writer, value.startDt)
        writer.name("endDt")
        nullableLongAdapter.toJson(writer, value.endDt)
        writer.name("deliveryTypeCd")
        nullableStringAdapter.toJson(writer, value.deliveryTypeCd)
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value.paymentType)
        writer.name("originClientNodeId")
        nullableIntAdapter.toJson(writer, value.originClientNodeId)
        writer.name("destClientNodeId")
        nullableIntAdapter.toJson(writer, value.destClientNodeId)
        writer.name("clientNodeName")
        nullableStringAdapter.toJson(writer, value.clientNodeName)
        writer.name("clientShipmentId")
        nullableStringAdapter.toJson(writer, value.clientShipmentId)
        writer.name("clientBranchId")
        nullableLongAdapter.toJson(writer, value.clientBranchId)
        writer.name("clientNodeId")
        nullableIntAdapter.toJson(writer, value.clientNodeId)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("clientNodePhone")
        nullableStringAdapter.toJson(writer, value.clientNodePhone)
        writer.name("orderType")
        nullableStringAdapter.toJson(writer, value.orderType)
        writer.name("timeStamp")
        nullableStringAdapter.toJson(writer, value.timeStamp)
        writer.name("completedOrderTimeStamp")
        nullableStringAdapter.toJson(writer, value.completedOrderTimeStamp)
        writer.name("eta")
        stringAdapter.toJson(writer, value.eta)
        writer.name("orderSequence")
        nullableIntAdapter.toJson(writer, value.orderSequence)
        writer.name("packageStatusCd")
        nullableStringAdapter.toJson(writer, value.packageStatusCd)
        writer.name("calculatedEndDt")
        nullableLongAdapter.toJson(writer, value.calculatedEndDt)
        writer.name("isPartialDeliveryAllowedFl")
        nullableStringAdapter.toJson(writer, value.isPartialDeliveryAllowedFl)
        writer.name("shipmentNotes")
        nullableStringAdapter.toJson(writer, value.shipmentNotes)
        writer.name("deliveryType")
        nullableStringAdapter.toJson(writer, value.deliveryType)
        writer.name("nodeMobileNumbers")
        // Writes the list as a JSON array, or a JSON null when the property is null.
        nullableListOfNullableStringAdapter.toJson(writer, value.nodeMobileNumbers)
        writer.name("orderState")
        nullableStringAdapter.toJson(writer, value.orderState)
        writer.name("awbNumber")
        nullableStringAdapter.toJson(writer, value.awbNumber)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value.orderNo)
        writer.name("serviceTypeDesc")
        stringAdapter.toJson(writer, value.serviceTypeDesc)
        writer.name("packageWeight")
        nullableDoubleAdapter.toJson(writer, value.packageWeight)
        writer.name("estimatedDeliveryFee")
        nullableDoubleAdapter.toJson(writer, value.estimatedDeliveryFee)
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value.emailAddress)
        writer.name("pincode")
        nullableStringAdapter.toJson(writer, value.pincode)
        writer.name("calculatedStartDt")
        nullableLongAdapter.toJson(writer, value.calculatedStartDt)
        writer.name("cashAmount")
        nullableDoubleAdapter.toJson(writer, value.cashAmount)
        writer.name("tripId")
        nullableIntAdapter.toJson(writer, value.tripId)
        writer.name("startTimeWindowTZ")
        nullableStringAdapter.toJson(writer, value.startTimeWindowTZ)
        writer.name("endTimeWindowTZ")
        nullableStringAdapter.toJson(writer, value.endTimeWindowTZ)
        writer.name("startDtTZ")
        nullableStringAdapter.toJson(writer, value.startDtTZ)
        writer.name("calculatedEndDtTZ")
        nullableStringAdapter.toJson(writer, value.calculatedEndDtTZ)
        writer.name("revisedEtaTZ")
        nullableStringAdapter.toJson(writer, value.revisedEtaTZ)
        writer.name("revisedEta")
        nullableLongAdapter.toJson(writer, value.revisedEta)
        writer.name("noOfAttemptsForCustomForm")
        nullableIntAdapter.toJson(writer, value.noOfAttemptsForCustomForm)
        writer.name("customerServiceTime")
        nullableLongAdapter.toJson(writer, value.customerServiceTime)
        writer.name("totalServiceTime")
        nullableLongAdapter.toJson(writer, value.totalServiceTime)
        writer.name("shipmentOrderNo")
        nullableStringAdapter.toJson(writer, value.shipmentOrderNo)
        writer.name("customFields")
        // The Any adapter picks its output from the runtime class of the stored value, so the
        // shape written follows whatever was read or assigned.
        nullableObjectAdapter.toJson(writer, value.customFields)
        writer.name("isCheckInDone")
        nullableStringAdapter.toJson(writer, value.isCheckInDone)
        writer.name("shipmentCount")
        nullableIntAdapter.toJson(writer, value.shipmentCount)
        writer.name("metaData")
        // Hands the nested object to the MetaDataResponse delegate, which writes it as its own
        // JSON object inside this one.
        nullableMetaDataResponseAdapter.toJson(writer, value.metaData)
        writer.name("packageValue")
        nullableDoubleAdapter.toJson(writer, value.packageValue)
        writer.name("cashToBeCollectedAmount")
        nullableDoubleAdapter.toJson(writer, value.cashToBeCollectedAmount)
        writer.name("isP2POrder")
        nullableBooleanAdapter.toJson(writer, value.isP2POrder)
        writer.name("priority")
        nullableStringAdapter.toJson(writer, value.priority)
        writer.name("tempCrateCount")
        nullableStringAdapter.toJson(writer, value.tempCrateCount)
        writer.name("isScanned")
        nullableBooleanAdapter.toJson(writer, value.isScanned)
        writer.name("loadedUnloadedStatus")
        nullableStringAdapter.toJson(writer, value.loadedUnloadedStatus)
        writer.name("isOrderProcessed")
        nullableIntAdapter.toJson(writer, value.isOrderProcessed)
        writer.name("isOfflineSyncPending")
        nullableBooleanAdapter.toJson(writer, value.isOfflineSyncPending)
        writer.name("movementType")
        nullableStringAdapter.toJson(writer, value.movementType)
        writer.name("orderTypeCd")
        nullableStringAdapter.toJson(writer, value.orderTypeCd)
        writer.name("shipmentOrderPaymentType")
        nullableStringAdapter.toJson(writer, value.shipmentOrderPaymentType)
        writer.name("deliveryLocationType")
        nullableStringAdapter.toJson(writer, value.deliveryLocationType)
        writer.name("branchName")
        nullableStringAdapter.toJson(writer, value.branchName)
        writer.name("noOfItems")
        nullableIntAdapter.toJson(writer, value.noOfItems)
        writer.name("noOfAttempts")
        nullableIntAdapter.toJson(writer, value.noOfAttempts)
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value.addressLine2)
        writer.name("apartment")
        nullableStringAdapter.toJson(writer, value.apartment)
        writer.name("streetName")
        nullableStringAdapter.toJson(writer, value.streetName)
        writer.name("landmark")
        nullableStringAdapter.toJson(writer, value.landmark)
        writer.name("locality")
        nullableStringAdapter.toJson(writer, value.locality)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("timeWindowConfirmedBy")
        nullableStringAdapter.toJson(writer, value.timeWindowConfirmedBy)
        writer.name("addressFields")
        nullableStringAdapter.toJson(writer, value.addressFields)
        writer.name("customFieldsOrderRequest")
        nullableObjectAdapter.toJson(writer, value.customFieldsOrderRequest)
        writer.name("customFieldsShipper")
        nullableObjectAdapter.toJson(writer, value.customFieldsShipper)
        writer.name("manifestId")
        nullableStringAdapter.toJson(writer, value.manifestId)
        // Closes the object opened at the top; the writer throws if a name is still waiting for
        // its value.
        writer.endObject()
    }
}
