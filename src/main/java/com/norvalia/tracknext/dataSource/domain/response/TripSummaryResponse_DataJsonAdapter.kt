/*
 * Converts TripSummaryResponse.Data to and from a JSON object holding a list of
 * DeliveryMediumTripHistoryDTO items, a trip count and three Double totals. fromJson collects the
 * keys it recognises into locals and notes each one seen in a five-bit mask. It then builds the
 * object through the reflective default-arguments constructor, so missing keys take the class's
 * defaults. toJson emits all five keys in options order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.norvalia.tracknext.dataSource.domain.response.TripSummaryResponseData.DeliveryMediumTripHistoryDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TripSummaryResponse_DataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TripSummaryResponse.Data>() {
    /**
     * Index order here fixes both the when branch numbers and the mask bit for each key, so adding
     * or reordering a key means updating options, the branches and the masks together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryMediumTripHistoryDTOs",
            "numberOfTrips", "totalDistance", "totalDistanceTravelled", "totalAmountCollected")

    private val listOfDeliveryMediumTripHistoryDTOAdapter:
            JsonAdapter<List<DeliveryMediumTripHistoryDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryMediumTripHistoryDTO::class.java),
            emptySet(), "deliveryMediumTripHistoryDTOs")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numberOfTrips")

    /**
     * This one Double adapter decodes totalDistance, totalDistanceTravelled and
     * totalAmountCollected.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "totalDistance")

    /**
     * Filled on the first decode and reused afterwards; volatile makes the stored reference
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<TripSummaryResponse.Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TripSummaryResponse.Data)"

    override fun fromJson(reader: JsonReader): TripSummaryResponse.Data {
        var deliveryMediumTripHistoryDTOs: List<DeliveryMediumTripHistoryDTO>? = null
        var numberOfTrips: Int = 0
        var totalDistance: Double = 0.0
        var totalDistanceTravelled: Double = 0.0
        var totalAmountCollected: Double = 0.0
        // -1 has all bits set; bit n stays set until the key at options index n is read.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values, so extra keys do
            // not fail decoding.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // When the key is present, a list is required: a JSON null here throws rather
                    // than falling back to the default.
                    deliveryMediumTripHistoryDTOs = listOfDeliveryMediumTripHistoryDTOAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliveryMediumTripHistoryDTOs",
                            "deliveryMediumTripHistoryDTOs", reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    numberOfTrips = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfTrips",
                            "numberOfTrips", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    totalDistance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDistance",
                            "totalDistance", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    totalDistanceTravelled = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalDistanceTravelled", "totalDistanceTravelled", reader)
                    // Clears bit 3, the bit for totalDistanceTravelled.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    totalAmountCollected = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalAmountCollected", "totalAmountCollected", reader)
                    // An object that carried all five keys ends with mask0 equal to 0xFFFFFFE0, so
                    // no defaults are applied.
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
            }
        }
        // endObject expects the closing brace, which the loop reaches because each branch consumes
        // its whole value.
        reader.endObject()
        // Properties whose mask bit is still set get their default values from the synthetic constructor.
        val localConstructor: Constructor<TripSummaryResponse.Data> = this.constructorRef ?:
                TripSummaryResponse.Data::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: for {"numberOfTrips":3} only bit 1 is cleared, giving 0xFFFFFFFD, so the list
        // and the three totals come from the declared defaults and the null and 0.0 locals passed
        // in their places are not used; the final null fills the marker parameter.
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

    override fun toJson(writer: JsonWriter, value: TripSummaryResponse.Data?) {
        // Writing a null Data is refused with an exception; callers that need null output must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call writes every key, including those that were absent and defaulted when the
        // object was decoded.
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
}
