/*
 * Converts CurrentOrderResponse to and from JSON. fromJson reads keys in any order and skips
 * unknown ones. It then builds the object through the class's synthetic default-argument
 * constructor, which is found once by reflection and cached. A bitmask tells that constructor
 * which arguments take their declared defaults, and toJson writes the five properties back in a
 * fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.norvalia.tracknext.dataSource.domain.response.CurrentOrderResponse.CurrentOrderResponseData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentOrderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentOrderResponse>() {

    /**
     * selectName returns a key's index in this list, from 0 for data to 4 for hasError, or -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "status",
        "message",
        "moreResultsExists",
        "hasError")

    private val currentOrderResponseDataAdapter: JsonAdapter<CurrentOrderResponseData> =
        moshi.adapter(CurrentOrderResponseData::class.java,
            emptySet(), "currentOrderResponseData")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * One Boolean adapter serves both moreResultsExists and hasError, though it is named after the
     * first.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "moreResultsExists")

    @Volatile
    private var constructorRef: Constructor<CurrentOrderResponse>? = null

    /**
     * A capacity of 42 fits the result exactly: 21 characters of prefix, 20 of the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CurrentOrderResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentOrderResponse {
        var currentOrderResponseData: CurrentOrderResponseData? = null
        var status: Int? = null
        var message: String? = null
        var moreResultsExists: Boolean? = null
        var hasError: Boolean? = null
        // All bits start set, meaning every argument defaults, but only bit 0 matters, since data
        // is the only parameter with a default. Absent data leaves -1 and yields an empty
        // CurrentOrderResponseData, while present data gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under data is rejected instead of falling back to the default.
                    currentOrderResponseData = currentOrderResponseDataAdapter.fromJson(reader)
                              ?: throw Util.unexpectedNull("currentOrderResponseData",
                                  "data",
                                  reader)
                    // Clear bit 0: "data" was present, so no default is used for it
                    mask0 = mask0 and 0x00000001.inv()
                }

                // A repeated key overwrites the earlier value, so the last one wins. An explicit
                // null throws here, not as a missing property.
                1 -> status = intAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> message = stringAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> moreResultsExists = booleanAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("moreResultsExists",
                              "moreResultsExists",
                              reader)
                4 -> hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
                    "hasError",
                    reader)
                -1 -> {
                    // Unknown keys and their values, nested ones included, are consumed so the
                    // loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic constructor takes the five properties, then the int mask and a
        // DefaultConstructorMarker, which is passed as null.
        val localConstructor: Constructor<CurrentOrderResponse> = this.constructorRef
                      ?: CurrentOrderResponse::class.java.getDeclaredConstructor(CurrentOrderResponseData::class.java,
                                                                                 Int::class.javaPrimitiveType,
                                                                                 String::class.java,
                                                                                 Boolean::class.javaPrimitiveType,
                                                                                 Boolean::class.javaPrimitiveType,
                                                                                 Int::class.javaPrimitiveType,
                                                                                 Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Keys that never appeared throw missingProperty. Only data may still be null here,
        // because its set mask bit makes the constructor use its default.
        return localConstructor.newInstance(currentOrderResponseData,
            status ?: throw Util.missingProperty("status", "status", reader),
            message ?: throw Util.missingProperty("message", "message", reader),
            moreResultsExists ?: throw Util.missingProperty("moreResultsExists",
                "moreResultsExists",
                reader),
            hasError ?: throw Util.missingProperty("hasError", "hasError", reader),
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: CurrentOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        currentOrderResponseDataAdapter.toJson(writer, value.currentOrderResponseData)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, value.moreResultsExists)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value.hasError)
        writer.endObject()
    }
}
