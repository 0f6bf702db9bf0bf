/*
 * Reads and writes one BreakScheduleResponseData as a JSON object with nine keys, from
 * calculatedEndDt to tripId. Child adapters are resolved from Moshi once in the constructor. Each
 * type adapter serves every property of that type: the long adapter covers both timestamps, the
 * string adapter both text fields and the int adapter both ids. fromJson reads keys in any order,
 * skips unknown keys, rejects null for eight of the properties and accepts null only for
 * timezoneMap. It records which keys appeared in a bit mask that the cached defaults constructor
 * uses to fill in the missing properties. toJson writes all nine keys back in this same order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BreakScheduleResponse_BreakScheduleResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BreakScheduleResponse.BreakScheduleResponseData>() {

    /**
     * The position of each key is the index that selectName returns, and it ties the key to a when
     * branch in fromJson and to mask bit 1 shl index, from 0x1 for calculatedEndDt to 0x100 for
     * tripId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "calculatedEndDt", "calculatedStartDt", "deliveryTypeCd", "isActiveFl",
            "plannedDistanceInKms", "shipmentLocationId", "shipmentLocationName",
            "timezoneMap", "tripId"
        )

    /**
     * The primitive long type is requested here; the same adapter serves calculatedEndDt and
     * calculatedStartDt.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "calculatedEndDt")

    /**
     * The same String adapter reads and writes both deliveryTypeCd and shipmentLocationName.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deliveryTypeCd")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActiveFl")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "plannedDistanceInKms")

    /**
     * The same Int adapter reads and writes both shipmentLocationId and tripId.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "shipmentLocationId")

    /**
     * This is the only adapter whose result is not checked for null, so timezoneMap is the one
     * property that may be JSON null.
     */
    private val nullableTimezoneMapAdapter: JsonAdapter<BreakScheduleResponse.TimezoneMap?> =
        moshi.adapter(
            BreakScheduleResponse.TimezoneMap::class.java,
            emptySet(),
            "timezoneMap"
        )

    /**
     * Caches the constructor found on the first fromJson call, so later calls skip the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BreakScheduleResponse.BreakScheduleResponseData>? = null

    override fun toString(): String {
        // The capacity of 69 is the exact length: 21 characters of prefix, 47 of the nested class
        // name and 1 closing parenthesis.
        return buildString(69) {
            append("GeneratedJsonAdapter(").append("BreakScheduleResponse.BreakScheduleResponseData")
                .append(')')
        }
    }

    /**
     * A missing key keeps the property's mask bit set, so its declared default applies; an
     * explicit null throws, except for timezoneMap.
     */
    override fun fromJson(reader: JsonReader): BreakScheduleResponse.BreakScheduleResponseData {
        // These zero and null starting values are never used for a property that is absent,
        // because its set bit makes the constructor use the declared default.
        var calculatedEndDt: Long = 0
        var calculatedStartDt: Long = 0
        var deliveryTypeCd: String? = null
        var isActiveFl: Boolean = false
        var plannedDistanceInKms: Double = 0.0
        var shipmentLocationId: Int = 0
        var shipmentLocationName: String? = null
        var timezoneMap: BreakScheduleResponse.TimezoneMap? = null
        var tripId: Int = 0

        // One bit per property; a cleared bit tells the synthetic constructor the value was read
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key is read again, the last value wins, and clearing its bit a second
            // time has no effect.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and then its
                    // value, including any nested object or array, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here fails through Util.unexpectedNull, which names the property
                    // and the reader's path.
                    calculatedEndDt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("calculatedEndDt", "calculatedEndDt", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    calculatedStartDt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("calculatedStartDt", "calculatedStartDt", reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    deliveryTypeCd = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveryTypeCd", "deliveryTypeCd", reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    isActiveFl = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isActiveFl", "isActiveFl", reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    plannedDistanceInKms = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "plannedDistanceInKms",
                            "plannedDistanceInKms",
                            reader
                        )
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    shipmentLocationId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shipmentLocationId", "shipmentLocationId", reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    shipmentLocationName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "shipmentLocationName",
                            "shipmentLocationName",
                            reader
                        )
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    // A null read here still clears bit 0x80, so an explicit null reaches the
                    // constructor as null instead of the declared default.
                    timezoneMap = nullableTimezoneMapAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    tripId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tripId", "tripId", reader)
                    // Bit 0x100 is the ninth and last property bit, so the mask fits easily in the
                    // Int parameter.
                    mask = mask and 0x100.inv()
                }
            }
        }

        reader.endObject()

        // There are eleven parameters: the nine property types in declared order, the Int mask and
        // the marker type. Their order must match the arguments of newInstance below.
        val localConstructor:
                Constructor<BreakScheduleResponse.BreakScheduleResponseData> =
            constructorRef ?: BreakScheduleResponse.BreakScheduleResponseData::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                BreakScheduleResponse.TimezoneMap::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // For example, JSON with only tripId and timezoneMap clears bits 0x100 and 0x80, leaving
        // 0x7F set, so the first seven properties take their defaults. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            calculatedEndDt,
            calculatedStartDt,
            deliveryTypeCd,
            isActiveFl,
            plannedDistanceInKms,
            shipmentLocationId,
            shipmentLocationName,
            timezoneMap,
            tripId,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BreakScheduleResponse.BreakScheduleResponseData?
    ) {
        // A null object is rejected here; nullable values have to go through a nullSafe wrapper.
        val value = value_
            ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("calculatedEndDt")
        longAdapter.toJson(writer, value.calculatedEndDt)
        writer.name("calculatedStartDt")
        longAdapter.toJson(writer, value.calculatedStartDt)
        writer.name("deliveryTypeCd")
        stringAdapter.toJson(writer, value.deliveryTypeCd)
        writer.name("isActiveFl")
        booleanAdapter.toJson(writer, value.isActiveFl)
        writer.name("plannedDistanceInKms")
        doubleAdapter.toJson(writer, value.plannedDistanceInKms)
        writer.name("shipmentLocationId")
        intAdapter.toJson(writer, value.shipmentLocationId)
        writer.name("shipmentLocationName")
        stringAdapter.toJson(writer, value.shipmentLocationName)
        writer.name("timezoneMap")
        // timezoneMap goes through the nullable adapter, so a null value is handed to it.
        nullableTimezoneMapAdapter.toJson(writer, value.timezoneMap)
        writer.name("tripId")
        intAdapter.toJson(writer, value.tripId)
        writer.endObject()
    }
}
