/*
 * Reads and writes ActiveInactiveDeliveryBoysResponse.Data, which holds three lists under the JSON
 * keys idle, offine and online. Each list is parsed by a Moshi list adapter for its element type.
 * Keys that appear in the input clear bits in a mask, so the class's default-arguments
 * constructor, found by reflection and cached, supplies any list that was absent. toJson writes
 * all three keys under the same names that fromJson reads.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveInactiveDeliveryBoysResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveInactiveDeliveryBoysResponse.Data>() {
    /**
     * The keys map to indices 0, 1 and 2 in the when below. The offline list is read only from
     * "offine", so a payload that spells the key another way goes to the -1 branch and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idle", "offine", "online")

    /**
     * The idle list has no element type, so its entries come back as the values Moshi builds for
     * untyped JSON, such as maps, lists, strings, doubles and booleans.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter<List<Any>>(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "idle")

    private val listOfOfflineActiveInactiveDBResponseAdapter: JsonAdapter<List<OfflineActiveInactiveDBResponse>> = moshi.adapter<List<OfflineActiveInactiveDBResponse>>(Types.newParameterizedType(List::class.java, OfflineActiveInactiveDBResponse::class.java),
            emptySet(), "offlineActiveInactiveDBResponse")

    private val listOfOnlineActiveInactiveDBResponseAdapter: JsonAdapter<List<OnlineActiveInactiveDBResponse>> = moshi.adapter<List<OnlineActiveInactiveDBResponse>>(Types.newParameterizedType(List::class.java, OnlineActiveInactiveDBResponse::class.java),
            emptySet(), "onlineActiveInactiveDBResponse")

    @Volatile
    private var constructorRef: Constructor<ActiveInactiveDeliveryBoysResponse.Data>? = null

    override fun toString(): String = StringBuilder(61)
            .append("GeneratedJsonAdapter(").append("ActiveInactiveDeliveryBoysResponse.Data")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): ActiveInactiveDeliveryBoysResponse.Data {
        var idle: List<Any>? = null
        var offlineActiveInactiveDBResponse: List<OfflineActiveInactiveDBResponse>? = null
        var onlineActiveInactiveDBResponse: List<OnlineActiveInactiveDBResponse>? = null
        // Each cleared bit tells the defaulting constructor that the field was read from JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    idle = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idle",
                            "idle", reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    offlineActiveInactiveDBResponse = listOfOfflineActiveInactiveDBResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("offlineActiveInactiveDBResponse", "offine",
                            reader)
                    // If only "online" is present, mask0 ends as 0xFFFFFFFB, so idle and the
                    // offline list take their constructor defaults.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    onlineActiveInactiveDBResponse = listOfOnlineActiveInactiveDBResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("onlineActiveInactiveDBResponse", "online",
                            reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        var localConstructor: Constructor<ActiveInactiveDeliveryBoysResponse.Data>? = constructorRef

        if (localConstructor == null) {

            // Generic element types are erased, so all three list parameters are looked up as
            // plain List, followed by the Int mask and the defaults marker.
            localConstructor = ActiveInactiveDeliveryBoysResponse.Data::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

            constructorRef = localConstructor

        }

        val instance: ActiveInactiveDeliveryBoysResponse.Data = localConstructor!!.newInstance(idle,
                offlineActiveInactiveDBResponse, onlineActiveInactiveDBResponse, mask0, null)

        return instance
    }
    override fun toJson(writer: JsonWriter, value: ActiveInactiveDeliveryBoysResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("idle")

        listOfAnyAdapter.toJson(writer, value.idle)

        // Written under "offine", the same key fromJson reads, so output from this adapter parses
        // back into the same fields.
        writer.name("offine")

        listOfOfflineActiveInactiveDBResponseAdapter.toJson(writer, value.offlineActiveInactiveDBResponse)

        writer.name("online")

        listOfOnlineActiveInactiveDBResponseAdapter.toJson(writer, value.onlineActiveInactiveDBResponse)

        writer.endObject()
    }
}
