/*
 * Converts between JSON objects and HotspotDeliveryMediumListResponseData with Moshi, reading nine
 * known keys and skipping any others. fromJson collects each key's value into a local variable and
 * records in an Int bitmask which keys were present. It then builds the object through the Kotlin
 * synthetic default-argument constructor, so absent keys take the data class's declared defaults.
 * toJson writes all nine fields back out in the same fixed order. The constructor is looked up by
 * reflection on first use and cached for later calls.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotspotDeliveryMediumListResponse_HotspotDeliveryMediumListResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<HotspotDeliveryMediumListResponse.HotspotDeliveryMediumListResponseData>() {
    /**
     * selectName returns the index of a matched name in this list, so the order here must match
     * the numbered branches in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coloaderDa", "considerNearestTripFirstApplied",
            "consolidationApplied", "deliveryMediumMasterId", "discardDm", "isActiveFl", "latitude",
            "longitude", "distanceTravelled")

    /**
     * One Boolean adapter serves all six Boolean fields, distanceTravelled included.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "coloaderDa")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "deliveryMediumMasterId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

    /**
     * Volatile so that a constructor stored by one thread is seen by others; if two threads both
     * find it null, each looks it up and the last store is kept.
     */
    @Volatile
    private var constructorRef: Constructor<HotspotDeliveryMediumListResponse.HotspotDeliveryMediumListResponseData>? = null

    override fun toString(): String = buildString(93) { append("GeneratedJsonAdapter(").append("HotspotDeliveryMediumListResponse.HotspotDeliveryMediumListResponseData").append(')') }

    /**
     * A key that appears more than once is read each time, and the last value wins.
     */
    override fun fromJson(reader: JsonReader): HotspotDeliveryMediumListResponse.HotspotDeliveryMediumListResponseData {
        // These initial values are placeholders only: for any field whose key never appears, its
        // mask bit stays set and the constructor uses the data class default instead.
        var coloaderDa: Boolean = false
        var considerNearestTripFirstApplied: Boolean = false
        var consolidationApplied: Boolean = false
        var deliveryMediumMasterId: Int = 0
        var discardDm: Boolean = false
        var isActiveFl: Boolean = false
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var distanceTravelled: Boolean = false
        // All bits start set, meaning "use the default" for every parameter until its key is read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than treated as an absent key,
                    // since the property is non-null.
                    coloaderDa = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coloaderDa",
                            "coloaderDa", reader)
                    // Clears only this field's bit, marking it as supplied; each branch below
                    // clears a different bit for its own field.
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    considerNearestTripFirstApplied = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("considerNearestTripFirstApplied",
                            "considerNearestTripFirstApplied", reader)
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    consolidationApplied = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consolidationApplied",
                            "consolidationApplied", reader)
                    mask = mask and 4294967291L.toInt()
                }
                3 -> {
                    deliveryMediumMasterId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryMediumMasterId",
                            "deliveryMediumMasterId", reader)
                    mask = mask and 4294967287L.toInt()
                }
                4 -> {
                    discardDm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discardDm",
                            "discardDm", reader)
                    mask = mask and 4294967279L.toInt()
                }
                5 -> {
                    isActiveFl = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActiveFl",
                            "isActiveFl", reader)
                    mask = mask and 4294967263L.toInt()
                }
                6 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                            "latitude", reader)
                    mask = mask and 4294967231L.toInt()
                }
                7 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                            "longitude", reader)
                    mask = mask and 4294967167L.toInt()
                }
                8 -> {
                    distanceTravelled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceTravelled",
                            "distanceTravelled", reader)
                    mask = mask and 4294967039L.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not at the end of the object opened above.
        reader.endObject()
        // Read the cache once into a local so that the null check and the use see the same value.
        val localConstructor: Constructor<HotspotDeliveryMediumListResponse.HotspotDeliveryMediumListResponseData>? = this.constructorRef
        return if (localConstructor == null) {
            // The synthetic constructor takes the nine properties, then the Int mask, then a
            // marker parameter that keeps its signature distinct from the public constructor.
            val constructor = HotspotDeliveryMediumListResponse.HotspotDeliveryMediumListResponseData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            // Null goes in the marker slot. For example, if only latitude and longitude were
            // present, only their two bits are cleared, and the other seven parameters fall back
            // to their declared defaults.
            constructor.newInstance(coloaderDa, 
                    considerNearestTripFirstApplied, 
                    consolidationApplied, 
                    deliveryMediumMasterId, 
                    discardDm, 
                    isActiveFl, 
                    latitude, 
                    longitude, 
                    distanceTravelled, 
                    mask, 
                    null)
        } else {
            localConstructor.newInstance(coloaderDa, 
                    considerNearestTripFirstApplied, 
                    consolidationApplied, 
                    deliveryMediumMasterId, 
                    discardDm, 
                    isActiveFl, 
                    latitude, 
                    longitude, 
                    distanceTravelled, 
                    mask, 
                    null)
        }
    }

    /**
     * Every field is written, even when it holds its default value, so an empty input object still
     * produces all nine keys on output.
     */
    override fun toJson(writer: JsonWriter,
                        value_: HotspotDeliveryMediumListResponse.HotspotDeliveryMediumListResponseData?) {
        // This adapter does not accept null itself; a nullable field needs the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coloaderDa")
        booleanAdapter.toJson(writer, value_.coloaderDa)
        writer.name("considerNearestTripFirstApplied")
        booleanAdapter.toJson(writer, value_.considerNearestTripFirstApplied)
        writer.name("consolidationApplied")
        booleanAdapter.toJson(writer, value_.consolidationApplied)
        writer.name("deliveryMediumMasterId")
        intAdapter.toJson(writer, value_.deliveryMediumMasterId)
        writer.name("discardDm")
        booleanAdapter.toJson(writer, value_.discardDm)
        writer.name("isActiveFl")
        booleanAdapter.toJson(writer, value_.isActiveFl)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("distanceTravelled")
        booleanAdapter.toJson(writer, value_.distanceTravelled)
        writer.endObject()
    }
}
