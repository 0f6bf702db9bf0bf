/*
 * Converts ActiveInactiveDeliveryBoysResponse to and from JSON with Moshi. fromJson matches each
 * key against options by index and reads the value with a per-type adapter taken from the shared
 * Moshi instance. For each key it sees, it clears a bit in a mask. It then builds the object
 * through the class's default-arguments constructor, which it looks up by reflection once and
 * caches. toJson writes all five keys in a fixed order and passes the nested Data object to
 * whatever adapter Moshi supplies for that type.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveInactiveDeliveryBoysResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveInactiveDeliveryBoysResponse>() {
    /**
     * Index order must match the when branches in fromJson: 0 is data, 1 is hasError, 2 is
     * message, 3 is moreResultsExists and 4 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
        "moreResultsExists", "status")

    private val dataAdapter: JsonAdapter<ActiveInactiveDeliveryBoysResponse.Data> =
            moshi.adapter(ActiveInactiveDeliveryBoysResponse.Data::class.java, emptySet(), "data")

    /**
     * One Boolean adapter serves both hasError and moreResultsExists; the name argument only
     * labels the property in error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "status")

    /**
     * Filled on the first fromJson call and marked volatile so other threads see it once it is
     * written; if two threads race, both do the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ActiveInactiveDeliveryBoysResponse>? = null

    override fun toString(): String = StringBuilder(56)
            .append("GeneratedJsonAdapter(").append("ActiveInactiveDeliveryBoysResponse")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): ActiveInactiveDeliveryBoysResponse {
        var data: ActiveInactiveDeliveryBoysResponse.Data? = null
        var hasError: Boolean = false
        var message: String? = null
        var moreResultsExists: Boolean = false
        var status: Int = 0
        // Each cleared bit tells the defaulting constructor that the field was read from JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here is rejected with a JsonDataException naming the property
                    // and key, instead of falling back to a default.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                            "data", reader)
                    // Each branch clears its own bit, 0 to 4 in option order. If only data and
                    // status arrive, mask0 ends as 0xFFFFFFEE, so hasError, message and
                    // moreResultsExists take their declared defaults.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasError", "hasError", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message", "message", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("moreResultsExists", "moreResultsExists",
                            reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "status", "status", reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                -1 -> {

                    // Unknown keys give -1; the name is skipped first because it is still unread,
                    // then its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        var localConstructor = constructorRef

        if (localConstructor == null) {
            // The parameters are the five property types, then the Int mask and the marker that
            // Kotlin's default-arguments constructor takes; if the class's properties change, this
            // list must change too or the lookup throws NoSuchMethodException.
            localConstructor = ActiveInactiveDeliveryBoysResponse::class.java.getDeclaredConstructor(
                    ActiveInactiveDeliveryBoysResponse.Data::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)

            this.constructorRef = localConstructor
        }

        val instance = localConstructor!!.newInstance(data, hasError, message,
                moreResultsExists, status, mask0, null)

        return instance
    }

    override fun toJson(writer: JsonWriter, value: ActiveInactiveDeliveryBoysResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("data")

        dataAdapter.toJson(writer, value.data)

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
