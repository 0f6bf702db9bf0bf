/*
 * Converts the nested trip-details object between JSON and
 * CurrentTripResponse.CurrentTripResponseData. It reads six keys in one pass, each through a
 * primitive or String adapter, and records which ones appeared in a bit mask. The values and the
 * mask are then handed to the class's default-arguments constructor, which is looked up once by
 * reflection and cached. Unknown keys are skipped and explicit nulls are rejected. Writing always
 * emits all six keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentTripResponse_CurrentTripResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentTripResponse.CurrentTripResponseData>() {

    /**
     * The index order defines the when branches below: estimatedEndDt is 0 and vehicleNumber is 5.
     * Inserting a name shifts every later index and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("estimatedEndDt",
            "estimatedStartDt",
            "plannedDistance",
            "tripId",
            "tripName",
            "vehicleNumber")

    /**
     * Used for both timestamp fields, just as the two string fields share stringAdapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "estimatedEndDt")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
            emptySet(), "plannedDistance")

    /**
     * Reading through this adapter fails on a number outside the Int range or one with a
     * fractional part, rather than truncating it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "tripId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "tripName")

    /**
     * Filled on the first fromJson call; volatile so the stored constructor is visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<CurrentTripResponse.CurrentTripResponseData>? = null

    /**
     * 65 = 21 for GeneratedJsonAdapter( + 43 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(").append("CurrentTripResponse.CurrentTripResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentTripResponse.CurrentTripResponseData {
        var estimatedEndDt: Long = 0L
        var estimatedStartDt: Long = 0L
        var plannedDistance: Double = 0.0
        var tripId: Int = 0
        var tripName: String? = null
        var vehicleNumber: String? = null
        // Bit i stays set until key i is read. A set bit makes the constructor use the declared
        // default, so the zero and null placeholders above are replaced for every key that was not
        // read.
        var mask0 = -1 // flag for initialized value.

        reader.beginObject()
        while (reader.hasNext())
        {
            when (reader.selectName(options))
            {
                0 -> {
                    // A null value throws JsonDataException naming both the property and the JSON
                    // key, which are identical for every field here.
                    estimatedEndDt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedEndDt",
                            "estimatedEndDt", reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    estimatedStartDt = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("estimatedStartDt", "estimatedStartDt", reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    plannedDistance = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("plannedDistance", "plannedDistance", reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    tripId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripId",
                            "tripId", reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                4 -> {
                    // A null tripName fails here; only omitting the key lets the declared default
                    // apply.
                    tripName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripName",
                            "tripName", reader)
                    mask0 = mask0 and 0xffffffefL.toInt()
                }
                5 -> {
                    vehicleNumber = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("vehicleNumber", "vehicleNumber", reader)
                    // 0xffffffdf clears bit 5, the last of the six parameter bits.
                    mask0 = mask0 and 0xffffffdfL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value leaves the reader at the next name, and unknown keys
                    // never touch mask0.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The types are the six properties in declaration order, then the Int mask and the
                // marker. They must stay in step with the class and with the newInstance arguments
                // below.
                localConstructorRef = CurrentTripResponse.CurrentTripResponseData::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
        // Call the synthetic constructor with positional arguments.
        val instance = localConstructorRef!!.newInstance(estimatedEndDt, estimatedStartDt,
                plannedDistance, tripId, tripName, vehicleNumber, mask0, null)
        return instance
    }

    override fun toJson(writer: JsonWriter, value: CurrentTripResponse.CurrentTripResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys come out in options order on every call, so a value read with missing keys is
        // written back with its default values filled in.
        writer.beginObject()
        writer.name("estimatedEndDt")
            longAdapter.toJson(writer, value.estimatedEndDt)
            writer.name("estimatedStartDt")
            longAdapter.toJson(writer, value.estimatedStartDt)
            writer.name("plannedDistance")
            doubleAdapter.toJson(writer, value.plannedDistance)
            writer.name("tripId")
            intAdapter.toJson(writer, value.tripId)
            writer.name("tripName")
            stringAdapter.toJson(writer, value.tripName)
            writer.name("vehicleNumber")
            stringAdapter.toJson(writer, value.vehicleNumber)
            writer.endObject()
            }
}
