/*
 * Converts between JSON objects and AttendedShipmentLocationDTOsBean with Moshi, mapping 66 JSON
 * names one-to-one onto the bean's properties. fromJson reads each known name into a local
 * variable through a delegate adapter shared by all properties of the same type. For every name it
 * sees, it clears one bit in one of three int masks. It then builds the bean through the primary
 * constructor when every name was present, and otherwise through a cached reflective constructor
 * that lets Kotlin fill in defaults for the missing ones. toJson writes the same 66 names in the
 * same order. Each property's position in options, its branch index, its mask bit and its argument
 * position in both constructor calls must stay aligned.
 */
package com.norvalia.tracknext.dataSource.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes one delegate adapter per distinct property type from the Moshi instance once, at
 * construction, so each fromJson or toJson call only matches names and delegates. The only state
 * kept between calls is the cached constructor.
 */
class AttendedShipmentLocationDTOsBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttendedShipmentLocationDTOsBean>() {
    /**
     * The position of each name here is the index selectName returns and the branch number in
     * fromJson. Index i below 32 maps to bit i of mask0, 32 to 63 map to bit i-32 of mask1, and 64
     * and 65 map to bits 0 and 1 of mask2. For example, statustype is index 37, so it clears bit 5
     * of mask1 (0xFFFFFFDF). Inserting or reordering a name shifts every later index, branch and
     * bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipmentLocationId", "shipmentDetailsId",
            "deliveryOrder", "locationStatusCd", "serviceTimeInMins", "clientNodeId", "startTimeWindow",
            "endTimeWindow", "packageValue", "shipmentOrderTypeCd", "startDt", "endDt", "deliveryTypeCd", "paymentType",
            "originClientNodeId", "destClientNodeId", "clientNodeName", "address", "latitude", "longitude",
            "clientNodePhone", "orderType", "clientShipmentId", "isPartialDeliveryAllowedFl", "origDestLatitude",
            "origDestLongitude", "numberOfItems", "packageStatusCd", "calculatedEndDt", "calculatedEndDate",
            "shipemntEndDt", "orderNo", "awbNumber", "serviceTypeDesc", "emailAddress", "pincode", "success_list",
            "statustype", "nodeMobileNumbers", "deliveryType", "noOfAttempts", "locationCustomFormCount",
            "noOfAttemptsForCustomForm", "clientName", "deliveryLocationType", "branchName", "noOfItems",
            "packageVolume", "packageWeight", "addressLine1", "addressLine2", "apartment", "streetName", "landmark",
            "locality", "city", "state", "country", "timeWindowConfirmedBy", "addressFields", "cashAmount",
            "estimatedDeliveryFee", "customFields", "customFieldsOrderRequest", "customFieldsShipper",
            "signatureRequiredFl")

    /**
     * Shared by every non-null Long property: shipmentLocationId, shipmentDetailsId,
     * startTimeWindow, endTimeWindow, startDt and calculatedEndDt. The name argument is only that
     * of the first property using it. It yields null for a JSON null, which fromJson turns into an
     * error.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "shipmentLocationId")

    /**
     * Used for every String? property. A JSON null comes back as null and is stored as is, so none
     * of these properties fail on null input.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "deliveryOrder")

    /**
     * Shared by the eight non-null Int properties: serviceTimeInMins, clientNodeId,
     * originClientNodeId, destClientNodeId, noOfAttempts, locationCustomFormCount,
     * noOfAttemptsForCustomForm and noOfItems.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "serviceTimeInMins")

    /**
     * Shared by the seven non-null Double properties: packageValue, latitude, longitude,
     * packageVolume, packageWeight, cashAmount and estimatedDeliveryFee.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "packageValue")

    /**
     * Reads origDestLatitude, origDestLongitude, numberOfItems and the three customFields
     * properties as untyped values. With Moshi's standard Object handling, a JSON number becomes a
     * Double, an object a Map and an array a List, so code using these properties must check the
     * runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "origDestLatitude")

    /**
     * Built with the boxed Boolean class because a List type argument cannot be the primitive
     * boolean. Each element of success_list is decoded by Moshi's Boolean adapter.
     */
    private val nullableListOfBooleanAdapter: JsonAdapter<List<Boolean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Boolean::class.javaObjectType), emptySet(),
            "success_list")

    /**
     * Used only for statustype. Each array element is decoded as a String, and a JSON null for the
     * whole array yields a null list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "statustype")

    /**
     * Caches the reflective default-arguments constructor after its first lookup in fromJson.
     * Volatile makes a stored reference visible to other threads; if two threads miss the cache at
     * the same moment, each looks the constructor up and stores an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<AttendedShipmentLocationDTOsBean>? = null

    /**
     * Reads one JSON object into a bean. Unknown names are skipped, and a JSON null for a non-null
     * Long, Int or Double property throws. Names absent from the JSON are left to the bean's
     * declared defaults by way of the mask bits. When a name repeats, the later value overwrites
     * the earlier one and its bit is simply cleared again.
     */
    override fun fromJson(reader: JsonReader): AttendedShipmentLocationDTOsBean {
        // Non-null number properties start at a zero placeholder rather than null, so passing them
        // to the reflective constructor never unboxes a null into a primitive parameter. The
        // placeholder is ignored whenever the matching mask bit stays set.
        var shipmentLocationIdValue: Long? = 0L
        // All three masks start with every bit set (-1), meaning not seen, and a cleared bit marks
        // a property read from the JSON. mask0 covers indices 0 to 31.
        var mask0 = -1
        // mask1 covers indices 32 to 63.
        var mask1 = -1
        // mask2 covers only indices 64 and 65, in its two lowest bits. Its other 30 bits stay set
        // for the whole call.
        var mask2 = -1
        var shipmentDetailsIdValue: Long? = 0L
        // Nullable properties start as null, so an absent property and one that arrives as JSON
        // null hold the same local value. Only the mask bit tells them apart.
        var deliveryOrderValue: String? = null
        var locationStatusCdValue: String? = null
        var serviceTimeInMinsValue: Int? = 0
        var clientNodeIdValue: Int? = 0
        // startTimeWindow and endTimeWindow are read as plain Long numbers; the adapter neither
        // checks their order nor converts them.
        var startTimeWindowValue: Long? = 0L
        var endTimeWindowValue: Long? = 0L
        var packageValueValue: Double? = 0.0
        var shipmentOrderTypeCdValue: String? = null
        var startDtValue: Long? = 0L
        var endDtValue: String? = null
        var deliveryTypeCdValue: String? = null
        var paymentTypeValue: String? = null
        var originClientNodeIdValue: Int? = 0
        var destClientNodeIdValue: Int? = 0
        var clientNodeNameValue: String? = null
        var addressValue: String? = null
        var latitudeValue: Double? = 0.0
        var longitudeValue: Double? = 0.0
        var clientNodePhoneValue: String? = null
        var orderTypeValue: String? = null
        var clientShipmentIdValue: String? = null
        var isPartialDeliveryAllowedFlValue: String? = null
        // Any? locals keep whatever shape the JSON value has, such as a string, number, object or
        // array, with no conversion.
        var origDestLatitudeValue: Any? = null
        var origDestLongitudeValue: Any? = null
        var numberOfItemsValue: Any? = null
        var packageStatusCdValue: String? = null
        var calculatedEndDtValue: Long? = 0L
        var calculatedEndDateValue: String? = null
        var shipemntEndDtValue: String? = null
        var orderNoValue: String? = null
        var awbNumberValue: String? = null
        var serviceTypeDescValue: String? = null
        var emailAddressValue: String? = null
        var pincodeValue: String? = null
        var successListValue: List<Boolean>? = null
        var statustypeValue: List<String>? = null
        var nodeMobileNumbersValue: String? = null
        var deliveryTypeValue: String? = null
        var noOfAttemptsValue: Int? = 0
        var locationCustomFormCountValue: Int? = 0
        var noOfAttemptsForCustomFormValue: Int? = 0
        var clientNameValue: String? = null
        var deliveryLocationTypeValue: String? = null
        var branchNameValue: String? = null
        var noOfItemsValue: Int? = 0
        var packageVolumeValue: Double? = 0.0
        var packageWeightValue: Double? = 0.0
        var addressLine1Value: String? = null
        var addressLine2Value: String? = null
        var apartmentValue: String? = null
        var streetNameValue: String? = null
        var landmarkValue: String? = null
        var localityValue: String? = null
        var cityValue: String? = null
        var stateValue: String? = null
        var countryValue: String? = null
        var timeWindowConfirmedByValue: String? = null
        var addressFieldsValue: String? = null
        var cashAmountValue: Double? = 0.0
        var estimatedDeliveryFeeValue: Double? = 0.0
        var customFieldsValue: Any? = null
        var customFieldsOrderRequestValue: Any? = null
        var customFieldsShipperValue: Any? = null
        var signatureRequiredFlValue: String? = null

        // Throws if the next token is not the start of an object, so a JSON array or null at this
        // position fails instead of producing a bean.
        reader.beginObject()
        // Loops over name/value pairs in document order. The order of names in the JSON does not
        // matter, because each pair is matched by name.
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 for
            // any name not listed.
            when (reader.selectName(options)){
            -1 -> {
                // Both the name and its value must be consumed so the reader lands on the next
                // pair. A nested object or array under an unknown name is skipped whole.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // A JSON null here makes the Long adapter return null. Util.unexpectedNull then
                // builds an exception naming the property and the reader's path, so null is never
                // stored.
                shipmentLocationIdValue = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shipmentLocationId", "shipmentLocationId", reader)

                // Clears bit 0 to mark shipmentLocationId as present: -1 and 0xFFFFFFFE gives
                // 0xFFFFFFFE. Each later branch clears its own bit the same way.
                mask0 = mask0 and 0xFFFFFFFE.toInt()
            }
            1 -> {
                shipmentDetailsIdValue = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shipmentDetailsId", "shipmentDetailsId", reader)

                mask0 = mask0 and 0xFFFFFFFD.toInt()
            }
            2 -> {
                // Accepts both a string and a JSON null, and either one clears the bit. An
                // explicit null therefore reaches the constructor as null rather than falling back
                // to the class default.
                deliveryOrderValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xFFFFFFFB.toInt()
            }
            3 -> {
                locationStatusCdValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xFFFFFFF7.toInt()
            }
            4 -> {
                serviceTimeInMinsValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceTimeInMins", "serviceTimeInMins", reader)

                mask0 = mask0 and 0xFFFFFFEF.toInt()
            }
            5 -> {
                clientNodeIdValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientNodeId", "clientNodeId", reader)

                mask0 = mask0 and 0xFFFFFFDF.toInt()
            }
            6 -> {
                startTimeWindowValue = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startTimeWindow", "startTimeWindow", reader)

                mask0 = mask0 and 0xFFFFFFBF.toInt()
            }
            7 -> {
                endTimeWindowValue = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endTimeWindow", "endTimeWindow", reader)

                mask0 = mask0 and 0xFFFFFF7F.toInt()
            }
            8 -> {
                // A JSON integer such as 12 is accepted here and read as 12.0.
                packageValueValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("packageValue", "packageValue", reader)

                mask0 = mask0 and 0xFFFFFEFF.toInt()
            }
            9 -> {
                shipmentOrderTypeCdValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xFFFFFDFF.toInt()
            }
            10 -> {
                startDtValue = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startDt", "startDt", reader)

                mask0 = mask0 and 0xFFFFFBFF.toInt()
            }
            11 -> {
                endDtValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xFFFFF7FF.toInt()
            }
            12 -> {
                deliveryTypeCdValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xFFFFEFFF.toInt()
            }
            13 -> {
                paymentTypeValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xFFFFDFFF.toInt()
            }
            14 -> {
                originClientNodeIdValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("originClientNodeId", "originClientNodeId", reader)

                mask0 = mask0 and 0xFFFFBFFF.toInt()
            }
            15 -> {
                destClientNodeIdValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destClientNodeId", "destClientNodeId", reader)

                mask0 = mask0 and 0xFFFF7FFF.toInt()
            }
            16 -> {
                clientNodeNameValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xFFFEFFFF.toInt()
            }
            17 -> {
                addressValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xFFFDFFFF.toInt()
            }
            18 -> {
                // latitude must be a number; unlike origDestLatitude, which takes any value, a
                // JSON null here throws.
                latitudeValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude",
                        reader)

                mask0 = mask0 and 0xFFFBFFFF.toInt()
            }
            19 -> {
                longitudeValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("longitude", "longitude", reader)

                mask0 = mask0 and 0xFFF7FFFF.toInt()
            }
            20 -> {
                clientNodePhoneValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xFFEFFFFF.toInt()
            }
            21 -> {
                orderTypeValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xFFDFFFFF.toInt()
            }
            22 -> {
                clientShipmentIdValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xFFBFFFFF.toInt()
            }
            23 -> {
                isPartialDeliveryAllowedFlValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xFF7FFFFF.toInt()
            }
            24 -> {
                // Stored without conversion. For example, origDestLatitude given as 12.5 arrives
                // as a Double, and given as "12.5" it arrives as a String.
                origDestLatitudeValue = nullableAnyAdapter.fromJson(reader)

                mask0 = mask0 and 0xFEFFFFFF.toInt()
            }
            25 -> {
                origDestLongitudeValue = nullableAnyAdapter.fromJson(reader)

                mask0 = mask0 and 0xFDFFFFFF.toInt()
            }
            26 -> {
                // numberOfItems is untyped, while noOfItems at index 46 is a non-null Int. The two
                // are separate properties with separate bits.
                numberOfItemsValue = nullableAnyAdapter.fromJson(reader)

                mask0 = mask0 and 0xFBFFFFFF.toInt()
            }
            27 -> {
                packageStatusCdValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xF7FFFFFF.toInt()
            }
            28 -> {
                // calculatedEndDt is a non-null Long, while calculatedEndDate at index 29 is a
                // nullable String. The two names are read independently.
                calculatedEndDtValue = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("calculatedEndDt", "calculatedEndDt", reader)

                mask0 = mask0 and 0xEFFFFFFF.toInt()
            }
            29 -> {
                calculatedEndDateValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xDFFFFFFF.toInt()
            }
            30 -> {
                shipemntEndDtValue = nullableStringAdapter.fromJson(reader)

                mask0 = mask0 and 0xBFFFFFFF.toInt()
            }
            31 -> {
                orderNoValue = nullableStringAdapter.fromJson(reader)

                // Bit 31 is the sign bit. 0x7FFFFFFF already fits in an Int, so no toInt is
                // needed, and after this step mask0 is non-negative.
                mask0 = mask0 and 0x7FFFFFFF
            }
            32 -> {
                awbNumberValue = nullableStringAdapter.fromJson(reader)

                // Index 32 starts over at bit 0, this time in mask1 (32 minus 32).
                mask1 = mask1 and 0xFFFFFFFE.toInt()
            }
            33 -> {
                serviceTypeDescValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFFFFFFD.toInt()
            }
            34 -> {
                emailAddressValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFFFFFFB.toInt()
            }
            35 -> {
                pincodeValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFFFFFF7.toInt()
            }
            36 -> {
                // A JSON array of true and false values becomes a List<Boolean>. A JSON null
                // leaves the list null and still clears the bit.
                successListValue = nullableListOfBooleanAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFFFFFEF.toInt()
            }
            37 -> {
                statustypeValue = nullableListOfStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFFFFFDF.toInt()
            }
            38 -> {
                nodeMobileNumbersValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFFFFFBF.toInt()
            }
            39 -> {
                deliveryTypeValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFFFFF7F.toInt()
            }
            40 -> {
                // A fractional number such as 2.5 cannot be read as an Int, so the delegate
                // adapter fails on it.
                noOfAttemptsValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noOfAttempts", "noOfAttempts", reader)

                mask1 = mask1 and 0xFFFFFEFF.toInt()
            }
            41 -> {
                locationCustomFormCountValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locationCustomFormCount", "locationCustomFormCount", reader)

                mask1 = mask1 and 0xFFFFFDFF.toInt()
            }
            42 -> {
                noOfAttemptsForCustomFormValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noOfAttemptsForCustomForm", "noOfAttemptsForCustomForm", reader)

                mask1 = mask1 and 0xFFFFFBFF.toInt()
            }
            43 -> {
                clientNameValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFFFF7FF.toInt()
            }
            44 -> {
                deliveryLocationTypeValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFFFEFFF.toInt()
            }
            45 -> {
                branchNameValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFFFDFFF.toInt()
            }
            46 -> {
                noOfItemsValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noOfItems", "noOfItems", reader)

                mask1 = mask1 and 0xFFFFBFFF.toInt()
            }
            47 -> {
                packageVolumeValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("packageVolume", "packageVolume", reader)

                mask1 = mask1 and 0xFFFF7FFF.toInt()
            }
            48 -> {
                packageWeightValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("packageWeight", "packageWeight", reader)

                mask1 = mask1 and 0xFFFEFFFF.toInt()
            }
            49 -> {
                addressLine1Value = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFFDFFFF.toInt()
            }
            50 -> {
                addressLine2Value = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFFBFFFF.toInt()
            }
            51 -> {
                apartmentValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFF7FFFF.toInt()
            }
            52 -> {
                streetNameValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFEFFFFF.toInt()
            }
            53 -> {
                landmarkValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFDFFFFF.toInt()
            }
            54 -> {
                localityValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFFBFFFFF.toInt()
            }
            55 -> {
                cityValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFF7FFFFF.toInt()
            }
            56 -> {
                stateValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFEFFFFFF.toInt()
            }
            57 -> {
                countryValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFDFFFFFF.toInt()
            }
            58 -> {
                timeWindowConfirmedByValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xFBFFFFFF.toInt()
            }
            59 -> {
                addressFieldsValue = nullableStringAdapter.fromJson(reader)

                mask1 = mask1 and 0xF7FFFFFF.toInt()
            }
            60 -> {
                // A JSON null for cashAmount throws, so a missing cash value has to be expressed
                // by leaving the name out, which lets the default apply.
                cashAmountValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cashAmount", "cashAmount", reader)

                mask1 = mask1 and 0xEFFFFFFF.toInt()
            }
            61 -> {
                estimatedDeliveryFeeValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("estimatedDeliveryFee", "estimatedDeliveryFee", reader)

                mask1 = mask1 and 0xDFFFFFFF.toInt()
            }
            62 -> {
                customFieldsValue = nullableAnyAdapter.fromJson(reader)

                mask1 = mask1 and 0xBFFFFFFF.toInt()
            }
            63 -> {
                customFieldsOrderRequestValue = nullableAnyAdapter.fromJson(reader)

                // Index 63 uses bit 31 of mask1, the last bit of that mask.
                mask1 = mask1 and 0x7FFFFFFF
            }
            64 -> {
                customFieldsShipperValue = nullableAnyAdapter.fromJson(reader)

                // Index 64 is the first past 63, so it moves to bit 0 of mask2.
                mask2 = mask2 and 0xFFFFFFFE.toInt()
            }
            65 -> {
                signatureRequiredFlValue = nullableStringAdapter.fromJson(reader)

                // Clears bit 1 of mask2. With both low bits cleared, mask2 becomes 0xFFFFFFFC, the
                // value the all-present check below expects.
                mask2 = mask2 and 0xFFFFFFFD.toInt()
            }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing array or object.
        reader.endObject()

        // True only when all 66 names were seen: mask0 and mask1 reach 0 once all 32 of their bits
        // are cleared, while mask2 can lose only bits 0 and 1. For example, an object lacking only
        // signatureRequiredFl leaves mask2 at 0xFFFFFFFE, fails this test and goes through the
        // reflective constructor.
        if (mask0 == 0 && mask1 == 0 && mask2 == 0xFFFFFFFC.toInt()) {
            // Every property came from the JSON, so the primary constructor can be called
            // directly. The !! operators cannot fail, because each non-null number local was
            // either set from a non-null value or kept its placeholder.
            return AttendedShipmentLocationDTOsBean(
                    shipmentLocationId = shipmentLocationIdValue!!,
                    shipmentDetailsId = shipmentDetailsIdValue!!,
                    deliveryOrder = deliveryOrderValue,
                    locationStatusCd = locationStatusCdValue,
                    serviceTimeInMins = serviceTimeInMinsValue!!,
                    clientNodeId = clientNodeIdValue!!,
                    startTimeWindow = startTimeWindowValue!!,
                    endTimeWindow = endTimeWindowValue!!,
                    packageValue = packageValueValue!!,
                    shipmentOrderTypeCd = shipmentOrderTypeCdValue,
                    startDt = startDtValue!!,
                    endDt = endDtValue,
                    deliveryTypeCd = deliveryTypeCdValue,
                    paymentType = paymentTypeValue,
                    originClientNodeId = originClientNodeIdValue!!,
                    destClientNodeId = destClientNodeIdValue!!,
                    clientNodeName = clientNodeNameValue,
                    address = addressValue,
                    latitude = latitudeValue!!,
                    longitude = longitudeValue!!,
                    clientNodePhone = clientNodePhoneValue,
                    orderType = orderTypeValue,
                    clientShipmentId = clientShipmentIdValue,
                    isPartialDeliveryAllowedFl = isPartialDeliveryAllowedFlValue,
                    origDestLatitude = origDestLatitudeValue,
                    origDestLongitude = origDestLongitudeValue,
                    numberOfItems = numberOfItemsValue,
                    packageStatusCd = packageStatusCdValue,
                    calculatedEndDt = calculatedEndDtValue!!,
                    calculatedEndDate = calculatedEndDateValue,
                    shipemntEndDt = shipemntEndDtValue,
                    orderNo = orderNoValue,
                    awbNumber = awbNumberValue,
                    serviceTypeDesc = serviceTypeDescValue,
                    emailAddress = emailAddressValue,
                    pincode = pincodeValue,
                    success_list = successListValue,
                    statustype = statustypeValue,
                    nodeMobileNumbers = nodeMobileNumbersValue,
                    deliveryType = deliveryTypeValue,
                    noOfAttempts = noOfAttemptsValue!!,
                    locationCustomFormCount = locationCustomFormCountValue!!,
                    noOfAttemptsForCustomForm = noOfAttemptsForCustomFormValue!!,
                    clientName = clientNameValue,
                    deliveryLocationType = deliveryLocationTypeValue,
                    branchName = branchNameValue,
                    noOfItems = noOfItemsValue!!,
                    packageVolume = packageVolumeValue!!,
                    packageWeight = packageWeightValue!!,
                    addressLine1 = addressLine1Value,
                    addressLine2 = addressLine2Value,
                    apartment = apartmentValue,
                    streetName = streetNameValue,
                    landmark = landmarkValue,
                    locality = localityValue,
                    city = cityValue,
                    state = stateValue,
                    country = countryValue,
                    timeWindowConfirmedBy = timeWindowConfirmedByValue,
                    addressFields = addressFieldsValue,
                    cashAmount = cashAmountValue!!,
                    estimatedDeliveryFee = estimatedDeliveryFeeValue!!,
                    customFields = customFieldsValue,
                    customFieldsOrderRequest = customFieldsOrderRequestValue,
                    customFieldsShipper = customFieldsShipperValue,
                    signatureRequiredFl = signatureRequiredFlValue
            )
        }

        // Looks up the constructor Kotlin emits for default arguments: the 66 parameter types in
        // declaration order, then one Int mask per 32 parameters (three here), then the marker
        // type. The list must match the bean's parameters exactly, or getDeclaredConstructor
        // throws NoSuchMethodException. The result is stored in constructorRef, so in most cases
        // the lookup runs once per adapter instance.
        val localConstructor: Constructor<AttendedShipmentLocationDTOsBean>? = this.constructorRef
                ?: AttendedShipmentLocationDTOsBean::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java, Any::class.java,
                Any::class.java, Any::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, List::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Any::class.java, Any::class.java, Any::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // Passes the 66 locals, the three masks and a null marker. For each parameter whose bit is
        // still set, the constructor computes the declared default and ignores the placeholder
        // passed. Reflection unboxes the Long, Int and Double locals into primitive parameters,
        // which is why they never hold null here. An exception thrown inside the constructor
        // arrives wrapped in InvocationTargetException.
        return localConstructor!!.newInstance(
                shipmentLocationIdValue,
                shipmentDetailsIdValue,
                deliveryOrderValue,
                locationStatusCdValue,
                serviceTimeInMinsValue,
                clientNodeIdValue,
                startTimeWindowValue,
                endTimeWindowValue,
                packageValueValue,
                shipmentOrderTypeCdValue,
                startDtValue,
                endDtValue,
                deliveryTypeCdValue,
                paymentTypeValue,
                originClientNodeIdValue,
                destClientNodeIdValue,
                clientNodeNameValue,
                addressValue,
                latitudeValue,
                longitudeValue,
                clientNodePhoneValue,
                orderTypeValue,
                clientShipmentIdValue,
                isPartialDeliveryAllowedFlValue,
                origDestLatitudeValue,
                origDestLongitudeValue,
                numberOfItemsValue,
                packageStatusCdValue,
                calculatedEndDtValue,
                calculatedEndDateValue,
                shipemntEndDtValue,
                orderNoValue,
                awbNumberValue,
                serviceTypeDescValue,
                emailAddressValue,
                pincodeValue,
                successListValue,
                statustypeValue,
                nodeMobileNumbersValue,
                deliveryTypeValue,
                noOfAttemptsValue,
                locationCustomFormCountValue,
                noOfAttemptsForCustomFormValue,
                clientNameValue,
                deliveryLocationTypeValue,
                branchNameValue,
                noOfItemsValue,
                packageVolumeValue,
                packageWeightValue,
                addressLine1Value,
                addressLine2Value,
                apartmentValue,
                streetNameValue,
                landmarkValue,
                localityValue,
                cityValue,
                stateValue,
                countryValue,
                timeWindowConfirmedByValue,
                addressFieldsValue,
                cashAmountValue,
                estimatedDeliveryFeeValue,
                customFieldsValue,
                customFieldsOrderRequestValue,
                customFieldsShipperValue,
                signatureRequiredFlValue,
                mask0,
                mask1,
                mask2,
                null
        )
    }

    /**
     * Writes the bean as one JSON object with all 66 names, in the same order as options. Unlike
     * fromJson, no name is left out because its value equals a default.
     */
    override fun toJson(writer: JsonWriter, value: AttendedShipmentLocationDTOsBean?) {
        if (value == null) {
            // Rejects a null bean instead of writing a JSON null. The message points callers to
            // nullSafe() for that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes each property as a name followed by its value, through the same delegate adapter
        // fromJson uses, so a value written here reads back into the same property.
        writer.beginObject()
        writer.name("shipmentLocationId")
        // Non-null Long, Int and Double properties are always written as numbers, including zero
        // values.
        longAdapter.toJson(writer, value.shipmentLocationId)
        writer.name("shipmentDetailsId")
        longAdapter.toJson(writer, value.shipmentDetailsId)
        writer.name("deliveryOrder")
        // For a null property the nullable adapter writes a JSON null. Whether the writer keeps or
        // drops that name/value pair depends on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.deliveryOrder)
        writer.name("locationStatusCd")
        nullableStringAdapter.toJson(writer, value.locationStatusCd)
        writer.name("serviceTimeInMins")
        intAdapter.toJson(writer, value.serviceTimeInMins)
        writer.name("clientNodeId")
        intAdapter.toJson(writer, value.clientNodeId)
        writer.name("startTimeWindow")
        longAdapter.toJson(writer, value.startTimeWindow)
        writer.name("endTimeWindow")
        longAdapter.toJson(writer, value.endTimeWindow)
        writer.name("packageValue")
        doubleAdapter.toJson(writer, value.packageValue)
        writer.name("shipmentOrderTypeCd")
        nullableStringAdapter.toJson(writer, value.shipmentOrderTypeCd)
        writer.name("startDt")
        longAdapter.toJson(writer, value.startDt)
        writer.name("endDt")
        nullableStringAdapter.toJson(writer, value.endDt)
        writer.name("deliveryTypeCd")
        nullableStringAdapter.toJson(writer, value.deliveryTypeCd)
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value.paymentType)
        writer.name("originClientNodeId")
        intAdapter.toJson(writer, value.originClientNodeId)
        writer.name("destClientNodeId")
        intAdapter.toJson(writer, value.destClientNodeId)
        writer.name("clientNodeName")
        nullableStringAdapter.toJson(writer, value.clientNodeName)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("clientNodePhone")
        nullableStringAdapter.toJson(writer, value.clientNodePhone)
        writer.name("orderType")
        nullableStringAdapter.toJson(writer, value.orderType)
        writer.name("clientShipmentId")
        nullableStringAdapter.toJson(writer, value.clientShipmentId)
        writer.name("isPartialDeliveryAllowedFl")
        nullableStringAdapter.toJson(writer, value.isPartialDeliveryAllowedFl)
        writer.name("origDestLatitude")
        // An untyped value is written according to its runtime type, so a Map becomes a JSON
        // object and a List a JSON array.
        nullableAnyAdapter.toJson(writer, value.origDestLatitude)
        writer.name("origDestLongitude")
        nullableAnyAdapter.toJson(writer, value.origDestLongitude)
        writer.name("numberOfItems")
        nullableAnyAdapter.toJson(writer, value.numberOfItems)
        writer.name("packageStatusCd")
        nullableStringAdapter.toJson(writer, value.packageStatusCd)
        writer.name("calculatedEndDt")
        longAdapter.toJson(writer, value.calculatedEndDt)
        writer.name("calculatedEndDate")
        nullableStringAdapter.toJson(writer, value.calculatedEndDate)
        writer.name("shipemntEndDt")
        nullableStringAdapter.toJson(writer, value.shipemntEndDt)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value.orderNo)
        writer.name("awbNumber")
        nullableStringAdapter.toJson(writer, value.awbNumber)
        writer.name("serviceTypeDesc")
        nullableStringAdapter.toJson(writer, value.serviceTypeDesc)
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value.emailAddress)
        writer.name("pincode")
        nullableStringAdapter.toJson(writer, value.pincode)
        writer.name("success_list")
        // The JSON name success_list is written exactly as it stands, matching the name fromJson
        // reads.
        nullableListOfBooleanAdapter.toJson(writer, value.success_list)
        writer.name("statustype")
        nullableListOfStringAdapter.toJson(writer, value.statustype)
        writer.name("nodeMobileNumbers")
        nullableStringAdapter.toJson(writer, value.nodeMobileNumbers)
        writer.name("deliveryType")
        nullableStringAdapter.toJson(writer, value.deliveryType)
        writer.name("noOfAttempts")
        intAdapter.toJson(writer, value.noOfAttempts)
        writer.name("locationCustomFormCount")
        intAdapter.toJson(writer, value.locationCustomFormCount)
        writer.name("noOfAttemptsForCustomForm")
        intAdapter.toJson(writer, value.noOfAttemptsForCustomForm)
        writer.name("clientName")
        nullableStringAdapter.toJson(writer, value.clientName)
        writer.name("deliveryLocationType")
        nullableStringAdapter.toJson(writer, value.deliveryLocationType)
        writer.name("branchName")
        nullableStringAdapter.toJson(writer, value.branchName)
        writer.name("noOfItems")
        intAdapter.toJson(writer, value.noOfItems)
        writer.name("packageVolume")
        doubleAdapter.toJson(writer, value.packageVolume)
        writer.name("packageWeight")
        doubleAdapter.toJson(writer, value.packageWeight)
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
        writer.name("cashAmount")
        doubleAdapter.toJson(writer, value.cashAmount)
        writer.name("estimatedDeliveryFee")
        doubleAdapter.toJson(writer, value.estimatedDeliveryFee)
        writer.name("customFields")
        nullableAnyAdapter.toJson(writer, value.customFields)
        writer.name("customFieldsOrderRequest")
        nullableAnyAdapter.toJson(writer, value.customFieldsOrderRequest)
        writer.name("customFieldsShipper")
        nullableAnyAdapter.toJson(writer, value.customFieldsShipper)
        writer.name("signatureRequiredFl")
        nullableStringAdapter.toJson(writer, value.signatureRequiredFl)
        // Must pair with the beginObject above; JsonWriter tracks nesting and throws on a
        // mismatched close.
        writer.endObject()
    }

    /**
     * Returns a label naming the target class. The capacity of 54 equals the length of the
     * finished string: 21 characters of prefix, 32 of class name and 1 closing parenthesis.
     */
    override fun toString(): String =
            StringBuilder(54)
                    .append("GeneratedJsonAdapter(")
                    .append("AttendedShipmentLocationDTOsBean")
                    .append(')')
                    .toString()

}
