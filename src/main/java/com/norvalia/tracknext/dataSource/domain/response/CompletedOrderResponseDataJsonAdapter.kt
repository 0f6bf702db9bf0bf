/*
 * Converts CompletedOrderResponseData to and from a JSON object with the keys shipmentLocationDTOs
 * and totalCount, handing each value to an adapter obtained from the supplied Moshi instance.
 * While reading, it notes in a bit mask which keys were present and then builds the object through
 * a reflected constructor that is looked up once and cached. Keys missing from the JSON therefore
 * fall back to the class's own parameter defaults.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class CompletedOrderResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompletedOrderResponseData>() {
    /**
     * selectName returns 0 for the list key and 1 for totalCount, and these indices are the
     * branches that fromJson switches on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("shipmentLocationDTOs", "totalCount")

    /**
     * The JSON key is shipmentLocationDTOs, while the property it fills is
     * completedShipmentLocationDTOS.
     */
    private val nullableListOfCompletedShipmentLocationResponseAdapter = moshi.adapter<List<CompletedShipmentLocationResponse>>(Types.newParameterizedType(
        List::class.java, CompletedShipmentLocationResponse::class.java),
        emptySet(), "completedShipmentLocationDTOS")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "totalCount")

    @Volatile
    private var constructorRef: Constructor<CompletedOrderResponseData>? = null

    override fun toString(): String {
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("CompletedOrderResponseData").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): CompletedOrderResponseData? {
        var completedShipmentLocationDTOS: List<CompletedShipmentLocationResponse>? = null
        var totalCount: Int? = 0
        // All bits start set, and each key that is read clears its own bit: bit 0 for the list and
        // bit 1 for totalCount. A set bit tells the constructor to use that parameter's default.
        // Example: if only totalCount is present, the mask is 0xfffffffd, so the list still takes
        // its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the list is stored as is and passed to the constructor,
                    // whereas a null totalCount throws.
                    completedShipmentLocationDTOS =
                        nullableListOfCompletedShipmentLocationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalCount", "totalCount", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // In this volatile cache, a concurrent first call at worst repeats the constructor lookup.
        val localConstructor: Constructor<CompletedOrderResponseData> = this.constructorRef ?:
        CompletedOrderResponseData::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(completedShipmentLocationDTOS, totalCount, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CompletedOrderResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shipmentLocationDTOs")
        nullableListOfCompletedShipmentLocationResponseAdapter.toJson(writer,
            value_.completedShipmentLocationDTOS)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
