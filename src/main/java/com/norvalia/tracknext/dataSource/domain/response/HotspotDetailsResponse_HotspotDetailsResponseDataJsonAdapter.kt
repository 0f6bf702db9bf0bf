/*
 * Converts HotspotDetailsResponse.HotspotDetailsResponseData to and from a JSON object with eight
 * keys. fromJson walks the keys in any order, parses each one through a delegate for its type, and
 * clears that key's bit in a mask. The mask and the collected values then go to a reflective
 * constructor, cached after first use, which fills in defaults for keys that never appeared.
 * toJson writes all eight keys in one fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class HotspotDetailsResponse_HotspotDetailsResponseDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<HotspotDetailsResponse.HotspotDetailsResponseData>() {
    /**
     * Positions here are the branch numbers in fromJson and the mask bits they clear, from
     * isActiveFl at 0 to shipmentId at 7, matching the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isActiveFl", "orderNo", "originAddress",
            "originClientNodeId", "originClientNodeName", "originLatitude", "originLongitude",
            "shipmentId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isActiveFl")

    /**
     * One delegate serves every String field: orderNo, originAddress and originClientNodeName. In
     * the same way, intAdapter covers originClientNodeId and shipmentId, and doubleAdapter covers
     * both coordinates.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderNo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "originClientNodeId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "originLatitude")

    /**
     * Filled lazily by fromJson; concurrent first calls may each do the lookup and store an equal
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HotspotDetailsResponse.HotspotDetailsResponseData>? =
            null

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(")
                .append("HotspotDetailsResponse.HotspotDetailsResponseData")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): HotspotDetailsResponse.HotspotDetailsResponseData {
        // These starting values are placeholders handed to the constructor when a key is missing;
        // the mask tells the constructor to ignore them.
        var isActiveFl = false
        var orderNo: String? = null
        var originAddress: String? = null
        var originClientNodeId = 0
        var originClientNodeName: String? = null
        var originLatitude = 0.0
        var originLongitude = 0.0
        var shipmentId = 0
        // Bit i stays set while the key at options position i is unseen. For example, if only
        // orderNo and shipmentId arrive, clearing bit 1 (with -3) and bit 7 (with -129) leaves
        // -131, so the other six parameters are marked for their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys are skipped together with their value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any listed key throws from unexpectedNull instead of leaving
                    // the placeholder; if a key repeats, the last value wins.
                    isActiveFl = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isActiveFl", "isActiveFl", reader)
                    mask0 = mask0 and 4294967294L.toInt()
                }
                1 -> {
                    orderNo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderNo", "orderNo", reader)
                    mask0 = mask0 and 4294967293L.toInt()
                }
                2 -> {
                    originAddress = stringAdapter.fromJson(reader) ?: throw unexpectedNull("originAddress", "originAddress", reader)
                    mask0 = mask0 and 4294967291L.toInt()
                }
                3 -> {
                    originClientNodeId = intAdapter.fromJson(reader) ?: throw unexpectedNull("originClientNodeId", "originClientNodeId", reader)
                    mask0 = mask0 and 4294967287L.toInt()
                }
                4 -> {
                    originClientNodeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("originClientNodeName", "originClientNodeName", reader)
                    mask0 = mask0 and 4294967279L.toInt()
                }
                5 -> {
                    originLatitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("originLatitude", "originLatitude", reader)
                    mask0 = mask0 and 4294967263L.toInt()
                }
                6 -> {
                    originLongitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("originLongitude", "originLongitude", reader)
                    mask0 = mask0 and 4294967231L.toInt()
                }
                7 -> {
                    shipmentId = intAdapter.fromJson(reader) ?: throw unexpectedNull("shipmentId", "shipmentId", reader)
                    mask0 = mask0 and 4294967167L.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            localConstructorRef = HotspotDetailsResponse.HotspotDetailsResponseData::class.java.
                    getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            String::class.java, Double::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructorRef
        }
        // mask0 goes after the eight field values and null fills the marker slot; the
        // defaults-taking constructor substitutes declared defaults for every parameter whose bit
        // is still set.
        return localConstructorRef!!.newInstance(isActiveFl, orderNo, originAddress,
                originClientNodeId, originClientNodeName,
                originLatitude, originLongitude, shipmentId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: HotspotDetailsResponse.HotspotDetailsResponseData?) {
        if (value_ == null) {
            // Null is rejected here; wrapping this adapter in nullSafe() writes JSON null instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight keys are always written, in options order, whatever order they were read in.
        writer.beginObject()
        writer.name("isActiveFl")
        booleanAdapter.toJson(writer, value_.isActiveFl)
        writer.name("orderNo")
        stringAdapter.toJson(writer, value_.orderNo)
        writer.name("originAddress")
        stringAdapter.toJson(writer, value_.originAddress)
        writer.name("originClientNodeId")
        intAdapter.toJson(writer, value_.originClientNodeId)
        writer.name("originClientNodeName")
        stringAdapter.toJson(writer, value_.originClientNodeName)
        writer.name("originLatitude")
        doubleAdapter.toJson(writer, value_.originLatitude)
        writer.name("originLongitude")
        doubleAdapter.toJson(writer, value_.originLongitude)
        writer.name("shipmentId")
        intAdapter.toJson(writer, value_.shipmentId)
        writer.endObject()
    }
}
