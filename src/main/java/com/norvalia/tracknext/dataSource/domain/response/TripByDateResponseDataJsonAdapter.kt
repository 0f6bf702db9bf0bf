/*
 * Reads and writes the JSON object for one TripByDateResponseData, mapping fifteen named keys to
 * constructor parameters in a fixed order. Moshi supplies one delegate adapter per value type when
 * this adapter is built. fromJson reads the object key by key into locals and records in an int
 * bit mask which keys appeared. It then builds the instance through a reflected constructor that
 * also receives that mask. toJson writes every property back under the same names and in the same
 * order as the options list.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see TripByDateResponseData
 */
class TripByDateResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripByDateResponseData>() {
    /**
     * selectName returns a position in this list, so each when-branch number and mask bit in
     * fromJson must stay in step with it; inserting or reordering a name shifts every later branch
     * and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("destLatitude",
        "destLongitude", "estimatedEndDt", "estimatedStartDt", "originLatitude",
        "originLongitude", "plannedDistance", "shipmentId", "tripId", "tripName",
        "tripStatus", "routePlanningId", "routePlanningStatus", "unassignedCount",
        "vehicleNumber")

    /**
     * Delegates are resolved once per adapter instance, and one delegate serves every non-null
     * property of its type; the trailing name only labels the lookup in Moshi's error messages.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "destLatitude")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "estimatedEndDt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "shipmentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "tripName")

    /**
     * Boxed types (javaObjectType) are requested for the nullable properties, so a JSON null can
     * be stored in them without reaching an unexpectedNull check.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "routePlanningId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "routePlanningStatus")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "unassignedCount")

    /**
     * Filled by the first fromJson call and volatile so that later calls on any thread see it; two
     * threads racing on the first read may each look up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TripByDateResponseData>? = null

    override fun toString(): String {
        // Capacity 44 is the exact result length: a 21-character prefix, the 22-character class
        // name and the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("TripByDateResponseData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TripByDateResponseData {
        // These starting values matter only when a key is absent; its mask bit then stays set, and
        // Kotlin's default-argument constructor swaps in the declared default for any parameter
        // that has one.
        var destLatitude: Double? = 0.0
        var destLongitude: Double? = 0.0
        var estimatedEndDt: Long? = 0L
        var estimatedStartDt: Long? = 0L
        var originLatitude: Double? = 0.0
        var originLongitude: Double? = 0.0
        var plannedDistance: Double? = 0.0
        var shipmentId: Int? = 0
        var tripId: Int? = 0
        var tripName: String? = null
        var tripStatus: String? = null
        var routePlanningId: Long? = null
        var routePlanningStatus: String? = null
        var unassignedCount: Int? = null
        var vehicleNumber: String? = null
        // Bit i belongs to option index i, all bits start set, and each key read clears its bit;
        // for example, a body with only destLatitude and tripId clears bits 0 and 8, leaving
        // 0xfffffefe.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options, so both name and value are skipped; a repeated
            // known key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    destLatitude = doubleAdapter.fromJson(reader)
                    if (destLatitude == null) {
                        // A JSON null for a non-null property aborts the whole read with the
                        // property name and reader path.
                        throw Util.unexpectedNull("destLatitude", "destLatitude", reader)
                    }
                    // 0xfffffffe clears bit 0; each later branch clears the next bit up, e.g.
                    // 0xffffffbf for index 6 clears bit 6 (value 64).
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    destLongitude = doubleAdapter.fromJson(reader)
                    if (destLongitude == null) {
                        throw Util.unexpectedNull("destLongitude", "destLongitude", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    estimatedEndDt = longAdapter.fromJson(reader)
                    if (estimatedEndDt == null) {
                        throw Util.unexpectedNull("estimatedEndDt", "estimatedEndDt", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    estimatedStartDt = longAdapter.fromJson(reader)
                    if (estimatedStartDt == null) {
                        throw Util.unexpectedNull("estimatedStartDt", "estimatedStartDt", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    originLatitude = doubleAdapter.fromJson(reader)
                    if (originLatitude == null) {
                        throw Util.unexpectedNull("originLatitude", "originLatitude", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    originLongitude = doubleAdapter.fromJson(reader)
                    if (originLongitude == null) {
                        throw Util.unexpectedNull("originLongitude", "originLongitude", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    plannedDistance = doubleAdapter.fromJson(reader)
                    if (plannedDistance == null) {
                        throw Util.unexpectedNull("plannedDistance", "plannedDistance", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    shipmentId = intAdapter.fromJson(reader)
                    if (shipmentId == null) {
                        throw Util.unexpectedNull("shipmentId", "shipmentId", reader)
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    tripId = intAdapter.fromJson(reader)
                    if (tripId == null) {
                        throw Util.unexpectedNull("tripId", "tripId", reader)
                    }
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    tripName = stringAdapter.fromJson(reader)
                    if (tripName == null) {
                        throw Util.unexpectedNull("tripName", "tripName", reader)
                    }
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    tripStatus = stringAdapter.fromJson(reader)
                    if (tripStatus == null) {
                        throw Util.unexpectedNull("tripStatus", "tripStatus", reader)
                    }
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    // There is no null check here: an explicit JSON null is accepted and, since
                    // the bit is still cleared, it replaces any declared default with null.
                    routePlanningId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    routePlanningStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    unassignedCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    // vehicleNumber uses the non-null string adapter, so unlike the three
                    // properties before it, a null value throws.
                    vehicleNumber = stringAdapter.fromJson(reader)
                    if (vehicleNumber == null) {
                        throw Util.unexpectedNull("vehicleNumber", "vehicleNumber", reader)
                    }
                    mask = mask and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list is the fifteen property types in declaration order, then one Int mask
        // and the marker type, which selects Kotlin's default-argument constructor; one Int is
        // enough for up to 32 parameters.
        val localConstructor = constructorRef ?: TripByDateResponseData::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
        // Arguments must follow the same order as the parameter types above; the trailing null
        // fills the marker slot.
        return localConstructor.newInstance(
            destLatitude,
            destLongitude,
            estimatedEndDt,
            estimatedStartDt,
            originLatitude,
            originLongitude,
            plannedDistance,
            shipmentId,
            tripId,
            tripName,
            tripStatus,
            routePlanningId,
            routePlanningStatus,
            unassignedCount,
            vehicleNumber,
            mask,
            null
        )
    }

    /**
     * A null value is refused rather than written as JSON null; callers that need null support
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TripByDateResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, in the same key order as options.
        writer.name("destLatitude")
        doubleAdapter.toJson(writer, value.destLatitude)
        writer.name("destLongitude")
        doubleAdapter.toJson(writer, value.destLongitude)
        writer.name("estimatedEndDt")
        longAdapter.toJson(writer, value.estimatedEndDt)
        writer.name("estimatedStartDt")
        longAdapter.toJson(writer, value.estimatedStartDt)
        writer.name("originLatitude")
        doubleAdapter.toJson(writer, value.originLatitude)
        writer.name("originLongitude")
        doubleAdapter.toJson(writer, value.originLongitude)
        writer.name("plannedDistance")
        doubleAdapter.toJson(writer, value.plannedDistance)
        writer.name("shipmentId")
        intAdapter.toJson(writer, value.shipmentId)
        writer.name("tripId")
        intAdapter.toJson(writer, value.tripId)
        writer.name("tripName")
        stringAdapter.toJson(writer, value.tripName)
        writer.name("tripStatus")
        stringAdapter.toJson(writer, value.tripStatus)
        writer.name("routePlanningId")
        // The nullable delegates hand a null property to the writer instead of raising an error.
        nullableLongAdapter.toJson(writer, value.routePlanningId)
        writer.name("routePlanningStatus")
        nullableStringAdapter.toJson(writer, value.routePlanningStatus)
        writer.name("unassignedCount")
        nullableIntAdapter.toJson(writer, value.unassignedCount)
        writer.name("vehicleNumber")
        stringAdapter.toJson(writer, value.vehicleNumber)
        writer.endObject()
    }
}
