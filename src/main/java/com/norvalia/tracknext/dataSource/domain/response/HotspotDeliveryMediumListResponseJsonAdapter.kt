/*
 * Reads and writes HotspotDeliveryMediumListResponse as JSON for Moshi, handing each property to a
 * child adapter resolved once when the adapter is built. fromJson walks the object's keys and
 * matches them by index against a fixed option table. It records which of the five properties were
 * read by clearing bits in a mask. It then builds the result through the data class's synthetic
 * defaults constructor, which is found by reflection and cached, so absent properties get their
 * Kotlin defaults. toJson writes all five properties in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

class HotspotDeliveryMediumListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotspotDeliveryMediumListResponse>() {

    /**
     * The index order here must match the when branches in fromJson, where 0 is data and 4 is
     * status; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "hasError", "message", "moreResultsExists", "status")

    /**
     * Child adapter for the element list; the last argument is the property name Moshi uses in
     * error messages.
     */
    private val listOfHotspotDeliveryMediumListResponseDataAdapter: JsonAdapter<List<HotspotDeliveryMediumListResponse.HotspotDeliveryMediumListResponseData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HotspotDeliveryMediumListResponse.HotspotDeliveryMediumListResponseData::class.java
            ), emptySet(), "data"
        )

    /**
     * Shared by both hasError and moreResultsExists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<HotspotDeliveryMediumListResponse>? =
        null

    override fun toString(): String {
        return StringBuilder(55)
            .append("GeneratedJsonAdapter(").append("HotspotDeliveryMediumListResponse")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): HotspotDeliveryMediumListResponse {
        var data: List<HotspotDeliveryMediumListResponse.HotspotDeliveryMediumListResponseData>? =
            null
        var hasError = false
        var message: String? = null
        var moreResultsExists = false
        var status = 0

        // All 32 bits set means every property is still missing, and bit i is cleared when option
        // i is read. For example, reading only data and status leaves 0xFFFFFFEE.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown value as well, so the next loop pass starts
                    // at the following name.
                    reader.skipValue()
                }

                0 -> {
                    data = listOfHotspotDeliveryMediumListResponseDataAdapter.fromJson(reader)
                    // A JSON null for data throws instead of falling back to the empty-list
                    // default; every branch below does the same for its key.
                    if (data == null) {
                        throw Util.unexpectedNull("data", "data", reader)
                    }
                    // Clearing bit 0 makes the constructor keep the parsed list rather than the
                    // default.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    val hasErrorValue = booleanAdapter.fromJson(reader)
                    if (hasErrorValue == null) {
                        throw Util.unexpectedNull("hasError", "hasError", reader)
                    }
                    hasError = hasErrorValue
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    val moreResults = booleanAdapter.fromJson(reader)
                    if (moreResults == null) {
                        throw Util.unexpectedNull(
                            "moreResultsExists",
                            "moreResultsExists",
                            reader
                        )
                    }
                    moreResultsExists = moreResults
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    val status1 = intAdapter.fromJson(reader)
                    if (status1 == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    status = status1
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The parameter types are the five properties, then an int bitmask, then the marker
            // type Kotlin adds to its synthetic defaults constructor.
            constructorRef =
                HotspotDeliveryMediumListResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorRef = constructorRef
        }
        // Each parameter whose bit is still set in mask gets its declared default, so the
        // placeholder values passed for unread keys are ignored. With mask 0xFFFFFFEE, data and
        // status are kept while hasError, message and moreResultsExists take their defaults.
        return constructorRef!!.newInstance(
            data,
            hasError,
            message,
            moreResultsExists,
            status,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: HotspotDeliveryMediumListResponse?) {
        // Null values are refused here; a caller that needs them wraps this adapter with nullSafe.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every property is written, even when it holds its default, in the same key order the
        // option table uses.
        writer.name("data")
        listOfHotspotDeliveryMediumListResponseDataAdapter.toJson(writer, value!!.data)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value.hasError)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, value.moreResultsExists)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
