/*
 * Reads and writes a BreakScheduleResponse as a JSON object with the keys data, hasError, message,
 * moreResultsExists and status. The child adapters are resolved from Moshi once, in the
 * constructor, and are reused for every call. fromJson reads the keys in any order and skips
 * unknown ones. It tracks which properties appeared in a bit mask and builds the object through
 * the Kotlin default-arguments constructor, which it finds by reflection and caches. toJson writes
 * all five keys back in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BreakScheduleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BreakScheduleResponse>() {

    /**
     * selectName returns a key's index in this list, and indices 0 to 4 pick the when branches and
     * mask bits in fromJson, so a change of order here must be matched there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "hasError", "message", "moreResultsExists", "status")

    /**
     * Resolves the adapter for the list of data items once, so each item is handed to the data
     * item adapter.
     */
    private val listOfBreakScheduleResponseDataAdapter:
            JsonAdapter<List<BreakScheduleResponse.BreakScheduleResponseData>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                BreakScheduleResponse.BreakScheduleResponseData::class.java
            ), emptySet(), "data"
        )

    /**
     * The same Boolean adapter reads and writes both hasError and moreResultsExists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * Caches the reflective constructor lookup; a concurrent first call may look it up again, and
     * it then stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BreakScheduleResponse>? = null

    override fun toString(): String {
        // The capacity of 43 is the exact length of the text: 21 characters of prefix, 21 of the
        // class name and 1 for the parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("BreakScheduleResponse").append(')')
        }
    }

    /**
     * Every property is optional in the JSON, because a missing key leaves its mask bit set and
     * the constructor then supplies the declared default; a key present with a null value throws
     * instead.
     */
    override fun fromJson(reader: JsonReader): BreakScheduleResponse {
        var data: List<BreakScheduleResponse.BreakScheduleResponseData>? = null
        // These starting values are only placeholders: while a property's bit stays set, the
        // constructor ignores the value passed and applies its default.
        var hasError: Boolean = false
        var message: String? = null
        var moreResultsExists: Boolean = false
        var status: Int = 0

        // One bit per property; a cleared bit tells the synthetic constructor the value was read
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // A key that repeats is read again and the last value wins; clearing a bit that is
            // already clear changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName finds no match, it leaves the name unconsumed, so the name
                    // and then its whole value must be skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here ends the parse through Util.unexpectedNull, which reports
                    // the property and the reader's path.
                    data = listOfBreakScheduleResponseDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data", "data", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    hasError = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasError", "hasError", reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "moreResultsExists",
                            "moreResultsExists",
                            reader
                        )
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    status = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0x10.inv()
                }
            }
        }

        reader.endObject()

        // The parameters are the five property types in order, then the Int mask, then the marker
        // type, which together match Kotlin's synthetic defaults constructor.
        val localConstructor: Constructor<BreakScheduleResponse> =
            constructorRef ?: BreakScheduleResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // For example, JSON holding only data and status gives mask = -1 with bits 0x1 and 0x10
        // cleared. The constructor then takes data and status as read and uses defaults for
        // hasError, message and moreResultsExists. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            data,
            hasError,
            message,
            moreResultsExists,
            status,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: BreakScheduleResponse?) {
        // A null object is rejected here; a caller that must write null needs the nullSafe
        // wrapper.
        val value = value_
            ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // All five keys are always written, even where a value equals its default.
        writer.beginObject()
        writer.name("data")
        listOfBreakScheduleResponseDataAdapter.toJson(writer, value.data)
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
