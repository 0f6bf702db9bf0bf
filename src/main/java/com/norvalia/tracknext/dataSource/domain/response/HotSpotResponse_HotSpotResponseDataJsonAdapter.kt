/*
 * Converts HotSpotResponseData to and from a JSON object holding two coordinates, a shipment
 * count, a client node id and a list of shipment detail ids. On read, each key is matched by its
 * index in options, each key that is present clears one mask bit, and unknown keys are skipped. A
 * cached reflected constructor then receives the mask, so keys that are missing fall back to
 * declared defaults. A JSON null for any of the five keys is rejected rather than defaulted. On
 * write, the five keys are emitted in the order of options.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.norvalia.tracknext.dataSource.domain.response.HotSpotResponse.HotSpotResponseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotSpotResponse_HotSpotResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<HotSpotResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("origDestLatitude",
        "origDestLongitude", "shipmentCount", "clientNodeId", "shipmentDetailsId")

    /**
     * Used for both latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "origDestLatitude")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "shipmentCount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "clientNodeId")

    /**
     * The element type is the boxed Long because a List type argument cannot be a primitive, so
     * array entries are read as Long objects.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "shipmentDetailsId")

    @Volatile
    private var constructorRef: Constructor<HotSpotResponseData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"HotSpotResponse.HotSpotResponseData"})"

    override fun fromJson(reader: JsonReader): HotSpotResponseData {
        // These zeros only survive when the key is absent, and then the constructor ignores them
        // in favour of the defaults flagged by the mask.
        var origDestLatitude = 0.0
        var origDestLongitude = 0.0
        var shipmentCount = 0
        var clientNodeId = 0L
        // Unlike the scalar locals, a missing list stays null here and relies on the constructor
        // default selected by bit 4.
        var shipmentDetailsId: List<Long>? = null
        // Bit i is cleared when property i was read; set bits make the constructor use defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    origDestLatitude = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("origDestLatitude",
                                "origDestLatitude", reader)
                    mask0 = mask0 and ((1 shl 0).inv())
                }
                1 -> {
                    origDestLongitude = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("origDestLongitude",
                                "origDestLongitude", reader)
                    mask0 = mask0 and ((1 shl 1).inv())
                }
                2 -> {
                    shipmentCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shipmentCount", "shipmentCount",
                                reader)
                    mask0 = mask0 and ((1 shl 2).inv())
                }
                3 -> {
                    clientNodeId = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("clientNodeId", "clientNodeId",
                                reader)
                    mask0 = mask0 and ((1 shl 3).inv())
                }
                4 -> {
                    shipmentDetailsId = listOfLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shipmentDetailsId",
                                "shipmentDetailsId", reader)
                    mask0 = mask0 and ((1 shl 4).inv())

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter order mirrors the constructor: double, double, int, long, List, then the
        // int mask and the marker; it must match the newInstance arguments below.
        val localConstructorRef = constructorRef
                ?: HotSpotResponseData::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: a payload with only the two coordinates clears bits 0 and 1, giving mask0 = -4,
        // so shipmentCount, clientNodeId and shipmentDetailsId take their defaults.
        return localConstructorRef.newInstance(origDestLatitude, origDestLongitude, shipmentCount,
            clientNodeId, shipmentDetailsId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: HotSpotResponseData?) {
        // Writing null requires the nullSafe wrapper, which emits JSON null instead of throwing.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, including values that came from defaults, so the output always
        // carries all five keys.
        writer.beginObject()
        writer.name("origDestLatitude")
        doubleAdapter.toJson(writer, value_.origDestLatitude)
        writer.name("origDestLongitude")
        doubleAdapter.toJson(writer, value_.origDestLongitude)
        writer.name("shipmentCount")
        intAdapter.toJson(writer, value_.shipmentCount)
        writer.name("clientNodeId")
        longAdapter.toJson(writer, value_.clientNodeId)
        writer.name("shipmentDetailsId")
        listOfLongAdapter.toJson(writer, value_.shipmentDetailsId)
        writer.endObject()
    }
}
