/*
 * Converts between JSON objects and NewOrderResponse values with Moshi. fromJson walks the
 * object's keys and sends each known key to a child adapter built once in the constructor. It
 * collects the values in locals, then builds the result through a reflected constructor that is
 * looked up once and cached. toJson writes the five properties back in a fixed order through the
 * same child adapters, so both directions share the same key names and adapters.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewOrderResponse>() {

    /**
     * The key order here fixes the index selectName returns, from 0 for data to 4 for hasError,
     * and must match the when branches in fromJson. Reordering this list without changing those
     * branches would route values into the wrong fields.
     */
    private val options: Options =
        Options.of("data", "status", "message", "moreResultsExists", "hasError")

    /**
     * The parameterized List type lets Moshi supply an element adapter for NewOrderResponseData
     * when reading and writing the data array.
     */
    private val listOfNewOrderResponseDataAdapter: JsonAdapter<List<NewOrderResponse.NewOrderResponseData>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                NewOrderResponse.NewOrderResponseData::class.java
            ),
            emptySet(), "data"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * This adapter serves both moreResultsExists and hasError, since both are booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "moreResultsExists")


    @Volatile
    private var constructorRef: Constructor<NewOrderResponse>? =
        null

    override fun toString(): String = "GeneratedJsonAdapter(NewOrderResponse)"

    override fun fromJson(reader: JsonReader): NewOrderResponse {
        var result0: List<NewOrderResponse.NewOrderResponseData>? = null
        var result1: Int? = null
        var result2: String? = null
        var result3: Boolean? = null
        var mask4: Boolean? = null
        // Set bits tell the synthetic constructor to use the property's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed yet, so the name is skipped and then
                    // its value, which ignores unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for data throws. Clearing bit 0 marks data as present:
                    // mask0 goes from -1 to -2 when data appears, and stays -1 with bit 0 set when
                    // it is absent.
                    result0 = listOfNewOrderResponseDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data", "data", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                // The other four properties get no mask bit, so they are required. A JSON null
                // throws here, an absent key throws at construction below, and a repeated key
                // overwrites the earlier value.
                1 -> result1 =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                2 -> result2 =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                3 -> result3 =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moreResultsExists",
                        "moreResultsExists",
                        reader
                    )
                4 -> mask4 =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasError",
                        "hasError",
                        reader
                    )
            }
        }
        reader.endObject()
        // The parameter types must match the constructor exactly: the five properties, the int
        // mask and the marker. Any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<NewOrderResponse> = this.constructorRef ?:
        NewOrderResponse::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The missingProperty checks run while the arguments are evaluated, so an absent required
        // key fails before newInstance is called. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            result0,
            result1
                ?: throw Util.missingProperty("status", "status", reader),
            result2
                ?: throw Util.missingProperty("message", "message", reader),
            result3
                ?: throw Util.missingProperty("moreResultsExists", "moreResultsExists", reader),
            mask4
                ?: throw Util.missingProperty("hasError", "hasError", reader),
            mask0,
            null
        )
    }

    /**
     * All five keys are written in the same order whatever the input's key order was. A null value
     * throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NewOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfNewOrderResponseDataAdapter.toJson(writer, value.data)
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
