/*
 * Converts between JSON objects and AlertStatusResponse.AlertStatusResponseData using Moshi.
 * fromJson reads known keys through per-type adapters and clears one bit of a mask for each key it
 * sees. It then calls the class's default-arguments constructor, found once by reflection and
 * cached, so absent keys fall back to the class defaults. toJson writes all twelve fields in a
 * fixed order. Non-nullable fields reject an explicit JSON null, while clientShipmentId and
 * geofenceAlertStatus accept it.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertStatusResponse_AlertStatusResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlertStatusResponse.AlertStatusResponseData>() {

    /**
     * Key order matters: selectName returns a key's index in this list, and that index picks the
     * when branch in fromJson and the mask bit that branch clears, so index 0 clears bit 0 and
     * index 11 clears bit 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clientNodeId",
            "deliveryTypeCd",
            "latitude",
            "locationStatusCd",
            "longitude",
            "orderNo",
            "shipmentDetailsId",
            "shipmentLocationId",
            "shipmentOrderTypeCd",
            "status",
            "clientShipmentId",
            "geofenceAlertStatus")

    /**
     * One adapter per value type is shared by every field of that type; this primitive Int adapter
     * serves all four non-null Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "clientNodeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "deliveryTypeCd")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "latitude")

    /**
     * These nullable adapters let clientShipmentId and geofenceAlertStatus take a JSON null
     * without throwing; the Int one is built for the boxed Integer type, which matches the
     * nullable constructor parameter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clientShipmentId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "geofenceAlertStatus")

    @Volatile
    private var constructorRef: Constructor<AlertStatusResponse.AlertStatusResponseData>? = null

    /**
     * 65 only sets the builder's starting capacity; the text is a fixed label naming the target
     * class.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("AlertStatusResponse.AlertStatusResponseData")
            .append(')')
    }

    /**
     * Locals start at 0, 0.0 or null; a placeholder reaches the constructor only when its key was
     * absent, and the set mask bit then tells the constructor to use the declared default instead.
     */
    override fun fromJson(reader: JsonReader): AlertStatusResponse.AlertStatusResponseData {
        var clientNodeId: Int = 0
        var deliveryTypeCd: String? = null
        var latitude: Double = 0.0
        var locationStatusCd: String? = null
        var longitude: Double = 0.0
        var orderNo: String? = null
        var shipmentDetailsId: Int = 0
        var shipmentLocationId: Int = 0
        var shipmentOrderTypeCd: String? = null
        var status: Int = 0
        var clientShipmentId: String? = null
        var geofenceAlertStatus: Int? = null
        // All 32 bits start set, meaning every parameter is missing, and each key that is read
        // clears its bit. For example, an object holding only clientNodeId and latitude gives -1
        // and 0xfffffffe = -2, then -2 and 0xfffffffb = 0xfffffffa (that is, -6), leaving only
        // bits 0 and 2 clear.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a non-null field throws a JsonDataException naming the
                    // field and the reader's path; a missing key does not throw.
                    clientNodeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientNodeId", "clientNodeId", reader)

                    // Clearing the bit marks the value as supplied; a repeated key overwrites the
                    // earlier value and clears the same bit again, so the last occurrence wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    deliveryTypeCd = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deliveryTypeCd", "deliveryTypeCd", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("latitude", "latitude", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    locationStatusCd = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("locationStatusCd", "locationStatusCd", reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("longitude", "longitude", reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    orderNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNo",
                            "orderNo", reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    shipmentDetailsId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shipmentDetailsId", "shipmentDetailsId", reader)

                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    shipmentLocationId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shipmentLocationId", "shipmentLocationId", reader)

                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    shipmentOrderTypeCd = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shipmentOrderTypeCd", "shipmentOrderTypeCd", reader)

                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)

                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // There is no null check here, so a JSON null is kept as null; the bit is
                    // still cleared, so that null replaces any default.
                    clientShipmentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    geofenceAlertStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        // endObject must follow the loop so the reader moves past the closing brace before the
        // object is built.
        reader.endObject()
        // The signature lists the twelve field types, then an Int mask and the marker type; Kotlin
        // emits this extra constructor for classes with default arguments, and it substitutes a
        // parameter's default wherever that parameter's mask bit is set. The lookup runs only
        // while the cache is empty.
        @Suppress("UNCHECKED_CAST", "RESULT_CLASS_IN_RETURN_POSITION", "DEPRECATION")
        val localConstructor: Constructor<AlertStatusResponse.AlertStatusResponseData> =
            this.constructorRef ?:
                    AlertStatusResponse.AlertStatusResponseData::class.java.getDeclaredConstructor(
                        Int::class.java, String::class.java, Double::class.java,
                        String::class.java, Double::class.java, String::class.java,
                        Int::class.java, Int::class.java, String::class.java, Int::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // The marker argument is passed as null; only the mask decides which values are replaced
        // by defaults.
        return localConstructor.newInstance(clientNodeId, deliveryTypeCd, latitude,
                locationStatusCd, longitude, orderNo, shipmentDetailsId, shipmentLocationId,
                shipmentOrderTypeCd, status, clientShipmentId, geofenceAlertStatus, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: AlertStatusResponse.AlertStatusResponseData?) {
        // A null object is rejected outright; callers that need null written must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including the nullable ones, so a round trip keeps all twelve
        // keys; the names match the options list used by fromJson.
        writer.beginObject()
        writer.name("clientNodeId")
        intAdapter.toJson(writer, value.clientNodeId)
        writer.name("deliveryTypeCd")
        stringAdapter.toJson(writer, value.deliveryTypeCd)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("locationStatusCd")
        stringAdapter.toJson(writer, value.locationStatusCd)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("orderNo")
        stringAdapter.toJson(writer, value.orderNo)
        writer.name("shipmentDetailsId")
        intAdapter.toJson(writer, value.shipmentDetailsId)
        writer.name("shipmentLocationId")
        intAdapter.toJson(writer, value.shipmentLocationId)
        writer.name("shipmentOrderTypeCd")
        stringAdapter.toJson(writer, value.shipmentOrderTypeCd)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("clientShipmentId")
        nullableStringAdapter.toJson(writer, value.clientShipmentId)
        writer.name("geofenceAlertStatus")
        nullableIntAdapter.toJson(writer, value.geofenceAlertStatus)
        writer.endObject()
    }
}
