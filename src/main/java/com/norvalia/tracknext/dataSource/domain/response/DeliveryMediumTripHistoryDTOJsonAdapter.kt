/*
 * Converts DeliveryMediumTripHistoryDTO to and from JSON objects with Moshi. The constructor
 * fetches one adapter per value type, and fromJson and toJson reuse each of them for every field
 * of that type. fromJson accepts keys in any order, records which ones arrived in a bit mask, then
 * builds the object through the Kotlin defaults constructor, whose reflective handle is looked up
 * once and cached. toJson writes all six properties in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryMediumTripHistoryDTOJsonAdapter : JsonAdapter<DeliveryMediumTripHistoryDTO> {
    /**
     * selectName returns the index of a name in this list, so the order here must match the when
     * branches 0 to 5 and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderCount", "tripEndDt",
        "tripEstimatedDistance", "tripId", "tripStartDt", "tripName"
    )
    /**
     * Shared by orderCount and tripId; longAdapter likewise serves both timestamps.
     */
    private val intAdapter: JsonAdapter<Int>
    private val longAdapter: JsonAdapter<Long>
    private val doubleAdapter: JsonAdapter<Double>
    private val stringAdapter: JsonAdapter<String>


    // Create the field type adapters using Moshi
    constructor(moshi: Moshi) {
        intAdapter = moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "orderCount")
        longAdapter = moshi.adapter(Long::class.javaPrimitiveType, emptySet<Annotation>(), "tripEndDt")
        doubleAdapter = moshi.adapter(Double::class.javaPrimitiveType, emptySet<Annotation>(), "tripEstimatedDistance")
        stringAdapter = moshi.adapter(String::class.java, emptySet<Annotation>(), "tripName")
    }

    override fun toString(): String {
        return StringBuilder(50)
            .append("GeneratedJsonAdapter(").append("DeliveryMediumTripHistoryDTO").append(')').toString()
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; two threads may
     * both find it null and look it up, which only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryMediumTripHistoryDTO>? = null

    /**
     * Deserialize JSON objects to instances of the model
     */
    override fun fromJson(reader: JsonReader): DeliveryMediumTripHistoryDTO {

        // Initialize all the variables
        var orderCount = 0
        var tripEndDt = 0L
        var tripEstimatedDistance = 0.0
        var tripId = 0
        var tripStartDt = 0L
        var tripName = ""
        // All bits set means every property takes its default; each key read clears its own bit,
        // from bit 0 for orderCount up to bit 5 for tripName.
        var mask = -1

        // Begin reading JSON objects in a loop
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against options and returns its index, or -1 for a key not in
            // the list.
            when (reader.selectName(options)) {
                // A null value for a known key ends in an error rather than leaving the default;
                // clearing bit 0 afterward marks orderCount as supplied.
                0 -> {

                    // Map received key to class property
                    orderCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderCount", "orderCount",
                        reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    tripEndDt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tripEndDt", "tripEndDt",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    tripEstimatedDistance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tripEstimatedDistance", "tripEstimatedDistance",
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    tripId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tripId", "tripId",
                        reader
                    )

                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    tripStartDt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tripStartDt", "tripStartDt",
                        reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    tripName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tripName", "tripName",
                        reader
                    )
                    // Example: a body holding only tripId and tripName ends with mask -1 with bits
                    // 3 and 5 cleared, i.e. 0xffffffd7, so the other four properties take their
                    // defaults.
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // On -1 the name has not been consumed, so it is skipped before its value,
                    // which lets unknown keys pass without failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Look up and cache the defaults constructor
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // Resolves the synthetic constructor Kotlin generates for default arguments: the six
            // property types, then an Int mask and a DefaultConstructorMarker parameter, which is
            // passed as null at the call.
            localConstructorRef = DeliveryMediumTripHistoryDTO::class.java.getDeclaredConstructor(
                Integer.TYPE, java.lang.Long.TYPE,
                java.lang.Double.TYPE, Integer.TYPE, java.lang.Long.TYPE,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructorRef
        }
        // Invoke the defaults constructor; the mask marks
        // which properties fall back to their default values
        return localConstructorRef!!.newInstance(
            orderCount,
            tripEndDt,
            tripEstimatedDistance,
            tripId,
            tripStartDt,
            tripName,
            mask, null
        )
    }

    /**
     * Serialize instances of the model to JSON objects
     */
    override fun toJson(writer: JsonWriter, value: DeliveryMediumTripHistoryDTO?) {
        // Writing a null requires the adapter to be wrapped with nullSafe(); this adapter throws
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Map value properties to JSON objects
        writer.beginObject()
        // Every property is written, defaults included, so JSON produced here always carries all
        // six keys when read back.
        writer.name("orderCount")
        intAdapter.toJson(writer, value.orderCount)
        writer.name("tripEndDt")
        longAdapter.toJson(writer, value.tripEndDt)
        writer.name("tripEstimatedDistance")
        doubleAdapter.toJson(writer, value.tripEstimatedDistance)
        writer.name("tripId")
        intAdapter.toJson(writer, value.tripId)
        writer.name("tripStartDt")
        longAdapter.toJson(writer, value.tripStartDt)
        writer.name("tripName")
        stringAdapter.toJson(writer, value.tripName)

        // End JSON object
        writer.endObject()
    }
}
