/*
 * Converts OfflineActiveInactiveDBResponse to and from a JSON object with seven named keys using
 * Moshi. fromJson accepts the keys in any order, skips unknown ones and rejects explicit nulls. It
 * records which keys it saw as cleared bits in an Int mask, then calls the class's Kotlin defaults
 * constructor, which is looked up once by reflection and cached. toJson writes all seven keys in a
 * fixed order through the same per-type adapters.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineActiveInactiveDBResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfflineActiveInactiveDBResponse>() {

    /**
     * The order of these names fixes the index that selectName returns and the when branches match
     * on: 0 is batterPerc and 6 is trackingDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "batterPerc", "deliveryMediumMasterId", "deliveryMediumMasterName", "lat", "lng",
        "networkStatus", "trackingDate"
    )

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * the only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OfflineActiveInactiveDBResponse>? = null
    /**
     * Shared by batterPerc, lat and lng; the trailing name only labels error messages.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(), "batterPerc"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "deliveryMediumMasterId"
    )
    /**
     * Shared by deliveryMediumMasterName and networkStatus.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "deliveryMediumMasterName"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "trackingDate"
    )

    override fun toString(): String {
        return buildString(53) {
            append(
                "GeneratedJsonAdapter(",
                "OfflineActiveInactiveDBResponse",
                ")"
            )
        }
    }

    override fun fromJson(reader: JsonReader): OfflineActiveInactiveDBResponse {
        var batterPerc = 0.0
        var deliveryMediumMasterId = 0
        var deliveryMediumMasterName: String? = null
        var lat = 0.0
        var lng = 0.0
        var networkStatus: String? = null
        var trackingDate = 0L
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor default
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its value are consumed so the reader
                    // stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null throws an exception naming the key;
                    // it does not fall back to the default.
                    batterPerc = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "batterPerc", "batterPerc", reader
                        )
                    // Each branch clears bit i for option i, which also matches constructor
                    // parameter i. For example, if only lat and trackingDate are read, the mask is
                    // -1 & 0xFFFFFFF7 & 0xFFFFFFBF = 0xFFFFFFB7.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    deliveryMediumMasterId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deliveryMediumMasterId", "deliveryMediumMasterId", reader
                        )
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // If this key is absent, the local stays null; its set bit then has the
                    // constructor use the default instead of that null.
                    deliveryMediumMasterName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveryMediumMasterName", "deliveryMediumMasterName", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lat", "lat", reader
                    )
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lng", "lng", reader
                    )
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    networkStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("networkStatus", "networkStatus", reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    trackingDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trackingDate", "trackingDate", reader
                    )
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()

        // The parameter list is the seven property types, then the Int mask and the marker, which
        // is the shape of Kotlin's defaults constructor.
        val localConstructor: Constructor<OfflineActiveInactiveDBResponse> =
            this.constructorRef ?: OfflineActiveInactiveDBResponse::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, String::class.java,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask comes second to last and null fills the marker slot. For every bit still set,
        // the placeholder passed here (0, 0.0, 0L or null) is replaced by the parameter's default.
        return localConstructor.newInstance(
            batterPerc,
            deliveryMediumMasterId,
            deliveryMediumMasterName,
            lat,
            lng,
            networkStatus,
            trackingDate,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfflineActiveInactiveDBResponse?) {
        // The check runs before anything is written, so a null value leaves the writer untouched.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written unconditionally in options order, so every value is written out,
        // including defaults.
        writer.beginObject()
        writer.name("batterPerc")
        doubleAdapter.toJson(writer, value_.batterPerc)
        writer.name("deliveryMediumMasterId")
        intAdapter.toJson(writer, value_.deliveryMediumMasterId)
        writer.name("deliveryMediumMasterName")
        stringAdapter.toJson(writer, value_.deliveryMediumMasterName)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.name("networkStatus")
        stringAdapter.toJson(writer, value_.networkStatus)
        writer.name("trackingDate")
        longAdapter.toJson(writer, value_.trackingDate)
        writer.endObject()
    }
}
