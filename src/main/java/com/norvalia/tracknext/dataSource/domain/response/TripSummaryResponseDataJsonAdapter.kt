/*
 * Converts between JSON objects and TripSummaryResponseData values using Moshi. fromJson walks the
 * object's keys once and matches each against a fixed name table. It decodes each value with a
 * delegate adapter for its type and clears one bit in a mask for every field it sees. It then
 * builds the result through a cached reflective constructor that receives the mask, so fields that
 * never appeared take the class's defaults. toJson writes all five fields back in a fixed order,
 * and the cached constructor is the only state kept between calls.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TripSummaryResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<TripSummaryResponseData>() {
    /**
     * selectName returns a key's position in this table, so the order here fixes the branch
     * numbers in fromJson and the mask bit each key clears: position 0 clears bit 0 and position 4
     * clears bit 4; a key not in the table yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryMediumTripHistoryDTOs",
            "numberOfTrips", "totalDistance", "totalDistanceTravelled", "totalAmountCollected")

    /**
     * Handles the whole trip list; Moshi resolves it from the parameterized type
     * List<DeliveryMediumTripHistoryDTO>, so how each element converts depends on the adapter
     * Moshi holds for that element type.
     */
    private val listOfDeliveryMediumTripHistoryDTOAdapter:
            JsonAdapter<List<TripSummaryResponseData.DeliveryMediumTripHistoryDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    TripSummaryResponseData.DeliveryMediumTripHistoryDTO::class.java), emptySet(),
                    "deliveryMediumTripHistoryDTOs")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numberOfTrips")

    /**
     * One double delegate serves totalDistance, totalDistanceTravelled and totalAmountCollected,
     * even though it is looked up under the first name only.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "totalDistance")

    @Volatile
    private var constructorRef: Constructor<TripSummaryResponseData>? = null

    override fun fromJson(reader: JsonReader): TripSummaryResponseData {
        var deliveryMediumTripHistoryDTOs: List<TripSummaryResponseData.DeliveryMediumTripHistoryDTO>? = null
        var numberOfTrips: Int = 0
        var totalDistance: Double = 0.0
        var totalDistanceTravelled: Double = 0.0
        var totalAmountCollected: Double = 0.0
        // All 32 bits start set, and each decoded field clears its own bit, so a bit still set at
        // the end means that key never appeared. Example: a body with only numberOfTrips and
        // totalDistance gives -1 and ~2 and ~4 = 0xFFFFFFF9, leaving bits 0, 3 and 4 set for the
        // list, totalDistanceTravelled and totalAmountCollected.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any key is rejected with the exception from
                    // Util.unexpectedNull rather than stored; a key repeated in the object
                    // overwrites the earlier value and clears the same bit again.
                    deliveryMediumTripHistoryDTOs = listOfDeliveryMediumTripHistoryDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deliveryMediumTripHistoryDTOs",
                                    "deliveryMediumTripHistoryDTOs", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    numberOfTrips = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfTrips",
                            "numberOfTrips", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    totalDistance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDistance",
                            "totalDistance", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    totalDistanceTravelled = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalDistanceTravelled", "totalDistanceTravelled",
                                    reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    totalAmountCollected = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalAmountCollected", "totalAmountCollected",
                                    reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<TripSummaryResponseData> =
                this.constructorRef ?: TripSummaryResponseData::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the looked-up constructor so later calls skip getDeclaredConstructor.
                    this.constructorRef = it
                }
        // The mask and a null marker fill the two trailing parameters of the Kotlin defaults
        // constructor, which uses the declared default for each defaulted parameter whose bit is
        // still set and ignores the value passed for it.
        return localConstructor.newInstance(
                deliveryMediumTripHistoryDTOs,
                numberOfTrips,
                totalDistance,
                totalDistanceTravelled,
                totalAmountCollected,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: TripSummaryResponseData?) {
        // A null value is refused rather than written as JSON null; callers that need nulls must
        // use the nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written on each call, in the same order as the options table, including
        // fields that took their defaults when decoded.
        writer.beginObject()
        writer.name("deliveryMediumTripHistoryDTOs")
        listOfDeliveryMediumTripHistoryDTOAdapter.toJson(writer, value.deliveryMediumTripHistoryDTOs)
        writer.name("numberOfTrips")
        intAdapter.toJson(writer, value.numberOfTrips)
        writer.name("totalDistance")
        doubleAdapter.toJson(writer, value.totalDistance)
        writer.name("totalDistanceTravelled")
        doubleAdapter.toJson(writer, value.totalDistanceTravelled)
        writer.name("totalAmountCollected")
        doubleAdapter.toJson(writer, value.totalAmountCollected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TripSummaryResponseData)"
}
