/*
 * Converts between JSON objects and DeliveryMediumTripHistoryDTO values in two stages. The first
 * six keys feed the reflective defaults constructor together with a mask of which ones were seen.
 * counter, tripEndDateString and tripStartDateString are not constructor parameters, so they are
 * held as nullable locals and assigned onto the new instance afterwards, but only when present.
 * toJson writes all nine properties in table order, and the cached constructor is the only state
 * kept across calls.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TripSummaryResponseData_DeliveryMediumTripHistoryDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<TripSummaryResponseData.DeliveryMediumTripHistoryDTO>() {
    /**
     * Positions 0 to 5 match constructor parameters and clear mask bits 0 to 5; positions 6 to 8
     * set only the properties assigned after construction and touch no bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tripId", "tripStartDt", "tripEndDt",
            "orderCount", "tripEstimatedDistance", "tripName", "counter", "tripEndDateString",
            "tripStartDateString")

    /**
     * Shared by tripId, orderCount and counter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tripId")

    /**
     * Shared by tripStartDt and tripEndDt.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "tripStartDt")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "tripEstimatedDistance")

    /**
     * Shared by tripName, tripEndDateString and tripStartDateString.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tripName")

    /**
     * Filled on the first fromJson call and reused afterwards, so the reflective lookup runs once
     * per adapter instance apart from a concurrent first miss.
     */
    @Volatile
    private var constructorRef: Constructor<TripSummaryResponseData.DeliveryMediumTripHistoryDTO>? = null

    override fun fromJson(reader: JsonReader):
            TripSummaryResponseData.DeliveryMediumTripHistoryDTO {
        var tripId: Int = 0
        var tripStartDt: Long = 0L
        var tripEndDt: Long = 0L
        var orderCount: Int = 0
        var tripEstimatedDistance: Double = 0.0
        var tripName: String? = null
        // For this local and the two after it, null can only mean the key was absent, because an
        // explicit JSON null for these keys throws below rather than being stored.
        var counter: Int? = null
        var tripEndDateString: String? = null
        var tripStartDateString: String? = null
        // Example: an object holding only tripId and tripName clears bits 0 and 5, giving
        // 0xFFFFFFDE, so tripStartDt, tripEndDt, orderCount and tripEstimatedDistance take the
        // class's defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tripId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripId", "tripId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    tripStartDt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripStartDt",
                            "tripStartDt", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    tripEndDt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripEndDt",
                            "tripEndDt", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    orderCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderCount",
                            "orderCount", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    tripEstimatedDistance = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tripEstimatedDistance", "tripEstimatedDistance",
                                    reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    tripName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripName",
                            "tripName", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // Unlike keys 0 to 5, this branch and the two after it leave the mask alone,
                    // since these values are set on the instance after construction instead of
                    // being passed to the constructor.
                    counter = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counter", "counter",
                            reader)
                }
                7 -> {
                    tripEndDateString = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tripEndDateString", "tripEndDateString", reader)
                }
                8 -> {
                    tripStartDateString = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tripStartDateString", "tripStartDateString",
                                    reader)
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
        val localConstructor: Constructor<TripSummaryResponseData.DeliveryMediumTripHistoryDTO> =
                this.constructorRef ?: TripSummaryResponseData.DeliveryMediumTripHistoryDTO::class.java
                        .getDeclaredConstructor(
                                Int::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Double::class.javaPrimitiveType,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
        // Arguments follow the declared parameter order, then mask0 and a null marker; changing
        // the DTO's primary constructor requires matching changes both here and in the
        // getDeclaredConstructor type list above, or the lookup or the call fails at runtime.
        return localConstructor.newInstance(
                tripId,
                tripStartDt,
                tripEndDt,
                orderCount,
                tripEstimatedDistance,
                tripName,
                mask0,
                null
        ).apply {
            // Properties outside the constructor keep their defaults when absent from the JSON
            this.counter = counter ?: this.counter
            this.tripEndDateString = tripEndDateString ?: this.tripEndDateString
            this.tripStartDateString = tripStartDateString ?: this.tripStartDateString
        }
    }

    override fun toJson(writer: JsonWriter,
                        value: TripSummaryResponseData.DeliveryMediumTripHistoryDTO?) {
        // Same refusal of null as in the summary adapter; wrap with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Constructor and post-construction properties are written alike, so the output always
        // carries all nine names, even for an object decoded from input that lacked some of them.
        writer.beginObject()
        writer.name("tripId")
        intAdapter.toJson(writer, value.tripId)
        writer.name("tripStartDt")
        longAdapter.toJson(writer, value.tripStartDt)
        writer.name("tripEndDt")
        longAdapter.toJson(writer, value.tripEndDt)
        writer.name("orderCount")
        intAdapter.toJson(writer, value.orderCount)
        writer.name("tripEstimatedDistance")
        doubleAdapter.toJson(writer, value.tripEstimatedDistance)
        writer.name("tripName")
        stringAdapter.toJson(writer, value.tripName)
        writer.name("counter")
        intAdapter.toJson(writer, value.counter)
        writer.name("tripEndDateString")
        stringAdapter.toJson(writer, value.tripEndDateString)
        writer.name("tripStartDateString")
        stringAdapter.toJson(writer, value.tripStartDateString)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(TripSummaryResponseData.DeliveryMediumTripHistoryDTO)"
}
