/*
 * Converts JSON objects into TripDetailsResponse.Data and back using Moshi. The value adapters are
 * fetched from Moshi once, when the adapter is created, and are shared across fields: one String
 * adapter serves five properties and one Int adapter serves three. fromJson matches each key to an
 * index and records in a bitmask which properties it actually read. It then builds Data through a
 * constructor found by reflection and cached in a volatile field, so properties that were absent
 * take their declared defaults. toJson writes all twelve properties in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TripDetailsResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripDetailsResponse.Data>() {
    /**
     * selectName returns a key's position in this list, or -1 for an unknown key, so the order
     * here must match the branches 0 to 11 in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
        "calculatedEndDt", "clientNodeName", "deliveryOrder", "deliveryTypeCd", "isActiveFl",
        "orderNo", "packageStatusCd", "shipmentId", "timezoneMap", "tripId", "unassigned")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "address")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "calculatedEndDt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "deliveryOrder")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isActiveFl")

    private val timezoneMapAdapter: JsonAdapter<TimezoneMap> = moshi.adapter(TimezoneMap::class.java,
        emptySet(), "timezoneMap")

    /**
     * Boolean's object type lets unassigned hold a JSON null, whereas booleanAdapter and the other
     * primitive adapters reject one.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "unassigned")

    /**
     * The first fromJson call looks the constructor up, and later calls reuse it; if two threads
     * race, each finds an equivalent constructor, so the race only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<TripDetailsResponse.Data>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("TripDetailsResponse.Data").append(')')
        }

    override fun fromJson(reader: JsonReader): TripDetailsResponse.Data {
        var address: String? = null
        // These zero, false and null starting values are placeholders; when a key is missing its
        // mask bit stays set and the constructor substitutes the property's declared default.
        var calculatedEndDt: Long = 0L
        var clientNodeName: String? = null
        var deliveryOrder: Int = 0
        var deliveryTypeCd: String? = null
        var isActiveFl: Boolean = false
        var orderNo: String? = null
        var packageStatusCd: String? = null
        var shipmentId: Int = 0
        var timezoneMap: TimezoneMap? = null
        var tripId: Int = 0
        var unassigned: Boolean? = null
        // A set bit tells the default constructor to use the property's default; read properties clear theirs.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any property except unassigned throws the
                    // exception built by Util.unexpectedNull instead of falling back to a default.
                    address = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("address", "address", reader)
                    // Branch n clears bit n. For example, reading address and then tripId turns -1
                    // into 0xfffffffe and then into 0xfffffbfe, which leaves bits 0 and 10
                    // cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    calculatedEndDt = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("calculatedEndDt", "calculatedEndDt", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    clientNodeName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("clientNodeName", "clientNodeName", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deliveryOrder = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliveryOrder", "deliveryOrder", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    deliveryTypeCd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryTypeCd", "deliveryTypeCd", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isActiveFl = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isActiveFl", "isActiveFl", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    orderNo = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("orderNo", "orderNo", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    packageStatusCd = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("packageStatusCd", "packageStatusCd", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    shipmentId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shipmentId", "shipmentId", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    timezoneMap = timezoneMapAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("timezoneMap", "timezoneMap", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    tripId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tripId", "tripId", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    // A null here is accepted and still clears bit 11, so an explicit null
                    // overrides the default; only a missing key keeps the default.
                    unassigned = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // Construction happens only after the whole object has been consumed, because a later key
        // can still fill any property.
        reader.endObject()
        // This parameter list has to match the defaults constructor exactly: the twelve property
        // types in declaration order, then an Int mask, then the marker type. If Data's properties
        // change and this list does not, getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<TripDetailsResponse.Data> = this.constructorRef
            ?: TripDetailsResponse.Data::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                TimezoneMap::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask and a null marker follow the twelve values; the constructor ignores the
        // placeholder of every property whose bit is still set.
        return localConstructor.newInstance(
            address,
            calculatedEndDt,
            clientNodeName,
            deliveryOrder,
            deliveryTypeCd,
            isActiveFl,
            orderNo,
            packageStatusCd,
            shipmentId,
            timezoneMap,
            tripId,
            unassigned,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected here; callers that need to write null must use the nullSafe wrapper
     * instead.
     */
    override fun toJson(writer: JsonWriter, value: TripDetailsResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("calculatedEndDt")
        longAdapter.toJson(writer, value.calculatedEndDt)
        writer.name("clientNodeName")
        stringAdapter.toJson(writer, value.clientNodeName)
        writer.name("deliveryOrder")
        intAdapter.toJson(writer, value.deliveryOrder)
        writer.name("deliveryTypeCd")
        stringAdapter.toJson(writer, value.deliveryTypeCd)
        writer.name("isActiveFl")
        booleanAdapter.toJson(writer, value.isActiveFl)
        writer.name("orderNo")
        stringAdapter.toJson(writer, value.orderNo)
        writer.name("packageStatusCd")
        stringAdapter.toJson(writer, value.packageStatusCd)
        writer.name("shipmentId")
        intAdapter.toJson(writer, value.shipmentId)
        writer.name("timezoneMap")
        timezoneMapAdapter.toJson(writer, value.timezoneMap)
        writer.name("tripId")
        intAdapter.toJson(writer, value.tripId)
        // Moshi's JsonWriter omits a null value together with its name unless serializeNulls is
        // enabled, so unassigned may be missing from the output.
        writer.name("unassigned")
        nullableBooleanAdapter.toJson(writer, value.unassigned)
        writer.endObject()
    }
}
