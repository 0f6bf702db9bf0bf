/*
 * Converts JSON objects to and from CustomerOrderResponse.CustomerOrderResponseData with Moshi.
 * Reading matches each key against a fixed option list and decodes its value through one of seven
 * shared per-type adapters. It records which properties were seen in two bit masks. The masks and
 * all forty values then go to the class's synthetic default-argument constructor, which is found
 * once by reflection and cached, so the class's own defaults fill every absent key. Writing emits
 * every property under the same key names and in the same order. The option list, local variables,
 * constructor signature and argument list must all keep one order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the fields below are initialized, to look up the delegate
 * adapters; it is not stored.
 */
class CustomerOrderResponse_CustomerOrderResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerOrderResponse.CustomerOrderResponseData>() {
    /**
     * selectName returns a key's position in this list, so each position is tied to one branch in
     * fromJson and one mask bit. Adding or reordering a name means renumbering the branches and
     * bits together. For example, "startDt" is position 6, so branch 6 handles it and clears bit 6
     * of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipmentDetailsId", "deliveryOrder",
        "clientNodeId", "startTimeWindow", "endTimeWindow", "shipmentOrderTypeCd", "startDt", "endDt",
        "deliveryTypeCd", "paymentType", "clientNodeName", "address", "latitude", "longitude",
        "clientNodePhone", "isPartialDeliveryAllowedFl", "packageStatusCd", "orderNo", "emailAddress",
        "pincode", "cashAmount", "actualCashAmount", "shipmentNotes", "orderState", "awbNumber",
        "deliveryMediumName", "dmPhoneNumber", "tripName", "userName", "checkOutTime", "isPartialDeliveredFl",
        "noOfAttempts", "checkInTime", "checkInLatitude", "checkInLongitude", "checkOutLatitude",
        "checkOutLongitude", "orderNumber", "numOfAttempts", "startDate")

    /**
     * One adapter per value type serves every property of that type. The name given only labels
     * this lookup, so intAdapter also decodes deliveryOrder, clientNodeId and noOfAttempts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "shipmentDetailsId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
        emptySet(), "startTimeWindow")

    /**
     * This is the non-null String adapter; a null result from it in fromJson leads to
     * Util.unexpectedNull, so only orderNumber among the String properties can end up null after
     * reading.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "shipmentOrderTypeCd")

    /**
     * Decodes all eight Double properties, including cashAmount, actualCashAmount and the four
     * check-in and check-out coordinates.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!,
        emptySet(), "latitude")

    /**
     * The three nullable adapters serve only the last three keys. The Int and Long ones are built
     * from javaObjectType, the boxed types, so a JSON null yields null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "orderNumber")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "numOfAttempts")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "startDate")

    @Volatile
    private var constructorRef: Constructor<CustomerOrderResponse.CustomerOrderResponseData>? = null

    /**
     * Text shown when the adapter is printed, naming the target type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CustomerOrderResponse.CustomerOrderResponseData)"
    /**
     * Builds one instance per JSON object, and the reader must be at the start of an object
     * because beginObject is called first. Unknown keys are skipped, and a key appearing twice
     * keeps its last value. No key is required, because an absent key just leaves its mask bit
     * set. A null from any non-null adapter throws via Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): CustomerOrderResponse.CustomerOrderResponseData {
        // The 0, 0L and 0.0 starting values fill primitive constructor slots. Reflection cannot
        // unbox null into an int, long or double parameter, so these placeholders are passed when
        // a key is absent, and the constructor then uses the default instead.
        var shipmentDetailsId: Int? = 0
        var deliveryOrder: Int? = 0
        var clientNodeId: Int? = 0
        var startTimeWindow: Long? = 0L
        var endTimeWindow: Long? = 0L
        // String starting values are null; a null reference argument is accepted by reflection and
        // is replaced by the default whenever its bit stays set.
        var shipmentOrderTypeCd: String? = null
        var startDt: Long? = 0L
        var endDt: Long? = 0L
        var deliveryTypeCd: String? = null
        var paymentType: String? = null
        var clientNodeName: String? = null
        var address: String? = null
        var latitude: Double? = 0.0
        var longitude: Double? = 0.0
        var clientNodePhone: String? = null
        var isPartialDeliveryAllowedFl: String? = null
        var packageStatusCd: String? = null
        var orderNo: String? = null
        var emailAddress: String? = null
        var pincode: String? = null
        var cashAmount: Double? = 0.0
        var actualCashAmount: Double? = 0.0
        var shipmentNotes: String? = null
        var orderState: String? = null
        var awbNumber: String? = null
        var deliveryMediumName: String? = null
        var dmPhoneNumber: String? = null
        var tripName: String? = null
        var userName: String? = null
        var checkOutTime: Long? = 0L
        var isPartialDeliveredFl: String? = null
        var noOfAttempts: Int? = 0
        var checkInTime: Long? = 0L
        var checkInLatitude: Double? = 0.0
        var checkInLongitude: Double? = 0.0
        var checkOutLatitude: Double? = 0.0
        var checkOutLongitude: Double? = 0.0
        var orderNumber: String? = null
        // Unlike the other Int and Long locals, these two start as null because their constructor
        // parameters are boxed types that can hold null.
        var numOfAttempts: Int? = null
        var startDate: Long? = null
        // A cleared bit marks a property read from JSON; set bits make the constructor use its default.
        var mask0 = -1
        // mask0 has one bit for each of positions 0 to 31 in options. mask1 covers positions 32 to
        // 39 in its bits 0 to 7, and its upper bits are never cleared.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The returned position picks the branch below, and -1 means the name matched none of
            // the options.
            when (reader.selectName(this.options)) {
                0 -> {
                    // For example, {"shipmentDetailsId": 12} stores 12 here and clears bit 0, so
                    // the constructor uses 12 instead of the default.
                    shipmentDetailsId = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shipmentDetailsId", "shipmentDetailsId", reader)
                    // The constant has only bit 0 cleared. Starting from -1, which has all bits
                    // set, mask0 becomes 0xfffffffe, that is -2. Each later branch clears the bit
                    // equal to its position.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    deliveryOrder = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliveryOrder", "deliveryOrder", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    clientNodeId = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("clientNodeId", "clientNodeId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    startTimeWindow = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("startTimeWindow", "startTimeWindow", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    endTimeWindow = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("endTimeWindow", "endTimeWindow", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    shipmentOrderTypeCd = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shipmentOrderTypeCd", "shipmentOrderTypeCd", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    startDt = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("startDt", "startDt", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    endDt = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("endDt", "endDt", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    deliveryTypeCd = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliveryTypeCd", "deliveryTypeCd", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    paymentType = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("paymentType", "paymentType", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    clientNodeName = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("clientNodeName", "clientNodeName", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    address = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("address", "address", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    latitude = this.doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("latitude", "latitude", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    longitude = this.doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("longitude", "longitude", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    clientNodePhone = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("clientNodePhone", "clientNodePhone", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    isPartialDeliveryAllowedFl = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "isPartialDeliveryAllowedFl",
                                "isPartialDeliveryAllowedFl",
                                reader
                            )
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    packageStatusCd = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("packageStatusCd", "packageStatusCd", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    orderNo = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("orderNo", "orderNo", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    emailAddress = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("emailAddress", "emailAddress", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    pincode = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pincode", "pincode", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    cashAmount = this.doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cashAmount", "cashAmount", reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    actualCashAmount = this.doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("actualCashAmount", "actualCashAmount", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    shipmentNotes = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shipmentNotes", "shipmentNotes", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    orderState = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("orderState", "orderState", reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    awbNumber = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("awbNumber", "awbNumber", reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    deliveryMediumName = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliveryMediumName", "deliveryMediumName", reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    dmPhoneNumber = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dmPhoneNumber", "dmPhoneNumber", reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    tripName = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tripName", "tripName", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    userName = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("userName", "userName", reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    checkOutTime = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("checkOutTime", "checkOutTime", reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    isPartialDeliveredFl = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "isPartialDeliveredFl",
                                "isPartialDeliveredFl",
                                reader
                            )
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    noOfAttempts = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("noOfAttempts", "noOfAttempts", reader)
                    // Bit 31 is the sign bit, and 0x7fffffff already fits in an Int, so it needs
                    // no toInt call. The other constants are above Int.MAX_VALUE, so their
                    // literals are Long and need toInt.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    checkInTime = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("checkInTime", "checkInTime", reader)
                    // From position 32 on, counting restarts at bit 0 of mask1. checkInTime at
                    // position 32 clears bit 0, and startDate at position 39 clears bit 7, taking
                    // mask1 from -1 to 0xffffff7f.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    checkInLatitude = this.doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("checkInLatitude", "checkInLatitude", reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    checkInLongitude = this.doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("checkInLongitude", "checkInLongitude", reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    checkOutLatitude = this.doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("checkOutLatitude", "checkOutLatitude", reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    checkOutLongitude = this.doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("checkOutLongitude", "checkOutLongitude", reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    // There is no null check here. An explicit JSON null is stored and its bit is
                    // still cleared, so the constructor receives null rather than the property's
                    // default. Only an absent key keeps the default.
                    orderNumber = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    numOfAttempts = this.nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    startDate = this.nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    // skipName comes first because a name that selectName does not match is left
                    // unconsumed. skipValue then discards the whole value, including any nested
                    // object or array.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object when the
        // instance is returned.
        reader.endObject()

        // The parameter types list the forty properties in declaration order, then two Int mask
        // parameters, then the DEFAULT_CONSTRUCTOR_MARKER type. This matches the synthetic
        // constructor Kotlin generates for a class with default parameter values. The boxed Int
        // and Long entries correspond to numOfAttempts and startDate. Any change to the class's
        // property types or order makes this lookup fail with NoSuchMethodException.
        val localConstructor: Constructor<CustomerOrderResponse.CustomerOrderResponseData> = this.constructorRef
            ?: CustomerOrderResponse.CustomerOrderResponseData::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
                Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The arguments follow the same order as the parameter types: forty values, then mask0,
        // then mask1, then null for the marker slot. Each property whose bit is still set takes
        // its default, and the placeholder passed for it is ignored.
        return localConstructor.newInstance(
            shipmentDetailsId,
            deliveryOrder,
            clientNodeId,
            startTimeWindow,
            endTimeWindow,
            shipmentOrderTypeCd,
            startDt,
            endDt,
            deliveryTypeCd,
            paymentType,
            clientNodeName,
            address,
            latitude,
            longitude,
            clientNodePhone,
            isPartialDeliveryAllowedFl,
            packageStatusCd,
            orderNo,
            emailAddress,
            pincode,
            cashAmount,
            actualCashAmount,
            shipmentNotes,
            orderState,
            awbNumber,
            deliveryMediumName,
            dmPhoneNumber,
            tripName,
            userName,
            checkOutTime,
            isPartialDeliveredFl,
            noOfAttempts,
            checkInTime,
            checkInLatitude,
            checkInLongitude,
            checkOutLatitude,
            checkOutLongitude,
            orderNumber,
            numOfAttempts,
            startDate,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes every property, including ones equal to their defaults. The keys come in the same
     * order as the options list, so reading the output back through fromJson visits branches 0 to
     * 39 in order.
     */
    override fun toJson(writer: JsonWriter, value: CustomerOrderResponse.CustomerOrderResponseData?) {
        if (value == null) {
            // A null instance is rejected here instead of being written as JSON null; wrapping the
            // adapter with nullSafe() handles null before this method is called.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only an object is written, with no surrounding wrapper; the caller decides where in a
        // larger document it goes.
        writer.beginObject()
        writer.name("shipmentDetailsId")
        this.intAdapter.toJson(writer, value.shipmentDetailsId)
        writer.name("deliveryOrder")
        this.intAdapter.toJson(writer, value.deliveryOrder)
        writer.name("clientNodeId")
        this.intAdapter.toJson(writer, value.clientNodeId)
        writer.name("startTimeWindow")
        this.longAdapter.toJson(writer, value.startTimeWindow)
        writer.name("endTimeWindow")
        this.longAdapter.toJson(writer, value.endTimeWindow)
        writer.name("shipmentOrderTypeCd")
        this.stringAdapter.toJson(writer, value.shipmentOrderTypeCd)
        writer.name("startDt")
        this.longAdapter.toJson(writer, value.startDt)
        writer.name("endDt")
        this.longAdapter.toJson(writer, value.endDt)
        writer.name("deliveryTypeCd")
        this.stringAdapter.toJson(writer, value.deliveryTypeCd)
        writer.name("paymentType")
        this.stringAdapter.toJson(writer, value.paymentType)
        writer.name("clientNodeName")
        this.stringAdapter.toJson(writer, value.clientNodeName)
        writer.name("address")
        this.stringAdapter.toJson(writer, value.address)
        writer.name("latitude")
        this.doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        this.doubleAdapter.toJson(writer, value.longitude)
        writer.name("clientNodePhone")
        this.stringAdapter.toJson(writer, value.clientNodePhone)
        writer.name("isPartialDeliveryAllowedFl")
        this.stringAdapter.toJson(writer, value.isPartialDeliveryAllowedFl)
        writer.name("packageStatusCd")
        this.stringAdapter.toJson(writer, value.packageStatusCd)
        writer.name("orderNo")
        this.stringAdapter.toJson(writer, value.orderNo)
        writer.name("emailAddress")
        this.stringAdapter.toJson(writer, value.emailAddress)
        writer.name("pincode")
        this.stringAdapter.toJson(writer, value.pincode)
        writer.name("cashAmount")
        this.doubleAdapter.toJson(writer, value.cashAmount)
        writer.name("actualCashAmount")
        this.doubleAdapter.toJson(writer, value.actualCashAmount)
        writer.name("shipmentNotes")
        this.stringAdapter.toJson(writer, value.shipmentNotes)
        writer.name("orderState")
        this.stringAdapter.toJson(writer, value.orderState)
        writer.name("awbNumber")
        this.stringAdapter.toJson(writer, value.awbNumber)
        writer.name("deliveryMediumName")
        this.stringAdapter.toJson(writer, value.deliveryMediumName)
        writer.name("dmPhoneNumber")
        this.stringAdapter.toJson(writer, value.dmPhoneNumber)
        writer.name("tripName")
        this.stringAdapter.toJson(writer, value.tripName)
        writer.name("userName")
        this.stringAdapter.toJson(writer, value.userName)
        writer.name("checkOutTime")
        this.longAdapter.toJson(writer, value.checkOutTime)
        writer.name("isPartialDeliveredFl")
        this.stringAdapter.toJson(writer, value.isPartialDeliveredFl)
        writer.name("noOfAttempts")
        this.intAdapter.toJson(writer, value.noOfAttempts)
        writer.name("checkInTime")
        this.longAdapter.toJson(writer, value.checkInTime)
        writer.name("checkInLatitude")
        this.doubleAdapter.toJson(writer, value.checkInLatitude)
        writer.name("checkInLongitude")
        this.doubleAdapter.toJson(writer, value.checkInLongitude)
        writer.name("checkOutLatitude")
        this.doubleAdapter.toJson(writer, value.checkOutLatitude)
        writer.name("checkOutLongitude")
        this.doubleAdapter.toJson(writer, value.checkOutLongitude)
        writer.name("orderNumber")
        // This and the next two properties go through nullable adapters, so a null value is
        // written as JSON null. Whether the name and null appear in the output depends on the
        // writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.orderNumber)
        writer.name("numOfAttempts")
        this.nullableIntAdapter.toJson(writer, value.numOfAttempts)
        writer.name("startDate")
        this.nullableLongAdapter.toJson(writer, value.startDate)
        // Closes the object after all forty names and values have been written.
        writer.endObject()
    }
}
